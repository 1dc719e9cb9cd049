package com.sytalix.hdpro.common.api;

import com.sytalix.hdpro.common.model.BodyOcr;
import com.sytalix.hdpro.common.model.BodyOrderPagination;
import com.sytalix.hdpro.common.model.BodyPagination;
import com.sytalix.hdpro.common.model.CommonListBean;
import com.sytalix.hdpro.main.model.BankInfo;
import com.sytalix.hdpro.tabfirst.bonus.model.MyBonusReachTermBean;
import com.sytalix.hdpro.tabfirst.model.ActivityList;
import com.sytalix.hdpro.tabfirst.model.BankCardBean;
import com.sytalix.hdpro.tabfirst.model.BankChooseInfo;
import com.sytalix.hdpro.tabfirst.model.BillDetailBean;
import com.sytalix.hdpro.tabfirst.model.BonusHomeBean;
import com.sytalix.hdpro.tabfirst.model.CashBackStandardBean;
import com.sytalix.hdpro.tabfirst.model.ChooseServiceProviderBean;
import com.sytalix.hdpro.tabfirst.model.ChooseTerminalBean;
import com.sytalix.hdpro.tabfirst.model.CommonSearchParamsBean;
import com.sytalix.hdpro.tabfirst.model.CouponBean;
import com.sytalix.hdpro.tabfirst.model.Customer;
import com.sytalix.hdpro.tabfirst.model.DialogBean;
import com.sytalix.hdpro.tabfirst.model.EnterpriseAuthBean;
import com.sytalix.hdpro.tabfirst.model.ExchangeRecordBean;
import com.sytalix.hdpro.tabfirst.model.GiftTypeBean;
import com.sytalix.hdpro.tabfirst.model.HomeBean;
import com.sytalix.hdpro.tabfirst.model.InvoiceListBean;
import com.sytalix.hdpro.tabfirst.model.Jsje;
import com.sytalix.hdpro.tabfirst.model.ListGoods;
import com.sytalix.hdpro.tabfirst.model.LoopPosBean;
import com.sytalix.hdpro.tabfirst.model.MerchandiseDetail;
import com.sytalix.hdpro.tabfirst.model.MerchandiseList;
import com.sytalix.hdpro.tabfirst.model.MerchantUnBindBean;
import com.sytalix.hdpro.tabfirst.model.MyIncome;
import com.sytalix.hdpro.tabfirst.model.OrderDetail;
import com.sytalix.hdpro.tabfirst.model.OrderDetailMerchdise;
import com.sytalix.hdpro.tabfirst.model.PayParamsWeixin;
import com.sytalix.hdpro.tabfirst.model.PayPlanBean;
import com.sytalix.hdpro.tabfirst.model.PayTypeBean;
import com.sytalix.hdpro.tabfirst.model.PosLoop;
import com.sytalix.hdpro.tabfirst.model.PosLoopDetail;
import com.sytalix.hdpro.tabfirst.model.ProductPromotionBean;
import com.sytalix.hdpro.tabfirst.model.ReadyYzsyBean;
import com.sytalix.hdpro.tabfirst.model.ScoreOrderBean;
import com.sytalix.hdpro.tabfirst.model.ShareBean;
import com.sytalix.hdpro.tabfirst.model.ShowTypeListBean;
import com.sytalix.hdpro.tabfirst.model.TargetBankBean;
import com.sytalix.hdpro.tabfirst.model.TerminalDetailBean;
import com.sytalix.hdpro.tabfirst.model.TerminalManageBean;
import com.sytalix.hdpro.tabfirst.model.TerminalParamsBean;
import com.sytalix.hdpro.tabfirst.model.TerminalQueryBean;
import com.sytalix.hdpro.tabfirst.model.TerminalSearchParamsBean;
import com.sytalix.hdpro.tabfirst.model.TransactionMoneyBean;
import com.sytalix.hdpro.tabfirst.model.TransferPayInfoBean;
import com.sytalix.hdpro.tabfirst.model.TransferRecordBean;
import com.sytalix.hdpro.tabfirst.model.YzsyDetailBean;
import com.sytalix.hdpro.tabfirst.model.body.BodyAddBankCard;
import com.sytalix.hdpro.tabfirst.model.body.BodyAddCompany;
import com.sytalix.hdpro.tabfirst.model.body.BodyAddCompanyBySelf;
import com.sytalix.hdpro.tabfirst.model.body.BodyAddEnterPrise;
import com.sytalix.hdpro.tabfirst.model.body.BodyAddOrder;
import com.sytalix.hdpro.tabfirst.model.body.BodyAddRyxBigPos;
import com.sytalix.hdpro.tabfirst.model.body.BodyApplyAdvanceProfit;
import com.sytalix.hdpro.tabfirst.model.body.BodyBalancePay;
import com.sytalix.hdpro.tabfirst.model.body.BodyBankCard;
import com.sytalix.hdpro.tabfirst.model.body.BodyBankDetailCard;
import com.sytalix.hdpro.tabfirst.model.body.BodyBefInvoice;
import com.sytalix.hdpro.tabfirst.model.body.BodyBigPosList;
import com.sytalix.hdpro.tabfirst.model.body.BodyBindCard;
import com.sytalix.hdpro.tabfirst.model.body.BodyBonus;
import com.sytalix.hdpro.tabfirst.model.body.BodyBroad;
import com.sytalix.hdpro.tabfirst.model.body.BodyCashBackStandard;
import com.sytalix.hdpro.tabfirst.model.body.BodyCheckBigPosArea;
import com.sytalix.hdpro.tabfirst.model.body.BodyChooseServiceProvider;
import com.sytalix.hdpro.tabfirst.model.body.BodyChooseTerminal;
import com.sytalix.hdpro.tabfirst.model.body.BodyChooseTransferRecord;
import com.sytalix.hdpro.tabfirst.model.body.BodyCompanyPosTrade;
import com.sytalix.hdpro.tabfirst.model.body.BodyConfirmPay;
import com.sytalix.hdpro.tabfirst.model.body.BodyConfirmPayBean;
import com.sytalix.hdpro.tabfirst.model.body.BodyCoupon;
import com.sytalix.hdpro.tabfirst.model.body.BodyDbSearchDetail;
import com.sytalix.hdpro.tabfirst.model.body.BodyDelBank;
import com.sytalix.hdpro.tabfirst.model.body.BodyDeleteBigPos;
import com.sytalix.hdpro.tabfirst.model.body.BodyDeleteMpos;
import com.sytalix.hdpro.tabfirst.model.body.BodyDeleteSelfRegPos;
import com.sytalix.hdpro.tabfirst.model.body.BodyDeviceType;
import com.sytalix.hdpro.tabfirst.model.body.BodyDialog;
import com.sytalix.hdpro.tabfirst.model.body.BodyExchangeRecord;
import com.sytalix.hdpro.tabfirst.model.body.BodyFindStatus;
import com.sytalix.hdpro.tabfirst.model.body.BodyFreight;
import com.sytalix.hdpro.tabfirst.model.body.BodyHistoryBillDetail;
import com.sytalix.hdpro.tabfirst.model.body.BodyInvoiceList;
import com.sytalix.hdpro.tabfirst.model.body.BodyLevelData;
import com.sytalix.hdpro.tabfirst.model.body.BodyMerChantNumber;
import com.sytalix.hdpro.tabfirst.model.body.BodyMerchandiseList;
import com.sytalix.hdpro.tabfirst.model.body.BodyMerchantUnBind;
import com.sytalix.hdpro.tabfirst.model.body.BodyOrderId;
import com.sytalix.hdpro.tabfirst.model.body.BodyPListDetail;
import com.sytalix.hdpro.tabfirst.model.body.BodyPayAll;
import com.sytalix.hdpro.tabfirst.model.body.BodyPosJhList;
import com.sytalix.hdpro.tabfirst.model.body.BodyPosLoop;
import com.sytalix.hdpro.tabfirst.model.body.BodyPossSunJe;
import com.sytalix.hdpro.tabfirst.model.body.BodyProfitSn;
import com.sytalix.hdpro.tabfirst.model.body.BodyPromotion;
import com.sytalix.hdpro.tabfirst.model.body.BodyRate;
import com.sytalix.hdpro.tabfirst.model.body.BodyReachTerm;
import com.sytalix.hdpro.tabfirst.model.body.BodyRemainingStaging;
import com.sytalix.hdpro.tabfirst.model.body.BodySearchParam;
import com.sytalix.hdpro.tabfirst.model.body.BodySendCodeForPay;
import com.sytalix.hdpro.tabfirst.model.body.BodySendCodeForSign;
import com.sytalix.hdpro.tabfirst.model.body.BodyStagingDetail;
import com.sytalix.hdpro.tabfirst.model.body.BodySubNum;
import com.sytalix.hdpro.tabfirst.model.body.BodySubmitPos;
import com.sytalix.hdpro.tabfirst.model.body.BodySumbitCompany;
import com.sytalix.hdpro.tabfirst.model.body.BodySumbitJS;
import com.sytalix.hdpro.tabfirst.model.body.BodyTerminal;
import com.sytalix.hdpro.tabfirst.model.body.BodyTerminalDetail;
import com.sytalix.hdpro.tabfirst.model.body.BodyTerminalQuery;
import com.sytalix.hdpro.tabfirst.model.body.BodyTransfer;
import com.sytalix.hdpro.tabfirst.model.body.BodyTransferBack;
import com.sytalix.hdpro.tabfirst.model.body.BodyTransferPay;
import com.sytalix.hdpro.tabfirst.model.body.BodyTransferPayCommit;
import com.sytalix.hdpro.tabfirst.model.body.BodyTransferRecord;
import com.sytalix.hdpro.tabfirst.model.body.BodyUpdateCompany;
import com.sytalix.hdpro.tabfirst.model.body.BodyUpdateCompanyBySelf;
import com.sytalix.hdpro.tabfirst.model.body.BodyVerifyPwd;
import com.sytalix.hdpro.tabfirst.model.body.BodyWaitRepayment;
import com.sytalix.hdpro.tabfirst.model.body.BodyYzsyDetail;
import com.sytalix.hdpro.tabfirst.model.body.BodyZeroBuyProduct;
import com.sytalix.hdpro.tabfirst.model.body.CommonDataBean;
import com.sytalix.hdpro.tabfirst.model.body.SubmerchantNumberBean;
import com.sytalix.hdpro.tabfirst.urgentattention.model.UrgentAttentionBean;
import com.sytalix.hdpro.tabfirst.urgentattention.model.UrgentAttentionDetailBean;
import com.sytalix.hdpro.tabfirst.urgentattention.model.body.BodyUrgentAttention;
import com.sytalix.hdpro.tabfour.address.model.Address;
import com.sytalix.hdpro.tabfour.address.model.CityBean;
import com.sytalix.hdpro.tabfour.bankcard.model.QueryCard;
import com.sytalix.hdpro.tabfour.bankcard.model.SupportCard;
import com.sytalix.hdpro.tabfour.bankcard.model.body.BodyCardNo;
import com.sytalix.hdpro.tabfour.bankcard.model.body.BodyPayPasswd;
import com.sytalix.hdpro.tabfour.bankcard.model.body.BodySmsVerification;
import com.sytalix.hdpro.tabfour.bankcard.model.body.BodyUnCard;
import com.sytalix.hdpro.tabfour.model.BodyFrozenScore;
import com.sytalix.hdpro.tabfour.model.ForgetSafePswBean;
import com.sytalix.hdpro.tabfour.model.FrozenScoreListBean;
import com.sytalix.hdpro.tabfour.model.HistoryProfitBean;
import com.sytalix.hdpro.tabfour.model.MemerLisBeanBean;
import com.sytalix.hdpro.tabfour.model.MyLevelBean;
import com.sytalix.hdpro.tabfour.model.ProfitBean;
import com.sytalix.hdpro.tabfour.model.ProfitSnBean;
import com.sytalix.hdpro.tabfour.model.ScoreListBean;
import com.sytalix.hdpro.tabfour.model.ShoppingCard;
import com.sytalix.hdpro.tabfour.model.VerifyInformationBean;
import com.sytalix.hdpro.tabfour.model.body.BodyAddAddress;
import com.sytalix.hdpro.tabfour.model.body.BodyAddressId;
import com.sytalix.hdpro.tabfour.model.body.BodyCheckVersion;
import com.sytalix.hdpro.tabfour.model.body.BodyComplementData;
import com.sytalix.hdpro.tabfour.model.body.BodyDataPush;
import com.sytalix.hdpro.tabfour.model.body.BodyDelOrder;
import com.sytalix.hdpro.tabfour.model.body.BodyFrozenScoreList;
import com.sytalix.hdpro.tabfour.model.body.BodyId;
import com.sytalix.hdpro.tabfour.model.body.BodyOrderDetail;
import com.sytalix.hdpro.tabfour.model.body.BodyOrderOtherDetail;
import com.sytalix.hdpro.tabfour.model.body.BodySaveSafePassword;
import com.sytalix.hdpro.tabfour.model.body.BodyScore;
import com.sytalix.hdpro.tabfour.model.body.BodySendMsg;
import com.sytalix.hdpro.tabfour.model.body.BodySubmit;
import com.sytalix.hdpro.tabfour.model.body.BodyUpdateAddr;
import com.sytalix.hdpro.tabfour.model.body.BodyUpdateMobile;
import com.sytalix.hdpro.tabfour.model.body.BodyUpdateModBank;
import com.sytalix.hdpro.tabfour.model.body.BodyUseScore;
import com.sytalix.hdpro.tabfour.model.body.BodyValididCardNo;
import com.sytalix.hdpro.tabfour.order.model.BodyMaterialOrder;
import com.sytalix.hdpro.tabfour.order.model.BodyOrderInfo;
import com.sytalix.hdpro.tabfour.order.model.BodyPaymentConfirm;
import com.sytalix.hdpro.tabfour.order.model.OrderGenerationResult;
import com.sytalix.hdpro.tabfour.shopping.model.BodyJoinShoppingCart;
import com.sytalix.hdpro.tabfour.shopping.model.BodyRemoveShoppingCart;
import com.sytalix.hdpro.tabfour.shopping.model.BodyShoppingCartCount;
import com.sytalix.hdpro.tabsecond.model.Body.BodyUserId;
import com.sytalix.hdpro.tabsecond.model.ListPerformanceDetail;
import com.sytalix.hdpro.tabsecond.model.Performance;
import com.sytalix.hdpro.tabsecond.model.PerformanceCacheModel;
import com.sytalix.hdpro.tabsecond.model.PerformanceDetail;
import com.sytalix.hdpro.tabsecond.model.PerformanceDetailNew;
import com.sytalix.hdpro.tabthree.model.SortTypeBean;
import com.sytalix.hdpro.tabthree.model.TeamMember;
import com.sytalix.hdpro.tabthree.model.body.BodyAddressBookList;
import com.sytalix.hdpro.vendor.api.model.body.BodyExpressQuery;

import j.a.b0;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ServerAPI_admin {

    /**
     * 一、通用接口
     */

    //1.首页数据（条件控制）
    @POST("versionMgr/findVersions")
    b0<HttpResult<HomeBean>> getHomeData(@Body BodyCheckVersion body);

    //2.数据闭包，补充手机号注册用户资料
    @POST("user/verifySaaSUser")
    b0<HttpResult<Object>> commitSaasData(@Body BodyComplementData bodyComplementData);

    //3.验证安全密码
    @POST("personalInformation/validSafePassword")
    b0<HttpResult<ForgetSafePswBean>> validSafePassword(@Body BodyVerifyPwd bodyVerifyPwd);

    //4.修改重置保存安全密码
    @POST("personalInformation/saveSafePassword")
    b0<HttpResult<Object>> saveSafePassword(@Body BodySaveSafePassword saveSafePassword);

    //5.获取活动弹窗信息
    @POST("activity/getJusActivity")
    b0<HttpResult<DialogBean>> getJusActivity(@Body BodyDialog bodyDialog);

    //6.活动专区列表
    @POST("pictureMgr/findActivityAreaList")
    b0<HttpResult<CommonListBean<ActivityList>>> getHdzq1();

    //7.获取最新关联城市信息
    @POST("activity/getLatestCityLinkage")
    b0<HttpResult<Object>> getNewestActivity();

    /**
     * 二、“我的”相关接口
     */

    //1.获取个人信息
    @POST("personalInformation/findAppUserInformation")
    b0<HttpResult<Object>> getSelfInfo();

    //获取身份认证信息
    @POST("personalInformation/getVerifyInformation")
    b0<HttpResult<VerifyInformationBean>> getVerifyInformation();

    //2.获取我的积分
    @POST("order/findScore")
    b0<HttpResult<BodyFrozenScore>> getScoreInfo();

    //3.积分冻结-记录
    @POST("walletCash/findScoreFreezeList")
    b0<HttpResult<CommonListBean<FrozenScoreListBean>>> getFrozenScoreList(@Body BodyFrozenScoreList body);

    //4.积分记录
    @POST("walletCash/findScoreList")
    b0<HttpResult<CommonListBean<ScoreListBean>>> getScoreList(@Body BodyScore bodyScore);

    //5.积分兑换
    @POST("walletCash/drawScore")
    b0<HttpResult<Object>> getUseScore(@Body BodyUseScore bodyUseScore);

    //6.积分商品列表
    @POST("product/findProductList4OnlyScoreBuy")
    b0<HttpResult<Object>> getScoreBuyDetail(@Body BodyPListDetail bodyPListDetail);

    //7.积分商品大类列表
    @POST("product/findBroadHeadingList4OnlyScoreBuy")
    b0<HttpResult<Object>> getScoreBuyList();

    //商品大类列表
    @POST("product/findBroadHeadingList")
    b0<HttpResult<Object>> getBroadHeadingList(@Body BodyBroad body);

    //8.查询积分商品
    @POST("order/findScoreProduct")
    b0<HttpResult<ScoreOrderBean>> getScoreProduct(@Body BodyAddOrder body);

    //9.订单确认支付
    @POST("order/ackPay")
    b0<HttpResult<Object>> orderConfirmPay(@Body BodyConfirmPayBean paymentConfirmBody);

    //10.地址簿--新增地址
    @POST("address/saveAddress")
    b0<HttpResult<Object>> addAddress(@Body BodyAddAddress addAddress);

    //11.地址簿--删除地址
    @POST("address/removeAddress")
    b0<HttpResult<Object>> delAddr(@Body BodyAddressId bodyToken);

    //12 地址簿--设置默认地址
    @POST("address/setDefault")
    b0<HttpResult<Object>> setDefAddr(@Body BodyAddressId bodyToken);

    //13 地址簿--修改地址
    @POST("address/modifyAddress")
    b0<HttpResult<Object>> updateAddr(@Body BodyUpdateAddr updateAddr);

    //14 地址簿--获取地址列表
    @POST("address/findAddressList")
    b0<HttpResult<CommonListBean<Address>>> getAddrList(@Body BodyPagination bodyToken);

    //15 订单--订单列表
    @POST("order/findOrderList")
    b0<HttpResult<Object>> orderList(@Body BodyOrderPagination bodyToken);

    //16 订单--订单详情
    @POST("order/findOrder")
    b0<HttpResult<OrderDetail>> getOrderDetail(@Body BodyOrderOtherDetail body);

    //17 订单--订单物流追踪
    @POST("order/findExpress")
    b0<HttpResult<Object>> queryOrderWuliu(@Body BodyExpressQuery body);

    //18 订单--订单删除
    @POST("order/removeOrder")
    b0<HttpResult<Object>> delOrder(@Body BodyDelOrder body);

    //19 订单--确认支付
    @POST("order/confirmPay")
    b0<HttpResult<Object>> finishTransferPay(@Body BodyTransferPayCommit body);

    //订单--余额支付
    @POST("order/balancePay")
    b0<HttpResult<Object>> balancePay(@Body BodyBalancePay body);

    //20 订单运费
    @POST("order/findOrderExpressFee")
    b0<HttpResult<Object>> getOrderExpressFee(@Body BodyFreight body);

    //21 我的银行卡--查询绑卡列表
    @POST("payBankcard/findPayBankcardList")
    b0<HttpResult<CommonListBean<BankCardBean>>> getBankCardList(@Body BodyBankCard body);

    //22 我的银行卡--根据卡号查询银行信息
    @POST("userPaymentCard/findBankInfoByCardNo")
    b0<HttpResult<BankChooseInfo>> getBankInfoByCardNo(@Body BodyBankDetailCard bodyToken);

    //23 开户银行列表
    @POST("openAccountBank/getList")
    b0<HttpResult<CommonListBean<BankChooseInfo>>> getBankList();

    //24 短信验证
    @POST("card/smsVerification")
    b0<HttpResult<Object>> smsVerification(@Body BodySmsVerification body);

    //25 支付--生成订单
    @POST("payment/orderGeneration")
    b0<HttpResult<OrderGenerationResult>> orderGeneration(@Body BodyOrderInfo bodyToken);

    //26 支付--支付确认
    @POST("payment/paymentConfirm")
    b0<HttpResult<Object>> paymentConfirm(@Body BodyPaymentConfirm paymentConfirmBody);

    //27 我的银行卡--编辑银行卡
    @POST("settlementCard/modifyPerfectBankCard")
    b0<HttpResult<Object>> modBankCard(@Body BodyUpdateModBank bodyToken);

    //28 我的银行卡--删除银行卡
    @POST("payBankcard/removePayBankcard")
    b0<HttpResult<Object>> delBankCard(@Body BodyDelBank bodyToken);

    //29 我的银行卡--查询支持的银行卡
    @POST("card/querySupportCards")
    b0<HttpResult<List<SupportCard>>> querySupportCards();

    //30 我的银行卡--根据卡号查询所属银行
    @POST("userPaymentCard/findBankInfoByCardNo")
    b0<HttpResult<QueryCard>> queryCardBank(@Body BodyCardNo bodyToken);

    //31 新增团队消息
    @POST("message/saveTeamMessage")
    b0<HttpResult<Object>> sendTeamMsg(@Body BodySendMsg creater);

    //32. 我的等级信息
    @POST("myLevel/findMyLevelInfo")
    b0<HttpResult<MemerLisBeanBean>> findMyLevelInfo();

    //33 保存数据推送设置
    @POST("userMgr/modifyPushFlg")
    b0<HttpResult<Object>> updateDataPush(@Body BodyDataPush bodyToken);

    //34 修改手机号
    @POST("mobileReplace/modifyMobile")
    b0<HttpResult<Object>> updateMobile(@Body BodyUpdateMobile bodyToken);

    //设置支付密码
    @POST("paypw/setPayPasswd")
    b0<HttpResult<Object>> setPayPasswd(@Body BodyPayPasswd payPasswdBody);

    //验证支付密码
    @POST("paypw/vertifyPayPasswd")
    b0<HttpResult<Object>> vertifyPayPasswd(@Body BodyPayPasswd payPasswdBody);

    //修改支付密码
    @POST("paypw/updatePayPasswd")
    b0<HttpResult<Object>> updatePayPasswd(@Body BodyPayPasswd payPasswdBody);

    //查询支付密码是否存在
    @POST("paypw/queryPayPasswd")
    b0<HttpResult<Object>> queryPayPasswd(@Body Map map);

    //验证提交的身份证
    @POST("personalInformation/validIdCardNo")
    b0<HttpResult<ForgetSafePswBean>> validIdCardNo(@Body BodyValididCardNo bodyToken);

    //城市列表
    @POST("district/getCityList")
    b0<HttpResult<CommonListBean<CityBean>>> getListCity();

    //查询银行列表
    @POST("openAccountBank/getList")
    b0<HttpResult<CommonListBean<BankInfo>>> getBank();

    //预下单
    @POST("lklPay/preOrder")
    b0<HttpResult<Object>> preOrder(@Body BodyOrderId bodyOrderId);

    //微信支付
    @POST("wxpay/getSignParam")
    b0<HttpResult<PayParamsWeixin>> wechatPay(@Body BodyOrderId bodyOrderId);

    //支付宝支付
    @POST("alipay/getSignParam")
    b0<HttpResult<Object>> aliPay(@Body BodyOrderId bodyOrderId);

    /**
     * OCR识别
     */
    @POST("file/ocr")
    b0<HttpResult<Object>> ocr(@Body BodyOcr bodyToken);

    /**
     * 用户注销账号
     */
    @POST("userMgr/delUser")
    b0<HttpResult<Object>> deleteAccount();

    /**
     * 系统设置--问题反馈
     */
    @POST("problemMgr/saveProblemMgr")
    b0<HttpResult<Object>> submit(@Body BodySubmit body);

    /**
     * 零元购商品
     */
    @POST("order/getZeroBuyProduct")
    b0<HttpResult<Object>> getZeroBuyProduct(@Body BodyZeroBuyProduct productList);

    //生成订单
    @POST("order/saveOrder")
    b0<HttpResult<Object>> newOrder(@Body BodyAddOrder BodyToken);

    //快捷下单
    @POST("lklPay/getPreOrderQuickUrl")
    b0<HttpResult<Object>> quickPay(@Body BodyOrderId BodyToken);

    //分享邀请
    @POST("share/shareInvitation")
    b0<HttpResult<CommonListBean<ShareBean>>> shareInvitation();

    //分享邀请（v2）
    @POST("share/v2/shareInvitation")
    b0<HttpResult<CommonListBean<ShareBean>>> shareV2Invitation();

    //分享邀请链接
    @POST("share/findShareInvitationLink")
    b0<HttpResult<Object>> getArg();

    //我的分摊信息
    @POST("dividendStats/getMyDividendInfo")
    b0<HttpResult<String>> getMyDividendInfo();

    //分摊大盘信息
    @POST("dividendStats/getDividendLargeMarketInfo")
    b0<HttpResult<Object>> getDividendLargeMarketInfo();

    //达标列表
    @POST("dividendStats/reachTermList")
    b0<HttpResult<MyBonusReachTermBean>> reachTermList(@Body BodyReachTerm body);

    //Pos交易流水
    @POST("transactionDetail/findTransactionDetailNew")
    b0<HttpResult<Object>> getPosJymxInfo(@Body BodyCompanyPosTrade body);

    //Pos交易流水 按条件查询
    @POST("transactionDetail/findTransactionDetailByCondition")
    b0<HttpResult<Object>> getPosJylsInfo(@Body BodyCompanyPosTrade body);

    /**
     * 大商户申请
     */

    //1.新增大POS商户申请
    @POST("businessApply/addBusinessApply")
    b0<HttpResult<Object>> addRyxBigPos(@Body BodyAddRyxBigPos body);

    //1.2申请快速大商户
    @POST("businessFastApply/addBusinessFastApply")
    b0<HttpResult<Object>> addRyxBigPosFast(@Body BodyAddRyxBigPos body);

    //3.根据ID删除申请大商户记录
    @POST("businessApply/deleteBusinessById")
    b0<HttpResult<Object>> delRyxBigPos(@Body BodyDeleteBigPos body);

    //4.根据ID更新大商户数据
    @POST("businessApply/updateBusiness")
    b0<HttpResult<Object>> updateBusiness(@Body BodyAddRyxBigPos body);

    /**
     * Fast-application counterpart of updateBusiness. It takes the same BodyAddRyxBigPos as
     * addRyxBigPos, addRyxBigPosFast and updateBusiness, so a field added to that body is sent to
     * all four endpoints. Records created through businessFastApply are updated through this path,
     * not through businessApply/updateBusiness.
     */
    @POST("businessFastApply/updateBusinessFast")
    b0<HttpResult<Object>> updateBusinessFast(@Body BodyAddRyxBigPos body);

    //5.查询大POS商户申请列表
    @POST("businessApply/getBigPosRegistrationRecordList")
    b0<HttpResult<Object>> getBigPosList(@Body BodyBigPosList body);

    /**
     * Hits the same path as getBigPosList but takes an untyped body. The converter serializes
     * whatever runtime object is passed, so the JSON keys come from that object's own fields or
     * map entries, not from BodyBigPosList. Callers must match the field names the server expects
     * for this path. Both methods return Object, so the payload stays untyped either way.
     */
    @POST("businessApply/getBigPosRegistrationRecordList")
    b0<HttpResult<Object>> getBigPosListNew(@Body Object body);

    //9.查询大POS商户区域接口 根据地域名称查询对应机具【区县级别】
    @POST("riskManagement/getAreaLimitReallyList")
    b0<HttpResult<Object>> checkBigposArea(@Body BodyCheckBigPosArea body);

    //11.商户入网自注册
    @POST("businessSelfApply/addBigPosBusinessSelfApply")
    b0<HttpResult<Object>> addCompanyBySelf(@Body BodyAddCompanyBySelf body);

    //11.商户自注册修改
    @POST("businessSelfApply/updateBigPosBusinessSelfApply")
    b0<HttpResult<Object>> updateCompanyBySelf(@Body BodyUpdateCompanyBySelf body);

    //14.查询申请状态-商户名称查询
    @POST("businessSelfApply/selectBusinessStatus")
    b0<HttpResult<Object>> findStatus(@Body BodyFindStatus body);

    //18.获取所有省级地域信息列表
    @POST("riskManagement/getAllAreaInfo")
    b0<HttpResult<Object>> getProvincialAreas();

    //19.查询所属激活商户号
    @POST("businessSelfApply/selectSubMerchant")
    b0<HttpResult<CommonListBean<SubmerchantNumberBean>>> getSubMerchantNumber(@Body BodySubNum body);

    //22.删除自营POS申请记录
    @POST("businessSelfApply/delBigPosSelfApplyOpened")
    b0<HttpResult<Object>> delSelfRegPos(@Body BodyDeleteSelfRegPos body);

    //23.校验机具激活商户类型
    @POST("businessApply/checkDeviceTypeByNum")
    b0<HttpResult<Object>> getCheckDeviceNum(@Body BodyMerChantNumber body);

    //25.返现明细
    @POST("agentExpectProfit/getCashBackDetails")
    b0<HttpResult<CommonListBean<ProfitSnBean>>> getCashBackDetails(@Body BodyProfitSn body);

    //26.代理展业激活信息获取
    @POST("agentTodayActivate/getTerminalActivateInfo")
    b0<HttpResult<TerminalManageBean>> getTerminalManageNum();

    //29.代办商展业机具分润标准信息
    @POST("deviceAllocate/getCashbackStandardByOrderIdAndNum")
    b0<HttpResult<CommonListBean<CashBackStandardBean>>> getCashBackStandard(@Body BodyCashBackStandard body);

    //返现标准明细列表
    @POST("cashBackSummary/getCashBackStandardDetailList")
    b0<HttpResult<Object>> getDbDetail(@Body BodyDbSearchDetail body);

    //返现标准汇总
    @POST("cashBackSummary/getCashBackStandardInfo")
    b0<HttpResult<Object>> getDbList(@Body BodyPagination body);

    //30.展业商户流水
    @POST("transactionDetail/getTransactionList")
    b0<HttpResult<Object>> getPosJymx(@Body BodyCompanyPosTrade body);

    //30.统计机具交易总额
    @POST("transactionDetail/getDeviceTradeTotal")
    b0<HttpResult<Object>> getBposSumJe(@Body BodyPossSunJe body);

    //30.统计机具交易总额
    @POST("transactionDetail/getDeviceTradeTotal")
    b0<HttpResult<Object>> getMposSumJe(@Body BodyPossSunJe body);

    //按机具号统计交易总额
    @POST("transactionDetail/findDeviceTradeTotalByDeviceNum")
    b0<HttpResult<CommonListBean<TransactionMoneyBean>>> getAllTransactionMoney(@Body BodyTerminal body);

    //31.商户解绑
    @POST("businessUnbind/addUnbindInfo")
    b0<HttpResult<Object>> commitUnBindInfo(@Body BodyMerchantUnBind body);

    //33.发送解绑短信
    @POST("businessUnbind/sendUnbindMsg")
    b0<HttpResult<Object>> sendUnbindMsg(@Body BodyMerchantUnBind body);

    //37.获取机具解绑详情
    @POST("businessUnbind/getUnbindDeviceInfo")
    b0<HttpResult<MerchantUnBindBean>> getUnbindDeviceInfo(@Body BodyMerchantUnBind body);

    //28.展业机具激活信息获取
    @POST("terminalActivate/getMposActivateList")
    b0<HttpResult<Object>> getPosJhList(@Body BodyPosJhList handler);

    //机具激活登记
    @POST("terminalActivate/addTerminalActivate")
    b0<HttpResult<Object>> posReg(@Body BodyAddCompany body);

    //修改机具激活登记
    @POST("terminalActivate/updateTerminalActivate")
    b0<HttpResult<Object>> updaatePosReg(@Body BodyUpdateCompany body);

    //删除机具激活登记
    @POST("terminalActivate/deleteTerminalActivate")
    b0<HttpResult<Object>> delPosReg(@Body BodyDeleteMpos body);

    //企业信息查询
    @POST("enterprise/selectEnterpriseInfoByUserId")
    b0<HttpResult<EnterpriseAuthBean>> getEnterprise();

    //25.企业信息新增
    @POST("enterprise/saveEnterpriseInfo")
    b0<HttpResult<Object>> addEnterprise(@Body BodyAddEnterPrise handler);

    //新增银行卡时保存信息接口
    @POST("payBankcard/savePayBankcard")
    b0<HttpResult<Object>> addPayBankcard(@Body BodyAddBankCard bodyAddBankCard);

    //获取验证码-支付接口开通
    @POST("lklPay/getSmsForPay")
    b0<HttpResult<String>> smsSendCodeForPay(@Body BodySendCodeForPay body);

    //获取验证码-支付接口签约
    @POST("lklPay/getSmsForSign")
    b0<HttpResult<String>> smsSendCodeForSign(@Body BodySendCodeForSign body);

    //支付接口开通
    @POST("lklPay/signup")
    b0<HttpResult<Object>> bindCard(@Body BodyBindCard body);

    //解绑银行卡
    @POST("lklPay/untieCard")
    b0<HttpResult<Object>> untiedUserCard(@Body BodyUnCard body);

    //支付提交
    @POST("lklPay/paymentCommit")
    b0<HttpResult<Object>> confirmPay(@Body BodyConfirmPay body);

    //支付宝预下单
    @POST("lklPay/preOrderAliPay")
    b0<HttpResult<Object>> aliPayByLKL(@Body BodyOrderId body);

    //获取钱包余额
    @POST("walletCash/findWalletCash")
    b0<HttpResult<Jsje>> getJsje();

    //提交提现申请
    @POST("walletCash/applyMoney")
    b0<HttpResult<Object>> submitJsje(@Body BodySumbitJS body);

    //提交提现申请-企业用户专属接口
    @POST("walletCash/applyMoneyForEnterprise")
    b0<HttpResult<Object>> submitCompany(@Body BodySumbitCompany body);

    //企业用户-提现页面-保存签名信息
    @POST("walletCash/signcontract")
    b0<HttpResult<Object>> submitSignData();

    //收益记录列表
    @POST("walletCash/findWalletCashInList")
    b0<HttpResult<Object>> getMoneyInList(@Body BodyPagination body);

    //提现记录列表
    @POST("walletCash/findWalletCashOutList")
    b0<HttpResult<Object>> getMoneyOutList(@Body BodyPagination body);

    //获取分摊详情
    @POST("dividendStats/getDividendInfo")
    b0<HttpResult<BonusHomeBean>> getDividendStatsInfo(@Body BodyBonus bodyBonus);

    /**
     * Loads the current cart with no request body, so the server has to pick the cart from the
     * request context alone. The result is a CommonListBean of ShoppingCard. The add, remove and
     * quantity calls below return no cart, so the list has to be fetched again with this method
     * after any of them.
     */
    @POST("merchandise/findShoppingCart")
    b0<HttpResult<CommonListBean<ShoppingCard>>> getShoppingCart();

    //删除购物车商品
    @POST("merchandise/deleteMerchandise")
    b0<HttpResult<Object>> removeMerchandise(@Body BodyRemoveShoppingCart body);

    //添加购物车
    @POST("merchandise/addShoppingCart")
    b0<HttpResult<Object>> joinShoppingCart(@Body BodyJoinShoppingCart body);

    //修改商品数量 -1
    @POST("merchandise/reduceQuantity")
    b0<HttpResult<Object>> subtractQuantity(@Body BodyShoppingCartCount body);

    //修改商品数量 +1
    @POST("merchandise/addQuantity")
    b0<HttpResult<Object>> plusQuantity(@Body BodyShoppingCartCount body);

    //商品列表
    @POST("merchandise/findMerchandiseList4App")
    b0<HttpResult<CommonListBean<MerchandiseList>>> merchandiseList(@Body BodyMerchandiseList body);

    //根据商品ID查询商品详情
    @POST("merchandise/findMerchandiseInfo4App")
    b0<HttpResult<MerchandiseDetail>> getMerchandiseDetail(@Body BodyId body);

    //商品下单
    @POST("order/saveMerchandiseOrder")
    b0<HttpResult<Object>> wlNewOrder(@Body BodyMaterialOrder body);

    //查询商品类型
    @POST("product/findShowTypeList")
    b0<HttpResult<CommonListBean<ShowTypeListBean>>> getShowTypeList();

    //查询商品订单
    @POST("order/findMerchandiseOrder")
    b0<HttpResult<OrderDetailMerchdise>> getMerchandiseOrder(@Body BodyOrderDetail body);

    //获取-新预计收益
    @POST("agentExpectProfit/getExpectRevenue")
    b0<HttpResult<MyIncome>> getMyIncome();

    //获取-商品类型列表
    @POST("product/findProductTypeList4App")
    b0<HttpResult<Object>> pList();

    //获取-商品详情
    @POST("product/findProductInfo4App")
    b0<HttpResult<Object>> pListDetail(@Body BodyPListDetail bodyToken);

    //查询收益明细
    @POST("agentAdvanceProfit/getAdvanceIncomeInfo")
    b0<HttpResult<CommonListBean<YzsyDetailBean>>> getYzsyDetail(@Body BodyYzsyDetail body);

    //收益列表
    @POST("agentAdvanceProfit/getAdvanceIncomeList")
    b0<HttpResult<Object>> getReadyYzsy();

    //急需关注 -->字段查询
    @POST("urgentAttention/findUrgentAttentionType")
    b0<HttpResult<CommonListBean<UrgentAttentionBean>>> getUrgentAttentionList();

    //急需关注 -->详情查询
    @POST("urgentAttention/findUrgentAttentionByType")
    b0<HttpResult<CommonListBean<List<UrgentAttentionDetailBean>>>> getUrgentAttentionDetail(@Body BodyUrgentAttention body);

    //推广商品列表
    @POST("messageSpread/findMessageSpreadList")
    b0<HttpResult<CommonListBean<ProductPromotionBean>>> getPromotionData(@Body BodyPromotion bodyPaging);

    //推广商品分享量自增
    @POST("messageSpread/modifyShareCount")
    b0<HttpResult<Object>> updateShareCount(@Body BodyPromotion bodyShareCount);

    //所有信息类型List
    @POST("messageSpread/findTypeList")
    b0<HttpResult<CommonListBean<CommonDataBean>>> getTypeList();

    //首页条件查询参数
    @POST("configure/selectParamByType")
    b0<HttpResult<CommonListBean<CommonSearchParamsBean>>> getSearchParamList(@Body BodySearchParam bodySearchParam);

    //优惠券列表
    @POST("voucher/findVoucherList")
    b0<HttpResult<CommonListBean<CouponBean>>> getVoucherList(@Body BodyCoupon body);

    //预开发票
    @POST("beforehandInvoice/addPreInvoice")
    b0<HttpResult<Object>> addBefInvoice(@Body BodyBefInvoice body);

    //预开发票列表
    @POST("billMgr/getPreInvoiceList")
    b0<HttpResult<CommonListBean<InvoiceListBean>>> getListPage(@Body BodyInvoiceList body);

    /**
     * 业绩统计
     */

    //月业绩列表
    @POST("agentStats/getMonthPerformanceList")
    b0<HttpResult<CommonListBean<List<PerformanceDetailNew>>>> getMonthListNew(@Body BodyUserId body);

    //日业绩列表
    @POST("agentStats/getDayPerformanceList")
    b0<HttpResult<CommonListBean<List<PerformanceDetailNew>>>> getXpRbNew(@Body BodyUserId body);

    //日业绩列表（旧）
    @POST("agentStatsOld/getAgentStatsDayList")
    b0<HttpResult<CommonListBean<PerformanceDetail>>> getXpRb(@Body BodyUserId body);

    //代理业绩统计
    @POST("agentStats/getAgentStatsList")
    b0<HttpResult<Performance>> getPreMonth();

    //其他业绩月列表
    @POST("agentStatsOther/getMonthPerformanceList")
    b0<HttpResult<Object>> getApplyCardEarningsByMonth(@Body BodyUserId body);

    //表单接口，按fcode区分业务
    @FormUrlEncoded
    @POST("AppMain")
    b0<HttpResult<ListPerformanceDetail>> getBfrList(@Field("fcode") String fcode, @Field("userId") String userId,
            @Field("curmonth") String curmonth, @Field("curPage") int curPage);

    /**
     * Same form endpoint as getBfrList, but this one sends only fcode and curPage. The server
     * chooses the operation from fcode, and this method parses the reply as a List of Customer. A
     * given fcode must therefore always go through the method whose result type matches what that
     * operation returns; with a mismatched fcode the converter fails or yields wrong fields. The
     * int curPage is sent as its decimal text, so page 2 goes out as curPage=2. If fcode is null,
     * Retrofit leaves that field out of the form.
     */
    @FormUrlEncoded
    @POST("AppMain")
    b0<HttpResult<List<Customer>>> getCmsh(@Field("fcode") String fcode, @Field("curPage") int curPage);

    /**
     * Shares the AppMain form path and the fcode/curPage fields with the methods around it. Only
     * the result type differs: this reply is parsed into one PerformanceCacheModel, not a list.
     * The fcode passed here has to name an operation whose reply has that shape. As with the
     * others, curPage is sent as plain decimal text.
     */
    @FormUrlEncoded
    @POST("AppMain")
    b0<HttpResult<PerformanceCacheModel>> getDaiyList(@Field("fcode") String fcode, @Field("curPage") int curPage);

    /**
     * Parses the same way as getCmsh, into a List of Customer, through the same form path. The two
     * differ only by the fcode their callers pass, so the server tells them apart by that value
     * alone. Keeping the two fcode values distinct is what keeps these customer lists separate.
     */
    @FormUrlEncoded
    @POST("AppMain")
    b0<HttpResult<List<Customer>>> getHysh(@Field("fcode") String fcode, @Field("curPage") int curPage);

    /**
     * The last method on the AppMain form path. It reads the reply as a single ListGoods, not a
     * list. Like the others, fcode picks the server operation and curPage selects the page. The
     * form is URL-encoded, so Retrofit escapes field values such as fcode before sending.
     */
    @FormUrlEncoded
    @POST("AppMain")
    b0<HttpResult<ListGoods>> getWlList(@Field("fcode") String fcode, @Field("curPage") int curPage);

    /**
     * 循环送机具
     */

    //循环送机具信息
    @POST("circleDeliveryRxs/selectCircleDeliveryInfo")
    b0<HttpResult<List<LoopPosBean>>> getLoopPos();

    //按机具类型查询循环送数量
    @POST("circleDeliveryRxs/selectCircleDelivery")
    b0<HttpResult<PosLoop>> getPosLoopNum(@Body BodyDeviceType body);

    //兑换记录
    @POST("circleDeliveryRxs/getExchangedRecordList")
    b0<HttpResult<List<PosLoopDetail>>> getPosLoopDetail(@Body BodyPosLoop body);

    //兑换记录
    @POST("circleDeliveryRxs/getExchangedRecordList")
    b0<HttpResult<List<ExchangeRecordBean>>> queryExchangeRecord(@Body BodyExchangeRecord body);

    //提交循环送
    @POST("circleDeliveryRxs/getOrUpdateCircleDeliveryRxs")
    b0<HttpResult<Object>> submitPosLoop(@Body BodySubmitPos body);

    //终端转换
    @POST("circleDeliveryRxs/transformCircleDelivery")
    b0<HttpResult<Object>> terminalConvert(@Body BodySubmitPos body);

    /**
     * 四、银行机具分配相关接口
     */

    //查询终端查询参数
    @POST("deviceAllocate/getTerminalQueryParam")
    b0<HttpResult<TerminalParamsBean>> getConditionParams();

    //查询【我发放POS机】列表
    //查询【我收到POS机】列表
    @POST("deviceAllocate/getAllDeviceAllocateByType")
    b0<HttpResult<CommonListBean<TerminalQueryBean>>> queryTerminal(@Body BodyTerminalQuery body);

    /***************************************************************发机具相关************************************************************/
    //礼包类型
    @POST("deviceAllocate/selectPackTypeByHaving")
    b0<HttpResult<CommonListBean<GiftTypeBean>>> getGiftType();

    //按申请单与数量查询终端
    @POST("deviceAllocate/getDeviceListByDarIdAndNum")
    b0<HttpResult<CommonListBean<ChooseTerminalBean>>> getChooseTerminalList(@Body BodyChooseTerminal body);

    //根据申请单号查看明细
    @POST("deviceAllocate/getRecordDetailList")
    b0<HttpResult<Object>> getChooseTransferRecordList(@Body BodyChooseTransferRecord body);

    //终端查询--选择查询参数列表（终端调拨查询）
    @POST("deviceAllocate/getTerminalQueryParam")
    b0<HttpResult<TerminalSearchParamsBean>> getTerminalSearchParams();

    //终端详情
    @POST("deviceAllocate/getDeviceDetailInfo")
    b0<HttpResult<TerminalDetailBean>> getTerminalDetail(@Body BodyTerminalDetail body);

    //调拨/替换
    @POST("deviceAllocate/allocateDeviceByDeviceNumList")
    b0<HttpResult<Object>> transferTerminal(@Body BodyTransfer body);

    //【我发放POS机】列表(访问接口)
    @POST("deviceAllocate/getMySendDevice")
    b0<HttpResult<CommonListBean<TransferRecordBean>>> getMySendRecord(@Body BodyTransferRecord body);

    //【我发放POS机】列表(详情接口)
    @POST("deviceAllocate/getDeviceAllocateDetailInfo")
    b0<HttpResult<Object>> getTransferDetail(@Body BodyTransferRecord body);

    //【我收到POS机】列表(访问接口)
    @POST("deviceAllocate/getMyReceiveDevice")
    b0<HttpResult<CommonListBean<TransferRecordBean>>> getMyReceiveRecord(@Body BodyTransferRecord body);

    //【批量撤回机具】(获取数据)
    @POST("deviceAllocate/getAllocateDeviceByDarId")
    b0<HttpResult<CommonListBean<ChooseTerminalBean>>> getTerminalBackList(@Body BodyChooseTerminal body);

    //【批量撤回机具】(提交数据)
    @POST("deviceAllocate/backAllocate")
    b0<HttpResult<Object>> terminalTransferBack(@Body BodyTransferBack body);
    /***************************************************************发机具相关************************************************************/


    /***************************************************************收款相关************************************************************/
    //收款渠道
    @POST("payWay/findAll")
    b0<HttpResult<CommonListBean<PayTypeBean>>> getPayType(@Body BodyPayAll payAll);

    //收款渠道详情
    @POST("payWay/getPayInfoByNameEn")
    b0<HttpResult<TransferPayInfoBean>> getTransferPayInfo(@Body BodyTransferPay body);

    /***************************************************************收款相关************************************************************/

    //我的等级
    @POST("myLevel/v1/findMyLevelInfo")
    b0<HttpResult<MyLevelBean>> getMyLevelData(@Body BodyLevelData bodyLevelData);

    //本月预计分润
    @POST("agentExpectProfit/getMonthExpectProfit")
    b0<HttpResult<ProfitBean>> getMyProfit();

    //历史分润
    @POST("agentExpectProfit/getMonthHistoryProfit")
    b0<HttpResult<CommonListBean<HistoryProfitBean>>> getHistoryProfit();

    //服务商信息
    @POST("serviceProvider/getServiceProviderInfo")
    b0<HttpResult<TeamMember>> getServiceProviderInfo();

    //服务商列表
    @POST("serviceProvider/findProviderList")
    b0<HttpResult<CommonListBean<ChooseServiceProviderBean>>> getServiceProvider(@Body BodyChooseServiceProvider body);

    //地址簿好友列表(服务商)
    @POST("serviceProvider/findAddressBookList")
    b0<HttpResult<Object>> getTeamWithSearchSort(@Body BodyAddressBookList body);

    //获取排序类型
    @POST("serviceProvider/getSortType")
    b0<HttpResult<CommonListBean<SortTypeBean>>> getSortType();

    //还款计划
    @POST("agentAdvanceProfit/getRepaymentSchedule")
    b0<HttpResult<CommonListBean<PayPlanBean>>> getPayPlan(@Body BodyRate body);

    //垫付还款概览
    @POST("agentAdvanceProfit/getAdvanceRepaymentOverview")
    b0<HttpResult<BillDetailBean>> getBillDetailData();

    //【提交】申请提前垫付
    @POST("agentAdvanceProfit/applyForAdvanceIncome")
    b0<HttpResult<Object>> applyAdvanceProfit(@Body BodyApplyAdvanceProfit body);

    //【获取申请记录】提前垫付
    @POST("agentAdvanceProfit/getApplicationRecordList")
    b0<HttpResult<Object>> getApplyRecordList(@Body BodyPagination body);

    //【查询待还分期】申请垫付记录
    @POST("agentAdvanceProfit/getRemainingInstalmentsList")
    b0<HttpResult<Object>> getRemainingStagingList(@Body BodyRemainingStaging body);

    //【查询详情】申请垫付记录
    @POST("agentAdvanceProfit/getApplicationRecordDetailList")
    b0<HttpResult<Object>> getRemainingStagingDetail(@Body BodyStagingDetail body);

    //可申请额度
    @POST("agentAdvanceProfit/getAdvanceLine")
    b0<HttpResult<ReadyYzsyBean>> getReadYzsy();

    //【历史垫付】账单信息列表
    @POST("agentAdvanceProfit/getAdvanceDeductedList")
    b0<HttpResult<Object>> getHistoryBillList(@Body BodyPagination body);

    //【历史垫付】账单流水明细
    @POST("agentAdvanceProfit/getAdvanceDeductedDetailList")
    b0<HttpResult<Object>> getHistoryBillDetailList(@Body BodyHistoryBillDetail body);

    //【待还垫付】账单信息
    @POST("agentAdvanceProfit/getOutstandingAmountMonthList")
    b0<HttpResult<Object>> getWaitRepaymentList(@Body BodyWaitRepayment body);

    //查询收款银行卡信息
    @POST("payBankcard/findReceiveBankcard")
    b0<HttpResult<TargetBankBean>> getTransferInBankInfo();

}

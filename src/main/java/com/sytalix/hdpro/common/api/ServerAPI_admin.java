/*
 * Declares the app's backend HTTP API as a Retrofit service interface. Each method names a POST
 * path, the request data and the type its reply is decoded into, and Retrofit builds the
 * implementation at runtime. Calls with a Body parameter send that object serialized by the
 * converter set on the Retrofit instance. The AppMain calls send form-encoded Field values
 * instead. Every method returns an RxJava Observable of HttpResult, so no request goes out until
 * something subscribes, and callers unwrap the HttpResult envelope themselves. The interface holds
 * no state, and every path resolves against the base URL set on the Retrofit builder.
 */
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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit.create turns this interface into a runtime proxy, so each method is only a declaration
 * and its annotations define the whole request. Paths have no leading slash, so they are appended
 * to the base URL's path, and Retrofit requires that base URL to end in a slash. A method with no
 * Body parameter still sends a POST, with an empty body. Several paths are declared by more than
 * one method with different response types, such as openAccountBank/getList,
 * userPaymentCard/findBankInfoByCardNo, transactionDetail/getDeviceTradeTotal and
 * circleDeliveryRxs/getExchangedRecordList. A change in one of those server replies must therefore
 * be matched in every method that declares its path. An Object type argument leaves the caller
 * with whatever untyped structure the converter builds.
 */
public interface ServerAPI_admin {

    /**
     * 一、通用接口
     */

    //1.首页数据（条件控制）
    @POST("versionMgr/findVersions")
    Observable<HttpResult<HomeBean>> getHomeData(@Body BodyCheckVersion body);

    //2.数据闭包，补充手机号注册用户资料
    @POST("user/verifySaaSUser")
    Observable<HttpResult<Object>> commitSaasData(@Body BodyComplementData bodyComplementData);

    //3.验证安全密码
    @POST("personalInformation/validSafePassword")
    Observable<HttpResult<ForgetSafePswBean>> validSafePassword(@Body BodyVerifyPwd bodyVerifyPwd);

    //4.修改重置保存安全密码
    @POST("personalInformation/saveSafePassword")
    Observable<HttpResult<Object>> saveSafePassword(@Body BodySaveSafePassword saveSafePassword);

    //5.获取活动弹窗信息
    @POST("activity/getJusActivity")
    Observable<HttpResult<DialogBean>> getJusActivity(@Body BodyDialog bodyDialog);

    //6.活动专区列表
    @POST("pictureMgr/findActivityAreaList")
    Observable<HttpResult<CommonListBean<ActivityList>>> getHdzq1();

    //7.获取最新关联城市信息
    @POST("activity/getLatestCityLinkage")
    Observable<HttpResult<Object>> getNewestActivity();

    /**
     * 二、“我的”相关接口
     */

    //1.获取个人信息
    @POST("personalInformation/findAppUserInformation")
    Observable<HttpResult<Object>> getSelfInfo();

    //获取身份认证信息
    @POST("personalInformation/getVerifyInformation")
    Observable<HttpResult<VerifyInformationBean>> getVerifyInformation();

    //2.获取我的积分
    @POST("order/findScore")
    Observable<HttpResult<BodyFrozenScore>> getScoreInfo();

    //3.积分冻结-记录
    @POST("walletCash/findScoreFreezeList")
    Observable<HttpResult<CommonListBean<FrozenScoreListBean>>> getFrozenScoreList(@Body BodyFrozenScoreList body);

    //4.积分记录
    @POST("walletCash/findScoreList")
    Observable<HttpResult<CommonListBean<ScoreListBean>>> getScoreList(@Body BodyScore bodyScore);

    //5.积分兑换
    @POST("walletCash/drawScore")
    Observable<HttpResult<Object>> getUseScore(@Body BodyUseScore bodyUseScore);

    //6.积分商品列表
    @POST("product/findProductList4OnlyScoreBuy")
    Observable<HttpResult<Object>> getScoreBuyDetail(@Body BodyPListDetail bodyPListDetail);

    //7.积分商品大类列表
    @POST("product/findBroadHeadingList4OnlyScoreBuy")
    Observable<HttpResult<Object>> getScoreBuyList();

    //商品大类列表
    @POST("product/findBroadHeadingList")
    Observable<HttpResult<Object>> getBroadHeadingList(@Body BodyBroad body);

    //8.查询积分商品
    @POST("order/findScoreProduct")
    Observable<HttpResult<ScoreOrderBean>> getScoreProduct(@Body BodyAddOrder body);

    //9.订单确认支付
    @POST("order/ackPay")
    Observable<HttpResult<Object>> orderConfirmPay(@Body BodyConfirmPayBean paymentConfirmBody);

    //10.地址簿--新增地址
    @POST("address/saveAddress")
    Observable<HttpResult<Object>> addAddress(@Body BodyAddAddress addAddress);

    //11.地址簿--删除地址
    @POST("address/removeAddress")
    Observable<HttpResult<Object>> delAddr(@Body BodyAddressId bodyToken);

    //12 地址簿--设置默认地址
    @POST("address/setDefault")
    Observable<HttpResult<Object>> setDefAddr(@Body BodyAddressId bodyToken);

    //13 地址簿--修改地址
    @POST("address/modifyAddress")
    Observable<HttpResult<Object>> updateAddr(@Body BodyUpdateAddr updateAddr);

    //14 地址簿--获取地址列表
    @POST("address/findAddressList")
    Observable<HttpResult<CommonListBean<Address>>> getAddrList(@Body BodyPagination bodyToken);

    //15 订单--订单列表
    @POST("order/findOrderList")
    Observable<HttpResult<Object>> orderList(@Body BodyOrderPagination bodyToken);

    //16 订单--订单详情
    @POST("order/findOrder")
    Observable<HttpResult<OrderDetail>> getOrderDetail(@Body BodyOrderOtherDetail body);

    //17 订单--订单物流追踪
    @POST("order/findExpress")
    Observable<HttpResult<Object>> queryOrderWuliu(@Body BodyExpressQuery body);

    //18 订单--订单删除
    @POST("order/removeOrder")
    Observable<HttpResult<Object>> delOrder(@Body BodyDelOrder body);

    //19 订单--确认支付
    @POST("order/confirmPay")
    Observable<HttpResult<Object>> finishTransferPay(@Body BodyTransferPayCommit body);

    //订单--余额支付
    @POST("order/balancePay")
    Observable<HttpResult<Object>> balancePay(@Body BodyBalancePay body);

    //20 订单运费
    @POST("order/findOrderExpressFee")
    Observable<HttpResult<Object>> getOrderExpressFee(@Body BodyFreight body);

    //21 我的银行卡--查询绑卡列表
    @POST("payBankcard/findPayBankcardList")
    Observable<HttpResult<CommonListBean<BankCardBean>>> getBankCardList(@Body BodyBankCard body);

    //22 我的银行卡--根据卡号查询银行信息
    @POST("userPaymentCard/findBankInfoByCardNo")
    Observable<HttpResult<BankChooseInfo>> getBankInfoByCardNo(@Body BodyBankDetailCard bodyToken);

    //23 开户银行列表
    @POST("openAccountBank/getList")
    Observable<HttpResult<CommonListBean<BankChooseInfo>>> getBankList();

    //24 短信验证
    @POST("card/smsVerification")
    Observable<HttpResult<Object>> smsVerification(@Body BodySmsVerification body);

    //25 支付--生成订单
    @POST("payment/orderGeneration")
    Observable<HttpResult<OrderGenerationResult>> orderGeneration(@Body BodyOrderInfo bodyToken);

    //26 支付--支付确认
    @POST("payment/paymentConfirm")
    Observable<HttpResult<Object>> paymentConfirm(@Body BodyPaymentConfirm paymentConfirmBody);

    //27 我的银行卡--编辑银行卡
    @POST("settlementCard/modifyPerfectBankCard")
    Observable<HttpResult<Object>> modBankCard(@Body BodyUpdateModBank bodyToken);

    //28 我的银行卡--删除银行卡
    @POST("payBankcard/removePayBankcard")
    Observable<HttpResult<Object>> delBankCard(@Body BodyDelBank bodyToken);

    //29 我的银行卡--查询支持的银行卡
    @POST("card/querySupportCards")
    Observable<HttpResult<List<SupportCard>>> querySupportCards();

    //30 我的银行卡--根据卡号查询所属银行
    @POST("userPaymentCard/findBankInfoByCardNo")
    Observable<HttpResult<QueryCard>> queryCardBank(@Body BodyCardNo bodyToken);

    //31 新增团队消息
    @POST("message/saveTeamMessage")
    Observable<HttpResult<Object>> sendTeamMsg(@Body BodySendMsg creater);

    //32. 我的等级信息
    @POST("myLevel/findMyLevelInfo")
    Observable<HttpResult<MemerLisBeanBean>> findMyLevelInfo();

    //33 保存数据推送设置
    @POST("userMgr/modifyPushFlg")
    Observable<HttpResult<Object>> updateDataPush(@Body BodyDataPush bodyToken);

    //34 修改手机号
    @POST("mobileReplace/modifyMobile")
    Observable<HttpResult<Object>> updateMobile(@Body BodyUpdateMobile bodyToken);

    //设置支付密码
    @POST("paypw/setPayPasswd")
    Observable<HttpResult<Object>> setPayPasswd(@Body BodyPayPasswd payPasswdBody);

    //验证支付密码
    @POST("paypw/vertifyPayPasswd")
    Observable<HttpResult<Object>> vertifyPayPasswd(@Body BodyPayPasswd payPasswdBody);

    //修改支付密码
    @POST("paypw/updatePayPasswd")
    Observable<HttpResult<Object>> updatePayPasswd(@Body BodyPayPasswd payPasswdBody);

    //查询支付密码是否存在
    @POST("paypw/queryPayPasswd")
    Observable<HttpResult<Object>> queryPayPasswd(@Body Map map);

    //验证提交的身份证
    @POST("personalInformation/validIdCardNo")
    Observable<HttpResult<ForgetSafePswBean>> validIdCardNo(@Body BodyValididCardNo bodyToken);

    //城市列表
    @POST("district/getCityList")
    Observable<HttpResult<CommonListBean<CityBean>>> getListCity();

    //查询银行列表
    @POST("openAccountBank/getList")
    Observable<HttpResult<CommonListBean<BankInfo>>> getBank();

    //预下单
    @POST("lklPay/preOrder")
    Observable<HttpResult<Object>> preOrder(@Body BodyOrderId bodyOrderId);

    //微信支付
    @POST("wxpay/getSignParam")
    Observable<HttpResult<PayParamsWeixin>> wechatPay(@Body BodyOrderId bodyOrderId);

    //支付宝支付
    @POST("alipay/getSignParam")
    Observable<HttpResult<Object>> aliPay(@Body BodyOrderId bodyOrderId);

    /**
     * OCR识别
     */
    @POST("file/ocr")
    Observable<HttpResult<Object>> ocr(@Body BodyOcr bodyToken);

    /**
     * 用户注销账号
     */
    @POST("userMgr/delUser")
    Observable<HttpResult<Object>> deleteAccount();

    /**
     * 系统设置--问题反馈
     */
    @POST("problemMgr/saveProblemMgr")
    Observable<HttpResult<Object>> submit(@Body BodySubmit body);

    /**
     * 零元购商品
     */
    @POST("order/getZeroBuyProduct")
    Observable<HttpResult<Object>> getZeroBuyProduct(@Body BodyZeroBuyProduct productList);

    //生成订单
    @POST("order/saveOrder")
    Observable<HttpResult<Object>> newOrder(@Body BodyAddOrder BodyToken);

    //快捷下单
    @POST("lklPay/getPreOrderQuickUrl")
    Observable<HttpResult<Object>> quickPay(@Body BodyOrderId BodyToken);

    //分享邀请
    @POST("share/shareInvitation")
    Observable<HttpResult<CommonListBean<ShareBean>>> shareInvitation();

    //分享邀请（v2）
    @POST("share/v2/shareInvitation")
    Observable<HttpResult<CommonListBean<ShareBean>>> shareV2Invitation();

    //分享邀请链接
    @POST("share/findShareInvitationLink")
    Observable<HttpResult<Object>> getArg();

    //我的分摊信息
    @POST("dividendStats/getMyDividendInfo")
    Observable<HttpResult<String>> getMyDividendInfo();

    //分摊大盘信息
    @POST("dividendStats/getDividendLargeMarketInfo")
    Observable<HttpResult<Object>> getDividendLargeMarketInfo();

    //达标列表
    @POST("dividendStats/reachTermList")
    Observable<HttpResult<MyBonusReachTermBean>> reachTermList(@Body BodyReachTerm body);

    //Pos交易流水
    @POST("transactionDetail/findTransactionDetailNew")
    Observable<HttpResult<Object>> getPosJymxInfo(@Body BodyCompanyPosTrade body);

    //Pos交易流水 按条件查询
    @POST("transactionDetail/findTransactionDetailByCondition")
    Observable<HttpResult<Object>> getPosJylsInfo(@Body BodyCompanyPosTrade body);

    /**
     * 大商户申请
     */

    //1.新增大POS商户申请
    @POST("businessApply/addBusinessApply")
    Observable<HttpResult<Object>> addRyxBigPos(@Body BodyAddRyxBigPos body);

    //1.2申请快速大商户
    @POST("businessFastApply/addBusinessFastApply")
    Observable<HttpResult<Object>> addRyxBigPosFast(@Body BodyAddRyxBigPos body);

    //3.根据ID删除申请大商户记录
    @POST("businessApply/deleteBusinessById")
    Observable<HttpResult<Object>> delRyxBigPos(@Body BodyDeleteBigPos body);

    //4.根据ID更新大商户数据
    @POST("businessApply/updateBusiness")
    Observable<HttpResult<Object>> updateBusiness(@Body BodyAddRyxBigPos body);

    /**
     * Update call for the fast application flow, matching the way updateBusiness pairs with
     * addRyxBigPos. addRyxBigPos, addRyxBigPosFast, updateBusiness and this method all take the
     * same BodyAddRyxBigPos type. A form object filled in for a fast application can therefore be
     * sent here unchanged for an update, and only the path separates creating from updating. A
     * change to BodyAddRyxBigPos alters the request of all four calls at once.
     */
    @POST("businessFastApply/updateBusinessFast")
    Observable<HttpResult<Object>> updateBusinessFast(@Body BodyAddRyxBigPos body);

    //5.查询大POS商户申请列表
    @POST("businessApply/getBigPosRegistrationRecordList")
    Observable<HttpResult<Object>> getBigPosList(@Body BodyBigPosList body);

    /**
     * Posts to the same path as getBigPosList but accepts any object as the body. The converter
     * serializes whatever the caller passes, such as a map or another bean, and nothing checks at
     * compile time that its fields match those BodyBigPosList carries for the same path. Because
     * the reply is typed as Object, the caller receives the converter's untyped structure and has
     * to pick fields out of it itself.
     */
    @POST("businessApply/getBigPosRegistrationRecordList")
    Observable<HttpResult<Object>> getBigPosListNew(@Body Object body);

    //9.查询大POS商户区域接口 根据地域名称查询对应机具【区县级别】
    @POST("riskManagement/getAreaLimitReallyList")
    Observable<HttpResult<Object>> checkBigposArea(@Body BodyCheckBigPosArea body);

    //11.商户入网自注册
    @POST("businessSelfApply/addBigPosBusinessSelfApply")
    Observable<HttpResult<Object>> addCompanyBySelf(@Body BodyAddCompanyBySelf body);

    //11.商户自注册修改
    @POST("businessSelfApply/updateBigPosBusinessSelfApply")
    Observable<HttpResult<Object>> updateCompanyBySelf(@Body BodyUpdateCompanyBySelf body);

    //14.查询申请状态-商户名称查询
    @POST("businessSelfApply/selectBusinessStatus")
    Observable<HttpResult<Object>> findStatus(@Body BodyFindStatus body);

    //18.获取所有省级地域信息列表
    @POST("riskManagement/getAllAreaInfo")
    Observable<HttpResult<Object>> getProvincialAreas();

    //19.查询所属激活商户号
    @POST("businessSelfApply/selectSubMerchant")
    Observable<HttpResult<CommonListBean<SubmerchantNumberBean>>> getSubMerchantNumber(@Body BodySubNum body);

    //22.删除自营POS申请记录
    @POST("businessSelfApply/delBigPosSelfApplyOpened")
    Observable<HttpResult<Object>> delSelfRegPos(@Body BodyDeleteSelfRegPos body);

    //23.校验机具激活商户类型
    @POST("businessApply/checkDeviceTypeByNum")
    Observable<HttpResult<Object>> getCheckDeviceNum(@Body BodyMerChantNumber body);

    //25.返现明细
    @POST("agentExpectProfit/getCashBackDetails")
    Observable<HttpResult<CommonListBean<ProfitSnBean>>> getCashBackDetails(@Body BodyProfitSn body);

    //26.代理展业激活信息获取
    @POST("agentTodayActivate/getTerminalActivateInfo")
    Observable<HttpResult<TerminalManageBean>> getTerminalManageNum();

    //29.代办商展业机具分润标准信息
    @POST("deviceAllocate/getCashbackStandardByOrderIdAndNum")
    Observable<HttpResult<CommonListBean<CashBackStandardBean>>> getCashBackStandard(@Body BodyCashBackStandard body);

    //返现标准明细列表
    @POST("cashBackSummary/getCashBackStandardDetailList")
    Observable<HttpResult<Object>> getDbDetail(@Body BodyDbSearchDetail body);

    //返现标准汇总
    @POST("cashBackSummary/getCashBackStandardInfo")
    Observable<HttpResult<Object>> getDbList(@Body BodyPagination body);

    //30.展业商户流水
    @POST("transactionDetail/getTransactionList")
    Observable<HttpResult<Object>> getPosJymx(@Body BodyCompanyPosTrade body);

    //30.统计机具交易总额
    @POST("transactionDetail/getDeviceTradeTotal")
    Observable<HttpResult<Object>> getBposSumJe(@Body BodyPossSunJe body);

    //30.统计机具交易总额
    @POST("transactionDetail/getDeviceTradeTotal")
    Observable<HttpResult<Object>> getMposSumJe(@Body BodyPossSunJe body);

    //按机具号统计交易总额
    @POST("transactionDetail/findDeviceTradeTotalByDeviceNum")
    Observable<HttpResult<CommonListBean<TransactionMoneyBean>>> getAllTransactionMoney(@Body BodyTerminal body);

    //31.商户解绑
    @POST("businessUnbind/addUnbindInfo")
    Observable<HttpResult<Object>> commitUnBindInfo(@Body BodyMerchantUnBind body);

    //33.发送解绑短信
    @POST("businessUnbind/sendUnbindMsg")
    Observable<HttpResult<Object>> sendUnbindMsg(@Body BodyMerchantUnBind body);

    //37.获取机具解绑详情
    @POST("businessUnbind/getUnbindDeviceInfo")
    Observable<HttpResult<MerchantUnBindBean>> getUnbindDeviceInfo(@Body BodyMerchantUnBind body);

    //28.展业机具激活信息获取
    @POST("terminalActivate/getMposActivateList")
    Observable<HttpResult<Object>> getPosJhList(@Body BodyPosJhList handler);

    //机具激活登记
    @POST("terminalActivate/addTerminalActivate")
    Observable<HttpResult<Object>> posReg(@Body BodyAddCompany body);

    //修改机具激活登记
    @POST("terminalActivate/updateTerminalActivate")
    Observable<HttpResult<Object>> updaatePosReg(@Body BodyUpdateCompany body);

    //删除机具激活登记
    @POST("terminalActivate/deleteTerminalActivate")
    Observable<HttpResult<Object>> delPosReg(@Body BodyDeleteMpos body);

    //企业信息查询
    @POST("enterprise/selectEnterpriseInfoByUserId")
    Observable<HttpResult<EnterpriseAuthBean>> getEnterprise();

    //25.企业信息新增
    @POST("enterprise/saveEnterpriseInfo")
    Observable<HttpResult<Object>> addEnterprise(@Body BodyAddEnterPrise handler);

    //新增银行卡时保存信息接口
    @POST("payBankcard/savePayBankcard")
    Observable<HttpResult<Object>> addPayBankcard(@Body BodyAddBankCard bodyAddBankCard);

    //获取验证码-支付接口开通
    @POST("lklPay/getSmsForPay")
    Observable<HttpResult<String>> smsSendCodeForPay(@Body BodySendCodeForPay body);

    //获取验证码-支付接口签约
    @POST("lklPay/getSmsForSign")
    Observable<HttpResult<String>> smsSendCodeForSign(@Body BodySendCodeForSign body);

    //支付接口开通
    @POST("lklPay/signup")
    Observable<HttpResult<Object>> bindCard(@Body BodyBindCard body);

    //解绑银行卡
    @POST("lklPay/untieCard")
    Observable<HttpResult<Object>> untiedUserCard(@Body BodyUnCard body);

    //支付提交
    @POST("lklPay/paymentCommit")
    Observable<HttpResult<Object>> confirmPay(@Body BodyConfirmPay body);

    //支付宝预下单
    @POST("lklPay/preOrderAliPay")
    Observable<HttpResult<Object>> aliPayByLKL(@Body BodyOrderId body);

    //获取钱包余额
    @POST("walletCash/findWalletCash")
    Observable<HttpResult<Jsje>> getJsje();

    //提交提现申请
    @POST("walletCash/applyMoney")
    Observable<HttpResult<Object>> submitJsje(@Body BodySumbitJS body);

    //提交提现申请-企业用户专属接口
    @POST("walletCash/applyMoneyForEnterprise")
    Observable<HttpResult<Object>> submitCompany(@Body BodySumbitCompany body);

    //企业用户-提现页面-保存签名信息
    @POST("walletCash/signcontract")
    Observable<HttpResult<Object>> submitSignData();

    //收益记录列表
    @POST("walletCash/findWalletCashInList")
    Observable<HttpResult<Object>> getMoneyInList(@Body BodyPagination body);

    //提现记录列表
    @POST("walletCash/findWalletCashOutList")
    Observable<HttpResult<Object>> getMoneyOutList(@Body BodyPagination body);

    //获取分摊详情
    @POST("dividendStats/getDividendInfo")
    Observable<HttpResult<BonusHomeBean>> getDividendStatsInfo(@Body BodyBonus bodyBonus);

    @POST("merchandise/findShoppingCart")
    Observable<HttpResult<CommonListBean<ShoppingCard>>> getShoppingCart();

    //删除购物车商品
    @POST("merchandise/deleteMerchandise")
    Observable<HttpResult<Object>> removeMerchandise(@Body BodyRemoveShoppingCart body);

    //添加购物车
    @POST("merchandise/addShoppingCart")
    Observable<HttpResult<Object>> joinShoppingCart(@Body BodyJoinShoppingCart body);

    //修改商品数量 -1
    @POST("merchandise/reduceQuantity")
    Observable<HttpResult<Object>> subtractQuantity(@Body BodyShoppingCartCount body);

    //修改商品数量 +1
    @POST("merchandise/addQuantity")
    Observable<HttpResult<Object>> plusQuantity(@Body BodyShoppingCartCount body);

    //商品列表
    @POST("merchandise/findMerchandiseList4App")
    Observable<HttpResult<CommonListBean<MerchandiseList>>> merchandiseList(@Body BodyMerchandiseList body);

    //根据商品ID查询商品详情
    @POST("merchandise/findMerchandiseInfo4App")
    Observable<HttpResult<MerchandiseDetail>> getMerchandiseDetail(@Body BodyId body);

    //商品下单
    @POST("order/saveMerchandiseOrder")
    Observable<HttpResult<Object>> wlNewOrder(@Body BodyMaterialOrder body);

    //查询商品类型
    @POST("product/findShowTypeList")
    Observable<HttpResult<CommonListBean<ShowTypeListBean>>> getShowTypeList();

    //查询商品订单
    @POST("order/findMerchandiseOrder")
    Observable<HttpResult<OrderDetailMerchdise>> getMerchandiseOrder(@Body BodyOrderDetail body);

    //获取-新预计收益
    @POST("agentExpectProfit/getExpectRevenue")
    Observable<HttpResult<MyIncome>> getMyIncome();

    //获取-商品类型列表
    @POST("product/findProductTypeList4App")
    Observable<HttpResult<Object>> pList();

    //获取-商品详情
    @POST("product/findProductInfo4App")
    Observable<HttpResult<Object>> pListDetail(@Body BodyPListDetail bodyToken);

    //查询收益明细
    @POST("agentAdvanceProfit/getAdvanceIncomeInfo")
    Observable<HttpResult<CommonListBean<YzsyDetailBean>>> getYzsyDetail(@Body BodyYzsyDetail body);

    //收益列表
    @POST("agentAdvanceProfit/getAdvanceIncomeList")
    Observable<HttpResult<Object>> getReadyYzsy();

    //急需关注 -->字段查询
    @POST("urgentAttention/findUrgentAttentionType")
    Observable<HttpResult<CommonListBean<UrgentAttentionBean>>> getUrgentAttentionList();

    //急需关注 -->详情查询
    @POST("urgentAttention/findUrgentAttentionByType")
    Observable<HttpResult<CommonListBean<List<UrgentAttentionDetailBean>>>> getUrgentAttentionDetail(@Body BodyUrgentAttention body);

    //推广商品列表
    @POST("messageSpread/findMessageSpreadList")
    Observable<HttpResult<CommonListBean<ProductPromotionBean>>> getPromotionData(@Body BodyPromotion bodyPaging);

    //推广商品分享量自增
    @POST("messageSpread/modifyShareCount")
    Observable<HttpResult<Object>> updateShareCount(@Body BodyPromotion bodyShareCount);

    //所有信息类型List
    @POST("messageSpread/findTypeList")
    Observable<HttpResult<CommonListBean<CommonDataBean>>> getTypeList();

    //首页条件查询参数
    @POST("configure/selectParamByType")
    Observable<HttpResult<CommonListBean<CommonSearchParamsBean>>> getSearchParamList(@Body BodySearchParam bodySearchParam);

    //优惠券列表
    @POST("voucher/findVoucherList")
    Observable<HttpResult<CommonListBean<CouponBean>>> getVoucherList(@Body BodyCoupon body);

    //预开发票
    @POST("beforehandInvoice/addPreInvoice")
    Observable<HttpResult<Object>> addBefInvoice(@Body BodyBefInvoice body);

    //预开发票列表
    @POST("billMgr/getPreInvoiceList")
    Observable<HttpResult<CommonListBean<InvoiceListBean>>> getListPage(@Body BodyInvoiceList body);

    /**
     * 业绩统计
     */

    //月业绩列表
    @POST("agentStats/getMonthPerformanceList")
    Observable<HttpResult<CommonListBean<List<PerformanceDetailNew>>>> getMonthListNew(@Body BodyUserId body);

    //日业绩列表
    @POST("agentStats/getDayPerformanceList")
    Observable<HttpResult<CommonListBean<List<PerformanceDetailNew>>>> getXpRbNew(@Body BodyUserId body);

    //日业绩列表（旧）
    @POST("agentStatsOld/getAgentStatsDayList")
    Observable<HttpResult<CommonListBean<PerformanceDetail>>> getXpRb(@Body BodyUserId body);

    //代理业绩统计
    @POST("agentStats/getAgentStatsList")
    Observable<HttpResult<Performance>> getPreMonth();

    //其他业绩月列表
    @POST("agentStatsOther/getMonthPerformanceList")
    Observable<HttpResult<Object>> getApplyCardEarningsByMonth(@Body BodyUserId body);

    //表单接口，按fcode区分业务
    @FormUrlEncoded
    @POST("AppMain")
    Observable<HttpResult<ListPerformanceDetail>> getBfrList(@Field("fcode") String fcode, @Field("userId") String userId,
            @Field("curmonth") String curmonth, @Field("curPage") int curPage);

    /**
     * Like every AppMain method, this sends a form-encoded POST in which fcode selects the server
     * operation. Retrofit rejects a FormUrlEncoded method that has no Field parameter, and it
     * leaves out any Field whose value is null, so a null fcode sends only curPage. curPage is an
     * int written as decimal text, so page 3 goes out as curPage=3. This method and getHysh have
     * the same parameters and the same response type, so the two requests differ only in the fcode
     * each caller supplies.
     */
    @FormUrlEncoded
    @POST("AppMain")
    Observable<HttpResult<List<Customer>>> getCmsh(@Field("fcode") String fcode, @Field("curPage") int curPage);

    /**
     * Same form shape as getCmsh, but the reply is decoded into a single PerformanceCacheModel
     * instead of a list. The converter applies that target type whatever fcode is passed. The
     * caller therefore has to send an fcode whose reply actually has that model's shape, because
     * this declaration does not tie the code and the type together.
     */
    @FormUrlEncoded
    @POST("AppMain")
    Observable<HttpResult<PerformanceCacheModel>> getDaiyList(@Field("fcode") String fcode, @Field("curPage") int curPage);

    /**
     * Declared field for field like getCmsh and decoded into the same List of Customer. Editing
     * the form fields or the response type of one of these two methods leaves the other with the
     * old request or decoding shape unless it is edited too.
     */
    @FormUrlEncoded
    @POST("AppMain")
    Observable<HttpResult<List<Customer>>> getHysh(@Field("fcode") String fcode, @Field("curPage") int curPage);

    /**
     * Decodes the AppMain reply into ListGoods. Unlike getBfrList, this form call sends no userId
     * or curmonth, so only fcode and curPage reach the server. Any per-user filtering therefore
     * has to come from something outside these two fields.
     */
    @FormUrlEncoded
    @POST("AppMain")
    Observable<HttpResult<ListGoods>> getWlList(@Field("fcode") String fcode, @Field("curPage") int curPage);

    /**
     * 循环送机具
     */

    //循环送机具信息
    @POST("circleDeliveryRxs/selectCircleDeliveryInfo")
    Observable<HttpResult<List<LoopPosBean>>> getLoopPos();

    //按机具类型查询循环送数量
    @POST("circleDeliveryRxs/selectCircleDelivery")
    Observable<HttpResult<PosLoop>> getPosLoopNum(@Body BodyDeviceType body);

    //兑换记录
    @POST("circleDeliveryRxs/getExchangedRecordList")
    Observable<HttpResult<List<PosLoopDetail>>> getPosLoopDetail(@Body BodyPosLoop body);

    //兑换记录
    @POST("circleDeliveryRxs/getExchangedRecordList")
    Observable<HttpResult<List<ExchangeRecordBean>>> queryExchangeRecord(@Body BodyExchangeRecord body);

    //提交循环送
    @POST("circleDeliveryRxs/getOrUpdateCircleDeliveryRxs")
    Observable<HttpResult<Object>> submitPosLoop(@Body BodySubmitPos body);

    //终端转换
    @POST("circleDeliveryRxs/transformCircleDelivery")
    Observable<HttpResult<Object>> terminalConvert(@Body BodySubmitPos body);

    /**
     * 四、银行机具分配相关接口
     */

    //查询终端查询参数
    @POST("deviceAllocate/getTerminalQueryParam")
    Observable<HttpResult<TerminalParamsBean>> getConditionParams();

    //查询【我发放POS机】列表
    //查询【我收到POS机】列表
    @POST("deviceAllocate/getAllDeviceAllocateByType")
    Observable<HttpResult<CommonListBean<TerminalQueryBean>>> queryTerminal(@Body BodyTerminalQuery body);

    /***************************************************************发机具相关************************************************************/
    //礼包类型
    @POST("deviceAllocate/selectPackTypeByHaving")
    Observable<HttpResult<CommonListBean<GiftTypeBean>>> getGiftType();

    //按申请单与数量查询终端
    @POST("deviceAllocate/getDeviceListByDarIdAndNum")
    Observable<HttpResult<CommonListBean<ChooseTerminalBean>>> getChooseTerminalList(@Body BodyChooseTerminal body);

    //根据申请单号查看明细
    @POST("deviceAllocate/getRecordDetailList")
    Observable<HttpResult<Object>> getChooseTransferRecordList(@Body BodyChooseTransferRecord body);

    //终端查询--选择查询参数列表（终端调拨查询）
    @POST("deviceAllocate/getTerminalQueryParam")
    Observable<HttpResult<TerminalSearchParamsBean>> getTerminalSearchParams();

    //终端详情
    @POST("deviceAllocate/getDeviceDetailInfo")
    Observable<HttpResult<TerminalDetailBean>> getTerminalDetail(@Body BodyTerminalDetail body);

    //调拨/替换
    @POST("deviceAllocate/allocateDeviceByDeviceNumList")
    Observable<HttpResult<Object>> transferTerminal(@Body BodyTransfer body);

    //【我发放POS机】列表(访问接口)
    @POST("deviceAllocate/getMySendDevice")
    Observable<HttpResult<CommonListBean<TransferRecordBean>>> getMySendRecord(@Body BodyTransferRecord body);

    //【我发放POS机】列表(详情接口)
    @POST("deviceAllocate/getDeviceAllocateDetailInfo")
    Observable<HttpResult<Object>> getTransferDetail(@Body BodyTransferRecord body);

    //【我收到POS机】列表(访问接口)
    @POST("deviceAllocate/getMyReceiveDevice")
    Observable<HttpResult<CommonListBean<TransferRecordBean>>> getMyReceiveRecord(@Body BodyTransferRecord body);

    //【批量撤回机具】(获取数据)
    @POST("deviceAllocate/getAllocateDeviceByDarId")
    Observable<HttpResult<CommonListBean<ChooseTerminalBean>>> getTerminalBackList(@Body BodyChooseTerminal body);

    //【批量撤回机具】(提交数据)
    @POST("deviceAllocate/backAllocate")
    Observable<HttpResult<Object>> terminalTransferBack(@Body BodyTransferBack body);
    /***************************************************************发机具相关************************************************************/


    /***************************************************************收款相关************************************************************/
    //收款渠道
    @POST("payWay/findAll")
    Observable<HttpResult<CommonListBean<PayTypeBean>>> getPayType(@Body BodyPayAll payAll);

    //收款渠道详情
    @POST("payWay/getPayInfoByNameEn")
    Observable<HttpResult<TransferPayInfoBean>> getTransferPayInfo(@Body BodyTransferPay body);

    /***************************************************************收款相关************************************************************/

    //我的等级
    @POST("myLevel/v1/findMyLevelInfo")
    Observable<HttpResult<MyLevelBean>> getMyLevelData(@Body BodyLevelData bodyLevelData);

    //本月预计分润
    @POST("agentExpectProfit/getMonthExpectProfit")
    Observable<HttpResult<ProfitBean>> getMyProfit();

    //历史分润
    @POST("agentExpectProfit/getMonthHistoryProfit")
    Observable<HttpResult<CommonListBean<HistoryProfitBean>>> getHistoryProfit();

    //服务商信息
    @POST("serviceProvider/getServiceProviderInfo")
    Observable<HttpResult<TeamMember>> getServiceProviderInfo();

    //服务商列表
    @POST("serviceProvider/findProviderList")
    Observable<HttpResult<CommonListBean<ChooseServiceProviderBean>>> getServiceProvider(@Body BodyChooseServiceProvider body);

    //地址簿好友列表(服务商)
    @POST("serviceProvider/findAddressBookList")
    Observable<HttpResult<Object>> getTeamWithSearchSort(@Body BodyAddressBookList body);

    //获取排序类型
    @POST("serviceProvider/getSortType")
    Observable<HttpResult<CommonListBean<SortTypeBean>>> getSortType();

    //还款计划
    @POST("agentAdvanceProfit/getRepaymentSchedule")
    Observable<HttpResult<CommonListBean<PayPlanBean>>> getPayPlan(@Body BodyRate body);

    //垫付还款概览
    @POST("agentAdvanceProfit/getAdvanceRepaymentOverview")
    Observable<HttpResult<BillDetailBean>> getBillDetailData();

    //【提交】申请提前垫付
    @POST("agentAdvanceProfit/applyForAdvanceIncome")
    Observable<HttpResult<Object>> applyAdvanceProfit(@Body BodyApplyAdvanceProfit body);

    //【获取申请记录】提前垫付
    @POST("agentAdvanceProfit/getApplicationRecordList")
    Observable<HttpResult<Object>> getApplyRecordList(@Body BodyPagination body);

    //【查询待还分期】申请垫付记录
    @POST("agentAdvanceProfit/getRemainingInstalmentsList")
    Observable<HttpResult<Object>> getRemainingStagingList(@Body BodyRemainingStaging body);

    //【查询详情】申请垫付记录
    @POST("agentAdvanceProfit/getApplicationRecordDetailList")
    Observable<HttpResult<Object>> getRemainingStagingDetail(@Body BodyStagingDetail body);

    //可申请额度
    @POST("agentAdvanceProfit/getAdvanceLine")
    Observable<HttpResult<ReadyYzsyBean>> getReadYzsy();

    //【历史垫付】账单信息列表
    @POST("agentAdvanceProfit/getAdvanceDeductedList")
    Observable<HttpResult<Object>> getHistoryBillList(@Body BodyPagination body);

    //【历史垫付】账单流水明细
    @POST("agentAdvanceProfit/getAdvanceDeductedDetailList")
    Observable<HttpResult<Object>> getHistoryBillDetailList(@Body BodyHistoryBillDetail body);

    //【待还垫付】账单信息
    @POST("agentAdvanceProfit/getOutstandingAmountMonthList")
    Observable<HttpResult<Object>> getWaitRepaymentList(@Body BodyWaitRepayment body);

    //查询收款银行卡信息
    @POST("payBankcard/findReceiveBankcard")
    Observable<HttpResult<TargetBankBean>> getTransferInBankInfo();

}

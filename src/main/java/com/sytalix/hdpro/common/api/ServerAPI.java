package com.sytalix.hdpro.common.api;

import com.sytalix.hdpro.common.model.AppInfo;
import com.sytalix.hdpro.common.model.CommonListBean;
import com.sytalix.hdpro.tabfirst.model.FeeRate;
import com.sytalix.hdpro.tabfirst.model.ImportantMsgBean;
import com.sytalix.hdpro.tabfirst.model.body.BodySendCode;
import com.sytalix.hdpro.tabfour.login.model.User;
import com.sytalix.hdpro.tabfour.login.model.body.BodyForgetPassword;
import com.sytalix.hdpro.tabfour.login.model.body.BodyLogin;
import com.sytalix.hdpro.tabfour.login.model.body.BodyOneLogin;
import com.sytalix.hdpro.tabfour.login.model.body.BodyRegist;
import com.sytalix.hdpro.tabfour.message.model.Message;
import com.sytalix.hdpro.tabfour.model.body.BodyCheckVersion;
import com.sytalix.hdpro.tabfour.model.body.BodyMessageId;
import com.sytalix.hdpro.tabfour.model.body.BodyMessageList;
import com.sytalix.hdpro.tabfour.model.body.BodyRealNameProfile;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import com.sytalix.hdpro.main.model.BankNetInfo;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 登录注册、消息、上传等通用接口（其余业务接口见 ServerAPI_admin）。
 */
public interface ServerAPI {

    /**
     * 一、登录注册
     */

    //账号密码登录，返回 {data, sign}
    @POST("user/login")
    Observable<HttpResult<Object>> login(@Body BodyLogin body);

    //一键登录，返回 {data, sign}
    @POST("user/oneLogin")
    Observable<HttpResult<Object>> oneLogin(@Body BodyOneLogin body);

    //注册
    @POST("user/register")
    Observable<HttpResult<Object>> register(@Body BodyRegist body);

    //找回密码
    @POST("user/findPassword")
    Observable<HttpResult<Object>> findPassword(@Body BodyForgetPassword body);

    //退出登录
    @POST("user/logout")
    Observable<HttpResult<Object>> logout();

    //发送短信验证码
    @POST("sms/sendCode")
    Observable<HttpResult<Object>> smsSendCode(@Body BodySendCode body);

    /**
     * 二、通用
     */

    //协议地址
    @POST("agreement/findAgreementList")
    Observable<HttpResult<Object>> getAgreementList();

    //版本更新信息
    @POST("versionMgr/findAppInfo")
    Observable<HttpResult<AppInfo>> getAppInfo(@Body BodyCheckVersion body);

    //文件上传，返回 {name}
    @Multipart
    @POST("file/upload")
    Observable<HttpResult<Object>> upload(@Part("type") RequestBody type, @Part MultipartBody.Part file);

    //配置参数（积分兑换）
    @POST("configure/findConfigureParamList")
    Observable<HttpResult<Object>> getConfigureParamList();

    /**
     * 三、个人信息
     */

    //修改头像
    @POST("personalInformation/modifyAvatar")
    Observable<HttpResult<User>> updateAvatar(@Body Map<String, String> body);

    //保存实名认证资料
    @POST("personalInformation/saveRealNameProfile")
    Observable<HttpResult<Object>> saveRealNameProfile(@Body BodyRealNameProfile body);

    //账户费率列表
    @POST("rate/findAccountRateList")
    Observable<HttpResult<List<FeeRate>>> getAccountRateList();

    /**
     * 四、消息
     */

    //未读消息数，返回 {count}
    @POST("message/findUnreadCount")
    Observable<HttpResult<Object>> unReadMessage();

    //未读重要消息
    @POST("message/findImportantMessage")
    Observable<HttpResult<ImportantMsgBean>> getUnreadPointMsg();

    //消息类型列表
    @POST("message/findMessageTypeList")
    Observable<HttpResult<Object>> getMessageTypeList();

    //消息分页列表
    @POST("message/findMessageList")
    Observable<HttpResult<CommonListBean<Message>>> getMessagesByPage(@Body BodyMessageList body);

    //消息详情
    @POST("message/findMessageDetail")
    Observable<HttpResult<Object>> getMessageDetail(@Body BodyMessageId body);

    //删除消息
    @POST("message/removeMessage")
    Observable<HttpResult<Object>> deleteMessageById(@Body BodyMessageId body);

    //清空消息
    @POST("message/removeAllMessage")
    Observable<HttpResult<Object>> clearAllMessage();

    //开户支行列表（按省市与开户银行）
    @POST("openAccountBank/getBankNetList")
    Observable<HttpResult<CommonListBean<BankNetInfo>>> getBankNetList(@Body Map<String, String> body);
}

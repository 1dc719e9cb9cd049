/*
 * Builds one shared Retrofit setup and exposes each server endpoint as an Observable. Each
 * endpoint method delegates to one of two Retrofit interfaces, admin or api. It passes the result
 * through call, which subscribes on the io scheduler and maps transport failures and non-"200"
 * codes to ApiException. call emits only the data, on the main thread. Methods typed Object go
 * through callAny, which first replaces null data with an empty JSONObject so onNext still fires.
 * The singleton is created lazily from the application context, and each request reads the current
 * token from AppSession when it is sent.
 */
package com.sytalix.hdpro.common.api;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.libray.basetools.BaseAppContext;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.model.AppInfo;
import com.sytalix.hdpro.common.model.BodyOcr;
import com.sytalix.hdpro.common.model.BodyPagination;
import com.sytalix.hdpro.common.model.CommonListBean;
import com.sytalix.hdpro.tabfirst.bonus.model.MyBonusReachTermBean;
import com.sytalix.hdpro.tabfirst.model.ActivityList;
import com.sytalix.hdpro.tabfirst.model.BankCardBean;
import com.sytalix.hdpro.tabfirst.model.BillDetailBean;
import com.sytalix.hdpro.tabfirst.model.BonusHomeBean;
import com.sytalix.hdpro.tabfirst.model.ChooseServiceProviderBean;
import com.sytalix.hdpro.tabfirst.model.CommonSearchParamsBean;
import com.sytalix.hdpro.tabfirst.model.DialogBean;
import com.sytalix.hdpro.tabfirst.model.FeeRate;
import com.sytalix.hdpro.tabfirst.model.GiftTypeBean;
import com.sytalix.hdpro.tabfirst.model.HomeBean;
import com.sytalix.hdpro.tabfirst.model.ImportantMsgBean;
import com.sytalix.hdpro.tabfirst.model.Jsje;
import com.sytalix.hdpro.tabfirst.model.EnterpriseAuthBean;
import com.sytalix.hdpro.tabfirst.model.InvoiceListBean;
import com.sytalix.hdpro.tabfirst.model.ReadyYzsyBean;
import com.sytalix.hdpro.tabfirst.model.body.BodyAddEnterPrise;
import com.sytalix.hdpro.tabfirst.model.body.BodyApplyAdvanceProfit;
import com.sytalix.hdpro.tabfirst.model.body.BodyInvoiceList;
import com.sytalix.hdpro.tabfirst.model.MerchandiseList;
import com.sytalix.hdpro.tabfirst.model.OrderDetail;
import com.sytalix.hdpro.tabfirst.model.PayTypeBean;
import com.sytalix.hdpro.tabfirst.model.ProductPromotionBean;
import com.sytalix.hdpro.tabfirst.model.ScoreOrderBean;
import com.sytalix.hdpro.tabfirst.model.ShareBean;
import com.sytalix.hdpro.tabfirst.model.Customer;
import com.sytalix.hdpro.tabfirst.model.PosLoopDetail;
import com.sytalix.hdpro.tabfirst.model.body.BodyPosLoop;
import com.sytalix.hdpro.tabfirst.model.ShowTypeListBean;
import com.sytalix.hdpro.tabfirst.model.TerminalDetailBean;
import com.sytalix.hdpro.tabfirst.model.TerminalManageBean;
import com.sytalix.hdpro.tabfirst.model.TerminalParamsBean;
import com.sytalix.hdpro.tabfirst.model.TerminalQueryBean;
import com.sytalix.hdpro.tabfirst.model.TransferRecordBean;
import com.sytalix.hdpro.tabfirst.model.body.BodyAddCompany;
import com.sytalix.hdpro.tabfirst.model.body.BodyAddCompanyBySelf;
import com.sytalix.hdpro.tabfirst.model.body.BodyAddOrder;
import com.sytalix.hdpro.tabfirst.model.body.BodyApplyRecord;
import com.sytalix.hdpro.tabfirst.model.body.BodyBalancePay;
import com.sytalix.hdpro.tabfirst.model.body.BodyBankCard;
import com.sytalix.hdpro.tabfirst.model.body.BodyBefInvoice;
import com.sytalix.hdpro.tabfirst.model.body.BodyBigPosList;
import com.sytalix.hdpro.tabfirst.model.body.BodyBonus;
import com.sytalix.hdpro.tabfirst.model.body.BodyBroad;
import com.sytalix.hdpro.tabfirst.model.body.BodyChooseServiceProvider;
import com.sytalix.hdpro.tabfirst.model.body.BodyChooseTransferRecord;
import com.sytalix.hdpro.tabfirst.model.body.BodyCompanyPosTrade;
import com.sytalix.hdpro.tabfirst.model.body.BodyConfirmPay;
import com.sytalix.hdpro.tabfirst.model.body.BodyDbSearchDetail;
import com.sytalix.hdpro.tabfirst.model.body.BodyDelBank;
import com.sytalix.hdpro.tabfirst.model.body.BodyDeleteSelfRegPos;
import com.sytalix.hdpro.tabfirst.model.body.BodyDialog;
import com.sytalix.hdpro.tabfirst.model.body.BodyFreight;
import com.sytalix.hdpro.tabfirst.model.body.BodyHistoryBillDetail;
import com.sytalix.hdpro.tabfirst.model.body.BodyLevelData;
import com.sytalix.hdpro.tabfirst.model.body.BodyMerchandiseList;
import com.sytalix.hdpro.tabfirst.model.body.BodyOrderId;
import com.sytalix.hdpro.tabfirst.model.body.BodyPListDetail;
import com.sytalix.hdpro.tabfirst.model.body.BodyPayAll;
import com.sytalix.hdpro.tabfirst.model.body.BodyPosJhList;
import com.sytalix.hdpro.tabfirst.model.body.BodyPossSunJe;
import com.sytalix.hdpro.tabfirst.model.body.BodyProfitSn;
import com.sytalix.hdpro.tabfirst.model.body.BodyPromotion;
import com.sytalix.hdpro.tabfirst.model.body.BodyReachTerm;
import com.sytalix.hdpro.tabfirst.model.body.BodyRemainingStaging;
import com.sytalix.hdpro.tabfirst.model.body.BodySearchParam;
import com.sytalix.hdpro.tabfirst.model.body.BodySendCode;
import com.sytalix.hdpro.tabfirst.model.body.BodyAddBankCard;
import com.sytalix.hdpro.tabfirst.model.body.BodySendCodeForPay;
import com.sytalix.hdpro.tabfirst.model.body.BodyStagingDetail;
import com.sytalix.hdpro.tabfirst.model.body.BodySumbitCompany;
import com.sytalix.hdpro.tabfirst.model.body.BodySumbitJS;
import com.sytalix.hdpro.tabfirst.model.body.BodyTerminalDetail;
import com.sytalix.hdpro.tabfirst.model.body.BodyTerminalQuery;
import com.sytalix.hdpro.tabfirst.model.body.BodyTransferRecord;
import com.sytalix.hdpro.tabfirst.model.body.BodyTransfer;
import com.sytalix.hdpro.tabfirst.model.body.BodyTransferBack;
import com.sytalix.hdpro.tabfirst.model.body.BodyChooseTerminal;
import com.sytalix.hdpro.tabfirst.model.body.BodyCashBackStandard;
import com.sytalix.hdpro.tabfirst.model.ChooseTerminalBean;
import com.sytalix.hdpro.tabfirst.model.CashBackStandardBean;
import com.sytalix.hdpro.tabfirst.model.body.BodyUpdateCompany;
import com.sytalix.hdpro.tabfirst.model.body.BodyWaitRepayment;
import com.sytalix.hdpro.tabfirst.model.body.BodyZeroBuyProduct;
import com.sytalix.hdpro.tabfirst.model.body.CommonDataBean;
import com.sytalix.hdpro.tabfirst.urgentattention.model.UrgentAttentionBean;
import com.sytalix.hdpro.tabfirst.urgentattention.model.UrgentAttentionDetailBean;
import com.sytalix.hdpro.tabfirst.urgentattention.model.body.BodyUrgentAttention;
import com.sytalix.hdpro.tabfour.address.model.Address;
import com.sytalix.hdpro.tabfour.bankcard.model.body.BodyPayPasswd;
import com.sytalix.hdpro.tabfour.bankcard.model.body.BodyUnCard;
import com.sytalix.hdpro.tabfour.login.model.User;
import com.sytalix.hdpro.tabfour.login.model.body.BodyForgetPassword;
import com.sytalix.hdpro.tabfour.login.model.body.BodyLogin;
import com.sytalix.hdpro.tabfour.login.model.body.BodyOneLogin;
import com.sytalix.hdpro.tabfour.login.model.body.BodyRegist;
import com.sytalix.hdpro.tabfour.message.model.Message;
import com.sytalix.hdpro.tabfour.model.BodyFrozenScore;
import com.sytalix.hdpro.tabfour.model.HistoryProfitBean;
import com.sytalix.hdpro.tabfour.model.MemerLisBeanBean;
import com.sytalix.hdpro.tabfour.model.MyLevelBean;
import com.sytalix.hdpro.tabfour.model.ProfitBean;
import com.sytalix.hdpro.tabfour.model.ProfitSnBean;
import com.sytalix.hdpro.tabfour.model.FrozenScoreListBean;
import com.sytalix.hdpro.tabfirst.model.BankChooseInfo;
import com.sytalix.hdpro.tabfour.address.model.CityBean;
import com.sytalix.hdpro.main.model.BankNetInfo;
import com.sytalix.hdpro.tabfour.model.ScoreListBean;
import com.sytalix.hdpro.tabfour.model.VerifyInformationBean;
import com.sytalix.hdpro.tabfour.model.body.BodyCheckVersion;
import com.sytalix.hdpro.tabfour.model.body.BodyComplementData;
import com.sytalix.hdpro.tabfour.model.body.BodyDataPush;
import com.sytalix.hdpro.tabfour.model.body.BodyMessageId;
import com.sytalix.hdpro.tabfour.model.body.BodyMessageList;
import com.sytalix.hdpro.tabfour.model.body.BodyOrderOtherDetail;
import com.sytalix.hdpro.tabfour.model.body.BodyRealNameProfile;
import com.sytalix.hdpro.tabfour.model.body.BodyScore;
import com.sytalix.hdpro.tabfour.model.body.BodySendMsg;
import com.sytalix.hdpro.tabfour.model.body.BodySubmit;
import com.sytalix.hdpro.tabfour.model.body.BodyUpdateModBank;
import com.sytalix.hdpro.tabfour.model.body.BodyFrozenScoreList;
import com.sytalix.hdpro.tabfour.model.body.BodyUseScore;
import com.sytalix.hdpro.tabfour.order.model.BodyMaterialOrder;
import com.sytalix.hdpro.tabfour.order.model.BodyOrderInfo;
import com.sytalix.hdpro.tabfour.order.model.BodyPaymentConfirm;
import com.sytalix.hdpro.tabfour.order.model.OrderGenerationResult;
import com.sytalix.hdpro.common.model.BodyOrderPagination;
import com.sytalix.hdpro.tabfirst.model.MerchandiseDetail;
import com.sytalix.hdpro.tabfirst.model.TargetBankBean;
import com.sytalix.hdpro.tabfirst.model.TransferPayInfoBean;
import com.sytalix.hdpro.tabfirst.model.body.BodyTransferPay;
import com.sytalix.hdpro.tabfirst.model.body.BodyTransferPayCommit;
import com.sytalix.hdpro.tabfour.model.ShoppingCard;
import com.sytalix.hdpro.tabfour.model.body.BodyAddAddress;
import com.sytalix.hdpro.tabfour.model.body.BodyAddressId;
import com.sytalix.hdpro.tabfour.model.body.BodyDelOrder;
import com.sytalix.hdpro.tabfour.model.body.BodyId;
import com.sytalix.hdpro.tabfour.model.body.BodyUpdateAddr;
import com.sytalix.hdpro.tabfour.shopping.model.BodyJoinShoppingCart;
import com.sytalix.hdpro.tabfour.shopping.model.BodyRemoveShoppingCart;
import com.sytalix.hdpro.tabfour.shopping.model.BodyShoppingCartCount;
import com.sytalix.hdpro.tabsecond.model.Body.BodyUserId;
import com.sytalix.hdpro.tabsecond.model.PerformanceDetailNew;
import com.sytalix.hdpro.tabthree.model.SortTypeBean;
import com.sytalix.hdpro.tabthree.model.TeamMember;
import com.sytalix.hdpro.tabthree.model.body.BodyAddressBookList;
import com.sytalix.hdpro.vendor.api.model.body.BodyExpressQuery;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.AppSession;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 网络请求入口：所有接口以 JSON 请求体 POST，登录后在请求头 token 中带上会话令牌。
 * 返回的 Observable 已在 io 线程订阅、主线程回调，且已拆出 HttpResult 的 data；
 * code 不为 "200" 时以 {@link ApiException} 交给 onError，type 即 code。
 */
public class RequestClient {
    /**
     * Public name of the header that the interceptor fills with the session token.
     */
    public static final String HEADER_TOKEN = "token";

    /**
     * Declared volatile so the unsynchronized read in getInstance sees a fully constructed client.
     */
    private static volatile RequestClient instance;

    /**
     * Both proxies come from the same Retrofit instance, so they share the OkHttp client,
     * timeouts, token interceptor, base URL and converters.
     */
    private final ServerAPI_admin admin;
    private final ServerAPI api;

    private RequestClient(Context context) {
        // Connecting may take up to 15 seconds, and reading and writing up to 30 each. A timeout
        // surfaces as an IOException, which toApiException reports with the network error type.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // The token is read for each request rather than once at build time, so a
                    // change in AppSession applies to the next call without rebuilding the client.
                    Request.Builder builder = chain.request().newBuilder();
                    String token = AppSession.getInstance().getToken();
                    // A null token sends the request with no token header. Otherwise header()
                    // replaces any token header already on the request.
                    if (token != null) {
                        builder.header(HEADER_TOKEN, token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        // The base URL comes from the base_url string resource, and Retrofit rejects a base URL
        // whose path does not end in '/'. The fastjson converter writes request bodies and parses
        // HttpResult replies. The RxJava2 adapter lets the interface methods return Observable.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .client(client)
                .addConverterFactory(Retrofit2ConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Retrofit builds an implementation of each interface from its annotations. A malformed
        // endpoint declaration fails when the first call to getInstance runs this constructor.
        admin = retrofit.create(ServerAPI_admin.class);
        api = retrofit.create(ServerAPI.class);
    }

    /**
     * The unsynchronized check keeps later calls lock-free. The second check inside the lock stops
     * two threads that both saw null from building two clients. The application context is used,
     * so the singleton holds no Activity.
     */
    public static RequestClient getInstance() {
        if (instance == null) {
            synchronized (RequestClient.class) {
                if (instance == null) {
                    instance = new RequestClient(BaseAppContext.getAppContext());
                }
            }
        }
        return instance;
    }

    /**
     * 拆出 data；成功但 data 为空时不回调 onNext，直接完成。
     */
    private static <T> Observable<T> call(Observable<HttpResult<T>> observable) {
        // Order matters. onErrorResumeNext sits before flatMap, so it converts only upstream
        // failures such as HTTP status, IO and parsing, while the ApiException built inside
        // flatMap passes through unchanged. observeOn comes last, so onNext, onError and
        // onComplete all run on the main thread.
        return observable
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext((Throwable e) -> Observable.error(toApiException(e)))
                .flatMap(result -> {
                    // Example: a body whose code is "300" passes the HTTP layer but fails here,
                    // giving an ApiException of type "300" with the server's msg.
                    // ProgressSubscriber then shows that msg as a toast.
                    if (!result.isSuccess()) {
                        // A reply with no code at all is reported with the parse error type rather
                        // than with a null type.
                        String type = result.getCode() == null ? ApiException.TYPE_PARSE : result.getCode();
                        return Observable.<T>error(new ApiException(type, result.getMsg()));
                    }
                    // Observable.just rejects null, so null data becomes an empty stream instead.
                    // A ProgressSubscriber still dismisses its dialog in onComplete, but its
                    // onNext is not called.
                    return result.getData() == null ? Observable.<T>empty() : Observable.just(result.getData());
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 返回类型为 Object 的接口：data 为空时以空 JSONObject 回调 onNext。
     */
    private static Observable<Object> callAny(Observable<HttpResult<Object>> observable) {
        // The map runs on each HttpResult before call's flatMap, so a success with null data
        // carries {} and reaches onNext. It mutates the result in place and also fills failed
        // results, which flatMap still turns into errors.
        return call(observable.map(result -> {
            if (result.getData() == null) {
                result.setData(new JSONObject());
            }
            return result;
        }));
    }

    /**
     * An existing ApiException is returned as is, so it is never wrapped twice. Every other branch
     * keeps the original throwable as the cause.
     */
    private static ApiException toApiException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        // Retrofit raises HttpException for a non-2xx status, and the numeric status becomes the
        // type. For example, 502 gives type "502" with the generic server message.
        if (e instanceof HttpException) {
            return new ApiException(String.valueOf(((HttpException) e).code()), "服务器异常，请稍后重试", e);
        }
        // Connection failures and timeouts from OkHttp are IOExceptions and are reported with
        // TYPE_NETWORK.
        if (e instanceof IOException) {
            return new ApiException(ApiException.TYPE_NETWORK, "网络连接失败，请检查网络", e);
        }
        // fastjson throws JSONException when a reply cannot be read into the expected type.
        if (e instanceof JSONException) {
            return new ApiException(ApiException.TYPE_PARSE, "数据解析错误", e);
        }
        // Any other throwable, such as a runtime error inside the stream, also gets TYPE_PARSE,
        // but with the generic retry text.
        return new ApiException(ApiException.TYPE_PARSE, "请求失败，请稍后重试", e);
    }

    /**
     * 上传文件（multipart：type、file），成功时 data 为 {name}。
     */
    public Observable<Object> upload(String type, MultipartBody.Part file) {
        // type is sent as its own text/plain part beside the file part. Through callAny, a null
        // data arrives as an empty JSONObject instead of the name object.
        return callAny(api.upload(RequestBody.create(MediaType.parse("text/plain"), type), file));
    }

    /**
     * Typed endpoints like this one go through call, so a successful reply with null data
     * completes without onNext. Callers that need a signal either way must also handle onComplete.
     */
    public Observable<HomeBean> getHomeData(BodyCheckVersion body) {
        return call(admin.getHomeData(body));
    }

    /**
     * Takes the same BodyCheckVersion body type as getHomeData but is sent through the api
     * interface instead of admin.
     */
    public Observable<AppInfo> getAppInfo(BodyCheckVersion body) {
        return call(api.getAppInfo(body));
    }

    /**
     * Takes no request argument. callAny guarantees exactly one onNext on success, with an empty
     * JSONObject when the server sends no data.
     */
    public Observable<Object> getAgreementList() {
        return callAny(api.getAgreementList());
    }

    public Observable<DialogBean> getJusActivity(BodyDialog body) {
        return call(admin.getJusActivity(body));
    }

    public Observable<CommonListBean<ActivityList>> getHdzq1() {
        return call(admin.getHdzq1());
    }

    public Observable<Object> getSelfInfo() {
        return callAny(admin.getSelfInfo());
    }

    public Observable<VerifyInformationBean> getVerifyInformation() {
        return call(admin.getVerifyInformation());
    }

    public Observable<Object> commitSaasData(BodyComplementData body) {
        return callAny(admin.commitSaasData(body));
    }

    public Observable<Object> saveRealNameProfile(BodyRealNameProfile body) {
        return callAny(api.saveRealNameProfile(body));
    }

    /**
     * The body is an immutable one-entry map, written as a JSON object with a single avatar field.
     * The reply is parsed as a User.
     */
    public Observable<User> updateAvatar(String avatar) {
        return call(api.updateAvatar(Collections.singletonMap("avatar", avatar)));
    }

    public Observable<Object> deleteAccount() {
        return callAny(admin.deleteAccount());
    }

    public Observable<Object> getConfigureParamList() {
        return callAny(api.getConfigureParamList());
    }

    /**
     * Login-type calls return raw Object data. The interceptor still adds whatever token
     * AppSession holds at the moment the request is built.
     */
    public Observable<Object> login(BodyLogin body) {
        return callAny(api.login(body));
    }

    public Observable<Object> oneLogin(BodyOneLogin body) {
        return callAny(api.oneLogin(body));
    }

    public Observable<Object> register(BodyRegist body) {
        return callAny(api.register(body));
    }

    public Observable<Object> findPassword(BodyForgetPassword body) {
        return callAny(api.findPassword(body));
    }

    public Observable<Object> logout() {
        return callAny(api.logout());
    }

    public Observable<Object> smsSendCode(BodySendCode body) {
        return callAny(api.smsSendCode(body));
    }

    public Observable<Object> unReadMessage() {
        return callAny(api.unReadMessage());
    }

    public Observable<ImportantMsgBean> getUnreadPointMsg() {
        return call(api.getUnreadPointMsg());
    }

    public Observable<Object> getMessageTypeList() {
        return callAny(api.getMessageTypeList());
    }

    /**
     * The page arrives wrapped in CommonListBean. If data is null, the stream completes without
     * onNext rather than emitting an empty wrapper.
     */
    public Observable<CommonListBean<Message>> getMessagesByPage(BodyMessageList body) {
        return call(api.getMessagesByPage(body));
    }

    public Observable<Object> getMessageDetail(BodyMessageId body) {
        return callAny(api.getMessageDetail(body));
    }

    public Observable<Object> deleteMessageById(BodyMessageId body) {
        return callAny(api.deleteMessageById(body));
    }

    public Observable<Object> clearAllMessage() {
        return callAny(api.clearAllMessage());
    }

    public Observable<Object> sendTeamMsg(BodySendMsg body) {
        return callAny(admin.sendTeamMsg(body));
    }

    public Observable<Object> updateDataPush(BodyDataPush body) {
        return callAny(admin.updateDataPush(body));
    }

    public Observable<Object> submit(BodySubmit body) {
        return callAny(admin.submit(body));
    }

    /**
     * Here the data is a bare JSON array parsed to a List of FeeRate, not a CommonListBean.
     */
    public Observable<List<FeeRate>> getAccountRateList() {
        return call(api.getAccountRateList());
    }

    public Observable<BodyFrozenScore> getScoreInfo() {
        return call(admin.getScoreInfo());
    }

    public Observable<CommonListBean<BankChooseInfo>> getBankList() {
        return call(admin.getBankList());
    }

    public Observable<CommonListBean<CityBean>> getListCity() {
        return call(admin.getListCity());
    }

    /**
     * A plain String map is the request body, so the caller controls every field name sent.
     */
    public Observable<CommonListBean<BankNetInfo>> getBankNetList(Map<String, String> body) {
        return call(api.getBankNetList(body));
    }

    public Observable<CommonListBean<FrozenScoreListBean>> getFrozenScoreList(BodyFrozenScoreList body) {
        return call(admin.getFrozenScoreList(body));
    }

    public Observable<CommonListBean<ScoreListBean>> getScoreList(BodyScore body) {
        return call(admin.getScoreList(body));
    }

    public Observable<Object> getUseScore(BodyUseScore body) {
        return callAny(admin.getUseScore(body));
    }

    public Observable<ScoreOrderBean> getScoreProduct(BodyAddOrder body) {
        return call(admin.getScoreProduct(body));
    }

    public Observable<Object> getBroadHeadingList(BodyBroad body) {
        return callAny(admin.getBroadHeadingList(body));
    }

    /**
     * showMoney picks the endpoint: true calls admin.pListDetail and false calls
     * admin.getScoreBuyDetail, with the same body and the same callAny handling.
     */
    public Observable<Object> pListDetail(BodyPListDetail body, boolean showMoney) {
        return callAny(showMoney ? admin.pListDetail(body) : admin.getScoreBuyDetail(body));
    }

    public Observable<CommonListBean<Address>> getAddrList(BodyPagination body) {
        return call(admin.getAddrList(body));
    }

    public Observable<OrderDetail> getOrderDetail(BodyOrderOtherDetail body) {
        return call(admin.getOrderDetail(body));
    }

    public Observable<Object> queryOrderWuliu(BodyExpressQuery body) {
        return callAny(admin.queryOrderWuliu(body));
    }

    public Observable<Object> balancePay(BodyBalancePay body) {
        return callAny(admin.balancePay(body));
    }

    public Observable<Object> getOrderExpressFee(BodyFreight body) {
        return callAny(admin.getOrderExpressFee(body));
    }

    public Observable<Object> getZeroBuyProduct(BodyZeroBuyProduct body) {
        return callAny(admin.getZeroBuyProduct(body));
    }

    public Observable<Object> newOrder(BodyAddOrder body) {
        return callAny(admin.newOrder(body));
    }

    public Observable<Object> wlNewOrder(BodyMaterialOrder body) {
        return callAny(admin.wlNewOrder(body));
    }

    public Observable<CommonListBean<BankCardBean>> getBankCardList(BodyBankCard body) {
        return call(admin.getBankCardList(body));
    }

    public Observable<Object> delBankCard(BodyDelBank body) {
        return callAny(admin.delBankCard(body));
    }

    public Observable<Object> modBankCard(BodyUpdateModBank body) {
        return callAny(admin.modBankCard(body));
    }

    public Observable<Object> ocr(BodyOcr body) {
        return callAny(admin.ocr(body));
    }

    public Observable<Object> untiedUserCard(BodyUnCard body) {
        return callAny(admin.untiedUserCard(body));
    }

    /**
     * The reply is parsed into an OrderGenerationResult. A missing data field completes the stream
     * with no result to read.
     */
    public Observable<OrderGenerationResult> orderGeneration(BodyOrderInfo body) {
        return call(admin.orderGeneration(body));
    }

    public Observable<Object> addPayBankcard(BodyAddBankCard body) {
        return callAny(admin.addPayBankcard(body));
    }

    public Observable<Object> paymentConfirm(BodyPaymentConfirm body) {
        return callAny(admin.paymentConfirm(body));
    }

    /**
     * Sends an empty HashMap as the body, which fastjson writes as {}, so the POST still carries a
     * JSON object.
     */
    public Observable<Object> queryPayPasswd() {
        return callAny(admin.queryPayPasswd(new HashMap<String, String>()));
    }

    /**
     * The raw string is wrapped in BodyPayPasswd before sending. vertifyPayPasswd below builds the
     * same body type for its own endpoint.
     */
    public Observable<Object> setPayPasswd(String payPasswd) {
        return callAny(admin.setPayPasswd(new BodyPayPasswd(payPasswd)));
    }

    public Observable<Object> vertifyPayPasswd(String payPasswd) {
        return callAny(admin.vertifyPayPasswd(new BodyPayPasswd(payPasswd)));
    }

    public Observable<CommonListBean<PayTypeBean>> getPayType(BodyPayAll body) {
        return call(admin.getPayType(body));
    }

    public Observable<Object> preOrder(BodyOrderId body) {
        return callAny(admin.preOrder(body));
    }

    public Observable<Object> aliPay(BodyOrderId body) {
        return callAny(admin.aliPay(body));
    }

    public Observable<Object> aliPayByLKL(BodyOrderId body) {
        return callAny(admin.aliPayByLKL(body));
    }

    public Observable<Object> quickPay(BodyOrderId body) {
        return callAny(admin.quickPay(body));
    }

    /**
     * The data is a String. Through call, a null string completes without onNext instead of being
     * emitted.
     */
    public Observable<String> smsSendCodeForPay(BodySendCodeForPay body) {
        return call(admin.smsSendCodeForPay(body));
    }

    public Observable<Object> confirmPay(BodyConfirmPay body) {
        return callAny(admin.confirmPay(body));
    }

    public Observable<MemerLisBeanBean> findMyLevelInfo() {
        return call(admin.findMyLevelInfo());
    }

    public Observable<MyLevelBean> getMyLevelData(BodyLevelData body) {
        return call(admin.getMyLevelData(body));
    }

    public Observable<CommonListBean<ShareBean>> shareInvitation() {
        return call(admin.shareInvitation());
    }

    /**
     * The public name differs from the interface method: this delegates to admin.getArg.
     */
    public Observable<Object> getShareInvitationLink() {
        return callAny(admin.getArg());
    }

    /**
     * fcode and curPage go straight to the interface method, and the reply data is a bare List of
     * Customer. getHysh below has the same shape on its own endpoint.
     */
    public Observable<List<Customer>> getCmsh(String fcode, int curPage) {
        return call(admin.getCmsh(fcode, curPage));
    }

    public Observable<List<Customer>> getHysh(String fcode, int curPage) {
        return call(admin.getHysh(fcode, curPage));
    }

    public Observable<List<PosLoopDetail>> getPosLoopDetail(BodyPosLoop body) {
        return call(admin.getPosLoopDetail(body));
    }

    /**
     * The data is a String. As with the other typed calls, a null value means completion with no
     * onNext.
     */
    public Observable<String> getMyDividendInfo() {
        return call(admin.getMyDividendInfo());
    }

    public Observable<BonusHomeBean> getDividendStatsInfo(BodyBonus body) {
        return call(admin.getDividendStatsInfo(body));
    }

    public Observable<MyBonusReachTermBean> reachTermList(BodyReachTerm body) {
        return call(admin.reachTermList(body));
    }

    public Observable<Object> getPosJylsInfo(BodyCompanyPosTrade body) {
        return callAny(admin.getPosJylsInfo(body));
    }

    public Observable<Object> getBigPosList(BodyBigPosList body) {
        return callAny(admin.getBigPosList(body));
    }

    /**
     * Accepts any Object as the body and leaves its JSON form entirely to the fastjson converter.
     */
    public Observable<Object> getBigPosListNew(Object body) {
        return callAny(admin.getBigPosListNew(body));
    }

    public Observable<Object> delSelfRegPos(BodyDeleteSelfRegPos body) {
        return callAny(admin.delSelfRegPos(body));
    }

    public Observable<Object> addCompanyBySelf(BodyAddCompanyBySelf body) {
        return callAny(admin.addCompanyBySelf(body));
    }

    public Observable<CommonListBean<ProfitSnBean>> getCashBackDetails(BodyProfitSn body) {
        return call(admin.getCashBackDetails(body));
    }

    public Observable<TerminalManageBean> getTerminalManageNum() {
        return call(admin.getTerminalManageNum());
    }

    public Observable<Object> getDbDetail(BodyDbSearchDetail body) {
        return callAny(admin.getDbDetail(body));
    }

    public Observable<Object> getDbList(BodyPagination body) {
        return callAny(admin.getDbList(body));
    }

    /**
     * getBposSumJe and getMposSumJe take the same BodyPossSunJe body but call separate admin
     * endpoints.
     */
    public Observable<Object> getBposSumJe(BodyPossSunJe body) {
        return callAny(admin.getBposSumJe(body));
    }

    public Observable<Object> getMposSumJe(BodyPossSunJe body) {
        return callAny(admin.getMposSumJe(body));
    }

    public Observable<Object> getPosJhList(BodyPosJhList body) {
        return callAny(admin.getPosJhList(body));
    }

    public Observable<Object> posReg(BodyAddCompany body) {
        return callAny(admin.posReg(body));
    }

    public Observable<Object> updaatePosReg(BodyUpdateCompany body) {
        return callAny(admin.updaatePosReg(body));
    }

    public Observable<Jsje> getJsje() {
        return call(admin.getJsje());
    }

    public Observable<Object> submitJsje(BodySumbitJS body) {
        return callAny(admin.submitJsje(body));
    }

    public Observable<Object> submitCompany(BodySumbitCompany body) {
        return callAny(admin.submitCompany(body));
    }

    public Observable<EnterpriseAuthBean> getEnterprise() {
        return call(admin.getEnterprise());
    }

    public Observable<Object> addEnterprise(BodyAddEnterPrise body) {
        return callAny(admin.addEnterprise(body));
    }

    public Observable<CommonListBean<InvoiceListBean>> getListPage(BodyInvoiceList body) {
        return call(admin.getListPage(body));
    }

    public Observable<ReadyYzsyBean> getReadYzsy() {
        return call(admin.getReadYzsy());
    }

    public Observable<Object> applyAdvanceProfit(BodyApplyAdvanceProfit body) {
        return callAny(admin.applyAdvanceProfit(body));
    }

    /**
     * Delegates to admin.submitSignData and passes no body argument.
     */
    public Observable<Object> commitSignData() {
        return callAny(admin.submitSignData());
    }

    public Observable<Object> getMoneyInList(BodyPagination body) {
        return callAny(admin.getMoneyInList(body));
    }

    public Observable<Object> getMoneyOutList(BodyPagination body) {
        return callAny(admin.getMoneyOutList(body));
    }

    public Observable<CommonListBean<MerchandiseList>> merchandiseList(BodyMerchandiseList body) {
        return call(admin.merchandiseList(body));
    }

    public Observable<CommonListBean<ShowTypeListBean>> getShowTypeList() {
        return call(admin.getShowTypeList());
    }

    public Observable<CommonListBean<UrgentAttentionBean>> getUrgentAttentionList() {
        return call(admin.getUrgentAttentionList());
    }

    /**
     * The CommonListBean type parameter is itself a List of UrgentAttentionDetailBean, so each
     * element parsed is a nested list.
     */
    public Observable<CommonListBean<List<UrgentAttentionDetailBean>>> getUrgentAttentionDetail(BodyUrgentAttention body) {
        return call(admin.getUrgentAttentionDetail(body));
    }

    public Observable<CommonListBean<ProductPromotionBean>> getPromotionData(BodyPromotion body) {
        return call(admin.getPromotionData(body));
    }

    public Observable<Object> updateShareCount(BodyPromotion body) {
        return callAny(admin.updateShareCount(body));
    }

    public Observable<CommonListBean<CommonDataBean>> getTypeList() {
        return call(admin.getTypeList());
    }

    public Observable<CommonListBean<CommonSearchParamsBean>> getSearchParamList(BodySearchParam body) {
        return call(admin.getSearchParamList(body));
    }

    public Observable<Object> addBefInvoice(BodyBefInvoice body) {
        return callAny(admin.addBefInvoice(body));
    }

    /**
     * Like getXpRbNew below, the wrapper is parameterized with a List of PerformanceDetailNew, and
     * both take a BodyUserId.
     */
    public Observable<CommonListBean<List<PerformanceDetailNew>>> getMonthListNew(BodyUserId body) {
        return call(admin.getMonthListNew(body));
    }

    public Observable<CommonListBean<List<PerformanceDetailNew>>> getXpRbNew(BodyUserId body) {
        return call(admin.getXpRbNew(body));
    }

    public Observable<Object> getApplyCardEarningsByMonth(BodyUserId body) {
        return callAny(admin.getApplyCardEarningsByMonth(body));
    }

    public Observable<TerminalParamsBean> getConditionParams() {
        return call(admin.getConditionParams());
    }

    public Observable<CommonListBean<TerminalQueryBean>> queryTerminal(BodyTerminalQuery body) {
        return call(admin.queryTerminal(body));
    }

    public Observable<CommonListBean<GiftTypeBean>> getGiftType() {
        return call(admin.getGiftType());
    }

    public Observable<Object> getChooseTransferRecordList(BodyChooseTransferRecord body) {
        return callAny(admin.getChooseTransferRecordList(body));
    }

    public Observable<TerminalDetailBean> getTerminalDetail(BodyTerminalDetail body) {
        return call(admin.getTerminalDetail(body));
    }

    /**
     * Only the exact string "1" selects admin.getMySendRecord. Any other value, including null,
     * selects admin.getMyReceiveRecord with the same body.
     */
    public Observable<CommonListBean<TransferRecordBean>> getTransferRecordList(BodyTransferRecord body, String type) {
        return call("1".equals(type) ? admin.getMySendRecord(body) : admin.getMyReceiveRecord(body));
    }

    public Observable<Object> getTransferDetail(BodyTransferRecord body) {
        return callAny(admin.getTransferDetail(body));
    }

    public Observable<CommonListBean<ChooseTerminalBean>> getChooseTerminalList(BodyChooseTerminal body) {
        return call(admin.getChooseTerminalList(body));
    }

    /**
     * Typed list reply, so the caller gets either one CommonListBean of CashBackStandardBean or a
     * bare completion when data is null.
     */
    public Observable<CommonListBean<CashBackStandardBean>> getCashBackStandard(BodyCashBackStandard body) {
        return call(admin.getCashBackStandard(body));
    }

    public Observable<Object> transferTerminal(BodyTransfer body) {
        return callAny(admin.transferTerminal(body));
    }

    public Observable<CommonListBean<ChooseTerminalBean>> getTerminalBackList(BodyChooseTerminal body) {
        return call(admin.getTerminalBackList(body));
    }

    public Observable<Object> terminalTransferBack(BodyTransferBack body) {
        return callAny(admin.terminalTransferBack(body));
    }

    public Observable<ProfitBean> getMyProfit() {
        return call(admin.getMyProfit());
    }

    public Observable<CommonListBean<HistoryProfitBean>> getHistoryProfit() {
        return call(admin.getHistoryProfit());
    }

    public Observable<TeamMember> getServiceProviderInfo() {
        return call(admin.getServiceProviderInfo());
    }

    public Observable<CommonListBean<ChooseServiceProviderBean>> getServiceProvider(BodyChooseServiceProvider body) {
        return call(admin.getServiceProvider(body));
    }

    /**
     * Delegates to admin.getTeamWithSearchSort.
     */
    public Observable<Object> getTeamWithSearch(BodyAddressBookList body) {
        return callAny(admin.getTeamWithSearchSort(body));
    }

    public Observable<CommonListBean<SortTypeBean>> getSortType() {
        return call(admin.getSortType());
    }

    public Observable<BillDetailBean> getBillDetailData() {
        return call(admin.getBillDetailData());
    }

    public Observable<Object> getApplyRecordList(BodyApplyRecord body) {
        return callAny(admin.getApplyRecordList(body));
    }

    public Observable<Object> getRemainingStagingList(BodyRemainingStaging body) {
        return callAny(admin.getRemainingStagingList(body));
    }

    public Observable<Object> getRemainingStagingDetail(BodyStagingDetail body) {
        return callAny(admin.getRemainingStagingDetail(body));
    }

    public Observable<Object> getHistoryBillList(BodyPagination body) {
        return callAny(admin.getHistoryBillList(body));
    }

    public Observable<Object> getHistoryBillDetailList(BodyHistoryBillDetail body) {
        return callAny(admin.getHistoryBillDetailList(body));
    }

    public Observable<Object> getWaitRepaymentList(BodyWaitRepayment body) {
        return callAny(admin.getWaitRepaymentList(body));
    }

    public Observable<MerchandiseDetail> getMerchandiseDetail(BodyId body) {
        return call(admin.getMerchandiseDetail(body));
    }

    /**
     * Takes no body argument. The cart contents come back as a CommonListBean of ShoppingCard
     * through call.
     */
    public Observable<CommonListBean<ShoppingCard>> getShoppingCart() {
        return call(admin.getShoppingCart());
    }

    public Observable<Object> joinShoppingCart(BodyJoinShoppingCart body) {
        return callAny(admin.joinShoppingCart(body));
    }

    /**
     * plusQuantity and subtractQuantity below send the same BodyShoppingCartCount body type to
     * separate endpoints.
     */
    public Observable<Object> plusQuantity(BodyShoppingCartCount body) {
        return callAny(admin.plusQuantity(body));
    }

    public Observable<Object> subtractQuantity(BodyShoppingCartCount body) {
        return callAny(admin.subtractQuantity(body));
    }

    public Observable<Object> removeMerchandise(BodyRemoveShoppingCart body) {
        return callAny(admin.removeMerchandise(body));
    }

    public Observable<Object> addAddress(BodyAddAddress body) {
        return callAny(admin.addAddress(body));
    }

    public Observable<Object> updateAddr(BodyUpdateAddr body) {
        return callAny(admin.updateAddr(body));
    }

    public Observable<Object> delAddr(BodyAddressId body) {
        return callAny(admin.delAddr(body));
    }

    public Observable<Object> setDefAddr(BodyAddressId body) {
        return callAny(admin.setDefAddr(body));
    }

    /**
     * The order list reaches the caller as raw Object data, an empty JSONObject when the server
     * sends none.
     */
    public Observable<Object> orderList(BodyOrderPagination body) {
        return callAny(admin.orderList(body));
    }

    public Observable<Object> delOrder(BodyDelOrder body) {
        return callAny(admin.delOrder(body));
    }

    /**
     * Typed reply, so a successful null data completes without onNext. finishTransferPay below
     * instead emits exactly once on every success.
     */
    public Observable<TransferPayInfoBean> getTransferPayInfo(BodyTransferPay body) {
        return call(admin.getTransferPayInfo(body));
    }

    public Observable<Object> finishTransferPay(BodyTransferPayCommit body) {
        return callAny(admin.finishTransferPay(body));
    }

    /**
     * Takes no body argument. The TargetBankBean comes from admin.getTransferInBankInfo through
     * call.
     */
    public Observable<TargetBankBean> getTransferInBankInfo() {
        return call(admin.getTransferInBankInfo());
    }
}

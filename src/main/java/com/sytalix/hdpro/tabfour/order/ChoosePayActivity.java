/*
 * Shows an order's payable amount, loads the payment methods the server offers for the order, and
 * starts the chosen method when the pay button is pressed. The selection is kept as the integer
 * payType, and onClick dispatches on it. Some branches call the server and hand its reply to an
 * SDK, Alipay or a web page. Others open transfer screens, the WeChat mini program, the SMS dialog
 * or a balance payment. Flags set before leaving for an external payment are checked in onResume
 * to decide whether to ask the user or to close. Back and the title button both go through an
 * abandon-payment confirmation, and the password payment subscribers read this page's state
 * through its static getters.
 */
package com.sytalix.hdpro.tabfour.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytalix.hdpro.MainActivity;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.common.base.MyCommonWebPageActivity;
import com.sytalix.hdpro.common.model.CommonListBean;
import com.sytalix.hdpro.common.view.dialog.ChoosePayBankDialog;
import com.sytalix.hdpro.tabfirst.model.PayParamsWeixin;
import com.sytalix.hdpro.tabfirst.model.PayTypeBean;
import com.sytalix.hdpro.tabfirst.model.body.BodyBalancePay;
import com.sytalix.hdpro.tabfirst.model.body.BodyOrderId;
import com.sytalix.hdpro.tabfirst.model.body.BodyPayAll;
import com.sytalix.hdpro.tabfour.bankcard.model.MyCard;
import com.sytalix.hdpro.tabfour.bankcard.view.MyCardActivity;
import com.sytalix.hdpro.tabfour.order.adapter.PayTypeAdapter;

import com.sytalix.hdpro.Constants;
import app.base.core.ui.pay.alipay.AliPayHelper;
import app.ui.dialog.SmsCodeDialog;
import app.util.ClipboardUtils;
import app.util.ConfirmDialog;
import modules.app.core.wechat.AppUtils;
import app.base.core.wechat.WeChatPay;
import lib.json.parse.JsonUtils;
import app.payment.sdk.PayResult;
import app.payment.sdk.SdkPay;
import base.util.BroadcastUtils;
import lib.tools.base.utils.SpUtils;
import app.utils.common.tool.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付页面
 */
public class ChoosePayActivity extends MyBaseActivity {
    @BindView(R.id.rv_payType)
    public RecyclerView mRvPayType;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;

    private PayTypeAdapter payTypeAdapter;
    /**
     * Selected payment method code, matched in onClick: 0 lklAlipay, 1 weixin, 2 bankcard, 3
     * transfer, 4 alipay, 5 lklCashierDesk, 6 transPay, 7 balancePay. A value of -1 means none,
     * and the pay button then shows the unsupported toast.
     */
    private int payType = -1;
    /**
     * Raw price string from the "price" extra; it is shown formatted and also passed on to the
     * bank transfer page.
     */
    private String price;
    /**
     * Passed to the bank card dialog as its list: the user's cards, loaded as the dialog opens, and
     * an add-card entry last.
     */
    private List<MyCard> cards = new ArrayList<>();
    /**
     * Bank card chosen in the card dialog; it stays null until one is picked, and bank card
     * payment refuses to start while it is null.
     */
    private MyCard selectedCard = null;

    /**
     * Order id from the "order" extra, put into the order request bodies and extras below and
     * exposed through getOrderId.
     */
    private String orderId = "";

    /**
     * Set when the SDK reports code 2000; onResume then clears it and asks whether the payment was
     * completed.
     */
    private boolean waitingPayResult = false;
    /**
     * Set just before the quick-pay web page opens; onResume then clears it, opens the order list
     * and finishes.
     */
    private boolean returnFromPay = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_pay);
        setTitleText("支付订单");
        ButterKnife.bind(this);

        Intent intent = getIntent();
        price = intent.getStringExtra("price");
        orderId = intent.getStringExtra("order");
        // The price is formatted only when non-empty, so otherwise the layout's own text stays.
        if(!TextUtils.isEmpty(price)){
            tvPrice.setText(ClipboardUtils.formatPrice(price));
        }

        mRvPayType.setLayoutManager(new LinearLayoutManager(this));
        payTypeAdapter = new PayTypeAdapter();
        mRvPayType.setAdapter(payTypeAdapter);
        // The list loads asynchronously, and payType stays -1 until it arrives.
        loadPayTypes();

        payTypeAdapter.setOnItemClickListener((item, position, viewType) -> {
            selectPayType(item, position, viewType);
        });

        // The adapter's bank row opens card selection, and the chosen card is fed back to the
        // adapter in onCardSelected.
        payTypeAdapter.setOnBankClickListener(() -> {
            showBankCardDialog();
        });
    }

    /**
     * 订单信息列表
     */
    private void loadPayTypes() {
        BodyPayAll map = new BodyPayAll(orderId);
        RequestClient.getInstance().getPayType(map).subscribe(new ProgressSubscriber<CommonListBean<PayTypeBean>>(context, true) {
            @Override
            public void onNext(CommonListBean<PayTypeBean> bean) {
                // With a null or empty list nothing is selected and payType keeps its value, which
                // is -1 on first load.
                if (null != bean.getList() && bean.getList().size() > 0) {
                    // The first method is marked selected before the data is handed to the
                    // adapter, so it shows as chosen.
                    bean.getList().get(0).isSelected = true;
                    payTypeAdapter.setDatas(bean.getList());
                    // 默认选中第一种支付方式
                    String enName = bean.getList().get(0).getEnName();
                    // Uses the same name-to-code mapping as selectPayType, so both switches must
                    // change together. Example: a first item named "transfer" gives payType 3, and
                    // pressing pay then opens TransferPayActivity. An unknown name leaves payType
                    // unchanged here, whereas selectPayType resets it to -1.
                    switch (enName) {
                        case "bankcard":
                            payType = 2;
                            break;
                        case "alipay":
                            payType = 4;
                            break;
                        case "lklAlipay":
                            payType = 0;
                            break;
                        case "weixin":
                            payType = 1;
                            break;
                        case "lklCashierDesk":
                            payType = 5;
                            break;
                        case "transPay":
                            payType = 6;
                            break;
                        case "transfer":
                            payType = 3;
                            break;
                        case "balancePay":
                            payType = 7;
                            break;
                        default:
                            break;
                    }
                }
            }
        });

    }

    /**
     * 调起SDK支付
     */
    private void runSdkPay(String payInfo) {
        // The SDK's callback result goes to handlePayResult.
        SdkPay.pay(payInfo, this, result -> {
            handlePayResult(result);
        });
    }

    /**
     * 处理SDK支付结果
     *
     * @param payResult 支付结果
     */
    private void handlePayResult(PayResult payResult) {
        // Code 2000 only marks a pending result; the page waits for onResume to ask the user.
        // Failure and cancel codes just show a toast, and any other code is ignored.
        int type = payResult.getCode();
        switch (type) {
            case 2000:
                waitingPayResult = true;
                break;
            case 4001:
            case 4002:
            case 4003:
            case 4201:
            case 4202:
            case 4301:
                Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
                break;
            case 4004:
                Toast.makeText(context, "取消支付", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * 放弃支付确认dialog
     */
    public void confirmAbandonPay() {
        // The confirm callback closes the page with RESULT_OK, the same code that payment success
        // uses.
        new ConfirmDialog(context).show("提示", "确定放弃支付吗？", "放弃支付", "我再想想", () -> {
            finishWithResult();
        });
    }

    private void finishWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * 选择支付方式
     * @param object types
     * @param position position
     * @param viewType type
     */
    private void selectPayType(Object object, int position, int viewType) {
        // Items that are not PayTypeBean are ignored, leaving payType as it was.
        if (object instanceof PayTypeBean) {
            String enName = ((PayTypeBean) object).getEnName();
            switch (enName) {
                case "alipay":
                    // 支付宝支付
                    payType = 4;
                    break;
                case "weixin":
                    // 微信支付
                    payType = 1;
                    break;
                case "lklAlipay":
                    payType = 0;
                    break;
                case "transfer":
                    // 转账方式
                    payType = 3;
                    break;
                case "bankcard":
                    // 银行卡支付
                    payType = 2;
                    break;
                case "lklCashierDesk":
                    // 快捷支付
                    payType = 5;
                    break;
                case "transPay":
                    // 银行转账
                    payType = 6;
                    break;
                case "balancePay":
                    // 余额付款
                    payType = 7;

                    break;
                default:
                    // An unrecognized method clears the choice, so the pay button reports it as
                    // unsupported.
                    payType = -1;
            }
        }
    }

    @Override
    public List<String> getActions() {
        // Every action reaches super.onReceive first; only "action_go_to_order" is acted on here,
        // by finishing the page.
        List<String> list = new ArrayList<>();
        list.add(Constants.ACTION_RECEIVER);
        list.add("action_go_to_order");
        return list;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent.getAction().equals("action_go_to_order")) {
            finish();
        }
    }

    @OnClick({R.id.btnPay, R.id.title_right_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnPay:
                // Dispatch on payType; each branch matches one code from the table on the field.
                if(payType == 0){
                    BodyOrderId body = new BodyOrderId(orderId);
                    RequestClient.getInstance().aliPayByLKL(body).subscribe(new ProgressSubscriber<Object>(context) {
                        @Override
                        public void onNext(Object o) {
                            // The reply's "data" field, turned back into a string, is the payload
                            // for the payment SDK. A JSON error is only logged, and then no
                            // payment starts.
                            if(null != o && o.toString().length() > 0){

                                try {
                                    JSONObject object = new JSONObject(o.toString());

                                    Object object1= object.get("data");
                                    runSdkPay(object1.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            } else{
                                showToast("返回数据异常");
                            }
                        }
                    });

                }else if (payType == 1) {
                    // 微信支付
                    openOrderMiniProgram();

                } else if (payType == 2) {
                    // 银行卡支付
                    if (selectedCard == null) {
                        ToastUtils.show("请添加银行卡");
                        return;
                    }
                    // The SMS dialog, which reads selectedCard, is shown only after the pre-order
                    // succeeds.
                    requestPreOrder();

                } else if (payType == 3) {
                    // 转账方式
                    Intent intent = new Intent(this, TransferPayActivity.class);
                    intent.putExtra("extra_order_id", orderId);
                    intent.putExtra("extra_pay_type", "transfer");
                    // Request code 10023 is matched in onActivityResult, where RESULT_OK closes
                    // this page.
                    startActivityForResult(intent, 10023);

                } else if (payType == 4) {
                    // 支付宝支付
                    BodyOrderId body = new BodyOrderId(orderId);
                    RequestClient.getInstance().aliPay(body).subscribe(new ProgressSubscriber<Object>(context) {
                        @Override
                        public void onNext(Object o) {
                            if(null != o && o.toString().length() > 0){
                                // The "info" field of the reply is the order string given to
                                // Alipay.
                                String result = JsonUtils.parseObject(o.toString()).getString("info");
                                startAliPay(result);

                            } else{
                                showToast("返回数据异常");
                            }
                        }
                    });

                } else if (payType == 5) {
                    // 快捷支付
                    RequestClient.getInstance().getAgreementList().subscribe(new ProgressSubscriber<Object>(context) {
                        @Override
                        public void onNext(Object o) {
                            // If the agreement reply is not JSON or lacks availableCardUrl, url
                            // stays null and quick pay still proceeds with it.
                            String url = null;
                            try {
                                JSONObject reason = new JSONObject(o.toString());
                                url = reason.getString("availableCardUrl");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            BodyOrderId bodyOrderId = new BodyOrderId(orderId);
                            // Copied into an effectively final local so that the inner callback
                            // can use it.
                            String finalUrl = url;

                            RequestClient.getInstance().quickPay(bodyOrderId).subscribe(new ProgressSubscriber<Object>(ChoosePayActivity.this.context) {
                                @Override
                                public void onNext(Object o) {
                                    // Set before the web page opens, so that coming back here
                                    // closes this page in onResume.
                                    returnFromPay = true;
                                    MyCommonWebPageActivity.startPayPage(ChoosePayActivity.this.context, "快捷支付", o.toString(), finalUrl);
                                }
                            });

                        }
                    });
                } else if (payType == 6) {
                    // 银行转账
                    Intent intent = new Intent();
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("money", price);
                    intent.setClass(this, TransferBanPayActivity.class);
                    // Request code 10086 expects the custom result code 10087 in onActivityResult.
                    startActivityForResult(intent,10086);

                }else if(payType == 7){
                    // 余额付款
                    new ConfirmDialog(this).show("提示", "确定支付吗？", "确定", "取消",new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Runs only after the user confirms; success closes the page with
                            // RESULT_OK.
                            BodyBalancePay bodyOrderId = new BodyBalancePay(orderId);
                            RequestClient.getInstance().balancePay(bodyOrderId).subscribe(new ProgressSubscriber<Object>(ChoosePayActivity.this.context) {
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }

                                @Override
                                public void onNext(Object o) {
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                }
                            });
                        }
                    });

                }else{
                    // Reached when payType is -1 or any code outside 0 to 7.
                    showToast("暂不支持此方式支付");
                }
                break;
            case R.id.title_right_btn:
                // 返回
                confirmAbandonPay();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the abandon dialog instead of being passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmAbandonPay();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10023 closes the page on RESULT_OK. 10086 closes it only on its custom code 10087, which
        // is not RESULT_OK and so is checked in the else branch.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10023) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }else{
            if(requestCode == 10086 && resultCode == 10087){
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    private void showBankCardDialog() {

        // Cards are reloaded each time the dialog opens. The loaded list is copied before the
        // extra entry is appended, so the list itself is not changed.
        MyCardActivity.loadCards(context, list -> {
            cards = new ArrayList<>(list);
            cards.add(new MyCard());
            ChoosePayBankDialog dialog = new ChoosePayBankDialog(this, "选择付款银行卡",cards, selectedCard, card -> {
                onCardSelected(card);
            });
            dialog.show();
        });

    }

    /**
     * 支付宝支付
     * @param str 支付宝订单信息
     */
    public void startAliPay(String str){
        AliPayHelper payAction = new AliPayHelper(context);
        // Alipay's status and message go to handleAliPayResult.
        payAction.pay(str, (resultStatus, result) -> {
            handleAliPayResult(resultStatus, result);
        });
    }

    /**
     * 微信支付
     * @param result 微信支付参数
     */
    public void startWeixinPay(PayParamsWeixin result){
        // The fields of the prepared WeChat order are passed to WeChatPay as they are.
        String appId = result.appid;
        String partnerid = result.partnerid;
        String prepayid = result.prepayid;
        String noncestr = result.noncestr;
        String timestamp = result.timestamp;
        String packageNew = result.packageNew;
        String sign = result.sign;
        WeChatPay.getInstance().pay(context, appId, partnerid, prepayid, noncestr, timestamp, packageNew, sign,
                new WeChatPay.Callback() {
                    @Override
                    public void onResult(int code) {
                        // Code 0 means success and -2 means the user cancelled; any other code is
                        // treated as an error and the page stays open.
                        if(code == 0){
                            showToast("支付成功");
                            setResult(Activity.RESULT_OK);
                            openActivity(MyOrderActivity.class);
                            finish();
                        }else if(code == -2){
                            showToast("用户取消支付");
                        }else{
                            showToast("支付异常，重新支付");
                        }
                    }
                });
    }

    /**
     * 调起微信小程序 去支付
     */
    private void openOrderMiniProgram() {
        // Payment happens in the mini program, opened at its order page with index 0 and the
        // user_token read from SpUtils at call time.
        setJumpFlag(0);
        AppUtils.launchWxAuth(this, "pages/order/order?index=" + 0 +
                "&tokenApp=" + SpUtils.getString("user_token"));
    }

    /**
     * 在线支付
     */
    private void requestPreOrder() {
        BodyOrderId body = new BodyOrderId(orderId);
        RequestClient.getInstance().preOrder(body).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                // The SMS dialog opens only after the pre-order request succeeds.
                showCardVerifyDialog();
            }
        });
    }

    /**
     * 接收支付宝支付结果
     * @param status
     * @param memo
     */
    private void handleAliPayResult(String status, String memo) {
        // Only status "9000" counts as success; null or any other status shows the failure toast
        // and stays on the page. On success a pay-success broadcast is sent and RESULT_OK is set
        // unless the isBaiCheng extra is true. The page finishes either way.
        if (status != null &&  status.equals("9000")) {
            BroadcastUtils.send(this,Constants.ACTION_PAY_SUCCESS);
            showToast("支付成功");
            if(!getIntent().getBooleanExtra("isBaiCheng",false)){
                setResult(Activity.RESULT_OK);
            }
            finish();
        }else{
            ToastUtils.show("支付失败");
        }
    }

    private void finishToOrderList() {
        openActivity(MyOrderActivity.class);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each flag is cleared before acting, so it triggers once per return to the page.
        if (waitingPayResult) {
            waitingPayResult = false;
            // The dialog's callback opens the order list and closes this page with RESULT_OK.
            new ConfirmDialog(context).showConfirmCancelable("", "请确认您是否完成支付", "已支付", "未支付", false, () -> {
                finishToOrderList();
            });
        }
        if(returnFromPay) {
            returnFromPay = false;
            openActivity(MyOrderActivity.class);
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    private void onCardSelected(MyCard card) {
        // Only an entry with isCard set becomes the selection and is shown in the adapter; any
        // other entry opens card management instead.
        if(card.isCard){
            selectedCard = card;
            payTypeAdapter.setSelectedCard(card);
        }else{
            openActivity(MyCardActivity.class);
        }
    }

    /**
     * 查询支付密码设置状态
     */
    private void queryPayPassword() {
        // Starts the password card payment chain: password check, order generation, password
        // entry, password verification and payment confirmation, with each stage holding the one
        // before it.
        RequestClient.getInstance().queryPayPasswd().subscribe(new PayPasswordCheckSubscriber(this, context));
    }

    /**
     * 触发短信验证dialog
     */
    private void showCardVerifyDialog() {
        // selectedCard is non-null here because of the check made before requestPreOrder. The
        // dialog's callback opens MainActivity without finishing this page.
        new SmsCodeDialog(this, orderId, selectedCard.cardType, selectedCard.bnkPhone, selectedCard.bankBoundNo, () -> {
            goToMain();
        }).show();
    }

    private void goToMain() {
        openActivity(MainActivity.class);
    }

    /**
     * These static accessors let the payment subscribers read this activity's private order id and
     * card.
     */
    public static String getOrderId(ChoosePayActivity activity) {
        return activity.orderId;
    }

    public static MyCard getSelectedCard(ChoosePayActivity activity) {
        return activity.selectedCard;
    }
}

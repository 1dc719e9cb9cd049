/*
 * Confirm-order screen: it takes a product detail from the intent, picks a payment mode from the
 * product's flags, shows the delivery address, freight and totals, and submits the order. onCreate
 * fills the static labels and chooses payMode. Address loading runs next, and every address shown
 * starts a freight request that recomputes totalPrice and the bottom price label. Instalment
 * choices arrive through loadZeroBuyProduct, and tapping one sets stagingPeriod, dialogContent and
 * affordable. The submit button checks the address and protocol, validates per payMode, then calls
 * submitOrder; its result goes to onOrderCreated, which either finishes or opens the payment
 * screen with request code 100, while address picking uses request code 200.
 */
package com.sytalix.hdpro.tabfour.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.common.base.MyCommonWebPageActivity;
import com.sytalix.hdpro.common.model.BodyPagination;
import com.sytalix.hdpro.common.model.CommonListBean;
import com.sytalix.hdpro.tabfirst.model.Order;
import com.sytalix.hdpro.tabfirst.model.PosDetail;
import com.sytalix.hdpro.tabfirst.model.ScoreOrderBean;
import com.sytalix.hdpro.tabfirst.model.StagingDetail;
import com.sytalix.hdpro.tabfirst.model.body.BodyAddOrder;
import com.sytalix.hdpro.tabfirst.model.body.BodyFreight;
import com.sytalix.hdpro.tabfirst.model.body.BodyZeroBuyProduct;
import com.sytalix.hdpro.tabfour.address.MyAddressActivity;
import com.sytalix.hdpro.tabfour.address.model.Address;
import com.libray.basetools.view.imageview.RoundImageView;

import app.util.ClipboardUtils;
import app.util.ConfirmDialog;
import app.util.ImageLoader;
import app.ui.dialog.GoodsDetailDialog;
import app.ui.dialog.WebViewDialog;
import app.toolkit.core.util.ScreenUtils;
import base.util.BroadcastUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认订单界面
 */

public class ConfirmOrderActivity extends MyBaseActivity {

    @BindView(R.id.checkbox_protocol)
    public CheckBox cbProtocol;//协议选择

    @BindView(R.id.ivIcon)
    public RoundImageView ivIcon; //产品图

    @BindView(R.id.llAddressDetail)
    public LinearLayout llAddressDetail;//地址详情

    @BindView(R.id.rlOnlyScore)
    public RelativeLayout rlOnlyScore;//仅使用积分

    @BindView(R.id.rlProtocol)
    public RelativeLayout rlProtocol;//协议

    @BindView(R.id.rlStaging)
    public RelativeLayout rlStaging;//分期

    @BindView(R.id.rvStaging)
    public RecyclerView rvStaging;//商品详情分期

    @BindView(R.id.stvDefault)
    public TextView stvDefault;//默认地址

    @BindView(R.id.tvAddress)
    public TextView tvAddress;//详细地址

    @BindView(R.id.tvAddressEmpty)
    public TextView tvAddressEmpty;//空地址

    @BindView(R.id.tvAllScore)
    public TextView tvAllScore;//积分额度

    @BindView(R.id.tvConfirmOrder)
    public TextView tvConfirmOrder;//提交订单

    @BindView(R.id.tvFee)
    public TextView tvFee;//运费

    @BindView(R.id.tvFullAddress)
    public TextView tvFullAddress;//所在地区

    @BindView(R.id.tvName)
    public TextView tvName;//名称

    @BindView(R.id.tvNum)
    public TextView tvNum;//数量

    @BindView(R.id.tvPermission)
    public TextView tvPermission;//运费规则

    @BindView(R.id.tvPersonName)
    public TextView tvPersonName;//人员名

    @BindView(R.id.tvPhone)
    public TextView tvPhone;//电话

    @BindView(R.id.tvPrice)
    public TextView tvPrice;//价格最上面标签

    @BindView(R.id.tvPrice1)
    public TextView tvPrice1;//价格下面标签


    @BindView(R.id.tvProductMoney)
    public TextView tvProductMoney;

    @BindView(R.id.tvProductMoneyTitle)
    public TextView tvProductMoneyTitle;

    @BindView(R.id.tv_protocol)
    public TextView tvProtocol;//协议

    @BindView(R.id.tvStagingTips)
    public TextView tvStagingTips;//分期提示

    @BindView(R.id.tvStagingTitle)
    public TextView tvStagingTitle;//分期标题

    @BindView(R.id.tvSumTitle)
    public TextView tvSumTitle;//标题

    @BindView(R.id.tvTips)
    public TextView tvTips;//提示

    @BindView(R.id.tvUnit)
    public TextView tvUnit;//单位


    /**
     * Plan list that loadScoreProduct puts in the adapter when the returned totalScore is "0" and
     * payMode is 3.
     */
    private List<StagingDetail> useScorePlan;//积分可用的分期
    /**
     * Plan list that loadScoreProduct puts in the adapter when the returned totalScore is anything
     * but "0" and payMode is 3.
     */
    private List<StagingDetail> unuseScorePlan;//积分不可用分期
    /**
     * Built at the end of onCreate from posDetail.protocolUrl; its confirm callback ticks
     * cbProtocol through onProtocolConfirmed.
     */
    private WebViewDialog protocolDialog;//协议Webview
    private String productId; //产品Id
    /**
     * Holds price × quantity + freight as "¥"-prefixed text when showMoney is true, otherwise the
     * bare points amount without freight. onCreate sets it with freight 0.00, loadExpressFee
     * rewrites it, and submitOrder copies it into the order's payMoney. Example: price 99.00,
     * quantity 2 and freight 10.00 give "¥208.00" in money mode, or "198.00" in points mode.
     */
    private String totalPrice = "0"; //总价+运费
    /**
     * Set only by loadScoreProduct; under payMode 3, the text "0" means nothing is left to pay, so
     * the staging row is hidden and no instalment is required.
     */
    private String restPayMoney; //剩余支付金额
    private String totalScore; //总积分
    /**
     * Null until an instalment item is tapped; payMode 1 and 3 refuse to submit while it is null,
     * and it goes into the order body unchanged.
     */
    public String stagingPeriod = null; //分期期数
    private PosDetail posDetail;
    /**
     * address is the object whose id goes into the order, and addressId feeds the freight request;
     * only showAddress sets them.
     */
    private Address address;
    private String addressId;
    private String expressRuleUrl;
    private boolean showMoney; //是否现金购买
    /**
     * Created only in the payMode 1 branch of onCreate, so every call on it must stay behind a
     * payMode 1 check or a tap on its own items.
     */
    private GoodsDetailDialog.StagingAdapter stagingAdapter;
    /**
     * Confirm-dialog body: onCreate sets it for payMode -1, and onStagingItemClick builds it for
     * instalment modes.
     */
    private String dialogContent = null;//弹窗内容
    /**
     * Sent with the order only while useScoreFlag is true; otherwise submitOrder passes null.
     */
    public String usedScore = null; //使用的积分
    public boolean useScoreFlag = true; //是否使用积分
    /**
     * Address id that loadAddressList prefers over the default address; it comes from the intent's
     * address or from the refresh broadcast.
     */
    private String selectedAddressId = ""; //选择的地址Id
    /**
     * Stays false until an instalment item is tapped, so instalment submits are blocked until
     * then.
     */
    private boolean affordable;//额度是否足够
    /**
     * onCreate assigns -1, 0, 1 or 2, and the final else branch there leaves the initial 0.
     */
    private int payMode = 0;//支付模式 -1 仅使用积分 0 正常 1 分期 2 积分购买 3 含积分分期
    /**
     * Kept as text because it is both shown and fed into BigDecimal sums; it stays "0.00" until
     * loadExpressFee succeeds.
     */
    private String expressFee = "0.00";//快递费

    @Override
    public List<String> getActions() {
        // The single action this screen handles in onReceive.
        List<String> list = new ArrayList<>();
        list.add("action_refresh_address");
        return list;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            if (action.equals("action_refresh_address")) {
                // The broadcast carries the id of the address to show; reloading the list lets
                // loadAddressList pick that id over the default.
                selectedAddressId = intent.getStringExtra("id");
                loadAddressList();
            }
        }
    }

    //提交订单
    private void submitOrder() {
        final BodyAddOrder order;
        // address must be non-null here; the submit click handler checks it before any path
        // reaches this call. buyNum is turned into text by string concatenation.
        order = new BodyAddOrder(posDetail.productId,
                posDetail.buyNum + "",
                address.addressId,
                stagingPeriod,
                (useScoreFlag ? usedScore : null));
        RequestClient.getInstance().newOrder(order).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object result) {
                // Builds the local order from the server reply's orderId and payFlag fields; the
                // amount is this screen's totalPrice, not a server value.
                Order o = new Order();
                o.productName = posDetail.productName;
                o.orderId = com.alibaba.fastjson.JSON.parseObject(result.toString()).getString("orderId");
                o.payFlg = com.alibaba.fastjson.JSON.parseObject(result.toString()).getString("payFlag");
                o.payMoney = totalPrice;
                onOrderCreated(o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    //获取分期及积分信息
    private void loadZeroBuyProduct() {
        // The request body carries the product id and the quantity as text.
        BodyZeroBuyProduct product = new BodyZeroBuyProduct(productId, String.valueOf(posDetail.buyNum));
        RequestClient.getInstance().getZeroBuyProduct(product).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object result) {
                com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSON.parseObject(result.toString());
                // The staging title, tips and plan list are used only in instalment mode, the only
                // mode where stagingAdapter exists.
                if (payMode == 1) {
                    tvStagingTitle.setText(TextUtils.isEmpty(json.getString("title")) ? "" : json.getString("title"));
                    tvTips.setText(TextUtils.isEmpty(json.getString("tips")) ? "" : json.getString("tips"));
                    if (com.alibaba.fastjson.JSON.parseArray(json.getString("list"), StagingDetail.class) != null) {
                        List<StagingDetail> beanList = com.alibaba.fastjson.JSON.parseArray(json.getString("list"), StagingDetail.class);
                        // The list is parsed twice, once for the null test and once for use; an
                        // empty list leaves the adapter untouched.
                        if (beanList != null && beanList.size() != 0) {
                            stagingAdapter.setDatas(beanList);
                            // Setting -1 clears any highlighted plan after new data arrives.
                            stagingAdapter.setSelected(-1);
                        }
                    }
                }
                // The points balance is updated in every mode, and payMode -1 relies on it for the
                // "积分不足" check at submit.
                if (!TextUtils.isEmpty(json.getString("allScore"))) {
                    totalScore = json.getString("allScore");
                    tvAllScore.setText(totalScore);
                }
            }
        });
    }

    //获取积分订单
    private void loadScoreProduct() {
        BodyAddOrder order = new BodyAddOrder(posDetail.productId);
        RequestClient.getInstance().getScoreProduct(order).subscribe(new ProgressSubscriber<ScoreOrderBean>(context) {
            @Override
            public void onNext(ScoreOrderBean bean) {
                // In points-only mode the whole totalPrice is spent as points and nothing else
                // changes. Other modes take the server's used points and remaining cash, and show
                // the remainder as the new total.
                if (payMode == -1) {
                    totalScore = bean.totalScore;
                    usedScore = totalPrice;
                    tvAllScore.setText(bean.totalScore);
                } else {
                    usedScore = bean.usedScore;
                    totalScore = bean.totalScore;
                    restPayMoney = bean.restPayMoney;
                    totalPrice = restPayMoney;
                    // In money mode the remainder is formatted as a price, otherwise as a points
                    // amount with zero decimals.
                    tvPrice1.setText(showMoney ? ClipboardUtils.formatPrice(totalPrice) : ClipboardUtils.formatWithSuffix(totalPrice, 0));
                    useScorePlan = bean.useScorePlan;
                    unuseScorePlan = bean.unuseScorePlan;
                    // The two branches differ only in which plan list they load; both hide the
                    // staging row and tips when restPayMoney is "0".
                    if (totalScore.equals("0")) {
                        if (payMode == 3) {
                            rlStaging.setVisibility(restPayMoney.equals("0") ? View.GONE : View.VISIBLE);
                            tvTips.setVisibility(restPayMoney.equals("0") ? View.GONE : View.VISIBLE);
                            if (useScorePlan != null && useScorePlan.size() > 0) {
                                stagingAdapter.setDatas(bean.useScorePlan);
                                stagingAdapter.setSelected(-1);
                            }
                        }
                    } else {
                        if (payMode == 3) {
                            rlStaging.setVisibility(restPayMoney.equals("0") ? View.GONE : View.VISIBLE);
                            tvTips.setVisibility(restPayMoney.equals("0") ? View.GONE : View.VISIBLE);
                            if (unuseScorePlan != null && unuseScorePlan.size() > 0) {
                                stagingAdapter.setDatas(bean.unuseScorePlan);
                                stagingAdapter.setSelected(-1);
                            }
                        }
                    }
                }
            }

        });
    }

    private void onStagingItemClick(Object item, int position, int id) {
        //分期
        stagingAdapter.setSelected(id);
        StagingDetail detail = (StagingDetail) item;
        tvStagingTips.setText(String.format("可用额度¥%s", detail.restAdvanceProfit));
        // cnt is the number of periods and becomes the order's stagingPeriod.
        stagingPeriod = detail.cnt;
        String s = String.format("%s台 x %s\n¥%s x %s期\n", posDetail.productQuantity, posDetail.buyNum, detail.paymoney, detail.cnt);
        // Example: quantity 3台, buyNum 2, paymoney 100.00, cnt 6 and interest 0.00 give "3台 x 2",
        // "¥100.00 x 6期" and "0服务费"; a non-zero interest reads "含服务费¥x/期" instead.
        dialogContent = s + (detail.interest.equals("0.00") ? "0服务费" : (String.format("含服务费¥%s/期", detail.interest)));
        //计算可贷额度是否不小于要支付的金额
        affordable = new BigDecimal(detail.restAdvanceProfit).compareTo(new BigDecimal(posDetail.productPrice).multiply(new BigDecimal(posDetail.buyNum))) >= 0;
    }


    //下单成功后处理
    private void onOrderCreated(Order order) {
        // The user-info refresh broadcast goes out before either branch, so it fires for both the
        // paid and the unpaid result.
        BroadcastUtils.send(context, "action_update_qiyu_user_info"); //个人信息发送更新

        // payFlag "01" means no payment step: the screen reports success to its caller and closes.
        if (TextUtils.equals(order.payFlg, "01")) {
            showToast("提交成功，请到我的订单查看");
            setResult(RESULT_OK);
            finish();
        } else {
            Intent intent = new Intent(this, ChoosePayActivity.class);
            // Only money mode outside instalments sends the full totalPrice. Instalment and points
            // orders send just the freight, formatted as "¥fee".
            if (showMoney) {
                if (payMode == 1) {
                    intent.putExtra("price", String.format("¥%s", expressFee));
                } else {
                    intent.putExtra("price", order.payMoney);
                }
            } else {
                intent.putExtra("price", String.format("¥%s", expressFee));
            }
            intent.putExtra("order", order.orderId);
            // Request code 100 is matched in onActivityResult to close this screen and open the
            // order list.
            startActivityForResult(intent, 100);
        }
    }


    //获取收货地址列表
    private void loadAddressList() {
        // Only the first page of 30 addresses is fetched, so a selected id outside it falls back
        // to the default address.
        final BodyPagination pagination = new BodyPagination("1", "30");
        RequestClient.getInstance().getAddrList(pagination).subscribe(new ProgressSubscriber<CommonListBean<Address>>(context) {
            @Override
            public void onNext(CommonListBean<Address> bean) {
                if (bean != null && bean.getList().size() > 0) {
                    for (int i = 0; i < bean.getList().size(); i++) {
                        // A match on the selected id wins and stops the loop. Before that match,
                        // each default-flagged address is shown in turn, so an earlier default is
                        // replaced by the later selected one. Each showAddress call also sends its
                        // own freight request.
                        if (TextUtils.equals(selectedAddressId, bean.getList().get(i).addressId)) {  //如果用户选择了地址
                            Address address = bean.getList().get(i);  //就显示用户选择的地址
                            showAddress(address);
                            return;
                        }
                        if (bean.getList().get(i).defaultFlag != null && "01".equalsIgnoreCase(bean.getList().get(i).defaultFlag)) { //默认地址
                            Address address = bean.getList().get(i);
                            showAddress(address);
                        }
                    }
                }
            }
        });
    }

    //计算运费
    private void loadExpressFee() {
        //计算获取运费
        BodyFreight freight = new BodyFreight(addressId, productId, "", String.valueOf(posDetail.buyNum));
        RequestClient.getInstance().getOrderExpressFee(freight).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object result) {
                com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSON.parseObject(result.toString());
                // The fee arrives as text under "info"; an empty value leaves the labels and
                // totals as they were.
                expressFee = json.getString("info");
                if (!TextUtils.isEmpty(expressFee)) {
                    tvFee.setText(String.format("¥%s", expressFee));
                    // Example: price 50.00, quantity 2 and fee 10.00 give decimal 110.00; money
                    // mode stores and shows "¥110.00", while points mode keeps totalPrice at
                    // "100.00".
                    BigDecimal decimal = new BigDecimal(posDetail.productPrice).multiply(new BigDecimal(posDetail.buyNum)).add(new BigDecimal(expressFee));
                    totalPrice = showMoney ? String.format("¥%s", decimal.toString()) : new BigDecimal(posDetail.productPrice).multiply(new BigDecimal(posDetail.buyNum)).toString();
                    if (showMoney) {
                        ClipboardUtils.setPriceText(tvPrice1, String.format("¥%s", decimal.toString()));
                    } else {
                        // A zero or negative fee shows the points amount alone; otherwise the
                        // label reads the formatted "¥fee", then "+", then the formatted points.
                        if (Float.parseFloat(expressFee) <= 0) {
                            tvPrice1.setText(ClipboardUtils.formatWithSuffix(new BigDecimal(posDetail.productPrice).multiply(new BigDecimal(posDetail.buyNum)).toString() + "积分", 2));
                        } else {
                            tvPrice1.setText(ClipboardUtils.formatPrice(String.format("¥%s", expressFee)) + "+" + ClipboardUtils.formatWithSuffix(new BigDecimal(posDetail.productPrice).multiply(new BigDecimal(posDetail.buyNum)).toString() + "积分", 2));
                        }
                    }
                }
            }
        });
    }

    private void onProtocolConfirmed(View view) {
        cbProtocol.setChecked(true);
    }


    private void showAddress(Address address) {
        // A null address is ignored, so the current address, labels and fee stay as they were.
        if (address != null) {
            this.address = address;
            // An address with an empty id switches the view to the empty-address hint, but its
            // fields are still copied and the fee is still requested.
            if (TextUtils.isEmpty(address.addressId)) {
                llAddressDetail.setVisibility(View.GONE);
                tvAddressEmpty.setVisibility(View.VISIBLE);
            } else {
                llAddressDetail.setVisibility(View.VISIBLE);
                tvAddressEmpty.setVisibility(View.GONE);
            }
            tvPersonName.setText(address.receiver);
            tvPhone.setText(address.receiverPhone);
            addressId = this.address.addressId;
            //省市信息不为空时显示
            if (address.region != null && !address.region.isEmpty()) {
                tvAddress.setText(address.fullAddress);
                tvFullAddress.setText(address.region);
            } else {
                tvAddress.setText(address.fullAddress);
                tvFullAddress.setText("");
            }
            // Every address shown triggers a freight request, which recomputes totalPrice;
            // posDetail must already be set when this runs.
            loadExpressFee();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful payment returns RESULT_OK to this screen's caller, closes this screen and
        // opens the order list.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
            openActivity(MyOrderActivity.class);
        } else if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            //选择地址后返回
            showAddress((Address) data.getSerializableExtra("address"));
        }
    }

    /**
     * The submit check works only on fields filled earlier: address from showAddress,
     * stagingPeriod and affordable from a tapped plan, and totalScore from a points response.
     */
    @OnClick({R.id.tvPermission, R.id.tv_protocol, R.id.tvConfirmOrder, R.id.llAddress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llAddress:
                //地址
                Intent intent = new Intent(context, MyAddressActivity.class);
                // flag 1 opens the address screen for choosing; the chosen address comes back
                // under request code 200.
                intent.putExtra("flag", 1);
                startActivityForResult(intent, 200);
                break;
            case R.id.tvPermission:
                //运费规则
                RequestClient.getInstance().getAgreementList()
                        .subscribe(new ProgressSubscriber<Object>(context, false) {
                            @Override
                            public void onNext(Object o) {
                                JSONObject object;
                                try {
                                    object = new JSONObject(o.toString());
                                    expressRuleUrl = object.getString("expressRuleUrl"); //快递规则
                                    // The rule page link gets the navigation bar height appended
                                    // as the navHeight query parameter. A malformed reply is only
                                    // logged, and no page opens.
                                    MyCommonWebPageActivity.startWithLink(ConfirmOrderActivity.this.context, "详情", expressRuleUrl + "?navHeight=" + ScreenUtils.getNavHeight(ConfirmOrderActivity.this.context));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                break;
            case R.id.tv_protocol:
                //协议弹窗
                if (!protocolDialog.isShowing()) {
                    protocolDialog.show();
                }
                break;
            case R.id.tvConfirmOrder:
                //提交订单
                if (address == null) {
                    showToast("请选择收货地址");
                    return;
                }
                if (!cbProtocol.isChecked()) {
                    showToast("请先阅读并勾选相关协议");
                    return;
                }
                switch (payMode) {
                    case -1:
                        //仅使用积分
                        if (new BigDecimal(totalScore).compareTo(new BigDecimal(totalPrice)) < 0) {
                            showToast("积分不足");
                            return;
                        }
                        final ConfirmOrderActivity activity = this;
                        new ConfirmDialog(context).show("温馨提示",
                                posDetail.productName,
                                dialogContent,
                                "确定",
                                "取消",
                                () -> activity.submitOrder());
                        break;
                    case 0:
                        //正常支付
                        submitOrder();
                        break;
                    case 1:
                        //分期
                        if (stagingPeriod != null) {
                            // An instalment needs both a tapped plan and enough credit before the
                            // confirm dialog appears.
                            if (!affordable) {
                                showToast("额度不足");
                                return;
                            }
                            final ConfirmOrderActivity activity1 = this;
                            new ConfirmDialog(context).show("温馨提示",
                                    posDetail.productName,
                                    dialogContent,
                                    "确定",
                                    "取消",
                                    () -> activity1.submitOrder());
                        } else {
                            showToast("请选择分期");
                        }
                        break;
                    case 2:
                        //积分购买
                        submitOrder();
                        break;
                    case 3:
                        //含积分购买
                        if (useScoreFlag) {
                            // When points are used, restPayMoney "0" means points cover everything
                            // and the order goes straight out; any other remainder needs a plan
                            // with enough credit.
                            if (!restPayMoney.equals("0")) {
                                if (stagingPeriod != null) {
                                    if (!affordable) {
                                        showToast("额度不足");
                                        return;
                                    }
                                    final ConfirmOrderActivity activity1 = this;
                                    new ConfirmDialog(context).show("温馨提示",
                                            posDetail.productName,
                                            dialogContent,
                                            "确定",
                                            "取消",
                                            () -> activity1.submitOrder());
                                } else {
                                    showToast("积分不足，请选择分期");
                                    return;
                                }
                            } else {
                                submitOrder();
                            }
                        } else {
                            //不使用积分
                            if (stagingPeriod != null) {
                                if (!affordable) {
                                    showToast("额度不足");
                                    return;
                                }
                                final ConfirmOrderActivity activity2 = this;
                                new ConfirmDialog(context).show("温馨提示",
                                        posDetail.productName,
                                        dialogContent,
                                        "确定",
                                        "取消",
                                        () -> activity2.submitOrder());
                            } else {
                                showToast("请选择分期");
                                return;
                            }
                        }
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        setTitleText("确认订单");
        ButterKnife.bind(this);
        // The address request starts before the detail null check, but its result arrives
        // asynchronously and ends in showAddress, which reads posDetail set further down.
        loadAddressList();
        Intent intent = getIntent();
        //获取数据
        Serializable serializable = intent.getSerializableExtra("detail");
        showMoney = intent.getBooleanExtra("showMoney", true);
        // Without a product detail the screen cannot work, so it closes at once with a toast.
        if (serializable == null) {
            //数据是空则直接返回
            finish();
            showToast("数据异常，请重新下单");
            return;
        }
        posDetail = (PosDetail) serializable;
        productId = posDetail.productId;
        //加载商品图
        ImageLoader.load(posDetail.productPic, R.mipmap.goods_placeholder, ivIcon);
        tvName.setText(posDetail.productName);
        tvUnit.setText(String.format("%s台", posDetail.productQuantity)); //几台
        // buyNum is formatted with %d, so it is an integer, and the same value goes into every
        // BigDecimal product below.
        tvNum.setText(String.format("x %d", posDetail.buyNum)); //数目
        //大标题单价
        tvPrice.setText(showMoney ? ClipboardUtils.formatPrice(String.format("¥%s", posDetail.productPrice)) : ClipboardUtils.formatWithSuffix(String.format("%s", posDetail.productPrice) + "积分", 2));
        // expressFee is still "0.00" here, so the first total is price × quantity until the
        // freight reply replaces it.
        BigDecimal decimal = new BigDecimal(posDetail.productPrice).multiply(new BigDecimal(posDetail.buyNum)).add(new BigDecimal(expressFee));
        tvProductMoneyTitle.setText(showMoney ? "商品总额" : "消耗积分"); //商品总额
        tvProductMoney.setText(showMoney ? String.format("¥%s", new BigDecimal(posDetail.productPrice).multiply(new BigDecimal(posDetail.buyNum))) : new BigDecimal(posDetail.productPrice).multiply(new BigDecimal(posDetail.buyNum)).toString() + "积分");

        tvFee.setText(String.format("¥%s", expressFee)); //费用 默认值
        //合计
        tvSumTitle.setText(showMoney ? "合计:" : "积分:");
        totalPrice = showMoney ? String.format("¥%s", decimal.toString()) : new BigDecimal(posDetail.productPrice).multiply(new BigDecimal(posDetail.buyNum)).toString();
        if (TextUtils.equals("02", posDetail.zeroBuyFlg)) {
            tvConfirmOrder.setText("提交订单");
        } else {
            tvConfirmOrder.setText(showMoney ? "申领" : "兑换");
        }
        // The flags are checked in order: onlyScoreBuy "01" wins, then the scoreBuyFlag and
        // zeroBuyFlg pairs; any other combination keeps payMode 0 with tips hidden.
        if (posDetail.onlyScoreBuy.equals("01")) {
            //仅积分支付
            payMode = -1;
            rlStaging.setVisibility(View.GONE);
            tvConfirmOrder.setText("兑换");
            // Points-only mode fixes the dialog text and the points to spend from the initial
            // totalPrice, and loadZeroBuyProduct fetches the balance used by the submit check.
            dialogContent = posDetail.productQuantity + "台 X" + posDetail.buyNum + ";\n使用积分" + totalPrice;
            usedScore = totalPrice;
            loadZeroBuyProduct();
        } else if (posDetail.scoreBuyFlag.equals("02") && posDetail.zeroBuyFlg.equals("02")) {
            //正常支付
            payMode = 0;
            rlStaging.setVisibility(View.GONE);
            rlOnlyScore.setVisibility(View.GONE);
            tvTips.setVisibility(View.GONE);
            tvConfirmOrder.setText("提交订单");
        } else if (posDetail.scoreBuyFlag.equals("01") && posDetail.zeroBuyFlg.equals("02")) {
            //积分购买
            rlStaging.setVisibility(View.GONE);
            rlOnlyScore.setVisibility(View.GONE);
            payMode = 2;
        } else if (posDetail.zeroBuyFlg.equals("01") && posDetail.scoreBuyFlag.equals("02")) {
            //分期购买
            payMode = 1;
            rlStaging.setVisibility(View.VISIBLE);
            rlOnlyScore.setVisibility(View.GONE);
            // The credit label starts from the first plan of the product's own plan list, which
            // must hold at least one entry; a tapped plan later replaces it.
            tvStagingTips.setText(String.format("可用额度¥%s", posDetail.payBackPlan.detail.get(0).restAdvanceProfit));
            rvStaging.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            stagingAdapter = new GoodsDetailDialog.StagingAdapter();
            rvStaging.setAdapter(stagingAdapter);
            // The listener forwards the item, position and id; onStagingItemClick highlights by
            // id.
            stagingAdapter.setOnItemClickListener((item, position, id) -> onStagingItemClick(item,position,id));
            tvTips.setVisibility(View.VISIBLE);
            tvConfirmOrder.setText("申领");
            loadZeroBuyProduct();
        } else {
            tvTips.setVisibility(View.GONE);
            tvConfirmOrder.setText("提交订单");
        }

        // An address passed in the intent is shown at once and its id is stored, so the later list
        // reply keeps that address rather than switching to the default.
        Address passedAddress = (Address) intent.getSerializableExtra("address");
        if (passedAddress != null && passedAddress.addressId != null) {
            selectedAddressId = passedAddress.addressId;
        }
        showAddress(passedAddress);
        tvProtocol.setText(String.format("《%s》", posDetail.protocolName));
        // The protocol row is shown only when protocolReadFlag is "0", and the box starts ticked
        // only for "1". Any other value hides the row and leaves the box unticked, so the submit
        // check then refuses.
        rlProtocol.setVisibility(!posDetail.protocolReadFlag.equals("0") ? View.GONE : View.VISIBLE);
        cbProtocol.setChecked(posDetail.protocolReadFlag.equals("1"));
        protocolDialog = new WebViewDialog(context, posDetail.protocolUrl, view -> onProtocolConfirmed(view));
    }
}

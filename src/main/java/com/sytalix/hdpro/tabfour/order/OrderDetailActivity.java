/*
 * Shows one order's details. The screen opens with the product name, image and any courier data
 * passed in the Intent. loadData sends the order id from the Intent to the server and, on success,
 * fills the consignee, amount, time and status views, hands the terminal list to the recycler
 * adapter, and picks the normal-price or score-paid layout. The response's order id and payment
 * amount are kept in fields for the copy and pay actions. A pay result of RESULT_OK is passed on
 * to the caller and closes the screen.
 */
package com.sytalix.hdpro.tabfour.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.main.view.MyBaseRecycleViewActivity;
import com.sytalix.hdpro.tabfirst.model.OrderDetail;
import com.sytalix.hdpro.tabfour.model.body.BodyOrderOtherDetail;
import com.sytalix.hdpro.tabfour.order.adapter.OrderDetailAdapter;
import com.libray.basetools.view.imageview.RoundImageView;

import app.util.ImageLoader;
import app.util.ClipboardUtils;
import base.adapter.BaseRecyclerAdapter;
import app.utils.common.tool.ToastUtils;

import java.math.BigDecimal;

/**
 * Base class supplies the refresh layout, the context and setListData, which feeds the list built
 * by createAdapter.
 */
public class OrderDetailActivity extends MyBaseRecycleViewActivity {

  @BindView(R.id.tvOrderNo)
  public TextView tvOrderNo;
  @BindView(R.id.tvCreateTime)
  public TextView tvCreateTime;
  @BindView(R.id.tvOrderDeliveryTime)
  public TextView tvOrderDeliveryTime;
  @BindView(R.id.tvReturnMoneyTime)
  public TextView tvReturnMoneyTime;
  @BindView(R.id.tvOrderDetailStatue)
  public TextView tvOrderDetailStatue;
  @BindView(R.id.tvDeviceActiveNum)
  public TextView tvDeviceActiveNum;
  @BindView(R.id.tvName)
  public TextView tvName;
  @BindView(R.id.tvPhone)
  public TextView tvPhone;
  @BindView(R.id.tvAddress)
  public TextView tvAddress;
  @BindView(R.id.tvCopy)
  public TextView tvCopy;
  @BindView(R.id.shop_total)
  public TextView tvShopTotal;
  @BindView(R.id.fee)
  public TextView tvFee;
  @BindView(R.id.llScore)
  public LinearLayout llScore;
  @BindView(R.id.tvScore)
  public TextView tvScore;
  @BindView(R.id.total)
  public TextView tvTotal;
  @BindView(R.id.llNormal)
  public RelativeLayout llNormal;
  @BindView(R.id.llScoreBuy)
  public LinearLayout llScoreBuy;
  @BindView(R.id.tvScore2)
  public TextView tvScore2;
  @BindView(R.id.tvJfFree)
  public TextView tvJfFree;
  @BindView(R.id.tvJfPrice)
  public TextView tvJfPrice;
  @BindView(R.id.tvDetail4)
  public TextView tvDetail4;
  @BindView(R.id.riv)
  public RoundImageView riv;
  @BindView(R.id.tvShopName)
  public TextView tvShopName;
  @BindView(R.id.tvShopPrice)
  public TextView tvShopPrice;
  @BindView(R.id.tvShopNum)
  public TextView tvShopNum;
  @BindView(R.id.tvShopProduceNum)
  public TextView tvShopProduceNum;
  @BindView(R.id.ivDetailBg)
  public ImageView ivDetailBg;
  @BindView(R.id.stvDetailPay)
  public TextView stvDetailPay;
  @BindView(R.id.stvDetailWl)
  public TextView stvDetailWl;
  @BindView(R.id.srlPay)
  public ShapeRelativeLayout srlPay;
  /**
   * Holds the last successful response; it stays null until the first onNext.
   */
  private OrderDetail orderDetail;
  /**
   * Starts empty, so copying before the response arrives puts an empty string on the clipboard;
   * the response overwrites it and the pay action also uses it.
   */
  private String orderId = "";
  private String payMoney;
  /**
   * The courier fields come only from the launching Intent in onCreate and are never taken from
   * the response; the logistics button needs both to be non-null.
   */
  private String expressCompany;
  private String expressNo;
  /**
   * Set only in the branch whose price text is built, so it can stay null.
   */
  private String productPrice;

  @Override
  public void loadData(boolean clear) {
    // The request uses this Intent extra, while the orderId field is filled later from the
    // response.
    String orderId1  = getIntent().getStringExtra("orderId");
    BodyOrderOtherDetail bodyOrderOtherDetail = new BodyOrderOtherDetail(orderId1);
    RequestClient.getInstance().getOrderDetail(bodyOrderOtherDetail).subscribe(new ProgressSubscriber<OrderDetail>(context) {
      @Override
      public void onNext(OrderDetail orderDetail1) {
        super.onNext(orderDetail1);
        orderDetail = orderDetail1;
        tvName.setText(orderDetail1.consignee);
        tvPhone.setText(orderDetail1.consigneePhone);
        tvAddress.setText(orderDetail1.consigneeAddress);
        orderId = orderDetail1.orderId;
        payMoney = orderDetail1.payMoney;
        // The quantity gets a fixed unit suffix, so a quantity of 3 shows as "3" plus that suffix.
        tvShopProduceNum.setText(String.format("%s台",orderDetail1.productQuantity));
        tvOrderNo.setText(orderDetail1.orderId);
        tvCreateTime.setText(orderDetail1.createTime);
        // An empty or null delivery time shows as "-".
        tvOrderDeliveryTime.setText(TextUtils.isEmpty(orderDetail1.deliveryTime) ? "-" : orderDetail1.deliveryTime);
        // Orders whose id starts with "D" hide the rebate expiry time
        if (orderDetail1.orderId.startsWith("D")) {
          tvReturnMoneyTime.setVisibility(View.GONE);
          tvDetail4.setVisibility(View.GONE);
        }else {
          tvReturnMoneyTime.setVisibility(View.VISIBLE);
          tvDetail4.setVisibility(View.VISIBLE);
        }
        // The text is set even when the row is hidden by the branch above.
        tvReturnMoneyTime.setText(!TextUtils.isEmpty(orderDetail1.rebateValidEndTime)?orderDetail1.rebateValidEndTime:"-");
        tvDeviceActiveNum.setText(orderDetail1.payWay);
        // new BigDecimal throws on null or non-numeric text. Example: productTotalAmount "120.00"
        // minus expressFee "10.00" gives 110.00, which BigDecimal keeps at scale 2 and shows as
        // "￥110.00".
        BigDecimal subtract = new BigDecimal(orderDetail1.productTotalAmount).subtract(new BigDecimal(orderDetail1.expressFee));
        tvShopTotal.setText(String.format("￥%s", subtract.toString()));
        tvFee.setText(String.format("￥%s",orderDetail1.expressFee));
        // Only an empty value or the exact text "0" hides the score row. So "0.00" keeps the row
        // visible, yet the score-paid checks below still treat it as zero.
        llScore.setVisibility(TextUtils.isEmpty(orderDetail1.usedScore) || orderDetail1.usedScore.equals("0") ? View.GONE : View.VISIBLE);
        tvScore.setText(String.format("%s",orderDetail1.usedScore));
        tvTotal.setText(ClipboardUtils.formatPrice(String.format("￥%s",orderDetail1.payMoney)));
        tvOrderDetailStatue.setText(orderDetail1.orderStatusTemp);
        // The terminal list becomes the recycler's rows; load-more is switched off again right
        // after, because only one page exists.
        setListData(orderDetail1.terminalInfoList);
        mRefreshLayout.setEnableLoadMore(false);
        // Only "01" and "07" make the action bar visible, and only "07" reveals the logistics
        // button. "08" just swaps the header image and leaves srlPay as it was. Nothing here hides
        // the pay or logistics buttons again, so a reload keeps any that were shown before.
        if(TextUtils.equals("01",orderDetail1.orderStatus)){
          srlPay.setVisibility(View.VISIBLE);
          stvDetailPay.setVisibility(View.VISIBLE);
        }else if("07".equals(orderDetail1.orderStatus)){
          srlPay.setVisibility(View.VISIBLE);
          stvDetailWl.setVisibility(View.VISIBLE);
          ivDetailBg.setImageResource(R.mipmap.icon_order_detail_bg_2);
        }else if(TextUtils.equals("08",orderDetail1.orderStatus)){
          ivDetailBg.setImageResource(R.mipmap.icon_order_detail_bg_3);
        }else {
          srlPay.setVisibility(View.GONE);
        }
        // Float.parseFloat throws NumberFormatException on text that is not numeric, so usedScore
        // must be empty or a number.
        if(!TextUtils.isEmpty(orderDetail1.usedScore) && Float.parseFloat(orderDetail1.usedScore)>0){
          // In the score-paid case the price and quantity are set only when an express fee is
          // present; otherwise tvShopPrice and tvShopNum keep their old text.
          if(!TextUtils.isEmpty(orderDetail1.expressFee)){
            productPrice = String.format("%s积分",orderDetail1.productPrice);
            // The score price goes through formatWithSuffix with 2, while the cash price below
            // goes through formatPrice.
            tvShopPrice.setText(ClipboardUtils.formatWithSuffix(productPrice, 2));
            tvShopNum.setText("x" + orderDetail1.productBuyNum);
          }
        }else {
          if (!TextUtils.isEmpty(orderDetail1.productPrice)) {
            productPrice = String.format("¥%s", orderDetail1.productPrice);
            tvShopPrice.setText(ClipboardUtils.formatPrice(productPrice));
          } else {
            tvShopPrice.setText("");
          }
          tvShopNum.setText("x" + orderDetail1.productBuyNum);
        }
        // The same score test as above picks the layout: a positive score shows llScoreBuy with
        // score, fee and paid amount; anything else shows llNormal.
        if (!TextUtils.isEmpty(orderDetail1.usedScore) && Float.parseFloat(orderDetail1.usedScore) > 0) {
          llNormal.setVisibility(View.GONE);
          llScoreBuy.setVisibility(View.VISIBLE);
          tvScore2.setText(String.format("%s", orderDetail1.usedScore));
          tvJfFree.setText(String.format("￥%s",orderDetail1.expressFee));
          tvJfPrice.setText(ClipboardUtils.formatPrice(String.format("￥%s",orderDetail1.payMoney)));
        } else {
          llNormal.setVisibility(View.VISIBLE);
          llScoreBuy.setVisibility(View.GONE);
        }
      }
    });
  }

  @Override
  public BaseRecyclerAdapter createAdapter() {
    return new OrderDetailAdapter();
  }

  /**
   * tvCopy, stvDetailPay and stvDetailWl all arrive here.
   */
  @OnClick({R.id.tvCopy,R.id.stvDetailPay,R.id.stvDetailWl})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tvCopy:
        copyOrderId();
        break;
      case R.id.stvDetailPay:
        Intent intent = new Intent(this, ChoosePayActivity.class);
        // payMoney is null until the response arrives, so an early tap would pass "¥null".
        intent.putExtra("price",String.format("¥%s",payMoney));
        intent.putExtra("order",orderId);
        // Request code 100 is matched in onActivityResult.
        startActivityForResult(intent, 100);
        break;
      case R.id.stvDetailWl:
        // Both values come from the Intent; if either is missing a toast appears instead of the
        // logistics screen.
        if (expressNo != null && expressCompany != null) {
          Intent intent1 = new Intent(this, LogisticsActivity.class);
          intent1.putExtra("kddh",expressNo);
          intent1.putExtra("express",expressCompany);
          startActivity(intent1);
        }else {
          ToastUtils.show("数据异常");
        }
        break;
    }
  }

  public void copyOrderId() {
    // Copies whatever orderId holds right now, with an empty clip label.
    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData mClipData = ClipData.newPlainText("", orderId);
    cm.setPrimaryClip(mClipData);
    ToastUtils.show("复制成功");
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a RESULT_OK from the pay screen's request 100 finishes this screen, and it reports
    // RESULT_OK to its own caller. Other results leave the screen open.
    if (resultCode == RESULT_OK && requestCode == 100) {
      setResult(RESULT_OK);
      finish();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_order_detail;
  }

  @Override
  public String getEmptyHint() {
    return "";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The status-bar setup and view binding run after super.onCreate. Binding must come before the
    // fields are touched below.
    ImmersionBar.with(this).init();
    ButterKnife.bind(this);
    // Pull-to-refresh and load-more are off, so new data arrives only through loadData.
    mRefreshLayout.setEnableRefresh(false);
    mRefreshLayout.setEnableLoadMore(false);
    String product_name  = getIntent().getStringExtra("productName");
    String pic  = getIntent().getStringExtra("productPic");
    getIntent().getStringExtra("productTotalMoney");
    expressCompany = getIntent().getStringExtra("express");
    expressNo = getIntent().getStringExtra("kddh");
    // A null or empty name shows as blank text.
    tvShopName.setText(TextUtils.isEmpty(product_name) ? "":product_name);
    ImageLoader.load(pic,riv);
  }


}

/*
 * Builds the rows of the user's order list and routes taps back to an OrderActionListener. getView
 * reuses a row through the ViewHolder kept in its view tag. It then attaches fresh click handlers
 * that capture the current Order and calls ViewHolder.bind. bind colours and labels the status,
 * fills a horizontal thumbnail RecyclerView, and builds the price label from points, express fee
 * or total amount. It also switches visibility between two header and price layouts according to
 * orderType. Pay-failed orders open a dialog that shows the failure reason.
 */
package com.sytalix.hdpro.tabfour.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfirst.model.Order;
import com.sytalix.hdpro.tabfour.order.model.PicList;

import app.util.ClickGuard;
import app.util.ClipboardUtils;
import app.util.ConfirmDialog;
import base.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单列表数据绑定器
 */
public class MyOrderAdapter extends BaseListAdapter<Order> {

    /**
     * Callbacks supplied by the hosting screen; each one receives the Order of the row that was
     * touched.
     */
    public interface OrderActionListener {
        void onPayClick(Order order);
        void onOrderClick(Order order);
        void onOrderLongClick(Order order);
    }


    /**
     * May be null; each call site checks it before calling.
     */
    private OrderActionListener listener;
    /**
     * Holds the last plain-text price built in bind. It is a single adapter-wide value,
     * overwritten by each row's bind.
     */
    private String priceText;

    /**
     * Stores context in the inherited field that getView uses to inflate rows and that bind uses
     * for the layout manager and resources.
     */
    public MyOrderAdapter(Context context,OrderActionListener listener) {
        this.listener = listener;
        this.context = context;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Order order = getItem(position);
        MyOrderAdapter.ViewHolder viewHolder;
        // A new row is inflated only when no recycled view is offered. The holder is kept as the
        // view tag so that later calls skip the view lookups.
        if (convertView == null) {
            viewHolder = new MyOrderAdapter.ViewHolder(convertView = LayoutInflater.from(context).inflate(R.layout.adapter_my_order_item_mul, null));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyOrderAdapter.ViewHolder) convertView.getTag();
        }

        // Handlers are replaced on every call, not only for new rows, because a recycled view
        // would otherwise still report the Order it showed before.
        viewHolder.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The button reports onPayClick whatever its label (pay, logistics or delete),
                    // so the listener must tell the action apart by the order's status.
                    listener.onPayClick(order);
                }
            }
        });
        viewHolder.tvPayStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看失败原因
                if("03".equals(order.orderStatus)){
                    // The dialog opens only for status "03" with a non-empty payFailedReason;
                    // other taps on the status do nothing.
                    if(order.payFailedReason != null && !order.payFailedReason.isEmpty()){
                        showPayFailedDialog(order);
                    }
                }
            }
        });
        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The order callback only runs when ClickGuard.canClick() returns true.
                    if (ClickGuard.canClick()) {
                        listener.onOrderClick(order);
                    }
                }
            }
        });


        viewHolder.tvNo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(listener != null){
                    listener.onOrderLongClick(order);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        // Binding runs after the handlers are set; bind itself attaches only the thumbnail click
        // handler.
        viewHolder.bind(order);

        return convertView;
    }

    /**
     * Holds two variants of several views, such as tvPrice and tvPrice1. bind fills both and then
     * hides one of them according to orderType.
     */
    public class ViewHolder {
        @BindView(R.id.tvNo)
        public TextView tvNo;
        @BindView(R.id.tvPayStatus)
        public ShapeTextView tvPayStatus;
        @BindView(R.id.tvNo1)
        public TextView tvNo1;
        @BindView(R.id.tvPayStatus1)
        public ShapeTextView tvPayStatus1;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.tvPrice1)
        public TextView tvPrice1;
        @BindView(R.id.btnPay)
        public TextView btnPay;
        @BindView(R.id.tvOrderDate)
        public TextView tvOrderDate;
        @BindView(R.id.tvOrderDate1)
        public TextView tvOrderDate1;
        @BindView(R.id.tvproductNums)
        public TextView tvproductNums;
        @BindView(R.id.ll_item)
        public ShapeConstraintLayout ll_item;
        @BindView(R.id.clWl)
        public ConstraintLayout clWl;
        @BindView(R.id.view)
        public View view;
        public ViewHolder(View view) {

            // Must run before bind, which dereferences every bound field.
            ButterKnife.bind(this, view);
        }

        /**
         * Expects orderStatusTemp, orderType, usedScore and orderStatus to be non-null, and
         * usedScore to parse as a number; otherwise binding throws. For type "03" it also reads
         * mPicList.
         */
        public void bind(Order order) {
            tvNo.setText(String.format("订单编号：%s", order.orderId));
            tvNo1.setText(String.format("订单编号：%s", order.orderId));

            // Statuses awaiting shipment, payment or refund share one colour, while shipped and
            // payment-failed each get their own. Any other status falls to the default colour.
            // Both status views always get the same colour.
            switch (order.orderStatusTemp) {
                case "待发货":
                case "待支付":
                case "待退款":
                    tvPayStatus.getTextColorBuilder().setTextColor((Color.parseColor("#FF8B06"))).intoTextColor();
                    tvPayStatus1.getTextColorBuilder().setTextColor((Color.parseColor("#FF8B06"))).intoTextColor();
                    break;

                case "已发货":
                    tvPayStatus.getTextColorBuilder().setTextColor((Color.parseColor("#848C9A"))).intoTextColor();
                    tvPayStatus1.getTextColorBuilder().setTextColor((Color.parseColor("#848C9A"))).intoTextColor();
                    break;
                case "支付失败":
                    tvPayStatus.getTextColorBuilder().setTextColor((Color.parseColor("#FF422F"))).intoTextColor();
                    tvPayStatus1.getTextColorBuilder().setTextColor((Color.parseColor("#FF422F"))).intoTextColor();
                    break;
                default:
                    tvPayStatus.getTextColorBuilder().setTextColor((Color.parseColor("#3264ED"))).intoTextColor();
                    tvPayStatus1.getTextColorBuilder().setTextColor((Color.parseColor("#3264ED"))).intoTextColor();
                    break;

            }

            tvPayStatus.setText(order.orderStatusTemp);
            tvPayStatus1.setText(order.orderStatusTemp);
            tvproductNums.setText("共"+ order.productNums+"件");

            // A fresh thumbnail adapter is created on every bind, so no picture list carries over
            // from the row's previous order.
            MyOrderImageAdapter adapter = new MyOrderImageAdapter();
            //点击事件
            adapter.setOnItemClickListener((data, childView, position) -> onImageItemClick(order, data, childView, position));

            recyclerView.setLayoutFrozen(true);
            recyclerView.setAdapter(adapter);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            List<PicList> picList = new ArrayList<>();

            // Type "03" shows one thumbnail per mPicList entry, so three paths give three
            // thumbnails. Other types show only productPic.
            if (order.orderType.equals("03")){
                for (int i =0;i<order.mPicList.size();i++){
                    PicList picList1 = new PicList();
                    picList1.imagePath = (order.mPicList.get(i));
                    picList.add(picList1);
                }
                adapter.setDatas(picList);
            }else {
                PicList picList1 = new PicList();
                picList1.imagePath = order.productPic;
                picList.add(picList1);
                adapter.setDatas(picList);
            }

            // A usedScore of "0" or less takes the total-amount branch at the end.
            float usedScore = Float.parseFloat(order.usedScore);
            // With points used, the label becomes points plus express fee, e.g. "200积分+¥8". An
            // empty expressFee shows the points alone.
            if (usedScore > 0) {
                if(TextUtils.isEmpty(order.expressFee)){
                    priceText = String.format("%s积分", order.usedScore);
                    tvPrice.setText(ClipboardUtils.formatWithSuffix(priceText, 2));
                    tvPrice1.setText(ClipboardUtils.formatWithSuffix(priceText, 2));
                }else{
                    // An expressFee of "0" counts as no fee and falls through to the points-only
                    // label.
                    float expressFee = Float.parseFloat(order.expressFee);
                    if (expressFee > 0) {
                        priceText = String.format("%s积分", order.usedScore)+"+"+String.format("¥%s", order.expressFee);
                        // The two parts are styled separately, points with formatWithSuffix and
                        // the fee with formatPrice, and are then joined around a plain "+".
                        SpannableString spannableString = ClipboardUtils.formatWithSuffix(String.format("%s积分", order.usedScore), 2);
                        SpannableString spannableString1 = ClipboardUtils.formatPrice(String.format("¥%s", order.expressFee));
                        SpannableStringBuilder spanText =  new SpannableStringBuilder();
                        spanText.append(spannableString);
                        spanText.append(ClipboardUtils.createText("+"));
                        spanText.append(spannableString1);
                        tvPrice.setText(spanText);
                        tvPrice1.setText(spanText);
                    } else {
                        priceText = String.format("%s积分", order.usedScore);
                        tvPrice.setText(ClipboardUtils.formatWithSuffix(priceText, 2));
                        tvPrice1.setText(ClipboardUtils.formatWithSuffix(priceText, 2));
                    }
                }

            } else {
                // Without points the total amount is shown; for example, productTotalAmount
                // "99.00" becomes "¥99.00" before formatPrice.
                priceText = String.format("¥%s", order.productTotalAmount);
                tvPrice.setText(ClipboardUtils.formatPrice(priceText));
                tvPrice1.setText(ClipboardUtils.formatPrice(priceText));
            }

            // Type "03" shows tvPrice, clWl and view, and hides tvNo, tvOrderDate, tvPayStatus and
            // tvName. Other types show those views and tvPrice1 instead, and hide tvproductNums.
            // tvNo1, tvOrderDate1 and tvPayStatus1 are filled but their visibility is not set
            // here.
            if (order.orderType.equals("03")){
                tvPrice.setVisibility(View.VISIBLE);
                tvPrice1.setVisibility(View.GONE);
                tvNo.setVisibility(View.GONE);
                tvOrderDate.setVisibility(View.GONE);
                tvPayStatus.setVisibility(View.GONE);
                clWl.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                tvName.setVisibility(View.GONE);
            }else {
                tvPrice.setVisibility(View.GONE);
                tvproductNums.setVisibility(View.GONE);
                tvPrice1.setVisibility(View.VISIBLE);
                tvNo.setVisibility(View.VISIBLE);
                tvOrderDate.setVisibility(View.VISIBLE);
                tvPayStatus.setVisibility(View.VISIBLE);
                clWl.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                tvName.setVisibility(View.VISIBLE);
            }
            // These three checks run in order and later ones win. A type "03" order with one
            // picture and productNums 2 is hidden here, then shown again by the next check.
            if(order.orderType.equals("03") && order.mPicList.size() == 1){
                tvproductNums.setVisibility(View.GONE);
            }
            if(order.orderType.equals("03") && order.productNums > 1){
                tvproductNums.setVisibility(View.VISIBLE);
                tvName.setVisibility(View.GONE);
            }
            if(order.orderType.equals("03") && order.mPicList.size() > 1){
                tvName.setVisibility(View.GONE);
            }

            // Product id "-96" appends the count to the name; for example, name "A" with
            // productNums 2 shows "A2台".
            if("-96".equals(order.productId)){
                tvName.setText(String.format("%s%s台", order.productName,order.productNums));
            }
            else{
                tvName.setText(order.productName);
            }

            tvOrderDate.setText(String.format("订单日期：%s",order.createTime));
            tvOrderDate1.setText(String.format("订单日期：%s",order.createTime));
            //处理支付按钮
            if(!order.orderStatus.isEmpty())
            {
                // Status "01" shows the pay button, "07" shows logistics only when a courierNumber
                // exists, and "03" shows delete. Any other status, and an empty one, hides the
                // button with INVISIBLE, which keeps its space in the row. Each visible branch
                // sets its own text colour and background, because a recycled button may still
                // carry another status's style.
                if("01".equals(order.orderStatus))
                {
                    btnPay.setVisibility(View.VISIBLE);
                    btnPay.setText("立即支付");
                    btnPay.setTextColor(context.getResources().getColor(R.color.white));
                    btnPay.setBackgroundResource(R.drawable.frame3_white_red);
                }
                else if("07".equals(order.orderStatus))
                {
                    if(order.courierNumber != null && !order.courierNumber.isEmpty()){
                        btnPay.setVisibility(View.VISIBLE);
                        btnPay.setText("查看物流");
                        btnPay.setTextColor(context.getResources().getColor(R.color.text_color_22));
                        btnPay.setBackgroundResource(R.drawable.frame3_white_gray_order);
                    }else{
                        btnPay.setVisibility(View.INVISIBLE);
                    }

                }else if("03".equals(order.orderStatus))
                {
                    btnPay.setVisibility(View.VISIBLE);
                    btnPay.setText("删除订单");
                    btnPay.setTextColor(context.getResources().getColor(R.color.text_color_22));
                    btnPay.setBackgroundResource(R.drawable.frame3_white_gray_order);
                }
                else
                {
                    btnPay.setVisibility(View.INVISIBLE);
                }
            }
            else
            {
                btnPay.setVisibility(View.INVISIBLE);
            }
        }
        /**
         * Tapping any thumbnail opens the order like a row tap, under the same ClickGuard check.
         * The tapped item's data, view and position are ignored.
         */
        private void onImageItemClick(Order order, Object data, int childView, int position) {

            if (listener != null) {
                if (ClickGuard.canClick()) {
                    listener.onOrderClick(order);
                }
            }
        }

    }

    /**
     * 支付失败提示框，告知用户
     * */
    private void showPayFailedDialog(Order order) {
        // Reached only from the status tap when a reason is present. The confirm callback is
        // empty, so the dialog only informs.
        ConfirmDialog confirmDialog = new ConfirmDialog(context);
        confirmDialog.show("失败原因", order.payFailedReason, "我知道了", null, new ConfirmDialog.ConfirmListener() {

            @Override
            public void onConfirm() {
            }
        });
    }

}

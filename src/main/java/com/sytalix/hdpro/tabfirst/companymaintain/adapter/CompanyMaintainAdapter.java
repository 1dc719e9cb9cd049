/*
 * Fills a list with one row per Customer, showing name, phone and a trade-total line, and forwards
 * taps on the row's phone icon to an OnPhoneCallListener. getView inflates or recycles a row, and
 * the inner ViewHolder caches its widgets and writes the customer's fields. The listener may be
 * null, in which case taps do nothing.
 */
package com.sytalix.hdpro.tabfirst.companymaintain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfirst.model.Customer;

import base.adapter.BaseListAdapter;

/**
 * 客户维护的adapter
 */
public class CompanyMaintainAdapter extends BaseListAdapter<Customer> {
    private OnPhoneCallListener listener;

    public CompanyMaintainAdapter(Context context, OnPhoneCallListener listener) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row carries its holder in its tag, so inflation and view lookup happen only
        // for new rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_company_maintain_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Customer customer = getItem(position);
        // The click listener is replaced on every call because a recycled row may now show another
        // customer; the final local captures the customer for this position.
        holder.lvPhoneCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCallClick(customer);
                }
            }
        });
        holder.bind(customer);
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvPhone)
        public TextView tvPhone;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.lvPhoneCall)
        public ImageView lvPhoneCall;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bind(Customer customer) {
            // A missing or empty name shows an unverified label in a warning color, and the other
            // branch must reset the color to black because a recycled row may still hold the
            // warning color.
            if (customer.cUSTOM == null || customer.cUSTOM.isEmpty()) {
                tvName.setText("未实名认证");
                tvName.setTextColor(context.getResources().getColor(R.color.unauthorUized_color));
            } else {
                tvName.setText(customer.cUSTOM);
                tvName.setTextColor(context.getResources().getColor(R.color.black));
            }
            tvPhone.setText(customer.cTEL);
            tvTime.setText("交易总额：" + customer.jYZE);
        }
    }

    public interface OnPhoneCallListener {
        void onCallClick(Customer customer);
    }
}

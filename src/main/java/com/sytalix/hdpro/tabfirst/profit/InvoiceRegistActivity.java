/*
 * Collects a pre-invoice registration (invoice number, amount, waybill number and mailing date)
 * and submits it with RequestClient.addBefInvoice. onCreate inflates the layout and binds the
 * views with ButterKnife before initView runs. initView sets the title, shows an optional name
 * from the intent and builds the date picker. Choosing a date in DateSelectListener fills the time
 * field and stores the formatted date plus a copy with its hyphens removed, and only that compact
 * copy goes into the request body. The commit button checks the four inputs in order and shows a
 * toast for the first empty one.
 */
package com.sytalix.hdpro.tabfirst.profit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.tabfirst.model.body.BodyBefInvoice;

import app.util.DateUtils;
import app.util.LoadingDialogUtils;

import java.util.Date;

public class InvoiceRegistActivity extends MyBaseActivity {
    @BindView(R.id.ab_right)
    public TextView ab_right;
    @BindView(R.id.etInvoiceFullName)
    public TextView etInvoiceFullName;
    @BindView(R.id.etInvoiceNumber)
    public EditText etInvoiceNumber;
    @BindView(R.id.etInvoiceMoney)
    public EditText etInvoiceMoney;
    @BindView(R.id.etInvoiceCode)
    public EditText etInvoiceCode;
    @BindView(R.id.etInvoiceTime)
    public TextView etInvoiceTime;
    @BindView(R.id.llInvoiceTime)
    public LinearLayout llInvoiceTime;
    @BindView(R.id.stvCommit)
    public ShapeTextView stvCommit;

    /**
     * Built once in initView and shown from onClick, so initView must have run before the time row
     * is tapped.
     */
    private TimePickerView timePicker;
    private String date;
    /**
     * The chosen date with every '-' removed, so a formatted text like 12-34 becomes 1234. It
     * stays null until a date is picked.
     */
    private String compactDate;

    private void initView() {
        setTitleText("预开票登记");
        // The name is only shown when the "sytalix" extra is non-empty; otherwise the layout's own
        // text stays.
        String Name = getIntent().getStringExtra("sytalix");
        if (!TextUtils.isEmpty(Name)){
            etInvoiceFullName.setText(Name);
        }
        timePicker = new TimePickerBuilder(context, new DateSelectListener()).build();
    }

    @OnClick({R.id.llInvoiceTime, R.id.stvCommit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llInvoiceTime://选择日历
                LoadingDialogUtils.hide(this);
                timePicker.show();
                break;
            case R.id.stvCommit://提交预开票登记单
                if (isEmptyText(getInputText(etInvoiceNumber))) {
                    showToast("请输入预开发票号码");
                } else if (isEmptyText(getInputText(etInvoiceMoney))) {
                    showToast("请输入预开发票金额");
                } else if (isEmptyText(getInputText(etInvoiceCode))) {
                    showToast("请输入运单号");
                } else if (isEmptyText(getInputText(etInvoiceTime))) {
                    showToast("请选择邮寄时间");
                } else {
                    submitInvoice(true);
                }
                break;
        }
    }

    /**
     * The body takes the current field texts plus compactDate, not the displayed time text. On
     * success it shows a toast and closes the screen. Errors are left to whatever
     * ProgressSubscriber does, since onError is not overridden.
     */
    private void submitInvoice(boolean isShow) {
        RequestClient.getInstance().addBefInvoice(new
                BodyBefInvoice(getInputText(etInvoiceNumber), getInputText(etInvoiceMoney), getInputText(etInvoiceCode), compactDate))
                .subscribe(new ProgressSubscriber<Object>(context, isShow) {
                    @Override
                    public void onNext(Object baseResponse) {
                        showToast("提交成功");
                        finish();
                    }
                });
    }

    //日历选择回调
    public class DateSelectListener implements OnTimeSelectListener {
        @Override
        public void onTimeSelect(Date date, View v) {
            // The same formatted value is shown and stored. setCompactDate then reads it back
            // through getDate, so setDate must run first.
            etInvoiceTime.setText(DateUtils.formatDate(date));
            setDate(DateUtils.formatDate(date));
            setCompactDate(getDate().replace("-",""));
        }
    }

    public String getDate() {
        return date;
    }

    /**
     * Returns the value it stores, but the callback ignores the result.
     */
    public String setDate(String date) {
        this.date = date;
        return date;
    }

    public String setCompactDate(String compactDate) {
        this.compactDate = compactDate;
        return compactDate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come before initView, which writes to the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_regist);
        ButterKnife.bind(this);
        initView();
    }
}

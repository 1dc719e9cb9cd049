/*
 * Binds MyProfitCompanyActivity's view fields to the views in its layout, sends clicks on four of
 * those views to the activity's onClick, and undoes both in unbind. The one-argument constructor
 * hands the activity window's decor view to the two-argument constructor, which does every lookup.
 * The four clickable views are also kept in fields here so unbind can detach their listeners
 * later. unbind must run only once after binding, because a second call throws.
 */
package com.sytalix.hdpro.tabfirst.profit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * target holds the bound activity, and a null target marks the bindings as already cleared.
 */
public class MyProfitCompanyActivity_ViewBinding implements Unbinder {
    private MyProfitCompanyActivity target;
    /**
     * Each view* field keeps a view that got a click listener so unbind can remove it. The
     * activity's own fields are nulled separately.
     */
    private View viewCommit;
    private View viewAbBack;
    private View viewPhoneCodeBtn;
    private View viewInvoiceRecord;

    @UiThread
    public MyProfitCompanyActivity_ViewBinding(MyProfitCompanyActivity myProfitCompanyActivity) {
        // The search root is the whole window's decor view, so the activity's content view must
        // already be set when this runs.
        this(myProfitCompanyActivity, myProfitCompanyActivity.getWindow().getDecorView());
    }

    @UiThread
    public MyProfitCompanyActivity_ViewBinding(final MyProfitCompanyActivity myProfitCompanyActivity, View view) {
        this.target = myProfitCompanyActivity;
        // findRequiredView fails when the id is absent from the tree, and the description string
        // names the field and method for that error. castView then checks that the found view has
        // the declared type.
        View backButton = Utils.findRequiredView(view, R.id.ab_back, "field 'ab_back' and method 'onClick'");
        myProfitCompanyActivity.ab_back = Utils.castView(backButton, R.id.ab_back, "field 'ab_back'", ImageView.class);
        this.viewAbBack = backButton;
        // The debouncing listener ignores a tap that arrives too soon after the last accepted one,
        // then forwards the tap to onClick. onClick tells the four views apart by their id.
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                myProfitCompanyActivity.onClick(v);
            }
        });
        myProfitCompanyActivity.tvCurrentMoney = Utils.findRequiredViewAsType(view, R.id.tvCurrentMoney, "field 'tvCurrentMoney'", TextView.class);
        myProfitCompanyActivity.tvCompany = Utils.findRequiredViewAsType(view, R.id.tvCompany, "field 'tvCompany'", TextView.class);
        myProfitCompanyActivity.tvUseMoney = Utils.findRequiredViewAsType(view, R.id.tvUseMoney, "field 'tvUseMoney'", TextView.class);
        myProfitCompanyActivity.llMerchantCount = Utils.findRequiredViewAsType(view, R.id.llMerchantCount, "field 'llMerchantCount'", ShapeConstraintLayout.class);
        View invoiceRecord = Utils.findRequiredView(view, R.id.llInvoiceRecord, "field 'llInvoiceRecord' and method 'onClick'");
        myProfitCompanyActivity.llInvoiceRecord = Utils.castView(invoiceRecord, R.id.llInvoiceRecord, "field 'llInvoiceRecord'", ShapeLinearLayout.class);
        this.viewInvoiceRecord = invoiceRecord;
        invoiceRecord.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                myProfitCompanyActivity.onClick(v);
            }
        });
        myProfitCompanyActivity.tvMoney = Utils.findRequiredViewAsType(view, R.id.tvMoney, "field 'tvMoney'", EditText.class);
        myProfitCompanyActivity.tvVerifyCode = Utils.findRequiredViewAsType(view, R.id.tvVerifyCode, "field 'tvVerifyCode'", EditText.class);
        View phoneCodeButton = Utils.findRequiredView(view, R.id.getPhoneCodeBtn, "field 'getPhoneCodeBtn' and method 'onClick'");
        myProfitCompanyActivity.getPhoneCodeBtn = Utils.castView(phoneCodeButton, R.id.getPhoneCodeBtn, "field 'getPhoneCodeBtn'", ShapeButton.class);
        this.viewPhoneCodeBtn = phoneCodeButton;
        phoneCodeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                myProfitCompanyActivity.onClick(v);
            }
        });
        View commitButton = Utils.findRequiredView(view, R.id.stvCommit, "field 'stvCommit' and method 'onClick'");
        myProfitCompanyActivity.stvCommit = Utils.castView(commitButton, R.id.stvCommit, "field 'stvCommit'", ShapeTextView.class);
        this.viewCommit = commitButton;
        commitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                myProfitCompanyActivity.onClick(v);
            }
        });
        // The layout id rl is bound to the field rlCompany, so a search by one name will not find
        // the other.
        myProfitCompanyActivity.rlCompany = Utils.findRequiredViewAsType(view, R.id.rl, "field 'rlCompany'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyProfitCompanyActivity myProfitCompanyActivity = this.target;
        // A null target means unbind has already run, so throwing here keeps a second unbind from
        // passing silently.
        if (myProfitCompanyActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call fail the check above.
        this.target = null;
        myProfitCompanyActivity.ab_back = null;
        myProfitCompanyActivity.tvCurrentMoney = null;
        myProfitCompanyActivity.tvCompany = null;
        myProfitCompanyActivity.tvUseMoney = null;
        myProfitCompanyActivity.llMerchantCount = null;
        myProfitCompanyActivity.llInvoiceRecord = null;
        myProfitCompanyActivity.tvMoney = null;
        myProfitCompanyActivity.tvVerifyCode = null;
        myProfitCompanyActivity.getPhoneCodeBtn = null;
        myProfitCompanyActivity.stvCommit = null;
        myProfitCompanyActivity.rlCompany = null;
        // The anonymous listeners capture the activity, so they are removed before the view
        // references are dropped.
        this.viewAbBack.setOnClickListener(null);
        this.viewAbBack = null;
        this.viewInvoiceRecord.setOnClickListener(null);
        this.viewInvoiceRecord = null;
        this.viewPhoneCodeBtn.setOnClickListener(null);
        this.viewPhoneCodeBtn = null;
        this.viewCommit.setOnClickListener(null);
        this.viewCommit = null;
    }
}

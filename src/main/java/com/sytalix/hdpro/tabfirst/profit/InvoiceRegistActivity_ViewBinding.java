/*
 * Binds the views of InvoiceRegistActivity's layout to its public fields and routes clicks on the
 * time row and the commit button to its onClick. The one-argument constructor uses the window's
 * decor view as the search root, so the content view must already be set. Each lookup is required,
 * and the quoted field description is passed for its error message. unbind clears every bound
 * field, detaches both listeners and throws if it is called a second time.
 */
package com.sytalix.hdpro.tabfirst.profit;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;

public class InvoiceRegistActivity_ViewBinding implements Unbinder {
    private InvoiceRegistActivity target;

    /**
     * Holds the commit button so unbind can detach its listener.
     */
    private View view7f0a0020;

    /**
     * Holds the time row for the same reason.
     */
    private View view7f0a00fe;

    @UiThread
    public InvoiceRegistActivity_ViewBinding(InvoiceRegistActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceRegistActivity_ViewBinding(final InvoiceRegistActivity target, View source) {
        this.target = target;

        View view;
        target.ab_right = Utils.findRequiredViewAsType(source, R.id.ab_right, "field 'ab_right'", TextView.class);
        target.etInvoiceFullName = Utils.findRequiredViewAsType(source, R.id.etInvoiceFullName, "field 'etInvoiceFullName'", TextView.class);
        target.etInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.etInvoiceNumber, "field 'etInvoiceNumber'", EditText.class);
        target.etInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.etInvoiceMoney, "field 'etInvoiceMoney'", EditText.class);
        target.etInvoiceCode = Utils.findRequiredViewAsType(source, R.id.etInvoiceCode, "field 'etInvoiceCode'", EditText.class);
        target.etInvoiceTime = Utils.findRequiredViewAsType(source, R.id.etInvoiceTime, "field 'etInvoiceTime'", TextView.class);
        // Looked up once as a plain View, so the same reference serves both the field cast and the
        // listener.
        view = Utils.findRequiredView(source, R.id.llInvoiceTime, "field 'llInvoiceTime' and method 'onClick'");
        target.llInvoiceTime = Utils.castView(view, R.id.llInvoiceTime, "field 'llInvoiceTime'", LinearLayout.class);
        view7f0a00fe = view;
        // The debouncing listener forwards to the activity's onClick, which switches on the view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.stvCommit, "field 'stvCommit' and method 'onClick'");
        target.stvCommit = Utils.castView(view, R.id.stvCommit, "field 'stvCommit'", ShapeTextView.class);
        view7f0a0020 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceRegistActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ab_right = null;
        target.etInvoiceFullName = null;
        target.etInvoiceNumber = null;
        target.etInvoiceMoney = null;
        target.etInvoiceCode = null;
        target.etInvoiceTime = null;
        target.llInvoiceTime = null;
        target.stvCommit = null;

        // The listeners are removed so the views no longer call back into the activity.
        view7f0a00fe.setOnClickListener(null);
        view7f0a00fe = null;
        view7f0a0020.setOnClickListener(null);
        view7f0a0020 = null;
    }
}

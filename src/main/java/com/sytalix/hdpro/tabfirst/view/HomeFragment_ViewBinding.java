/*
 * Connects HomeFragment's view fields and click handling to the inflated layout for ButterKnife.
 * The constructor looks up each required view in source by id and casts it into the matching
 * public field of the fragment. For the six clickable ids it also attaches a listener that
 * forwards to HomeFragment.onClick, which dispatches on view id. The clickable views are kept in
 * fields so unbind can later detach their listeners; unbind also nulls every fragment field the
 * constructor set.
 */
package com.sytalix.hdpro.tabfirst.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.sytalix.hdpro.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is how a second unbind call is detected.
     */
    private HomeFragment target;

    /**
     * These hold the clickable views so unbind can remove their listeners. This includes
     * ivCustomerService and tvLookTransaction, which have no field on the fragment.
     */
    private View viewIvHomeCreatBank;
    private View viewIvMsg;
    private View viewIvCustomerService;
    private View viewSclBonus;
    private View viewTvLookTransaction;
    private View viewSclManage;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, and the description
        // string goes into that error message.
        view = Utils.findRequiredView(source, R.id.ivMsg, "field 'ivMsg' and method 'onClick'");
        target.ivMsg = Utils.castView(view, R.id.ivMsg, "field 'ivMsg'", ImageView.class);
        viewIvMsg = view;
        // DebouncingOnClickListener filters rapid repeated clicks before doClick forwards to the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivHomeCreatBank, "field 'ivHomeCreatBank' and method 'onClick'");
        target.ivHomeCreatBank = Utils.castView(view, R.id.ivHomeCreatBank, "field 'ivHomeCreatBank'", ImageView.class);
        viewIvHomeCreatBank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no click handler are found and cast in one step.
        target.tvTransactionAmount = Utils.findRequiredViewAsType(source, R.id.tvTransactionAmount, "field 'tvTransactionAmount'", TextView.class);
        target.tvTodayAmount = Utils.findRequiredViewAsType(source, R.id.tvTodayAmount, "field 'tvTodayAmount'", TextView.class);
        target.tvMerchantCount = Utils.findRequiredViewAsType(source, R.id.tvMerchantCount, "field 'tvMerchantCount'", TextView.class);
        target.rvFunction = Utils.findRequiredViewAsType(source, R.id.rvFunction, "field 'rvFunction'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.sclBonus, "field 'sclBonus' and method 'onClick'");
        target.sclBonus = Utils.castView(view, R.id.sclBonus, "field 'sclBonus'", LinearLayout.class);
        viewSclBonus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sclManage, "field 'sclManage' and method 'onClick'");
        target.sclManage = Utils.castView(view, R.id.sclManage, "field 'sclManage'", LinearLayout.class);
        viewSclManage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.tvHomeBonus = Utils.findRequiredViewAsType(source, R.id.tvHomeBonus, "field 'tvHomeBonus'", TextView.class);
        target.sclRollpagerview = Utils.findRequiredViewAsType(source, R.id.sclRollpagerview, "field 'sclRollpagerview'", ShapeConstraintLayout.class);
        target.tvHomeBonusNum = Utils.findRequiredViewAsType(source, R.id.tvHomeBonusNum, "field 'tvHomeBonusNum'", TextView.class);
        target.rli = Utils.findRequiredViewAsType(source, R.id.rli, "field 'rli'", RectangleIndicator.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // This view has no fragment field; it only gets a listener and a local reference.
        view = Utils.findRequiredView(source, R.id.ivCustomerService, "method 'onClick'");
        viewIvCustomerService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLookTransaction, "method 'onClick'");
        viewTvLookTransaction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind fails here instead of dereferencing null views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind call takes the exception path above.
        this.target = null;

        // Nulling the fields lets the fragment release its view references when its view is torn
        // down.
        target.ivMsg = null;
        target.ivHomeCreatBank = null;
        target.tvTransactionAmount = null;
        target.tvTodayAmount = null;
        target.tvMerchantCount = null;
        target.rvFunction = null;
        target.sclBonus = null;
        target.sclManage = null;
        target.refreshLayout = null;
        target.tvHomeBonus = null;
        target.sclRollpagerview = null;
        target.tvHomeBonusNum = null;
        target.rli = null;
        target.banner = null;

        // The listeners are removed because each anonymous listener holds the target fragment.
        viewIvMsg.setOnClickListener(null);
        viewIvMsg = null;
        viewIvHomeCreatBank.setOnClickListener(null);
        viewIvHomeCreatBank = null;
        viewSclBonus.setOnClickListener(null);
        viewSclBonus = null;
        viewSclManage.setOnClickListener(null);
        viewSclManage = null;
        viewIvCustomerService.setOnClickListener(null);
        viewIvCustomerService = null;
        viewTvLookTransaction.setOnClickListener(null);
        viewTvLookTransaction = null;
    }
}

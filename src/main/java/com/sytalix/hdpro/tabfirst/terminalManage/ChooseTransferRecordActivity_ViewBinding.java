/*
 * Connects ChooseTransferRecordActivity's bound fields to the views in its layout and routes
 * clicks on the filter area to the activity's onClick. The constructor looks up each view by id
 * and fails when a required view is missing or has the wrong type. unbind reverses everything: it
 * clears the fields and detaches the click listener it kept.
 */
package com.sytalix.hdpro.tabfirst.terminalManage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.view.ClearEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 选择订单
 */

public class ChooseTransferRecordActivity_ViewBinding implements Unbinder {
    private ChooseTransferRecordActivity target;

    /**
     * Kept so that unbind can detach the click listener it installed.
     */
    private View srlFilterView;

    @UiThread
    public ChooseTransferRecordActivity_ViewBinding(ChooseTransferRecordActivity target) {
        // Uses the window's decor view as the lookup root, so it must run after setContentView has
        // inflated the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseTransferRecordActivity_ViewBinding(final ChooseTransferRecordActivity target, View source) {
        this.target = target;

        target.mLLFilter = Utils.findRequiredViewAsType(source, R.id.layoutFilter, "field 'mLLFilter'", LinearLayout.class);
        View srlFilterView = Utils.findRequiredView(source, R.id.srlFilter, "field 'srlFilter' and method 'onClick'");
        target.srlFilter = Utils.castView(srlFilterView, R.id.srlFilter, "field 'srlFilter'",
                RelativeLayout.class);
        this.srlFilterView = srlFilterView;
        // The debouncing listener filters out rapid repeated clicks before calling the activity's
        // onClick.
        srlFilterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.etCondition = Utils.findRequiredViewAsType(source, R.id.et_condition, "field 'etCondition'", ClearEditText.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'",
                RefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'",
                RecyclerView.class);
        // Bound as a plain View with no cast, because only its visibility is changed.
        target.mEmptyDataView = Utils.findRequiredView(source, R.id.emptyDataView, "field 'mEmptyDataView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseTransferRecordActivity target = this.target;
        // Calling unbind a second time throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLLFilter = null;
        target.srlFilter = null;
        target.etCondition = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mEmptyDataView = null;

        // Detaching the listener drops the view's reference to the activity.
        srlFilterView.setOnClickListener(null);
        srlFilterView = null;
    }
}

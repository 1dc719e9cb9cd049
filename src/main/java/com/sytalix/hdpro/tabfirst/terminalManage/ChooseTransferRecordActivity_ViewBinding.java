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

import f.c.c_2;
import f.c.e_2;

import h.d0.a.b.b.j_2;

/**
 * 选择订单
 */

public class ChooseTransferRecordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks this binding as already cleared.
     */
    private ChooseTransferRecordActivity target;

    /**
     * Kept so unbind can detach the click listener that the constructor set on the filter view.
     */
    private View srlFilterView;

    @UiThread
    public ChooseTransferRecordActivity_ViewBinding(ChooseTransferRecordActivity target) {
        // Binds against the activity's decor view, so the content view must already be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseTransferRecordActivity_ViewBinding(final ChooseTransferRecordActivity target, View source) {
        this.target = target;

        target.mLLFilter = e_2.f(source, R.id.layoutFilter, "field 'mLLFilter'", LinearLayout.class);
        // The filter view is looked up once and used both as the srlFilter field and as the click
        // source for onClick.
        View srlFilterView = e_2.e(source, R.id.srlFilter, "field 'srlFilter' and method 'onClick'");
        target.srlFilter = e_2.c(srlFilterView, R.id.srlFilter, "field 'srlFilter'",
                RelativeLayout.class);
        this.srlFilterView = srlFilterView;
        srlFilterView.setOnClickListener(new c_2() {
            @Override
            public void a(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.etCondition = e_2.f(source, R.id.et_condition, "field 'etCondition'", ClearEditText.class);
        target.mRefreshLayout = e_2.f(source, R.id.refreshLayout, "field 'mRefreshLayout'",
                j_2.class);
        target.mRecyclerView = e_2.f(source, R.id.recycler_view, "field 'mRecyclerView'",
                RecyclerView.class);
        target.mEmptyDataView = e_2.e(source, R.id.emptyDataView, "field 'mEmptyDataView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseTransferRecordActivity target = this.target;
        // A second unbind call throws instead of silently running again.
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

        // The listener holds a reference to the activity, so clearing it here releases that
        // reference.
        srlFilterView.setOnClickListener(null);
        srlFilterView = null;
    }
}

/*
 * Binds the exchange screen's views onto its activity fields with ButterKnife, on top of the base
 * list-screen bindings, and forwards taps on the title view to the activity's onClick through a
 * debouncing listener. unbind reverses each step, so the pair must run in order: construct once,
 * unbind once.
 */
package com.sytalix.hdpro.tabfirst.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.main.view.MyBaseRecycleViewActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PosLoopExchangeActivity_ViewBinding extends MyBaseRecycleViewActivity_ViewBinding {
    private PosLoopExchangeActivity target;

    private View titleView;

    @UiThread
    public PosLoopExchangeActivity_ViewBinding(PosLoopExchangeActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PosLoopExchangeActivity_ViewBinding(final PosLoopExchangeActivity target, View source) {
        super(target, source);

        this.target = target;

        target.llNav = Utils.findRequiredView(source, R.id.ll_nav, "field 'llNav'");
        // The title view is also kept in titleView, because unbind needs it to detach the click
        // listener after the target's field is cleared.
        View view = Utils.findRequiredView(source, R.id.ab_title_ex, "field 'tvTitle' and method 'onClick'");
        target.tvTitle = Utils.castView(view, R.id.ab_title_ex, "field 'tvTitle'", TextView.class);
        titleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ab_arrow_ex, "field 'ivArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        PosLoopExchangeActivity target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llNav = null;
        target.tvTitle = null;
        target.ivArrow = null;

        titleView.setOnClickListener(null);
        titleView = null;

        super.unbind();
    }
}

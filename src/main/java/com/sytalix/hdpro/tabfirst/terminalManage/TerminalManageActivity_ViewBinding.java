/*
 * Connects TerminalManageActivity to its layout and undoes that connection in unbind. It fills
 * four TextView fields of the activity and routes clicks from seven views to the activity's
 * onClick. The constructor looks up each view under the given root and throws if one is absent. It
 * keeps the click views so that unbind can detach their listeners and drop the activity reference.
 */
package com.sytalix.hdpro.tabfirst.terminalManage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytalix.hdpro.R;

public class TerminalManageActivity_ViewBinding implements Unbinder {
    /**
     * Each id here must exist in the layout, or construction throws. Adding a clickable view only
     * needs its id added here, since both the constructor loop and unbind walk this array.
     */
    private static final int[] CLICK_IDS = {R.id.ll_transfer_out_record, R.id.ll_transfer_in_record,
            R.id.ll_terminal_statistics, R.id.ll_terminal_query, R.id.ll_terminal_transfer, R.id.llScoreDescription,
            R.id.ll_cash_back};

    private TerminalManageActivity target;

    private View[] clickViews;

    @UiThread
    public TerminalManageActivity_ViewBinding(TerminalManageActivity target) {
        // Uses the window's decor view as the root, so lookups cover the whole activity content.
        // It must therefore be called after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TerminalManageActivity_ViewBinding(final TerminalManageActivity target, View source) {
        this.target = target;

        target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tvUpdateTime, "field 'tvUpdateTime'", TextView.class);
        target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tvTotalNum, "field 'tvTotalNum'", TextView.class);
        target.tvDirectCount = Utils.findRequiredViewAsType(source, R.id.tvDirectCount, "field 'tvDirectCount'", TextView.class);
        target.tvTeamCount = Utils.findRequiredViewAsType(source, R.id.tvTeamCount, "field 'tvTeamCount'", TextView.class);
        clickViews = new View[CLICK_IDS.length];
        for (int i = 0; i < CLICK_IDS.length; i++) {
            View view = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onClick'");
            // The debouncing listener drops quick repeated taps, so a double tap does not call
            // onClick twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            clickViews[i] = view;
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        TerminalManageActivity target = this.target;
        // A second unbind throws instead of doing nothing, because the first call has already
        // cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUpdateTime = null;
        target.tvTotalNum = null;
        target.tvDirectCount = null;
        target.tvTeamCount = null;
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}

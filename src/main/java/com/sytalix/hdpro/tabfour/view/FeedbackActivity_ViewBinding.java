/*
 * Binds FeedbackActivity's four view fields and its submit button from a root view, and clears
 * them again on unbind. The one-argument constructor searches the whole window's decor view. Each
 * lookup is required, so a missing view fails at bind time. A button click is forwarded to the
 * activity's onClick. unbind nulls the fields and removes the listener, and a second unbind
 * throws.
 */
package com.sytalix.hdpro.tabfour.view;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytalix.hdpro.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    /**
     * Kept so that unbind can detach the click listener it installed.
     */
    private View feedbackButtonView;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity feedbackActivity) {
        this(feedbackActivity, feedbackActivity.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        this.target = target;

        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.ab_right = Utils.findRequiredViewAsType(source, R.id.ab_right, "field 'ab_right'", ImageView.class);
        target.gw = Utils.findRequiredViewAsType(source, R.id.gw, "field 'gw'", GridView.class);

        View btnFeedback = Utils.findRequiredView(source, R.id.btnFeedback, "method 'onClick'");
        feedbackButtonView = btnFeedback;
        // DebouncingOnClickListener drops clicks that follow one another too closely before
        // calling the activity, adding to its own ClickGuard check.
        btnFeedback.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity feedbackActivity = target;
        // A null target means unbind has already run, so a second call fails instead of clearing
        // anything twice.
        if (feedbackActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        feedbackActivity.etContent = null;
        feedbackActivity.tvCount = null;
        feedbackActivity.ab_right = null;
        feedbackActivity.gw = null;

        feedbackButtonView.setOnClickListener(null);
        feedbackButtonView = null;
    }
}

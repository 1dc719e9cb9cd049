// Generated code from Butter Knife. Do not modify!
package com.sytalix.hdpro.tabfour.order;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.sytalix.hdpro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ChoosePayActivity's payment-type list, price text and two tap targets to its fields and
 * onClick; unbind undoes all of it.
 */
public class ChoosePayActivity_ViewBinding implements Unbinder {
  private ChoosePayActivity target;

  /**
   * The two clicked views are kept only so unbind can detach their listeners.
   */
  private View view7f09083a;

  private View view7f090837;

  @UiThread
  public ChoosePayActivity_ViewBinding(ChoosePayActivity target) {
    // Searches the window's whole decor view, so the IDs can sit anywhere in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePayActivity_ViewBinding(final ChoosePayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the ID is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mRvPayType = Utils.findRequiredViewAsType(source, R.id.rv_payType, "field 'mRvPayType'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnPay, "method 'onClick'");
    view7f09083a = view;
    // DebouncingOnClickListener drops a tap that arrives before clicks are re-enabled after the
    // previous one. Both buttons call the same onClick, which tells them apart by the View it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_btn, "method 'onClick'");
    view7f090837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePayActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPayType = null;
    target.tvPrice = null;

    view7f09083a.setOnClickListener(null);
    view7f09083a = null;
    view7f090837.setOnClickListener(null);
    view7f090837 = null;
  }
}

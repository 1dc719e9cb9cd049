// Generated code from Butter Knife. Do not modify!
package com.sytalix.hdpro.tabfour.realname;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * The constructor looks up each bound view once, stores it in the activity's fields and sends each
 * clickable view's clicks to the activity's single onClick method. unbind undoes both steps.
 */
public class NewRealNameActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private NewRealNameActivity target;

  /**
   * Each of these view fields holds one view that was given a click listener, so unbind can detach
   * the listener even when the activity has no field for that view.
   */
  private View view7f090832;

  private View view7f090830;

  private View view7f090835;

  private View view7f090978;

  private View view7f090970;

  private View view7f090972;

  private View view7f090974;

  private View view7f090976;

  private View view7f090833;

  private View view7f090836;

  private View view7f090831;

  @UiThread
  public NewRealNameActivity_ViewBinding(NewRealNameActivity target) {
    // Uses the window's decor view as the root. The activity's content must therefore be set
    // before this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRealNameActivity_ViewBinding(final NewRealNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not under source or if the view is not of the
    // given class. The quoted text goes into that error message.
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tvFullName, "field 'tvFullName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tvIdCard, "field 'tvIdCard'", TextView.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tvBankCard, "field 'tvBankCard'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, and then
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvBank, "field 'tvBank' and method 'onClick'");
    target.tvBank = Utils.castView(view, R.id.tvBank, "field 'tvBank'", TextView.class);
    view7f090832 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onClick once. Because every view shares onClick, that
    // method must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBankAddress, "field 'tvBankAddress' and method 'onClick'");
    target.tvBankAddress = Utils.castView(view, R.id.tvBankAddress, "field 'tvBankAddress'", TextView.class);
    view7f090830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBankNet, "field 'tvBankNet' and method 'onClick'");
    target.tvBankNet = Utils.castView(view, R.id.tvBankNet, "field 'tvBankNet'", TextView.class);
    view7f090835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvSubmit, "field 'stvSubmit' and method 'onClick'");
    target.stvSubmit = Utils.castView(view, R.id.stvSubmit, "field 'stvSubmit'", ShapeTextView.class);
    view7f090978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four images get no listener here. Taps on the card slots are bound on the llIDCard…
    // and llBankCard… views below.
    target.ivIDCardFront = Utils.findRequiredViewAsType(source, R.id.ivIDCardFront, "field 'ivIDCardFront'", ImageView.class);
    target.ivIDCardBackground = Utils.findRequiredViewAsType(source, R.id.ivIDCardBackground, "field 'ivIDCardBackground'", ImageView.class);
    target.ivBankCardFront = Utils.findRequiredViewAsType(source, R.id.ivBankCardFront, "field 'ivBankCardFront'", ImageView.class);
    target.ivBankCardBackground = Utils.findRequiredViewAsType(source, R.id.ivBankCardBackground, "field 'ivBankCardBackground'", ImageView.class);
    // These views have no field on the activity, so the stored field here is the only lasting
    // reference to them.
    view = Utils.findRequiredView(source, R.id.llIDCardFront, "method 'onClick'");
    view7f090970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llIDCardBackground, "method 'onClick'");
    view7f090972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBankCardFront, "method 'onClick'");
    view7f090974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBankCardBackground, "method 'onClick'");
    view7f090976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three choose icons call the same onClick as tvBank, tvBankNet and tvBankAddress. onClick
    // therefore receives a different id for an icon than for its text.
    view = Utils.findRequiredView(source, R.id.ivChooseBank, "method 'onClick'");
    view7f090833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivChooseBankNet, "method 'onClick'");
    view7f090836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivChooseBankAddress, "method 'onClick'");
    view7f090831 = view;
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
    // Copying to a local first lets the field be cleared before the views are released.
    NewRealNameActivity target = this.target;
    // A second call throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding its views after unbind.
    target.tvFullName = null;
    target.tvIdCard = null;
    target.tvBankCard = null;
    target.tvBank = null;
    target.tvBankAddress = null;
    target.tvBankNet = null;
    target.stvSubmit = null;
    target.ivIDCardFront = null;
    target.ivIDCardBackground = null;
    target.ivBankCardFront = null;
    target.ivBankCardBackground = null;

    // The anonymous listeners capture target. Removing them before dropping the view references
    // ends any path from a late click back into the activity.
    view7f090832.setOnClickListener(null);
    view7f090832 = null;
    view7f090830.setOnClickListener(null);
    view7f090830 = null;
    view7f090835.setOnClickListener(null);
    view7f090835 = null;
    view7f090978.setOnClickListener(null);
    view7f090978 = null;
    view7f090970.setOnClickListener(null);
    view7f090970 = null;
    view7f090972.setOnClickListener(null);
    view7f090972 = null;
    view7f090974.setOnClickListener(null);
    view7f090974 = null;
    view7f090976.setOnClickListener(null);
    view7f090976 = null;
    view7f090833.setOnClickListener(null);
    view7f090833 = null;
    view7f090836.setOnClickListener(null);
    view7f090836 = null;
    view7f090831.setOnClickListener(null);
    view7f090831 = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.sytalix.hdpro.tabfour.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.libray.basetools.view.imageview.RoundImageView;
import com.sytalix.hdpro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Attaches ConfirmOrderActivity's twenty-nine view fields and routes four tap targets to its
 * single onClick; unbind reverses every assignment.
 */
public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, and unbind uses it as the marker that bindings
   * are still live.
   */
  private ConfirmOrderActivity target;

  /**
   * These four hold the clickable views so unbind can remove their listeners even after the
   * activity's own fields are nulled.
   */
  private View view7f09087c;

  private View view7f090878;

  private View view7f090877;

  /**
   * The only reference to the llAddress row, which has a click handler but no field in the
   * activity.
   */
  private View view7f090858;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the window's decor view as the search root, so this form needs the content view already
    // set, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each view that gets a click listener.
    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the ID is absent. A
    // layout missing one of these views therefore fails at bind time, not later through a null
    // field.
    target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.checkbox_protocol, "field 'cbProtocol'", CheckBox.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", RoundImageView.class);
    target.llAddressDetail = Utils.findRequiredViewAsType(source, R.id.llAddressDetail, "field 'llAddressDetail'", LinearLayout.class);
    target.rlOnlyScore = Utils.findRequiredViewAsType(source, R.id.rlOnlyScore, "field 'rlOnlyScore'", RelativeLayout.class);
    target.rlProtocol = Utils.findRequiredViewAsType(source, R.id.rlProtocol, "field 'rlProtocol'", RelativeLayout.class);
    target.rlStaging = Utils.findRequiredViewAsType(source, R.id.rlStaging, "field 'rlStaging'", RelativeLayout.class);
    target.rvStaging = Utils.findRequiredViewAsType(source, R.id.rvStaging, "field 'rvStaging'", RecyclerView.class);
    target.stvDefault = Utils.findRequiredViewAsType(source, R.id.stvDefault, "field 'stvDefault'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvAddressEmpty = Utils.findRequiredViewAsType(source, R.id.tvAddressEmpty, "field 'tvAddressEmpty'", TextView.class);
    target.tvAllScore = Utils.findRequiredViewAsType(source, R.id.tvAllScore, "field 'tvAllScore'", TextView.class);
    // Views that are both fields and click targets are found once as a plain View and then cast,
    // so the listener and the field refer to the same object.
    view = Utils.findRequiredView(source, R.id.tvConfirmOrder, "field 'tvConfirmOrder' and method 'onClick'");
    // castView throws if the view is not a TextView, using the quoted field name in the message.
    target.tvConfirmOrder = Utils.castView(view, R.id.tvConfirmOrder, "field 'tvConfirmOrder'", TextView.class);
    view7f09087c = view;
    // Every listener is a DebouncingOnClickListener: a second tap before clicks are re-enabled is
    // dropped. All four targets forward to the same onClick, which tells them apart by the View
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tvFee, "field 'tvFee'", TextView.class);
    target.tvFullAddress = Utils.findRequiredViewAsType(source, R.id.tvFullAddress, "field 'tvFullAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    // The permission text can be tapped as well as written to by the activity.
    view = Utils.findRequiredView(source, R.id.tvPermission, "field 'tvPermission' and method 'onClick'");
    target.tvPermission = Utils.castView(view, R.id.tvPermission, "field 'tvPermission'", TextView.class);
    view7f090878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain display fields: each is found and cast in one step and never gets a listener.
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tvPersonName, "field 'tvPersonName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tvPrice1, "field 'tvPrice1'", TextView.class);
    target.tvProductMoney = Utils.findRequiredViewAsType(source, R.id.tvProductMoney, "field 'tvProductMoney'", TextView.class);
    target.tvProductMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tvProductMoneyTitle, "field 'tvProductMoneyTitle'", TextView.class);
    // The field is tvProtocol while the ID is tv_protocol; the binding follows the ID, so renaming
    // either one means changing this line.
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onClick'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    view7f090877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStagingTips = Utils.findRequiredViewAsType(source, R.id.tvStagingTips, "field 'tvStagingTips'", TextView.class);
    target.tvStagingTitle = Utils.findRequiredViewAsType(source, R.id.tvStagingTitle, "field 'tvStagingTitle'", TextView.class);
    target.tvSumTitle = Utils.findRequiredViewAsType(source, R.id.tvSumTitle, "field 'tvSumTitle'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    // No field is assigned here, so the activity reaches this row only through the View passed to
    // onClick.
    view = Utils.findRequiredView(source, R.id.llAddress, "method 'onClick'");
    view7f090858 = view;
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
    ConfirmOrderActivity target = this.target;
    // A call after bindings were cleared throws instead of touching a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree.
    target.cbProtocol = null;
    target.ivIcon = null;
    target.llAddressDetail = null;
    target.rlOnlyScore = null;
    target.rlProtocol = null;
    target.rlStaging = null;
    target.rvStaging = null;
    target.stvDefault = null;
    target.tvAddress = null;
    target.tvAddressEmpty = null;
    target.tvAllScore = null;
    target.tvConfirmOrder = null;
    target.tvFee = null;
    target.tvFullAddress = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvPermission = null;
    target.tvPersonName = null;
    target.tvPhone = null;
    target.tvPrice = null;
    target.tvPrice1 = null;
    target.tvProductMoney = null;
    target.tvProductMoneyTitle = null;
    target.tvProtocol = null;
    target.tvStagingTips = null;
    target.tvStagingTitle = null;
    target.tvSumTitle = null;
    target.tvTips = null;
    target.tvUnit = null;

    // Listeners are removed from the kept views before the views are released. The listeners
    // capture target, so leaving them in place would keep the activity reachable from its views.
    view7f09087c.setOnClickListener(null);
    view7f09087c = null;
    view7f090878.setOnClickListener(null);
    view7f090878 = null;
    view7f090877.setOnClickListener(null);
    view7f090877 = null;
    view7f090858.setOnClickListener(null);
    view7f090858 = null;
  }
}

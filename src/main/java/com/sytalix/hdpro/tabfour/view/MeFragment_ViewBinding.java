/*
 * Wires the views of the fragment's layout to fields of MeFragment and routes their clicks to it.
 * The constructor looks up each view by id under the given root and stores it in the fragment's
 * field where one exists. For a clickable view it also keeps the view in a field of its own and
 * attaches a debouncing listener that forwards to meFragment.onClick. unbind reverses this: it
 * clears the fragment's fields, then detaches every listener it attached, and it may succeed only
 * once per binding.
 */
package com.sytalix.hdpro.tabfour.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.sytalix.hdpro.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value marks the binding as already cleared,
   * which is what makes a second unbind throw.
   */
  private MeFragment meFragment;

  /**
   * Each of these View fields keeps a clickable view only so unbind can take its listener off
   * again; seven of them also back a fragment field, and the other seven exist for nothing else.
   */
  private View llOrderView;

  private View ivUserHeaderView;

  private View ivMsgView;

  private View clScoreView;

  private View clLearnView;

  private View clMemberView;

  private View viewGoLevelView;

  private View sclRealNameView;

  private View ivCustomerServiceView;

  private View srlFriendView;

  private View srlActivityView;

  private View llDfkView;

  private View llJxzView;

  private View llYwcView;

  /**
   * Every lookup goes through findRequiredView, which throws IllegalStateException carrying the
   * quoted description when an id is absent from source, so binding fails at once instead of
   * leaving a null field; castView likewise fails when the view is not of the declared class. The
   * fragment parameter is final because each listener captures it.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment meFragment, View source) {
    this.meFragment = meFragment;

    View view;
    // The local view is reused for every clickable id: it is found, cast into the fragment field,
    // remembered in this class's field and then given its listener, in that order.
    view = Utils.findRequiredView(source, R.id.ll_my_order, "field 'llOrder' and method 'onClick'");
    meFragment.llOrder = Utils.castView(view, R.id.ll_my_order, "field 'llOrder'", LinearLayout.class);
    llOrderView = view;
    // All fourteen listeners call the fragment's single onClick with the clicked view, so the
    // fragment has to tell them apart by the view's id; DebouncingOnClickListener drops clicks
    // that arrive before its re-enable post has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        meFragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivUserHeader, "field 'ivUserHeader' and method 'onClick'");
    meFragment.ivUserHeader = Utils.castView(view, R.id.ivUserHeader, "field 'ivUserHeader'", ImageView.class);
    ivUserHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        meFragment.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step by findRequiredViewAsType.
    meFragment.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    meFragment.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    meFragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    meFragment.tvRealStatus = Utils.findRequiredViewAsType(source, R.id.tvRealStatus, "field 'tvRealStatus'", TextView.class);
    meFragment.sll1 = Utils.findRequiredViewAsType(source, R.id.sll1, "field 'sll1'", ShapeLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivMsg, "field 'ivMsg' and method 'onClick'");
    meFragment.ivMsg = Utils.castView(view, R.id.ivMsg, "field 'ivMsg'", ImageView.class);
    ivMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        meFragment.onClick(p0);
      }
    });
    meFragment.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    meFragment.ivRealNameArrow = Utils.findRequiredViewAsType(source, R.id.ivRealNameArrow, "field 'ivRealNameArrow'", ImageView.class);
    meFragment.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
    meFragment.ivMeLevelBg = Utils.findRequiredViewAsType(source, R.id.ivMeBg, "field 'ivMeLevelBg'", ImageView.class);
    meFragment.ivMeIcon = Utils.findRequiredViewAsType(source, R.id.ivMeIcon, "field 'ivMeIcon'", ImageView.class);
    meFragment.ivMeText = Utils.findRequiredViewAsType(source, R.id.ivMeText, "field 'ivMeText'", ImageView.class);
    meFragment.ivMeLevel = Utils.findRequiredViewAsType(source, R.id.ivMeLevel, "field 'ivMeLevel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.clScore, "field 'clScore' and method 'onClick'");
    meFragment.clScore = Utils.castView(view, R.id.clScore, "field 'clScore'", ConstraintLayout.class);
    clScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        meFragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clLearn, "field 'clLearn' and method 'onClick'");
    meFragment.clLearn = Utils.castView(view, R.id.clLearn, "field 'clLearn'", ConstraintLayout.class);
    clLearnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        meFragment.onClick(p0);
      }
    });
    meFragment.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    meFragment.tvRealNameStatus = Utils.findRequiredViewAsType(source, R.id.tvRealNameStatus, "field 'tvRealNameStatus'", TextView.class);
    meFragment.tvRealNameName = Utils.findRequiredViewAsType(source, R.id.tvRealNameName, "field 'tvRealNameName'", TextView.class);
    meFragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.clMember, "field 'clMember' and method 'onClick'");
    meFragment.clMember = Utils.castView(view, R.id.clMember, "field 'clMember'", ConstraintLayout.class);
    clMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        meFragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewGoLevel, "field 'viewGoLevel' and method 'onClick'");
    // viewGoLevel is bound as a plain View, so no castView step is needed.
    meFragment.viewGoLevel = view;
    viewGoLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        meFragment.onClick(p0);
      }
    });
    // The ids from here on have no fragment field, so the description names only the method; the
    // view lives only in this class, so that its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.sclRealName, "method 'onClick'");
    sclRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        meFragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCustomerService, "method 'onClick'");
    ivCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        meFragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.srlFriend, "method 'onClick'");
    srlFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        meFragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.srlActivity, "method 'onClick'");
    srlActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        meFragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDfk, "method 'onClick'");
    llDfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        meFragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llJxz, "method 'onClick'");
    llJxzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        meFragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llYwc, "method 'onClick'");
    llYwcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        meFragment.onClick(p0);
      }
    });
  }

  /**
   * Reading the target into a local and nulling the field before anything else makes a second call
   * fail with IllegalStateException instead of running again. The twenty-three fragment fields are
   * cleared first. Each listener is then removed, so no view keeps a reference to the fragment
   * through its anonymous listener.
   */
  @CallSuper
  @Override
  public void unbind() {
    MeFragment meFragment = this.meFragment;
    if (meFragment == null)  throw new IllegalStateException("Bindings already cleared.");
    this.meFragment = null;
    meFragment.llOrder = null;
    meFragment.ivUserHeader = null;
    meFragment.tvAccount = null;
    meFragment.tvPhone = null;
    meFragment.recyclerView = null;
    meFragment.tvRealStatus = null;
    meFragment.sll1 = null;
    meFragment.ivMsg = null;
    meFragment.iv2 = null;
    meFragment.ivRealNameArrow = null;
    meFragment.bg = null;
    meFragment.ivMeLevelBg = null;
    meFragment.ivMeIcon = null;
    meFragment.ivMeText = null;
    meFragment.ivMeLevel = null;
    meFragment.clScore = null;
    meFragment.clLearn = null;
    meFragment.ll1 = null;
    meFragment.tvRealNameStatus = null;
    meFragment.tvRealNameName = null;
    meFragment.refreshLayout = null;
    meFragment.clMember = null;
    meFragment.viewGoLevel = null;

    // Listeners are detached through this class's own View fields, which still hold the views
    // after the fragment fields above were nulled; this also covers the seven views that never had
    // a fragment field.
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    ivUserHeaderView.setOnClickListener(null);
    ivUserHeaderView = null;
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    clScoreView.setOnClickListener(null);
    clScoreView = null;
    clLearnView.setOnClickListener(null);
    clLearnView = null;
    clMemberView.setOnClickListener(null);
    clMemberView = null;
    viewGoLevelView.setOnClickListener(null);
    viewGoLevelView = null;
    sclRealNameView.setOnClickListener(null);
    sclRealNameView = null;
    ivCustomerServiceView.setOnClickListener(null);
    ivCustomerServiceView = null;
    srlFriendView.setOnClickListener(null);
    srlFriendView = null;
    srlActivityView.setOnClickListener(null);
    srlActivityView = null;
    llDfkView.setOnClickListener(null);
    llDfkView = null;
    llJxzView.setOnClickListener(null);
    llJxzView = null;
    llYwcView.setOnClickListener(null);
    llYwcView = null;
  }
}

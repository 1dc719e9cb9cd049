/*
 * Gives typed access to the views of activity_terminal_back, whose root is a ConstraintLayout. The
 * inflate overloads build the tree and pass its root to bind. bind looks up plain views and two
 * include roots in one fixed sequence, and wraps the include roots as IncludeBottomBarBinding and
 * IncludeBottomPanelBinding. It constructs the instance only when the whole sequence succeeds, and
 * throws at the first gap.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeView;
import com.sytalix.hdpro.R;

public final class TerminalBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final Button btnConfirm;

  /**
   * Found through findViewById with R.id.cl, unlike root, which is the cast rootView itself.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * Holds the binding for the section found under R.id.includedHeader, typed
   * IncludeBottomBarBinding. Its inner views are reached through this object.
   */
  @NonNull
  public final IncludeBottomBarBinding includedHeader;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds the binding for the section found under R.id.includedFooter, typed
   * IncludeBottomPanelBinding.
   */
  @NonNull
  public final IncludeBottomPanelBinding includedFooter;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvTransferBackNum;

  /**
   * Filled from R.id.view1 and bound as a ShapeView.
   */
  @NonNull
  public final ShapeView viewDivider;

  /**
   * Private, with bind as its only caller. Two ImageView, two ConstraintLayout and three TextView
   * parameters share types, so the argument order in bind must match this list exactly.
   */
  private TerminalBackBinding(@NonNull ConstraintLayout root, @NonNull ImageView bg,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout cl,
      @NonNull IncludeBottomBarBinding includedHeader, @NonNull ImageView ivIcon,
      @NonNull IncludeBottomPanelBinding includedFooter, @NonNull LinearLayout ll2,
      @NonNull RecyclerView rvList, @NonNull TextView total, @NonNull TextView tvCheck,
      @NonNull TextView tvTransferBackNum, @NonNull ShapeView viewDivider) {
    this.root = root;
    this.bg = bg;
    this.btnConfirm = btnConfirm;
    this.cl = cl;
    this.includedHeader = includedHeader;
    this.ivIcon = ivIcon;
    this.includedFooter = includedFooter;
    this.ll2 = ll2;
    this.rvList = rvList;
    this.total = total;
    this.tvCheck = tvCheck;
    this.tvTransferBackNum = tvTransferBackNum;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TerminalBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerminalBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. addView below attaches it, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_terminal_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerminalBackBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that is missing.
    int id;
    // The include roots are checked between plain views: the header right after cl and the footer
    // after ivIcon. The first missing item in this sequence decides which id is reported.
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.includedHeader;
      View includedHeader = rootView.findViewById(id);
      if (includedHeader == null) {
        break missingId;
      }
      // The header include root goes to IncludeBottomBarBinding.bind before ivIcon is looked up.
      // If that call throws, its exception comes ahead of any later missing id.
      IncludeBottomBarBinding binding_includedHeader = IncludeBottomBarBinding.bind(includedHeader);

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.includedFooter;
      View includedFooter = rootView.findViewById(id);
      if (includedFooter == null) {
        break missingId;
      }
      // Same for the footer: IncludeBottomPanelBinding.bind runs before ll2 and the views after it
      // are checked.
      IncludeBottomPanelBinding binding_includedFooter = IncludeBottomPanelBinding.bind(includedFooter);

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_transfer_back_num;
      TextView tvTransferBackNum = rootView.findViewById(id);
      if (tvTransferBackNum == null) {
        break missingId;
      }

      // id becomes R.id.view1 for viewDivider, so a missing divider is reported under the name
      // view1.
      id = R.id.view1;
      ShapeView viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every lookup
      // and both nested binds have succeeded.
      return new TerminalBackBinding((ConstraintLayout) rootView, bg, btnConfirm, cl,
          binding_includedHeader, ivIcon, binding_includedFooter, ll2, rvList, total, tvCheck,
          tvTransferBackNum, viewDivider);
    }
    // Reached only by a break. The resource name of the last id set before the failed lookup goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

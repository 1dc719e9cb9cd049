/*
 * Gives typed access to the views of the activity_message_center layout. The inflate overloads
 * build the tree and hand its root to bind. bind resolves each required child by id in a fixed
 * order, wraps the one included section in a nested EmptyLayoutBinding, and only then constructs
 * the instance. A missing view or a root that is not a ConstraintLayout ends bind with an
 * exception, so bind never returns a partly filled binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding over R.layout.activity_message_center. It includes a nested EmptyLayoutBinding
 * for the included search bar.
 */
public final class MessageCenterBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Unlike the other fields, this holds a whole binding object for the included layout. Views
   * inside that include are reached through it, not through fields of this class.
   */
  @NonNull
  public final EmptyLayoutBinding includedHeader;

  @NonNull
  public final ImageView ivCloseTip;

  @NonNull
  public final ImageView ivMessageCancel;

  @NonNull
  public final ShapeRelativeLayout rlTitleBar;

  @NonNull
  public final ListView lvMessages;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final RecyclerView recyclerViewTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeConstraintLayout sclOpenMessage;

  @NonNull
  public final ShapeTextView tvMessageOpen;

  /**
   * Private, with bind as its only caller. Four parameters share the ImageView type, so a swapped
   * argument in the bind call would still compile and silently attach the wrong view to a field.
   * Keep this order and the call in bind in step.
   */
  private MessageCenterBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivIcon1,
      @NonNull ImageView ivIcon2, @NonNull TextView tvTitle,
      @NonNull EmptyLayoutBinding includedHeader, @NonNull ImageView ivCloseTip,
      @NonNull ImageView ivMessageCancel, @NonNull ShapeRelativeLayout rlTitleBar,
      @NonNull ListView lvMessages, @NonNull LinearLayout llClear,
      @NonNull RecyclerView recyclerViewTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ShapeConstraintLayout sclOpenMessage, @NonNull ShapeTextView tvMessageOpen) {
    this.root = root;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.tvTitle = tvTitle;
    this.includedHeader = includedHeader;
    this.ivCloseTip = ivCloseTip;
    this.ivMessageCancel = ivMessageCancel;
    this.rlTitleBar = rlTitleBar;
    this.lvMessages = lvMessages;
    this.llClear = llClear;
    this.recyclerViewTop = recyclerViewTop;
    this.refreshLayout = refreshLayout;
    this.sclOpenMessage = sclOpenMessage;
    this.tvMessageOpen = tvMessageOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater give the root layout params suited to
    // that parent. The explicit addView below does the attach, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a missing view throws with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static MessageCenterBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that is missing.
    int id;
    // One labeled block serves every lookup with a single failure path. The return inside it is
    // the normal exit, so the code after the block runs only after a break.
    missingId: {
      id = R.id.ivIcon1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.includedHeader;
      // Looked up as a plain View because only the include's root has to exist here. Its contents
      // are left to EmptyLayoutBinding.bind on the next step.
      View includedHeader = rootView.findViewById(id);
      if (includedHeader == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If that call throws, its exception
      // comes ahead of any later missing id in this layout.
      EmptyLayoutBinding binding_includedHeader = EmptyLayoutBinding.bind(includedHeader);

      id = R.id.ivCloseTip;
      ImageView ivCloseTip = rootView.findViewById(id);
      if (ivCloseTip == null) {
        break missingId;
      }

      id = R.id.ivMessageCancel;
      ImageView ivMessageCancel = rootView.findViewById(id);
      if (ivMessageCancel == null) {
        break missingId;
      }

      id = R.id.rlTitleBar;
      ShapeRelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.lvMessages;
      ListView lvMessages = rootView.findViewById(id);
      if (lvMessages == null) {
        break missingId;
      }

      id = R.id.llClear;
      LinearLayout llClear = rootView.findViewById(id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.recyclerViewTop;
      RecyclerView recyclerViewTop = rootView.findViewById(id);
      if (recyclerViewTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sclOpenMessage;
      ShapeConstraintLayout sclOpenMessage = rootView.findViewById(id);
      if (sclOpenMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageOpen;
      ShapeTextView tvMessageOpen = rootView.findViewById(id);
      if (tvMessageOpen == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root is not a ConstraintLayout fails here
      // with ClassCastException after every lookup has passed.
      return new MessageCenterBinding((ConstraintLayout) rootView, ivIcon1, ivIcon2, tvTitle,
          binding_includedHeader, ivCloseTip, ivMessageCancel, rlTitleBar, lvMessages, llClear,
          recyclerViewTop, refreshLayout, sclOpenMessage, tvMessageOpen);
    }
    // Reached only by a break. Example: if every view except the list is present, id still holds
    // R.id.lvMessages, and the message ends in its id/lvMessages name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

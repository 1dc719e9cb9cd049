/*
 * Binds the activity_my_member_level layout to a ConstraintLayout root and thirteen public view
 * fields. Both inflate overloads create the tree and call bind. bind resolves the views by id in
 * order and throws on the first one missing. Two points differ from a plain id-to-field match. The
 * field ll is the root itself, not a looked-up child. The fields rightButton and statusText are
 * filled from the ids stvRight and stvTopCenter. getRoot is declared last and returns the same
 * root object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;

import androidx.viewbinding.ViewBinding;

public final class MyMemberLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final ShapeLinearLayout sll;

  @NonNull
  public final ShapeTextView rightButton;

  @NonNull
  public final ShapeTextView statusText;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvMemberLevel;

  /**
   * Parameters are filled positionally by bind. rightButton receives the view found under
   * stvRight, and statusText receives the one found under stvTopCenter.
   */
  private MyMemberLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView titleTv, @NonNull ImageView iv,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull RelativeLayout rl2,
      @NonNull ConstraintLayout ll, @NonNull RecyclerView rvMember,
      @NonNull ShapeLinearLayout sll, @NonNull ShapeTextView rightButton,
      @NonNull ShapeTextView statusText, @NonNull TextView tv1, @NonNull TextView tvMemberLevel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleTv = titleTv;
    this.iv = iv;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rl2 = rl2;
    this.ll = ll;
    this.rvMember = rvMember;
    this.sll = sll;
    this.rightButton = rightButton;
    this.statusText = statusText;
    this.tv1 = tv1;
    this.tvMemberLevel = tvMemberLevel;
  }


  @NonNull
  public static MyMemberLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMemberLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. With attachToParent
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_my_member_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMemberLevelBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id set to the view that was not found.
    int id;
    missingId: {
      // The lookups run top to bottom, so if several ids are absent, only the first, starting with
      // backButton, appears in the message.
      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      // ll is not looked up: it is the root cast to ConstraintLayout, so it cannot be missing. ll
      // and getRoot() refer to the same object. A non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      id = R.id.rvMember;
      RecyclerView rvMember = rootView.findViewById(id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.sll;
      ShapeLinearLayout sll = rootView.findViewById(id);
      if (sll == null) {
        break missingId;
      }

      // This view is stored in the field rightButton. Searching the layout for an id named
      // rightButton would not find it; the id is stvRight.
      id = R.id.stvRight;
      ShapeTextView stvRight = rootView.findViewById(id);
      if (stvRight == null) {
        break missingId;
      }

      // This view goes into the field statusText. Both it and stvRight are ShapeTextViews, so
      // swapping them in the constructor call would compile and silently exchange the fields.
      id = R.id.stvTopCenter;
      ShapeTextView stvTopCenter = rootView.findViewById(id);
      if (stvTopCenter == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvMemberLevel;
      TextView tvMemberLevel = rootView.findViewById(id);
      if (tvMemberLevel == null) {
        break missingId;
      }

      // The root is cast a second time here with the same result as ll. Arguments are passed
      // positionally into the fields listed in the constructor.
      return new MyMemberLevelBinding((ConstraintLayout) rootView, backButton, titleTv, iv, ivLeft,
          ivRight, rl2, ll, rvMember, sll, stvRight, stvTopCenter, tv1, tvMemberLevel);
    }
    // Reached only via a break, with id still holding the id whose lookup returned null.
    // getResourceName renders it as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same object that the field ll holds.
    return this.rootView;
  }
}

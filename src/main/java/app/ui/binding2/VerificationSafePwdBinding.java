/*
 * Binds the activity_verification_safe_pwd layout under a ConstraintLayout root. The children are
 * an included title bar wrapped in its own binding, a SplitEditText, a ShapeTextView and a
 * TextView. Both inflate overloads create the tree and call bind. bind checks the ids in that
 * order and throws a NullPointerException naming the first id it cannot find. Callers read input
 * and attach listeners through the public fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.view.SplitEditText;

import androidx.viewbinding.ViewBinding;

public final class VerificationSafePwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonActionbarBackBinding titleBar;

  @NonNull
  public final SplitEditText setText;

  @NonNull
  public final ShapeTextView stvNext;

  @NonNull
  public final TextView tvForget;

  private VerificationSafePwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonActionbarBackBinding titleBar, @NonNull SplitEditText setText,
      @NonNull ShapeTextView stvNext, @NonNull TextView tvForget) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.setText = setText;
    this.stvNext = stvNext;
    this.tvForget = tvForget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationSafePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationSafePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. The addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verification_safe_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationSafePwdBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.title_bar;
      View _title_bar = rootView.findViewById(id);
      if (_title_bar == null) {
        break missingId;
      }
      // The title bar's include root goes through CommonActionbarBackBinding.bind. A missing view
      // inside it throws from that nested call with an id of its own.
      CommonActionbarBackBinding title_bar = CommonActionbarBackBinding.bind(_title_bar);

      // setText is a field holding the SplitEditText found under R.id.setText, not a call to a
      // setter.
      id = R.id.setText;
      SplitEditText setText = rootView.findViewById(id);
      if (setText == null) {
        break missingId;
      }

      id = R.id.stvNext;
      ShapeTextView stvNext = rootView.findViewById(id);
      if (stvNext == null) {
        break missingId;
      }

      id = R.id.tvForget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Arguments map positionally onto the private
      // constructor, which only this method calls.
      return new VerificationSafePwdBinding((ConstraintLayout) rootView, title_bar, setText,
          stvNext, tvForget);
    }
    // id keeps the value of the lookup that returned null, so the message names the first missing
    // view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

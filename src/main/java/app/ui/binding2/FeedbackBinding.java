/*
 * Holds typed references to the nine required children of the activity_feedback layout and to its
 * ConstraintLayout root. Both inflate overloads build the view tree and pass its root to bind, and
 * a caller may also hand bind a tree inflated elsewhere. bind resolves every child before it calls
 * the private constructor, so an instance exists only when all nine were found; otherwise it
 * throws and names the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.sytalix.hdpro.R;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView title;

  @NonNull
  public final ShapeButton btnFeedback;

  @NonNull
  public final EditText etContent;

  /**
   * Resolved from the view with id gw.
   */
  @NonNull
  public final GridView gridView;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final ShapeLinearLayout ll1;

  @NonNull
  public final TextView footerText;

  private FeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull TextView title, @NonNull ShapeButton btnFeedback,
      @NonNull EditText etContent, @NonNull GridView gridView, @NonNull RelativeLayout layoutMain,
      @NonNull ShapeLinearLayout ll1, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.title = title;
    this.btnFeedback = btnFeedback;
    this.etContent = etContent;
    this.gridView = gridView;
    this.layoutMain = layoutMain;
    this.ll1 = ll1;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no parent-made layout
    // params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the parent supply layout params for the root, and
    // the inflater still returns the inflated root rather than the parent, which is what bind
    // needs. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; addView appends the root as the
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block, which skips the constructor call and falls through
    // to the error path.
    missingId: {
      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      ShapeButton btnFeedback = rootView.findViewById(id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.gw;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.layout_main;
      RelativeLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.ll1;
      ShapeLinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new FeedbackBinding((ConstraintLayout) rootView, image1, image2, title, btnFeedback,
          etContent, gridView, layoutMain, ll1, footerText);
    }
    // Reached only by a break, so id still holds the id that failed. For example, if title is
    // absent, id is R.id.title and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

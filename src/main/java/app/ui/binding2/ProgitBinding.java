/*
 * Gives typed access to the activity_progit layout, whose root must be a ConstraintLayout, and its
 * twelve child views. inflate and inflateAttached inflate that layout and hand the root to bind.
 * bind looks each child up by id, stops at the first null and reports it by resource name, and
 * otherwise builds the instance through the private constructor. The public fields then give
 * callers direct handles on the two ShapeConstraintLayout blocks, their images and labels, and the
 * other text views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.sytalix.hdpro.R;

public final class ProgitBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so any other root class
   * fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both blocks are ShapeConstraintLayout, so a plain ConstraintLayout under these ids fails the
   * cast at assignment.
   */
  @NonNull
  public final ShapeConstraintLayout clCompany;

  @NonNull
  public final ShapeConstraintLayout clPersonal;

  /**
   * clTop only needs to be a ConstraintLayout, so a ShapeConstraintLayout under its id also fits.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivCompany;

  /**
   * The view with id ivPersional, spelled as in the resources.
   */
  @NonNull
  public final ImageView ivPersonal;

  /**
   * tvCompanyLabel and tvPersonalLabel are the views with ids tv and tv1.
   */
  @NonNull
  public final TextView tvCompanyLabel;

  @NonNull
  public final TextView tvPersonalLabel;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvGrjs;

  @NonNull
  public final TextView tvQyjs;

  /**
   * Parameter order matches the lookups in bind one for one; several TextView and ImageView
   * parameters sit next to each other, so a swap compiles silently.
   */
  private ProgitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBackground,
      @NonNull TextView tvTitle, @NonNull ShapeConstraintLayout clCompany,
      @NonNull ShapeConstraintLayout clPersonal, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivCompany, @NonNull ImageView ivPersonal,
      @NonNull TextView tvCompanyLabel, @NonNull TextView tvPersonalLabel, @NonNull TextView tvBadge,
      @NonNull TextView tvGrjs, @NonNull TextView tvQyjs) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.tvTitle = tvTitle;
    this.clCompany = clCompany;
    this.clPersonal = clPersonal;
    this.clTop = clTop;
    this.ivCompany = ivCompany;
    this.ivPersonal = ivPersonal;
    this.tvCompanyLabel = tvCompanyLabel;
    this.tvPersonalLabel = tvPersonalLabel;
    this.tvBadge = tvBadge;
    this.tvGrjs = tvGrjs;
    this.tvQyjs = tvQyjs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static ProgitBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only, then attaches by hand so the returned
    // binding wraps the layout root.
    View root = inflater.inflate(R.layout.activity_progit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The first two lookups use numeric ids rather than R.id constants; if missing,
      // getResourceName still turns them into names for the message.
      id = 2131296290;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = 2131296293;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // From here on the ids come from R.id, checked in the same order as the constructor's
      // parameters.
      id = R.id.cl_company;
      ShapeConstraintLayout clCompany = rootView.findViewById(id);
      if (clCompany == null) {
        break missingId;
      }

      id = R.id.cl_personal;
      ShapeConstraintLayout clPersonal = rootView.findViewById(id);
      if (clPersonal == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivCompany;
      ImageView ivCompany = rootView.findViewById(id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.ivPersional;
      ImageView ivPersonal = rootView.findViewById(id);
      if (ivPersonal == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tvCompanyLabel = rootView.findViewById(id);
      if (tvCompanyLabel == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tvPersonalLabel = rootView.findViewById(id);
      if (tvPersonalLabel == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView tvBadge = rootView.findViewById(id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvGrjs;
      TextView tvGrjs = rootView.findViewById(id);
      if (tvGrjs == null) {
        break missingId;
      }

      id = R.id.tvQyjs;
      TextView tvQyjs = rootView.findViewById(id);
      if (tvQyjs == null) {
        break missingId;
      }

      // Twelve children, all non-null at this point, plus the cast root make the thirteen
      // constructor arguments.
      return new ProgitBinding((ConstraintLayout) rootView, ivBackground, tvTitle, clCompany,
          clPersonal, clTop, ivCompany, ivPersonal, tvCompanyLabel, tvPersonalLabel, tvBadge, tvGrjs,
          tvQyjs);
    }
    // Only one id is reported: the first in lookup order whose findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package shared.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytalix.hdpro.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the score transfer screen.
 */
public final class ActivityIntegralTransformsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllScore;

  @NonNull
  public final TextView tvTransformType;

  @NonNull
  public final EditText etScore;

  @NonNull
  public final TextView tvTransferAll;

  @NonNull
  public final TextView tvConfirm;

  private ActivityIntegralTransformsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAllScore, @NonNull TextView tvTransformType, @NonNull EditText etScore,
      @NonNull TextView tvTransferAll, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvAllScore = tvAllScore;
    this.tvTransformType = tvTransformType;
    this.etScore = etScore;
    this.tvTransferAll = tvTransferAll;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralTransformsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralTransformsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so parent only supplies layout params. Attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_integral_transforms, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralTransformsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after a break, id names the first view not found.
    missingId: {
      id = R.id.tvAllScore;
      TextView tvAllScore = rootView.findViewById(id);
      if (tvAllScore == null) {
        break missingId;
      }

      id = R.id.tvTransformType;
      TextView tvTransformType = rootView.findViewById(id);
      if (tvTransformType == null) {
        break missingId;
      }

      id = R.id.etScore;
      EditText etScore = rootView.findViewById(id);
      if (etScore == null) {
        break missingId;
      }

      id = R.id.tvTransferAll;
      TextView tvTransferAll = rootView.findViewById(id);
      if (tvTransferAll == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ActivityIntegralTransformsBinding((LinearLayout) rootView, tvAllScore,
          tvTransformType, etScore, tvTransferAll, tvConfirm);
    }
    // Fails at bind time with the missing view's resource name, rather than later at its first
    // use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

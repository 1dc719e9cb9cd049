/*
 * Binds a dialog layout whose shape-styled LinearLayout root holds a close text view and a web
 * view. inflate creates the layout and calls bind, which looks up tvClose and then webView and
 * throws a NullPointerException naming the first ID it does not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.common.view.MyWebView;
import com.umeng.socialize.core.R;

import androidx.viewbinding.ViewBinding;

public final class WebRuleDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView tvClose;

  @NonNull
  public final MyWebView webView;

  private WebRuleDialogBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeTextView tvClose,
      @NonNull MyWebView webView) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the dialog root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the dialog root; parent, if given, only lends its
    // layout params.
    View root = inflater.inflate(com.sytalix.hdpro.R.layout.dialog_web_rule, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebRuleDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID left in id.
    int id;
    missingId: {
      // tvClose is checked first, so if both views are missing, the message names tvClose.
      id = com.sytalix.hdpro.R.id.tvClose;
      ShapeTextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.webView;
      MyWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShapeLinearLayout.
      return new WebRuleDialogBinding((ShapeLinearLayout) rootView, tvClose, webView);
    }
    // getResourceName gives the readable resource name of whichever ID was last assigned before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

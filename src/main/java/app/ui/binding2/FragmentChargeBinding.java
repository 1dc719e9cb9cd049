/*
 * Binds the fragment_charge layout's LineProView progress bar and MyWebView into a holder with a
 * LinearLayout root. The layout id comes from the app's R class, while the two view ids come from
 * library R classes. The file therefore imports the basetools R and names the other R classes in
 * full.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytalix.hdpro.common.view.MyWebView;
import com.liys.view.LineProView;

import androidx.viewbinding.ViewBinding;
import sytalix.basetools.R;

public final class FragmentChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineProView progressBar;

  @NonNull
  public final MyWebView webView;

  private FragmentChargeBinding(@NonNull LinearLayout rootView,
      @NonNull LineProView progressBar, @NonNull MyWebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fully qualified because the imported R here is sytalix.basetools.R, not the class that holds
    // this layout id.
    View root = inflater.inflate(com.sytalix.hdpro.R.layout.fragment_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the basetools R class. It is looked up first, so if both views are missing, the
      // error names this one.
      id = R.id.progressbar;
      LineProView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Taken from the com.lkl.pay R class. A view of another class under this id fails with
      // ClassCastException rather than a null result.
      id = com.lkl.pay.R.id.webview;
      MyWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both views exist; a root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentChargeBinding((LinearLayout) rootView, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

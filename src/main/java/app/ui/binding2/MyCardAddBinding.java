/*
 * Holds typed references to the views of the activity_my_card_add layout: a LinearLayout root, a
 * button, two text inputs, an image, a text and a nested binding for the included nav_bar view.
 * inflate builds the layout and hands its root to bind. bind resolves each id, wraps nav_bar in a
 * CommonActionbarBackBinding and passes everything to the private constructor, whose final fields
 * keep those views for the binding's lifetime.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytalix.hdpro.R;

public final class MyCardAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText cardNumberEt;

  @NonNull
  public final CommonActionbarBackBinding navBar;

  @NonNull
  public final ImageView supportBankIv;

  @NonNull
  public final TextView tvBankList;

  @NonNull
  public final EditText userNameEt;

  private MyCardAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
                           @NonNull EditText cardNumberEt, @NonNull CommonActionbarBackBinding navBar,
                           @NonNull ImageView supportBankIv, @NonNull TextView tvBankList,
                           @NonNull EditText userNameEt) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cardNumberEt = cardNumberEt;
    this.navBar = navBar;
    this.supportBankIv = supportBankIv;
    this.tvBankList = tvBankList;
    this.userNameEt = userNameEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCardAddBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent. A true
    // attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_my_card_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCardAddBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cardNumberEt;
      EditText cardNumberEt = rootView.findViewById(id);
      if (cardNumberEt == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      // Looked up as a plain View because it is used only as the argument to
      // CommonActionbarBackBinding.bind on the next step, not by widget type.
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so it has already been invoked when a later view such
      // as userNameEt turns out to be missing and the method throws.
      CommonActionbarBackBinding binding_navBar = CommonActionbarBackBinding.bind(navBar);

      id = R.id.supportBankIv;
      ImageView supportBankIv = rootView.findViewById(id);
      if (supportBankIv == null) {
        break missingId;
      }

      id = R.id.tvBankList;
      TextView tvBankList = rootView.findViewById(id);
      if (tvBankList == null) {
        break missingId;
      }

      id = R.id.userNameEt;
      EditText userNameEt = rootView.findViewById(id);
      if (userNameEt == null) {
        break missingId;
      }

      return new MyCardAddBinding((LinearLayout) rootView, btnNext, cardNumberEt, binding_navBar,
          supportBankIv, tvBankList, userNameEt);
    }
    // getResourceName gives the full package:type/entry form, so a missing card number field reads
    // as ...:id/cardNumberEt in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

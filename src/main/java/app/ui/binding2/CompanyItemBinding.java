/*
 * Gives typed access to the nine child views of the adapter_company_item layout. inflate builds
 * the layout and passes its root to bind, which finds the views in declaration order and fails on
 * the first one missing. A successful bind yields a holder whose final fields stay pointed at
 * those views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytalix.hdpro.R;

import androidx.viewbinding.ViewBinding;

public final class CompanyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceNum;

  /**
   * The only container among the bound children; every other field is a TextView.
   */
  @NonNull
  public final LinearLayout llyXdb;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvsFdb;

  @NonNull
  public final TextView tvyXdb;

  /**
   * Private, so a holder exists only after bind has found all nine views.
   */
  private CompanyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceNum,
      @NonNull LinearLayout llyXdb, @NonNull TextView tvContact, @NonNull TextView tvCopy,
      @NonNull TextView tvEdit, @NonNull TextView tvExtra, @NonNull TextView tvNo,
      @NonNull TextView tvsFdb, @NonNull TextView tvyXdb) {
    this.rootView = rootView;
    this.deviceNum = deviceNum;
    this.llyXdb = llyXdb;
    this.tvContact = tvContact;
    this.tvCopy = tvCopy;
    this.tvEdit = tvEdit;
    this.tvExtra = tvExtra;
    this.tvNo = tvNo;
    this.tvsFdb = tvsFdb;
    this.tvyXdb = tvyXdb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so bind receives the item's own
    // root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first miss, leaving id set to that view's id for the message built
    // after the block.
    missingId: {
      id = R.id.device_num;
      TextView deviceNum = rootView.findViewById(id);
      if (deviceNum == null) {
        break missingId;
      }

      id = R.id.llyXDB;
      LinearLayout llyXdb = rootView.findViewById(id);
      if (llyXdb == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = 2131297922;
      TextView tvExtra = rootView.findViewById(id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvsFDB;
      TextView tvsFdb = rootView.findViewById(id);
      if (tvsFdb == null) {
        break missingId;
      }

      id = R.id.tvyXDB;
      TextView tvyXdb = rootView.findViewById(id);
      if (tvyXdb == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new CompanyItemBinding((LinearLayout) rootView, deviceNum, llyXdb, tvContact, tvCopy,
          tvEdit, tvExtra, tvNo, tvsFdb, tvyXdb);
    }
    // The message is "Missing required view with ID: " followed by the resource name, for example
    // "...:id/tvCopy" when only tvCopy is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

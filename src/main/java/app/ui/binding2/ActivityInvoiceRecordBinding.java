/*
 * Binds the activity_invoice_record layout, a LinearLayout root holding a refresh container, a
 * RecyclerView and separate content and empty containers. inflate creates the tree and hands it to
 * bind. bind looks up each required id in turn and throws naming the first one missing; otherwise
 * it builds an instance that keeps the views in final fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sytalix.hdpro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityInvoiceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvInvoice;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityInvoiceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull LinearLayout emptyView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvInvoice) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.rvInvoice = rvInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the returned view is the layout root. Adding it to the
    // parent happens afterwards by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invoice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceRecordBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in this order, and the first null result ends the block, leaving its id for the
    // message. The root is cast to LinearLayout only at the constructor call, after all children
    // were found.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = (LinearLayout) rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = (LinearLayout) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvInvoice;
      RecyclerView rvInvoice = (RecyclerView) rootView.findViewById(id);
      if (rvInvoice == null) {
        break missingId;
      }

      return new ActivityInvoiceRecordBinding((LinearLayout) rootView, contentView, emptyView,
          refreshLayout, rvInvoice);
    }
    // getResourceName turns the numeric id into its resource name so the message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

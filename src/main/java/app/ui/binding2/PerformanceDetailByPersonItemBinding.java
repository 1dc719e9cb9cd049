/*
 * Binds one item of the per-person performance detail list. It holds eleven TextViews: a header,
 * five title views and five value views. bind checks them in the order header, titles 1 to 5, then
 * values 1 to 5, and passes them to the private constructor. A missing view ends bind with a
 * NullPointerException that names the first absent id.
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

public final class PerformanceDetailByPersonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  /**
   * Nothing in this class ties titleValue1 to title1 beyond the shared number in their names.
   */
  @NonNull
  public final TextView titleValue1;

  @NonNull
  public final TextView titleValue2;

  @NonNull
  public final TextView titleValue3;

  @NonNull
  public final TextView titleValue4;

  @NonNull
  public final TextView titleValue5;

  /**
   * All eleven views are TextViews, so swapping two arguments here would still compile but bind
   * the wrong fields.
   */
  private PerformanceDetailByPersonItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView header, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TextView title4, @NonNull TextView title5,
      @NonNull TextView titleValue1, @NonNull TextView titleValue2, @NonNull TextView titleValue3,
      @NonNull TextView titleValue4, @NonNull TextView titleValue5) {
    this.rootView = rootView;
    this.header = header;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.titleValue1 = titleValue1;
    this.titleValue2 = titleValue2;
    this.titleValue3 = titleValue3;
    this.titleValue4 = titleValue4;
    this.titleValue5 = titleValue5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformanceDetailByPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformanceDetailByPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; passing true for attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_performance_detail_by_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformanceDetailByPersonItemBinding bind(@NonNull View rootView) {
    int id;
    // All titles are checked before any value. For example, with tvTitle5 and tvTitleValue1 both
    // missing, the error names tvTitle5.
    missingId: {
      id = 2131297784;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView title4 = rootView.findViewById(id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.tvTitle5;
      TextView title5 = rootView.findViewById(id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.tvTitleValue1;
      TextView titleValue1 = rootView.findViewById(id);
      if (titleValue1 == null) {
        break missingId;
      }

      id = R.id.tvTitleValue2;
      TextView titleValue2 = rootView.findViewById(id);
      if (titleValue2 == null) {
        break missingId;
      }

      id = R.id.tvTitleValue3;
      TextView titleValue3 = rootView.findViewById(id);
      if (titleValue3 == null) {
        break missingId;
      }

      id = R.id.tvTitleValue4;
      TextView titleValue4 = rootView.findViewById(id);
      if (titleValue4 == null) {
        break missingId;
      }

      id = R.id.tvTitleValue5;
      TextView titleValue5 = rootView.findViewById(id);
      if (titleValue5 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PerformanceDetailByPersonItemBinding((LinearLayout) rootView, header, title1,
          title2, title3, title4, title5, titleValue1, titleValue2, titleValue3, titleValue4,
          titleValue5);
    }
    // id still holds the view whose lookup failed, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_dialog_terminal_transfer, a row layout with a LinearLayout root, an inner
 * LinearLayout exposed as itemView and a text view exposed as contentText. inflate creates the row
 * and passes it to bind, which checks itemView before contentText and throws naming the first one
 * absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytalix.hdpro.R;

public final class TerminalTransferItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  /**
   * Found by id under the root; because findViewById also matches the root itself, this is the
   * same object as getRoot if the root carries that id.
   */
  @NonNull
  public final LinearLayout itemView;

  private TerminalTransferItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull LinearLayout itemView) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TerminalTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerminalTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_terminal_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerminalTransferItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups go itemView then contentText, the reverse of the constructor's parameter order, so
    // the check order alone decides which id a failure names.
    missingId: {
      id = R.id.itemView;
      LinearLayout itemView = (LinearLayout) rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // Both views are non-null here, and they are passed as contentText then itemView to match
      // the constructor.
      return new TerminalTransferItemBinding((LinearLayout) rootView, contentText, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

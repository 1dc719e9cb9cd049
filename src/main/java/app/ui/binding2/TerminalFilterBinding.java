/*
 * Holds typed references to the views of the dialog_terminal_filter layout: a LinearLayout root,
 * five RecyclerViews and two TextViews. Both inflate overloads inflate that layout and pass its
 * root to bind, which looks up each child by id and builds the binding through the private
 * constructor. Callers then use the public fields, and getRoot to add or show the tree.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sytalix.hdpro.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the terminal filter dialog: five option lists and the reset and confirm buttons.
 */
public final class TerminalFilterBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the passed root to LinearLayout, so a layout with another
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final RecyclerView rvRegister;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final RecyclerView rvStand;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnConfirm;

  private TerminalFilterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvType,
      @NonNull RecyclerView rvRegister, @NonNull RecyclerView rvDevice,
      @NonNull RecyclerView rvStand, @NonNull RecyclerView rvActivity, @NonNull TextView btnReset,
      @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.rvType = rvType;
    this.rvRegister = rvRegister;
    this.rvDevice = rvDevice;
    this.rvStand = rvStand;
    this.rvActivity = rvActivity;
    this.btnReset = btnReset;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static TerminalFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerminalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards makes the returned view
    // the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_terminal_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerminalFilterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the error message names the first view that
    // was not found.
    int id;
    // Each lookup breaks out of this labeled block on null; reaching the return means all seven
    // views were found.
    missingId: {
      id = R.id.rvType;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.rvRegister;
      RecyclerView rvRegister = rootView.findViewById(id);
      if (rvRegister == null) {
        break missingId;
      }

      id = R.id.rvDevice;
      RecyclerView rvDevice = rootView.findViewById(id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.rvStand;
      RecyclerView rvStand = rootView.findViewById(id);
      if (rvStand == null) {
        break missingId;
      }

      id = R.id.rvActivity;
      RecyclerView rvActivity = rootView.findViewById(id);
      if (rvActivity == null) {
        break missingId;
      }

      id = R.id.btnReset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      return new TerminalFilterBinding((LinearLayout) rootView, rvType, rvRegister, rvDevice,
          rvStand, rvActivity, btnReset, btnConfirm);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example the package-qualified id/rvStand when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

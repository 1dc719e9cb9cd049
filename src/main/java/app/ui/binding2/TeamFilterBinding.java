/*
 * Binds the dialog_team_filter layout: a ShapeRelativeLayout root holding a container, two titled
 * sections, each with a LinearLayout and a RecyclerView, and confirm and reset buttons. inflate
 * builds the tree and passes it to bind, which looks up seven ids in a fixed order. The first
 * missing id aborts with an exception naming it, so every field of a returned instance is
 * non-null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;

import androidx.viewbinding.ViewBinding;

public final class TeamFilterBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * The register and search sections each come as a layout and list pair: llRegisterType with
   * rvRegisterType, and llSearchType with rvSearchType.
   */
  @NonNull
  public final LinearLayout registerTypeLayout;

  @NonNull
  public final LinearLayout searchTypeLayout;

  @NonNull
  public final RecyclerView registerTypeList;

  @NonNull
  public final RecyclerView searchTypeList;

  /**
   * Filled from tvConfirm, and resetButton from tvReset; both are ShapeTextView, so the layout
   * must use that class or a subclass for these ids.
   */
  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final ShapeTextView resetButton;

  /**
   * Private, so the only way to get an instance is bind, once every lookup has succeeded.
   */
  private TeamFilterBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull LinearLayout registerTypeLayout,
      @NonNull LinearLayout searchTypeLayout, @NonNull RecyclerView registerTypeList,
      @NonNull RecyclerView searchTypeList, @NonNull ShapeTextView confirmButton,
      @NonNull ShapeTextView resetButton) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.registerTypeLayout = registerTypeLayout;
    this.searchTypeLayout = searchTypeLayout;
    this.registerTypeList = registerTypeList;
    this.searchTypeList = searchTypeList;
    this.confirmButton = confirmButton;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root keeps no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for layout params; attaching is a separate step and needs parent
    // to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.dialog_team_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamFilterBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw, while a full match returns from
    // inside, so the code after the block runs only on failure.
    missingId: {
      // Checked first, so when several ids are missing, container_layout is the one reported.
      id = R.id.container_layout;
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.llRegisterType;
      LinearLayout registerTypeLayout = rootView.findViewById(id);
      if (registerTypeLayout == null) {
        break missingId;
      }

      id = R.id.llSearchType;
      LinearLayout searchTypeLayout = rootView.findViewById(id);
      if (searchTypeLayout == null) {
        break missingId;
      }

      id = R.id.rvRegisterType;
      RecyclerView registerTypeList = rootView.findViewById(id);
      if (registerTypeList == null) {
        break missingId;
      }

      id = R.id.rvSearchType;
      RecyclerView searchTypeList = rootView.findViewById(id);
      if (searchTypeList == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvReset;
      ShapeTextView resetButton = rootView.findViewById(id);
      if (resetButton == null) {
        break missingId;
      }

      // The root must be a ShapeRelativeLayout; another root type fails here with
      // ClassCastException after all the children were found.
      return new TeamFilterBinding((ShapeRelativeLayout) rootView, containerLayout,
          registerTypeLayout, searchTypeLayout, registerTypeList, searchTypeList, confirmButton,
          resetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

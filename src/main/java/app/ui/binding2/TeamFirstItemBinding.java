/*
 * Binds item_team_first, an item layout with a ShapeConstraintLayout root and one text view,
 * exposed as teamItemTime although its id is tvTeamItemTime.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.sytalix.hdpro.R;

public final class TeamFirstItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView teamItemTime;

  private TeamFirstItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView teamItemTime) {
    this.rootView = rootView;
    this.teamItemTime = teamItemTime;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, which suits rows inflated against their
    // container, while false keeps the row detached until the caller or the flag adds it.
    View root = inflater.inflate(R.layout.item_team_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamFirstItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // bind succeeds only if tvTeamItemTime is under the root and the root is a
    // ShapeConstraintLayout; otherwise it throws NullPointerException with the id's name or
    // ClassCastException.
    missingId: {
      id = R.id.tvTeamItemTime;
      TextView teamItemTime = (TextView) rootView.findViewById(id);
      if (teamItemTime == null) {
        break missingId;
      }

      return new TeamFirstItemBinding((ShapeConstraintLayout) rootView, teamItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated level page, exposing two images, eight TextViews and the level RecyclerView
 * as typed fields. inflate inflates the layout, attaches it to a parent on request and passes the
 * root to bind. bind resolves all eleven children by id in field order and builds the instance
 * only when every one is present. On the first missing child it throws, naming that id. The
 * references are final and set once, so a binding stays tied to the views it was built from.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sytalix.hdpro.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the level page: current and next level, update time, message, the shortcut
 * entries and the horizontal level list.
 */
public final class MyLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView psIvLevelBg;

  @NonNull
  public final ImageView psIvCurrentLevel;

  @NonNull
  public final TextView psTvCurrentLevel;

  @NonNull
  public final TextView psTvNextLevel;

  @NonNull
  public final TextView psTvUpdateTime;

  @NonNull
  public final TextView psTvMessage;

  @NonNull
  public final TextView psKalaMall;

  @NonNull
  public final TextView psSpreadShare;

  @NonNull
  public final TextView psActivityArea;

  @NonNull
  public final TextView psLevelDesc;

  @NonNull
  public final RecyclerView psRvLevel;

  /**
   * The constructor is private, so instances come only from bind after each view has been checked
   * for null.
   */
  private MyLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView psIvLevelBg,
      @NonNull ImageView psIvCurrentLevel, @NonNull TextView psTvCurrentLevel,
      @NonNull TextView psTvNextLevel, @NonNull TextView psTvUpdateTime,
      @NonNull TextView psTvMessage, @NonNull TextView psKalaMall, @NonNull TextView psSpreadShare,
      @NonNull TextView psActivityArea, @NonNull TextView psLevelDesc,
      @NonNull RecyclerView psRvLevel) {
    this.rootView = rootView;
    this.psIvLevelBg = psIvLevelBg;
    this.psIvCurrentLevel = psIvCurrentLevel;
    this.psTvCurrentLevel = psTvCurrentLevel;
    this.psTvNextLevel = psTvNextLevel;
    this.psTvUpdateTime = psTvUpdateTime;
    this.psTvMessage = psTvMessage;
    this.psKalaMall = psKalaMall;
    this.psSpreadShare = psSpreadShare;
    this.psActivityArea = psActivityArea;
    this.psLevelDesc = psLevelDesc;
    this.psRvLevel = psRvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params; the view is added only in
    // the next step, when attachToParent is true.
    View root = inflater.inflate(R.layout.my_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLevelBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break keeps id on the failed lookup, and the code after the
    // block uses it for the error message.
    missingId: {
      // The lookup order is the two images, the four status texts, the four entry texts, then the
      // list. If psTvNextLevel and psRvLevel were both absent, for example, only psTvNextLevel
      // would be reported.
      id = R.id.psIvLevelBg;
      ImageView psIvLevelBg = rootView.findViewById(id);
      if (psIvLevelBg == null) {
        break missingId;
      }

      id = R.id.psIvCurrentLevel;
      ImageView psIvCurrentLevel = rootView.findViewById(id);
      if (psIvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.psTvCurrentLevel;
      TextView psTvCurrentLevel = rootView.findViewById(id);
      if (psTvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.psTvNextLevel;
      TextView psTvNextLevel = rootView.findViewById(id);
      if (psTvNextLevel == null) {
        break missingId;
      }

      id = R.id.psTvUpdateTime;
      TextView psTvUpdateTime = rootView.findViewById(id);
      if (psTvUpdateTime == null) {
        break missingId;
      }

      id = R.id.psTvMessage;
      TextView psTvMessage = rootView.findViewById(id);
      if (psTvMessage == null) {
        break missingId;
      }

      // The four entry views below are TextViews, so the layout must declare them as TextView or a
      // subclass for the typed lookup to match.
      id = R.id.psKalaMall;
      TextView psKalaMall = rootView.findViewById(id);
      if (psKalaMall == null) {
        break missingId;
      }

      id = R.id.psSpreadShare;
      TextView psSpreadShare = rootView.findViewById(id);
      if (psSpreadShare == null) {
        break missingId;
      }

      id = R.id.psActivityArea;
      TextView psActivityArea = rootView.findViewById(id);
      if (psActivityArea == null) {
        break missingId;
      }

      id = R.id.psLevelDesc;
      TextView psLevelDesc = rootView.findViewById(id);
      if (psLevelDesc == null) {
        break missingId;
      }

      // The list is checked last, so a layout missing only the list still passes every text and
      // image lookup before failing here.
      id = R.id.psRvLevel;
      RecyclerView psRvLevel = rootView.findViewById(id);
      if (psRvLevel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails with a ClassCastException
      // rather than the missing-view error.
      return new MyLevelBinding((LinearLayout) rootView, psIvLevelBg, psIvCurrentLevel,
          psTvCurrentLevel, psTvNextLevel, psTvUpdateTime, psTvMessage, psKalaMall, psSpreadShare,
          psActivityArea, psLevelDesc, psRvLevel);
    }
    // getResourceName gives the full package:type/name form of the id that failed, for example the
    // name of psRvLevel when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

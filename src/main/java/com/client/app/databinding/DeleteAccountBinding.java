/*
 * View binding for the delete-account layout: a LinearLayout root with an included back-image
 * action bar and a delete button. inflate always inflates without attaching and then adds the root
 * to the parent itself when asked. bind looks up each required view by id and throws if any is
 * missing.
 */
package com.client.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding2.ActionBarBackImageBinding;
import com.sytalix.hdpro.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the delete-account screen; titleBar is the included action bar.
 */
public final class DeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBackImageBinding titleBar;

  @NonNull
  public final Button btnDeleteAccount;

  private DeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBackImageBinding titleBar, @NonNull Button btnDeleteAccount) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.btnDeleteAccount = btnDeleteAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root can be returned as is; the attachToParent flag is handled on
    // the next lines.
    View root = inflater.inflate(R.layout.delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block. Each failed lookup breaks out with id still holding the view that was not
    // found, so the exception below can name it.
    missingId: {
      id = R.id.titleBar;
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      // The included action bar gets its own binding from its root view.
      ActionBarBackImageBinding binding_titleBar = ActionBarBackImageBinding.bind(titleBarView);

      id = R.id.btnDeleteAccount;
      Button btnDeleteAccount = rootView.findViewById(id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      return new DeleteAccountBinding((LinearLayout) rootView, binding_titleBar, btnDeleteAccount);
    }
    // Resolves the id to its resource name, so the message shows a readable id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

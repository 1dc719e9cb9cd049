/*
 * Builds its title, message and buttons in onCreate from the version and description set
 * beforehand, then sends both button clicks to onButtonClick.
 */
package lib.app.shared.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.sytalix.hdpro.R;

/**
 * Offers a new version. The listener gets both buttons; the confirm button has the id
 * {@code R.id.confirmBtn}.
 */
public class UpdateDialog extends AlertDialog {

    private String version = "";
    private String description = "";
    private boolean showCancel = true;
    private View.OnClickListener listener;

    public UpdateDialog(Context context) {
        super(context);
    }

    public void setVersion(String version) {
        // Null becomes "", so an unset version leaves the title as "发现新版本 " with a trailing space.
        this.version = version == null ? "" : version;
    }

    public void setDescription(String description) {
        this.description = description == null ? "" : description;
    }

    public void hideCancel() {
        showCancel = false;
    }

    public void setConfirmListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTitle("发现新版本 " + version);
        setMessage(description);
        setButton(BUTTON_POSITIVE, "立即更新", (OnClickListener) null);
        if (showCancel) {
            setButton(BUTTON_NEGATIVE, "以后再说", (OnClickListener) null);
        }
        // super.onCreate must run after setButton and before getButton, because the buttons exist
        // only once the dialog has built its content.
        super.onCreate(savedInstanceState);
        getButton(BUTTON_POSITIVE).setId(R.id.confirmBtn);
        getButton(BUTTON_POSITIVE).setOnClickListener(this::onButtonClick);
        if (showCancel) {
            getButton(BUTTON_NEGATIVE).setOnClickListener(this::onButtonClick);
        }
    }

    /**
     * Without a listener, either button dismisses the dialog. With a listener, only the listener
     * can close it, because the buttons' default handlers were replaced.
     */
    private void onButtonClick(View view) {
        if (listener != null) {
            listener.onClick(view);
        } else {
            dismiss();
        }
    }
}

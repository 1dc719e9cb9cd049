/*
 * An AlertDialog whose confirm text, confirm colour and cancel button are set through setters
 * before the dialog is first shown. onCreate then builds the buttons and sends both clicks to one
 * handler.
 */
package lib.app.shared.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.sytalix.hdpro.R;

/**
 * Asks the user to allow installing apps from unknown sources. The listener gets both buttons;
 * the confirm button has the id {@code R.id.confirmBtn}.
 */
public class UnknownSourceDialog extends AlertDialog {

    private String confirmText = "确定";
    /**
     * Holds a colour resource id; 0 keeps the default button colour.
     */
    private int confirmColor;
    private boolean showCancel = true;
    private View.OnClickListener listener;

    public UnknownSourceDialog(Context context) {
        super(context);
        setTitle("提示");
    }

    public void setConfirmText(String text) {
        confirmText = text;
    }

    public void setConfirmColor(int colorRes) {
        confirmColor = colorRes;
    }

    public void hideCancel() {
        showCancel = false;
    }

    public void hideTitle() {
        setTitle(null);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Buttons are added with null listeners before super.onCreate so that the dialog creates
        // them. Settings changed after the first show are not applied.
        setButton(BUTTON_POSITIVE, confirmText, (OnClickListener) null);
        if (showCancel) {
            setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
        }
        super.onCreate(savedInstanceState);
        Button confirm = getButton(BUTTON_POSITIVE);
        confirm.setId(R.id.confirmBtn);
        if (confirmColor != 0) {
            confirm.setTextColor(ContextCompat.getColor(getContext(), confirmColor));
        }
        // Replacing the button's click listener after creation overrides AlertDialog's own
        // handling, which would dismiss the dialog. With a listener set, the dialog stays open
        // until that listener closes it.
        confirm.setOnClickListener(this::onButtonClick);
        if (showCancel) {
            getButton(BUTTON_NEGATIVE).setOnClickListener(this::onButtonClick);
        }
    }

    private void onButtonClick(View view) {
        if (listener != null) {
            listener.onClick(view);
        } else {
            dismiss();
        }
    }
}

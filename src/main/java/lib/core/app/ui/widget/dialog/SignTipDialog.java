package lib.core.app.ui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Tells the user to sign the service agreement before withdrawing: "取消" and "去签约" hand their
 * button to the matching listener and close the dialog.
 */
public class SignTipDialog extends AlertDialog {

    private final View.OnClickListener cancelListener;
    private final View.OnClickListener signListener;

    public SignTipDialog(Context context, String message, View.OnClickListener cancelListener,
                         View.OnClickListener signListener) {
        super(context);
        this.cancelListener = cancelListener;
        this.signListener = signListener;
        setTitle("提示");
        setMessage(message);
        // Back and outside touches do not close it; only the two buttons do.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Declared before super.onCreate so that it creates the buttons. getButton has nothing to
        // return before that.
        setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
        setButton(BUTTON_POSITIVE, "去签约", (OnClickListener) null);
        super.onCreate(savedInstanceState);
        // Replacing the button's own listener drops the automatic dismiss, so each handler closes
        // the dialog itself.
        getButton(BUTTON_NEGATIVE).setOnClickListener(v -> {
            dismiss();
            cancelListener.onClick(v);
        });
        getButton(BUTTON_POSITIVE).setOnClickListener(v -> {
            dismiss();
            signListener.onClick(v);
        });
    }
}

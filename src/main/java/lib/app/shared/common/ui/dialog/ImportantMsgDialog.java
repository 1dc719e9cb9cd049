package lib.app.shared.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * An important notice from the server, closed with its only button.
 */
public class ImportantMsgDialog extends AlertDialog {

    public ImportantMsgDialog(Context context, String title, String content) {
        super(context);
        setTitle(title);
        setMessage(content);
        // Back and outside taps cannot close it; only the button does.
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "我知道了", (dialog, which) -> dialog.dismiss());
    }
}

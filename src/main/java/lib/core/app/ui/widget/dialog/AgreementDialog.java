package lib.core.app.ui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;

/**
 * Shows an agreement's text (HTML allowed).
 */
public class AgreementDialog extends AlertDialog {

    public AgreementDialog(Context context, String title, String content) {
        super(context);
        setTitle(title);
        // A null content shows an empty message instead of reaching Html.fromHtml.
        setMessage(content == null ? "" : Html.fromHtml(content));
        setButton(BUTTON_POSITIVE, "我知道了", (dialog, which) -> dialog.dismiss());
    }
}

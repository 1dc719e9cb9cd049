/*
 * Builds and shows AlertDialogs from the context given at construction. Every show overload and
 * showMessage funnel into showConfirmCancelable, which sets the message, an optional title and
 * cancel button, and wires the buttons to the listener. The message first passes through
 * withAgreementLinks, which makes the two bracketed agreement titles clickable; after show, the
 * message TextView gets LinkMovementMethod so those spans receive taps.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Prompt with a confirm button and an optional cancel button; only the confirm button calls back.
 */
public class ConfirmDialog {

    /**
     * onConfirm is the only required callback; the others default to doing nothing, so callers
     * override just the links and the cancel handling they need.
     */
    public interface ConfirmListener {
        void onConfirm();

        default void onCancel() {
        }

        // 《服务协议》 in the message
        default void onRegistrationAgreement() {
        }

        // 《隐私政策》 in the message
        default void onPrivacyPolicy() {
        }
    }

    private final Context context;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    /**
     * An empty title or cancel text leaves that part out.
     */
    public void show(String title, String message, String confirmText, String cancelText, ConfirmListener listener) {
        // These overloads always make the dialog cancelable by back press and by touching outside.
        showConfirmCancelable(title, message, confirmText, cancelText, true, listener);
    }

    /**
     * A prompt whose message starts with a subtitle line (for example the product's name).
     */
    public void show(String title, String subtitle, String message, String confirmText, String cancelText,
                     ConfirmListener listener) {
        // A null or empty subtitle leaves the message as is; otherwise a blank line separates the
        // subtitle from the message.
        show(title, TextUtils.isEmpty(subtitle) ? message : subtitle + "\n\n" + message, confirmText, cancelText, listener);
    }

    public void show(String message, String confirmText, String cancelText, ConfirmListener listener) {
        show(null, message, confirmText, cancelText, listener);
    }

    public void show(String message, String confirmText, ConfirmListener listener) {
        show(null, message, confirmText, null, listener);
    }

    public void showMessage(String message, ConfirmListener listener) {
        show(null, message, "确定", "取消", listener);
    }

    public void showConfirmCancelable(String title, String message, String confirmText, String cancelText,
                                      boolean cancelable, final ConfirmListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(withAgreementLinks(message, listener))
                .setCancelable(cancelable)
                .setPositiveButton(TextUtils.isEmpty(confirmText) ? "确定" : confirmText, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onConfirm();
                    }
                });
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            builder.setNegativeButton(cancelText, (dialog, which) -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            });
        }
        AlertDialog dialog = builder.create();
        // Outside-touch dismissal follows the same flag as back-press cancel; neither of those
        // calls onCancel, only the negative button does.
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        // The message view exists only after show, which is why this lookup comes after it;
        // without the movement method the ClickableSpans would not react to taps.
        TextView messageView = dialog.findViewById(android.R.id.message);
        if (messageView != null && message != null && (message.contains("《服务协议》") || message.contains("《隐私政策》"))) {
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private static CharSequence withAgreementLinks(String message, final ConfirmListener listener) {
        if (message == null || listener == null) {
            return message;
        }
        SpannableString text = new SpannableString(message);
        // Each title is six characters including its brackets; only its first occurrence is
        // linked, and a missing title gives -1, which link skips.
        link(text, message.indexOf("《服务协议》"), 6, listener::onRegistrationAgreement);
        link(text, message.indexOf("《隐私政策》"), 6, listener::onPrivacyPolicy);
        return text;
    }

    private static void link(SpannableString text, int start, int length, final Runnable action) {
        if (start < 0) {
            return;
        }
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                action.run();
            }
        }, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}

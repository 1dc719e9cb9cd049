/*
 * Loading dialog built entirely in code: a spinner with an optional white message below it, on a
 * rounded translucent black panel. The message can be set before or after the dialog is created.
 * setMessage stores the text, and showMessage copies it into the text view once onCreate has built
 * it, so the latest text appears either way.
 */
package app.widget.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog extends Dialog {

    private TextView tvMessage;
    private String message;

    public LoadingDialog(Context context) {
        super(context);
        // Only touches outside the dialog are blocked from closing it; the back key can still
        // cancel it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = getContext().getResources().getDisplayMetrics().density;
        // Padding is 20dp converted to pixels: 60px at density 3, which also makes the corner
        // radius 24px.
        int padding = (int) (20 * density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable bg = new GradientDrawable();
        // Black at alpha 0xCC, about 80% opaque.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        layout.setBackground(bg);
        layout.addView(new ProgressBar(getContext()));
        tvMessage = new TextView(getContext());
        tvMessage.setTextColor(Color.WHITE);
        tvMessage.setPadding(0, padding / 2, 0, 0);
        layout.addView(tvMessage);
        setContentView(layout);
        if (getWindow() != null) {
            // A clear window background leaves only the rounded panel visible, without the
            // dialog's default frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        showMessage();
    }

    public void setMessage(String message) {
        this.message = message;
        showMessage();
    }

    private void showMessage() {
        if (tvMessage != null) {
            tvMessage.setText(message);
            // A null or empty message hides the text view, so only the spinner shows.
            tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        }
    }
}

/*
 * Builds a payment-password sheet entirely in code: a white vertical layout with a centred title
 * above the password input view. The dialog window is made full-width and pinned to the bottom.
 * The constructor ends with show(), so creating the object also displays it. Callers then reach
 * the input view through getInputView to attach their listeners.
 */
package app.base.core.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytalix.hdpro.common.view.PayPsdInputView;

/**
 * Bottom sheet asking for the payment password; it shows as soon as it is built, and the caller
 * listens to its input view.
 */
public class PasswordDialog extends Dialog {

    private final PayPsdInputView inputView;

    public PasswordDialog(Context context) {
        super(context);
        // Sizes are given in dp and scaled by density. At density 3, for example, the padding is
        // 48 px and the input is 144 px tall.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // The bottom padding is doubled, leaving more space under the input than above the title.
        layout.setPadding(padding, padding, padding, padding * 2);
        TextView title = new TextView(context);
        title.setText("请输入支付密码");
        title.setTextSize(16);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 0, 0, padding);
        layout.addView(title);
        inputView = new PayPsdInputView(context);
        layout.addView(inputView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        setContentView(layout);
        // getWindow() can be null; in that case the sheet keeps the default dialog placement and
        // background.
        if (getWindow() != null) {
            // A transparent window background leaves the white layout as the only visible surface.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Called last, after the content and window settings are in place, so the sheet opens at
        // its final size and position.
        show();
    }

    public PayPsdInputView getInputView() {
        return inputView;
    }
}

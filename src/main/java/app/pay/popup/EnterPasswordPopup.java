/*
 * Full-width popup that wraps a PasswordView for entering a payment password. When input finishes,
 * a background thread waits 500 ms and then, on the UI thread, dismisses the popup and shows a
 * "支付成功" toast. The password view's cancel image and the keyboard's back area both just dismiss
 * it.
 */
package app.pay.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.view.keyboard.widget.PasswordView;

import app.pay.OnFinishInputListener;

public class EnterPasswordPopup extends PopupWindow {

    private PasswordView passwordView;  //密码框

    private View contentView;
    /**
     * Kept for runOnUiThread and as the toast context.
     */
    private Activity activity;
    public EnterPasswordPopup(final Activity context) {
        super(context);
        activity = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_enter_password, null);
        passwordView = (PasswordView) contentView.findViewById(R.id.pwd_view);
        passwordView.setOnFinishInput(new OnFinishInputListener() {
            @Override
            public void onInputFinished(final String password) {
                // The wait runs on a new thread so the UI thread stays responsive and the last
                // digit can draw before the popup closes.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // dismiss and Toast must run on the UI thread, so control returns there
                        // after the sleep.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismiss();
                                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }).start();
            }
        });

        passwordView.getImgCancel().setOnClickListener(new View.OnClickListener() {   // 设置支付界面关闭按钮
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        passwordView.getVirtualKeyboardView().getLayoutBack().setOnClickListener(new View.OnClickListener() {  //设置虚拟键盘返回按钮
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        this.setContentView(contentView);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take focus and input from the parent window.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_add_ainm);
        // ARGB 0x66000000 is black at about 40% opacity, drawn behind the content.
        this.setBackgroundDrawable(new ColorDrawable(0x66000000));
    }
}

package base.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupWindow;

public class BottomPopupWindow extends PopupWindow {

    protected Context context;

    public BottomPopupWindow(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Sets the content and its size; the window closes on a touch outside it.
     */
    public void setupWindow(View contentView, int width, int height, boolean focusable) {
        setContentView(contentView);
        setWidth(width);
        setHeight(height);
        setFocusable(focusable);
        setOutsideTouchable(true);
        // A background drawable lets outside touches dismiss the popup; this one is fully
        // transparent.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Read at setup time, so a subclass override takes effect here.
        setAnimationStyle(getWindowStyle());
    }

    /**
     * Animation style of the window; -1 keeps the system default.
     */
    public int getWindowStyle() {
        return -1;
    }

    /**
     * Alpha of the popup's own background, 0 (clear) to 1.
     */
    public void setBackgroundAlpha(float alpha) {
        Drawable background = getBackground();
        if (background != null) {
            // Drawable alpha is 0 to 255 and the cast truncates: 0.5 gives 127.
            background.setAlpha((int) (alpha * 255));
        }
    }
}

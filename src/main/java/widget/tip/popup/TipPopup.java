package widget.tip.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A tip bubble that belongs to an anchor view.
 */
public class TipPopup extends PopupWindow {

    private final View anchor;

    /**
     * Package-private, so code outside widget.tip.popup gets one from TipPopupBuilder.
     */
    TipPopup(Context context, View anchor) {
        super(context);
        this.anchor = anchor;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
    }
}

package widget.tip.popup;

import android.content.Context;
import android.view.View;

public class TipPopupBuilder {

    private final Context context;

    public TipPopupBuilder(Context context) {
        this.context = context;
    }

    /**
     * Builds the tip for the anchor view; it is not shown yet.
     */
    public TipPopup attach(View anchor) {
        // Each call makes a new popup; nothing is cached or shown.
        return new TipPopup(context, anchor);
    }
}

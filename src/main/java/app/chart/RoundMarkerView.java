/*
 * Chart marker that inflates the item_chart_round layout and adds no per-entry content or offset
 * logic.
 */
package app.chart;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.sytalix.hdpro.R;

public class RoundMarkerView extends MarkerView {

    public RoundMarkerView(Context context) {
        super(context, R.layout.item_chart_round);
    }
}

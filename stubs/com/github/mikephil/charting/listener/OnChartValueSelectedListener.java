// Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.listener.OnChartValueSelectedListener
// (PhilJay/MPAndroidChart, not served by any registry here): told when a bar is tapped or the selection cleared.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}

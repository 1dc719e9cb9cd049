// Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.formatter.ValueFormatter (PhilJay/MPAndroidChart,
// not served by any registry here): turns an axis or bar value into its label.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public abstract class ValueFormatter {

    /**
     * The library returns String.valueOf(value) here.
     */
    public String getFormattedValue(float value) {
        return new DecimalFormat("###,###,##0.#").format(value);
    }
}

// Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.components.Legend (PhilJay/MPAndroidChart, not
// served by any registry here); the stand-in chart draws no legend.
package com.github.mikephil.charting.components;

/**
 * Unlike the library's, this holds no entries or layout.
 */
public class Legend extends ComponentBase {
}

// Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.components.Description (PhilJay/MPAndroidChart,
// not served by any registry here); the stand-in chart draws no description text.
package com.github.mikephil.charting.components;

/**
 * Unlike the library's, this holds no text or position.
 */
public class Description extends ComponentBase {
}

// Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.animation.ChartAnimator (PhilJay/MPAndroidChart,
// not served by any registry here): the stand-in charts do not animate; the type is passed to renderers.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
}

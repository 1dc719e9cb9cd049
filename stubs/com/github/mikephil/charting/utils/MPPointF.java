// Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.utils.MPPointF (PhilJay/MPAndroidChart, not
// served by any registry here): a float point (no object pool).
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }

    public static MPPointF getInstance(MPPointF copy) {
        return new MPPointF(copy.x, copy.y);
    }
}

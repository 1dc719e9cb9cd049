// Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.utils.Transformer (PhilJay/MPAndroidChart,
// not served by any registry here): maps chart values to pixels in the content rectangle and back
// (no zoom or scroll).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {

    protected final ViewPortHandler mViewPortHandler;
    private float mXChartMin;
    private float mDeltaX = 1;
    private float mYChartMin;
    private float mDeltaY = 1;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXChartMin = xChartMin;
        // A zero delta becomes 1 here; the library uses a scale of 0 instead.
        mDeltaX = deltaX == 0 ? 1 : deltaX;
        mDeltaY = deltaY == 0 ? 1 : deltaY;
        mYChartMin = yChartMin;
    }

    /** Values as x, y pairs, changed in place to pixels. */
    public void pointValuesToPixel(float[] pts) {
        RectF content = mViewPortHandler.getContentRect();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = content.left + (pts[i] - mXChartMin) / mDeltaX * content.width();
            pts[i + 1] = content.bottom - (pts[i + 1] - mYChartMin) / mDeltaY * content.height();
        }
    }

    public void rectValueToPixel(RectF r) {
        float[] pts = {r.left, r.top, r.right, r.bottom};
        pointValuesToPixel(pts);
        r.set(pts[0], pts[1], pts[2], pts[3]);
    }

    /** Pixels as x, y pairs, changed in place to values. */
    public void pixelsToValue(float[] pixels) {
        RectF content = mViewPortHandler.getContentRect();
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            pixels[i] = mXChartMin + (pixels[i] - content.left) / Math.max(1, content.width()) * mDeltaX;
            pixels[i + 1] = mYChartMin + (content.bottom - pixels[i + 1]) / Math.max(1, content.height()) * mDeltaY;
        }
    }
}

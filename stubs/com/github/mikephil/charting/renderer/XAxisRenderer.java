// Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.renderer.XAxisRenderer (PhilJay/MPAndroidChart,
// not served by any registry here): draws one x label per granularity step through drawLabel.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {

    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint();

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
    }

    /** Height the labels take below or above the content. */
    public float getLabelSpace() {
        if (!mXAxis.isEnabled()) {
            return 0;
        }
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        return fm.descent - fm.ascent + Utils.convertDpToPixel(5F);
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        float step = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : 1F;
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float y = bottom ? mViewPortHandler.contentBottom() + Utils.convertDpToPixel(5F)
                : mViewPortHandler.contentTop() - getLabelSpace();
        for (float v = (float) Math.ceil(mXAxis.getAxisMinimum() / step) * step; v <= mXAxis.getAxisMaximum(); v += step) {
            float[] pos = {v, 0};
            mTrans.pointValuesToPixel(pos);
            // This stub draws grid lines inside the label loop, at the label positions, whereas
            // MPAndroidChart draws them in a separate renderGridLines pass.
            if (mXAxis.isDrawGridLinesEnabled()) {
                mGridPaint.setColor(mXAxis.getGridColor());
                mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
                c.drawLine(pos[0], mViewPortHandler.contentTop(), pos[0], mViewPortHandler.contentBottom(), mGridPaint);
            }
            drawLabel(c, mXAxis.getValueFormatter().getFormattedValue(v), pos[0], y, MPPointF.getInstance(0.5F, 0F), 0F);
        }
    }

    /** Draws the label with its anchor (fractions of its width and height) at x, y; no rotation. */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        // The angle argument is ignored here, whereas MPAndroidChart rotates the label about its
        // anchor when the angle is not zero.
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float width = mAxisLabelPaint.measureText(formattedLabel);
        float height = fm.descent - fm.ascent;
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        c.drawText(formattedLabel, x - width * anchor.x, y - fm.ascent - height * anchor.y, mAxisLabelPaint);
    }
}

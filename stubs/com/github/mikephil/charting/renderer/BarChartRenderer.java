// Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.renderer.BarChartRenderer (PhilJay/MPAndroidChart,
// not served by any registry here): draws the bars, their value labels and the highlighted column.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer {

    protected final BarDataProvider mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final RectF mBarRect = new RectF();
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mValuePaint.setTextSize(Utils.convertDpToPixel(9F));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        // Every set is drawn with the left-axis transformer and the animator is never read,
        // whereas MPAndroidChart uses each set's own axis and scales bar heights by the animation
        // phase.
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        float half = data.getBarWidth() / 2F;
        for (BarDataSet set : data.getDataSets()) {
            mRenderPaint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                mBarRect.set(e.getX() - half, e.getY(), e.getX() + half, 0F);
                trans.rectValueToPixel(mBarRect);
                mBarRect.sort();
                c.drawRect(mBarRect, mRenderPaint);
            }
        }
    }

    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        float space = Utils.convertDpToPixel(4.5F);
        for (BarDataSet set : data.getDataSets()) {
            // Value labels here take the bar colour, whereas MPAndroidChart uses the set's value
            // text colour, black by default. MPAndroidChart also skips labels when values are
            // switched off or too many are visible.
            mValuePaint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                String text = set.getValueFormatter().getFormattedValue(e.getY());
                if (text == null || text.isEmpty()) {
                    continue;
                }
                float[] pos = {e.getX(), e.getY()};
                trans.pointValuesToPixel(pos);
                c.drawText(text, pos[0], pos[1] - space, mValuePaint);
            }
        }
    }

    public void drawHighlighted(Canvas c, Highlight high) {
        BarData data = mChart.getBarData();
        Entry e = data.getEntryForHighlight(high);
        if (e == null) {
            return;
        }
        BarDataSet set = data.getDataSets().get(high.getDataSetIndex());
        mHighlightPaint.setColor(set.getHighLightColor());
        mHighlightPaint.setAlpha(set.getHighLightAlpha());
        prepareBarHighlight(e.getX(), e.getY(), 0F, data.getBarWidth() / 2F,
                mChart.getTransformer(YAxis.AxisDependency.LEFT));
        high.setDraw(mBarRect.centerX(), mBarRect.top);
        c.drawRect(mBarRect, mHighlightPaint);
    }

    /** The highlight rectangle of a bar at x from y1 to y2, in pixels. */
    protected void prepareBarHighlight(float x, float y1, float y2, float barWidthHalf, Transformer trans) {
        mBarRect.set(x - barWidthHalf, y1, x + barWidthHalf, y2);
        trans.rectValueToPixel(mBarRect);
    }
}

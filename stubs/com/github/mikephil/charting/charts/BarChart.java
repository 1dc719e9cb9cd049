// Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.charts.BarChart (PhilJay/MPAndroidChart, not
// served by any registry here): draws the left axis grid and labels, the x labels, the bars of its BarData,
// the tapped bar's highlight and marker, and reports taps to the selection listener. No zoom, scroll,
// animation, legend or description.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChart extends ViewGroup implements BarDataProvider {

    private static final int LABEL_COUNT = 6;

    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final ChartAnimator mAnimator = new ChartAnimator();
    private final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend mLegend = new Legend();
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint();
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description mDescription = new Description();
    private BarChartRenderer mRenderer;
    private XAxisRenderer mXAxisRenderer;
    private MarkerView mMarker;
    private OnChartValueSelectedListener mSelectionListener;
    private BarData mData;
    private Highlight mHighlight;
    private float mExtraBottomOffset;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12F));
    }

    public void setRenderer(BarChartRenderer renderer) {
        mRenderer = renderer;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    /** Whole bars are highlighted anyway: there are no stacked bars here. */
    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    /** The stand-in has no zoom. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** The stand-in has no zoom. */
    public void setPinchZoom(boolean enabled) {
    }

    /** Offset in dp. */
    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return mLeftAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public void setData(BarData data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    @Override
    public float getYChartMax() {
        return mAxisLeft.getAxisMaximum();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    private boolean hasData() {
        return mData != null && mData.getEntryCount() > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            canvas.drawText("No chart data available.", getWidth() / 2F, getHeight() / 2F, mInfoPaint);
            return;
        }
        float[] minMax = mData.getMinMax();
        mXAxis.calculate(minMax[0] - 0.5F, minMax[1] + 0.5F);
        mAxisLeft.calculate(minMax[2], minMax[3]);
        float[] labels = leftAxisLabels();

        float minOffset = Utils.convertDpToPixel(15F);
        float left = minOffset;
        mAxisPaint.setTextSize(mAxisLeft.getTextSize());
        if (mAxisLeft.isEnabled()) {
            float widest = 0;
            for (float v : labels) {
                widest = Math.max(widest, mAxisPaint.measureText(format(v)));
            }
            left += widest + Utils.convertDpToPixel(5F);
        }
        float labelSpace = mXAxisRenderer.getLabelSpace();
        boolean bottomLabels = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(left, minOffset + (bottomLabels ? 0 : labelSpace), minOffset,
                minOffset + (bottomLabels ? labelSpace : 0) + mExtraBottomOffset);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.getAxisMinimum(),
                mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum(),
                mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMinimum());

        drawLeftAxis(canvas, labels);
        mXAxisRenderer.renderAxisLabels(canvas);
        mRenderer.drawData(canvas);
        if (mHighlight != null) {
            mRenderer.drawHighlighted(canvas, mHighlight);
        }
        mRenderer.drawValues(canvas);
        if (mMarker != null && mHighlight != null) {
            Entry e = mData.getEntryForHighlight(mHighlight);
            if (e != null) {
                mMarker.refreshContent(e, mHighlight);
                mMarker.draw(canvas, mHighlight.getDrawX(), mHighlight.getDrawY());
            }
        }
    }

    /** Up to LABEL_COUNT round values across the left axis range. */
    private float[] leftAxisLabels() {
        float min = mAxisLeft.getAxisMinimum();
        float max = mAxisLeft.getAxisMaximum();
        double raw = (max - min) / (LABEL_COUNT - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double interval = Math.ceil(raw / magnitude) * magnitude;
        int first = (int) Math.ceil(min / interval);
        int last = (int) Math.floor(max / interval);
        float[] values = new float[Math.max(0, last - first + 1)];
        for (int i = 0; i < values.length; i++) {
            values[i] = (float) ((first + i) * interval);
        }
        return values;
    }

    private String format(float value) {
        return mAxisLeft.getValueFormatter().getFormattedValue(value);
    }

    private void drawLeftAxis(Canvas canvas, float[] labels) {
        float contentLeft = mViewPortHandler.contentLeft();
        mGridPaint.setColor(mAxisLeft.getGridColor());
        mGridPaint.setStrokeWidth(mAxisLeft.getGridLineWidth());
        mAxisPaint.setColor(mAxisLeft.getTextColor());
        mAxisPaint.setTextAlign(Paint.Align.RIGHT);
        Paint.FontMetrics fm = mAxisPaint.getFontMetrics();
        for (float v : labels) {
            float[] pos = {0, v};
            mLeftAxisTransformer.pointValuesToPixel(pos);
            if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
                canvas.drawLine(contentLeft, pos[1], mViewPortHandler.contentRight(), pos[1], mGridPaint);
            }
            if (mAxisLeft.isEnabled()) {
                canvas.drawText(format(v), contentLeft - Utils.convertDpToPixel(5F),
                        pos[1] - (fm.ascent + fm.descent) / 2, mAxisPaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(contentLeft, mViewPortHandler.contentTop(), contentLeft,
                    mViewPortHandler.contentBottom(), mGridPaint);
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mGridPaint.setColor(mXAxis.getGridColor());
            mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    ? mViewPortHandler.contentBottom() : mViewPortHandler.contentTop();
            canvas.drawLine(contentLeft, y, mViewPortHandler.contentRight(), y, mGridPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasData()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Highlight tapped = highlightAt(event.getX());
            if (tapped == null || (mHighlight != null && mHighlight.getX() == tapped.getX())) {
                mHighlight = null;
                if (mSelectionListener != null) {
                    mSelectionListener.onNothingSelected();
                }
            } else {
                mHighlight = tapped;
                if (mSelectionListener != null) {
                    mSelectionListener.onValueSelected(mData.getEntryForHighlight(tapped), tapped);
                }
            }
            invalidate();
            performClick();
        }
        return true;
    }

    /** The bar whose slot holds the tapped x pixel, or null. */
    private Highlight highlightAt(float px) {
        float[] value = {px, 0};
        mLeftAxisTransformer.pixelsToValue(value);
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            BarDataSet set = mData.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (Math.abs(e.getX() - value[0]) <= 0.5F) {
                    return new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return null;
    }
}

/*
 * Configures and fills the bar chart of profit history. setupChart sets the chart up: custom bar
 * and X-axis renderers, a marker view, and a selection listener. bindChartData turns each
 * HistoryProfitBean into a ColumnEntry and attaches it to a BarEntry whose x is the bean's list
 * index. The X-axis formatter maps those indices back to labels, and the marker reads the attached
 * ColumnEntry for its text. Selecting a bar passes its x to ProfitXAxisRenderer, which recolors
 * the matching label on the next redraw.
 */
package app.profit.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfour.model.HistoryProfitBean;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益柱状图的配置与数据绑定工具类。
 */
public class ProfitChartHelper {

    /**
     * Bar width is in x-axis units. With one bar per whole index, 0.3 leaves 0.7 of each slot as
     * gap.
     */
    private static final float BAR_WIDTH = 0.3F;

    /**
     * 配置收益柱状图。
     */
    public static void setupChart(@NonNull BarChart barChart) {
        // The custom renderer changes how the selection highlight box is computed; see
        // prepareBarHighlight.
        barChart.setRenderer(new CustomBarChartRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler()));
        barChart.setHighlightFullBarEnabled(true);
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setExtraBottomOffset(10F);
        barChart.getLegend().setEnabled(false);

        Description emptyDescription = new Description();
        emptyDescription.setEnabled(false);
        barChart.setDescription(emptyDescription);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps axis labels on whole indices, one per bar.
        xAxis.setGranularity(1F);
        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.setTextSize(12F);

        barChart.getAxisRight().setEnabled(false);
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        // The value is ARGB hex with alpha 0x0F (15 of 255), so the grid lines are about 6% opaque
        // black.
        leftAxis.setGridColor(Color.parseColor("#0F000000"));
        leftAxis.setGridLineWidth(0.5F);
        leftAxis.setTextColor(Color.parseColor("#999999"));
        leftAxis.setAxisMinimum(0F);

        MarkerView markerView = new RevenueMarkerView(barChart.getContext());
        markerView.setChartView(barChart);
        barChart.setMarker(markerView);

        // Held in a final local so the listener below can update it. It uses the left-axis
        // transformer, the same one it needs to turn a highlighted index into pixels.
        final ProfitXAxisRenderer xAxisRendererRight = new ProfitXAxisRenderer(barChart.getViewPortHandler(),
                barChart.getXAxis(), barChart.getTransformer(YAxis.AxisDependency.LEFT));
        barChart.setXAxisRenderer(xAxisRendererRight);

        // 选中柱子时高亮对应的 X 轴标签，取消选中时恢复
        barChart.setOnChartValueSelectedListener(new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, com.github.mikephil.charting.highlight.Highlight highlight) {
                // The highlight x equals the bar index, which the renderer converts to the label's
                // pixel position before comparing.
                xAxisRendererRight.setHighlightX(highlight.getX());
                barChart.invalidate();
            }

            @Override
            public void onNothingSelected() {
                // -1 maps to no bar position, so no label matches and every label returns to the
                // axis text color.
                xAxisRendererRight.setHighlightX(-1F);
                barChart.invalidate();
            }
        });
    }

    /**
     * 绑定柱状图数据，每条记录对应一根柱子。
     */
    public static void bindChartData(@NonNull BarChart barChart, List<HistoryProfitBean> historyProfits) {
        List<BarEntry> entries = new ArrayList<>();
        final List<ColumnEntry> columnEntries = new ArrayList<>();
        // A null list leaves both lists empty, so the chart gets a data set with no bars.
        if (historyProfits != null) {
            for (int i = 0; i < historyProfits.size(); i++) {
                ColumnEntry columnEntry = ColumnEntry.fromBean(historyProfits.get(i));
                columnEntries.add(columnEntry);

                // x is the list position, e.g. the third bean gets x = 2. The label formatter and
                // the highlight both rely on this index.
                BarEntry barEntry = new BarEntry(i, columnEntry.value);
                barEntry.setData(columnEntry);
                entries.add(barEntry);
            }
        }

        XAxis xAxis = barChart.getXAxis();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                // Axis values arrive as floats, so they are rounded, e.g. 1.9999 becomes 2. Any
                // index outside the list, including every index when the list is empty, gets an
                // empty label.
                int index = Math.round(v);
                if (index < 0 || index >= columnEntries.size()) {
                    return "";
                }
                return columnEntries.get(index).label;
            }
        });

        BarDataSet barDataSet = new BarDataSet(entries, "ggggg");
        barDataSet.setColor(Color.parseColor("#448AFF"));
        // Bars carry no value text. The marker shows each bar's tooltip instead.
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });
        barDataSet.setHighLightColor(Color.parseColor("#448AFF"));
        // An alpha of 15 out of 255 draws the highlight as a faint tint of the bar color.
        barDataSet.setHighLightAlpha(15);

        com.github.mikephil.charting.data.BarData barData = new com.github.mikephil.charting.data.BarData(barDataSet);
        barData.setBarWidth(BAR_WIDTH);
        barChart.setData(barData);
        barChart.invalidate();
    }

    /**
     * 柱状图单项数据：标签、柱高和气泡提示文字。
     */
    public static class ColumnEntry {
        public final String label;
        public final float value;
        public final String tooltip;

        public ColumnEntry(String l, float v, String t) {
            label = l;
            value = v;
            tooltip = t;
        }

        public static ColumnEntry fromBean(HistoryProfitBean bean) {
            // The month text becomes the axis label, and the bean supplies both the bar height and
            // the tooltip.
            return new ColumnEntry(bean.tradeMonth, bean.getColumnChartY(), bean.getColumnChartTooltip());
        }
    }

    /**
     * 柱状图气泡（Marker）：显示选中项的标签和提示文字。
     */
    public static class RevenueMarkerView extends MarkerView {
        private final TextView labelView;
        private final TextView valueView;
        private final View markerView;

        public RevenueMarkerView(Context context) {
            super(context, R.layout.mp_chart_revenue_column_marker_view);
            labelView = findViewById(R.id.label);
            valueView = findViewById(R.id.value);
            markerView = findViewById(R.id.marker);
        }

        @Override
        public void refreshContent(Entry e, com.github.mikephil.charting.highlight.Highlight highlight) {
            // Only entries built by bindChartData carry a ColumnEntry. For any other entry the
            // text views keep their previous text.
            if (e instanceof BarEntry && ((BarEntry) e).getData() instanceof ColumnEntry) {
                ColumnEntry entry = (ColumnEntry) ((BarEntry) e).getData();
                labelView.setText(entry.label);
                valueView.setText(entry.tooltip);
            }
            super.refreshContent(e, highlight);
        }

        @Override
        public com.github.mikephil.charting.utils.MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
            ViewGroup chartView = getChartView();
            if (chartView == null) {
                return super.getOffsetForDrawingAtPoint(posX, posY);
            }

            // Starts from a copy of the marker's configured offset, so changes below don't touch
            // the stored offset.
            com.github.mikephil.charting.utils.MPPointF offset = com.github.mikephil.charting.utils.MPPointF.getInstance(getOffset());
            float markerWidth = getWidth();
            float markerHeight = getHeight();
            // 根据可用空间决定气泡显示在点的左侧还是右侧
            if (posX + offset.x < 0.0F) {
                // If the marker would start left of the chart, it is shifted so its left edge sits
                // at x = 0. Background and vertical offset are left unchanged.
                offset.x = -posX;
            } else {
                int width = chartView.getWidth();
                // Room on the left puts the marker wholly left of the point. For example, with a
                // marker width of 120, posX 300 and offset 0, offset.x becomes -120.
                if (posX + offset.x > markerWidth) {
                    offset.x = -markerWidth;
                    markerView.setBackgroundResource(R.drawable.mp_chart_revenue_marker_left);
                } else if (posX + offset.x + markerWidth > width) {
                    // This clamp is reached only when the point lies within one marker width of
                    // the left edge but the marker would still run past the right edge. For
                    // example, with width 200, marker 120 and posX 100, offset.x becomes -20. The
                    // background keeps whatever was set last.
                    offset.x = chartView.getWidth() - posX - markerWidth;
                } else {
                    markerView.setBackgroundResource(R.drawable.mp_chart_revenue_marker_right);
                }
                // Keeps the marker from rising above the top edge. With height 60, posY 20 gives
                // 30 - 20 = 10, moving it down by 10, while posY 100 gives 0.
                offset.y = Math.max(markerHeight / 2, posY) - posY;
            }
            return offset;
        }
    }

    /**
     * X 轴渲染器：选中柱子对应的标签用高亮色绘制。
     */
    public static class ProfitXAxisRenderer extends XAxisRenderer {
        /**
         * -1 means no label is highlighted. Otherwise this holds the selected bar's index in chart
         * x units.
         */
        private float highlightX = -1F;
        private final int highlightColor = Color.parseColor("#448AFF");

        public ProfitXAxisRenderer(com.github.mikephil.charting.utils.ViewPortHandler viewPortHandler, XAxis xAxis, com.github.mikephil.charting.utils.Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }

        @Override
        public void drawLabel(Canvas c, String formattedLabel, float x, float y, com.github.mikephil.charting.utils.MPPointF anchor, float angleDegrees) {
            int color;
            // Converts the highlighted index to pixels and compares it with this label's x within
            // 1e-6 px. Only a label at exactly that bar position gets the highlight color.
            float[] highlightPx = {highlightX, 0F};
            mTrans.pointValuesToPixel(highlightPx);
            if (Math.abs(x - highlightPx[0]) < 1e-6F) {
                color = highlightColor;
            } else {
                color = mXAxis.getTextColor();
            }
            // The label paint is set on every call, so non-selected labels get the axis color back
            // after a highlighted one was drawn.
            mAxisLabelPaint.setColor(color);
            super.drawLabel(c, formattedLabel, x, y, anchor, angleDegrees);
        }

        public void setHighlightX(float x) {
            this.highlightX = x;
        }
    }

    /**
     * 柱状图渲染器：调整选中高亮区域的绘制范围。
     */
    public static class CustomBarChartRenderer extends com.github.mikephil.charting.renderer.BarChartRenderer {
        public CustomBarChartRenderer(com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider chart, com.github.mikephil.charting.animation.ChartAnimator animator, com.github.mikephil.charting.utils.ViewPortHandler viewPortHandler) {
            super(chart, animator, viewPortHandler);
        }

        @Override
        public void prepareBarHighlight(float left, float top, float right, float bottom, com.github.mikephil.charting.utils.Transformer trans) {
            // The top argument is replaced by the chart's maximum y, so the highlight reaches the
            // top of the data range whatever the bar height. The bottom argument is scaled by
            // 3.3333333, e.g. 0.3 becomes 1.0, before the default preparation runs.
            top = mChart.getYChartMax();
            bottom = bottom * (3.3333333F);
            super.prepareBarHighlight(left, top, right, bottom, trans);
        }
    }
}

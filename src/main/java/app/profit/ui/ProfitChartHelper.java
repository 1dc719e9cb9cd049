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

import h.m.a.a.e.c_2;
import h.m.a.a.e.i_2;
import h.m.a.a.e.j_2;
import h.m.a.a.e.k_2;
import h.m.a.a.f.b;
import h.m.a.a.h.l_2;
import h.m.a.a.o.q_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益柱状图的配置与数据绑定工具类。
 */
public class ProfitChartHelper {

    private static final float BAR_WIDTH = 0.3F;

    /**
     * 配置收益柱状图。
     */
    public static void setupChart(@NonNull BarChart barChart) {
        // The custom renderer must be set before data is bound so selection highlights use its
        // adjusted bounds.
        barChart.setRenderer(new CustomBarChartRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler()));
        barChart.setHighlightFullBarEnabled(true);
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setExtraBottomOffset(10F);
        barChart.getLegend().g(false);

        c_2 emptyDescription = new c_2();
        emptyDescription.g(false);
        barChart.setDescription(emptyDescription);

        j_2 xAxis = barChart.getXAxis();
        xAxis.A0(j_2.a.BOTTOM);
        xAxis.h0(false);
        // A granularity of 1 keeps one label per bar, matching the integer x index used in
        // bindChartData.
        xAxis.l0(1F);
        xAxis.h(Color.parseColor("#999999"));
        xAxis.i(12F);

        barChart.getAxisRight().g(false);
        k_2 leftAxis = barChart.getAxisLeft();
        leftAxis.g0(false);
        leftAxis.n0(Color.parseColor("#0F000000"));
        leftAxis.p0(0.5F);
        leftAxis.h(Color.parseColor("#999999"));
        leftAxis.e0(0F);

        i_2 markerView = new RevenueMarkerView(barChart.getContext());
        markerView.setChartView(barChart);
        barChart.setMarker(markerView);

        // Kept in a final local so the selection listener can move the highlighted label.
        final ProfitXAxisRenderer xAxisRendererRight = new ProfitXAxisRenderer(barChart.getViewPortHandler(),
                barChart.getXAxis(), barChart.a(k_2.a.LEFT));
        barChart.setXAxisRenderer(xAxisRendererRight);

        // 选中柱子时高亮对应的 X 轴标签，取消选中时恢复
        barChart.setOnChartValueSelectedListener(new h.m.a.a.l.d_2() {
            @Override
            public void a(Entry entry, h.m.a.a.i.d_2 highlight) {
                // The highlight x equals the bar index, which is also the label position that the
                // renderer compares against.
                xAxisRendererRight.setHighlightX(highlight.i());
                barChart.invalidate();
            }

            @Override
            public void b() {
                // -1 never matches a bar index, so no label stays highlighted.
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
        if (historyProfits != null) {
            for (int i = 0; i < historyProfits.size(); i++) {
                ColumnEntry columnEntry = ColumnEntry.fromBean(historyProfits.get(i));
                columnEntries.add(columnEntry);

                // The bar x is the list index, so the formatter below maps x back to columnEntries
                // by rounding.
                BarEntry barEntry = new BarEntry(i, columnEntry.value);
                // The ColumnEntry is attached to the bar so the marker can read its label and
                // tooltip.
                barEntry.f(columnEntry);
                entries.add(barEntry);
            }
        }

        j_2 xAxis = barChart.getXAxis();
        xAxis.u0(new l_2() {
            @Override
            public String h(float v) {
                int index = Math.round(v);
                // Positions outside the data, such as axis padding, get an empty label.
                if (index < 0 || index >= columnEntries.size()) {
                    return "";
                }
                return columnEntries.get(index).label;
            }
        });

        b barDataSet = new b(entries, "ggggg");
        barDataSet.y1(Color.parseColor("#448AFF"));
        barDataSet.s0(new l_2() {
            @Override
            public String h(float value) {
                // Value text above bars is suppressed; values appear only in the marker.
                return "";
            }
        });
        barDataSet.T1(Color.parseColor("#448AFF"));
        barDataSet.c2(15);

        h.m.a.a.f.a barData = new h.m.a.a.f.a(barDataSet);
        // With one bar per unit of x, a width of 0.3 leaves 0.7 of each slot as gap.
        barData.T(BAR_WIDTH);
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
            return new ColumnEntry(bean.tradeMonth, bean.getColumnChartY(), bean.getColumnChartTooltip());
        }
    }

    /**
     * 柱状图气泡（Marker）：显示选中项的标签和提示文字。
     */
    public static class RevenueMarkerView extends i_2 {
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
        public void a(Entry e, h.m.a.a.i.d_2 highlight) {
            // Entries without an attached ColumnEntry keep the previous text.
            if (e instanceof BarEntry && ((BarEntry) e).a() instanceof ColumnEntry) {
                ColumnEntry entry = (ColumnEntry) ((BarEntry) e).a();
                labelView.setText(entry.label);
                valueView.setText(entry.tooltip);
            }
            super.a(e, highlight);
        }

        @Override
        public h.m.a.a.p.g_2 c(float posX, float posY) {
            ViewGroup chartView = getChartView();
            if (chartView == null) {
                return super.c(posX, posY);
            }

            h.m.a.a.p.g_2 offset = h.m.a.a.p.g_2.d(getOffset());
            float markerWidth = getWidth();
            float markerHeight = getHeight();
            // 根据可用空间决定气泡显示在点的左侧还是右侧
            if (posX + offset.c < 0.0F) {
                offset.c = -posX;
            } else {
                int width = chartView.getWidth();
                // Enough room on the left: place the marker fully left of the point with the
                // left-pointing background.
                if (posX + offset.c > markerWidth) {
                    offset.c = -markerWidth;
                    markerView.setBackgroundResource(R.drawable.mp_chart_revenue_marker_left);
                } else if (posX + offset.c + markerWidth > width) {
                    offset.c = chartView.getWidth() - posX - markerWidth;
                } else {
                    markerView.setBackgroundResource(R.drawable.mp_chart_revenue_marker_right);
                }
                // Keeps at least half the marker height above, so it is not clipped at the top.
                offset.d = Math.max(markerHeight / 2, posY);
            }
            return offset;
        }
    }

    /**
     * X 轴渲染器：选中柱子对应的标签用高亮色绘制。
     */
    public static class ProfitXAxisRenderer extends q_2 {
        private float highlightX = -1F;
        private final int highlightColor = Color.parseColor("#448AFF");

        public ProfitXAxisRenderer(h.m.a.a.p.l_2 viewPortHandler, j_2 xAxis, h.m.a.a.p.i_2 trans) {
            super(viewPortHandler, xAxis, trans);
        }

        @Override
        public void m(Canvas c, String formattedLabel, float x, float y, h.m.a.a.p.g_2 anchor, float angleDegrees) {
            int color;
            // A tolerance comparison is used because label positions are floats derived from the
            // bar index.
            if (Math.abs(x - highlightX) < 1e-6F) {
                color = highlightColor;
            } else {
                color = h_4.a();
            }
            e.setColor(color);
            super.m(c, formattedLabel, x, y, anchor, angleDegrees);
        }

        public void setHighlightX(float x) {
            this.highlightX = x;
        }
    }

    /**
     * 柱状图渲染器：调整选中高亮区域的绘制范围。
     */
    public static class CustomBarChartRenderer extends h.m.a.a.o.b {
        public CustomBarChartRenderer(h.m.a.a.j.a.a chart, h.m.a.a.c.a animator, h.m.a.a.p.l_2 viewPortHandler) {
            super(chart, animator, viewPortHandler);
        }

        @Override
        public void o(float left, float top, float right, float bottom, h.m.a.a.p.i_2 trans) {
            // The highlight is stretched to the chart's top, and bottom is scaled by 10/3, so the
            // selected column is filled over its full height rather than just the bar.
            top = h_4.getYChartMax();
            bottom = bottom * (3.3333333F);
            super.o(left, top, right, bottom, trans);
        }
    }
}

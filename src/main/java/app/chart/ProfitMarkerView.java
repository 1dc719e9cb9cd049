/*
 * Chart marker that fills a month label and a profit label from each highlighted entry and draws
 * itself centered above the point. Profit has three formats. Zero shows a bare "0". Values over
 * 10000 show in units of ten thousand with at most one decimal. Other values go through
 * formatProfit with two decimals. Any exception while filling the text is printed, and the marker
 * is still laid out again.
 */
package app.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.sytalix.hdpro.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 收益图表的标记视图
 *
 */
public class ProfitMarkerView extends MarkerView {
    private TextView profitText;
    private TextView monthText;

    public ProfitMarkerView(Context context) {
        super(context, R.layout.item_chart_des_marker_item_3);
        monthText = findViewById(R.id.tv_chart_month);
        profitText = findViewById(R.id.tv_chart_1);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        super.refreshContent(entry, highlight);
        try {
            // Only exact zero takes this branch; negative values and values up to 10000 fall
            // through to formatProfit.
            if(entry.getY() == 0){
                profitText.setText("收益(元)：" + "0");
            }else if (entry.getY() > 10000){
                String valueText = String.valueOf(entry.getY());
                // Example: 25000 becomes 2.5 and shows as "2.5"; 12345 becomes 1.2345, and the
                // "#.#" pattern shortens it to "1.2".
                BigDecimal btx = new BigDecimal(entry.getY() / 10000.0);
                btx.setScale(2, RoundingMode.HALF_UP);

                DecimalFormat df = new DecimalFormat("#.#");
                valueText = df.format(btx);
                profitText.setText("收益(万元)：" + valueText);
            }else{
                profitText.setText(formatProfit(entry.getY(),"收益(元)："));
            }
            // The entry's getData() value is shown as the month number.
            monthText.setText(entry.getData() + "月");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // MarkerView.refreshContent measures and lays out the view, so calling it after the text
        // changes makes getWidth and getHeight match the new text.
        super.refreshContent(entry, highlight);
    }

    /**
     * 转换收益数字的方法
     * @param profit 收益数字
     * @param prefix 文本的前缀
     * @return 返回转换好的收益字符串
     */
    public String formatProfit(float profit, String prefix) {
        // Example: 1234.5 with prefix "收益(元)：" gives "收益(元)：1234.50元"; the rounding acts on the
        // float's exact binary value.
        return  prefix +  new BigDecimal(profit).
                    setScale(2, BigDecimal.ROUND_HALF_UP).
                    toPlainString() +
                    "元";
    }

    // offset for the MarkerView
    @Override
    public MPPointF getOffset() {
        // Example: a 200 by 80 pixel marker gets offset (-100, -80), which centers it horizontally
        // with its bottom edge on the point.
        return new MPPointF(- (getWidth() / 2), -getHeight());
    }
}

// Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.data.BarData (PhilJay/MPAndroidChart, not
// served by any registry here): the bar data sets, their bar width and value range.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;

import java.util.Arrays;
import java.util.List;

public class BarData {

    private final List<BarDataSet> mDataSets;
    private float mBarWidth = 0.85F;

    public BarData(BarDataSet... dataSets) {
        mDataSets = Arrays.asList(dataSets);
    }

    public List<BarDataSet> getDataSets() {
        return mDataSets;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    public int getEntryCount() {
        int count = 0;
        for (BarDataSet set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /** min x, max x, min y, max y over all bars; null without bars. */
    public float[] getMinMax() {
        float[] minMax = null;
        for (BarDataSet set : mDataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (minMax == null) {
                    minMax = new float[]{e.getX(), e.getX(), e.getY(), e.getY()};
                }
                minMax[0] = Math.min(minMax[0], e.getX());
                minMax[1] = Math.max(minMax[1], e.getX());
                minMax[2] = Math.min(minMax[2], e.getY());
                minMax[3] = Math.max(minMax[3], e.getY());
            }
        }
        return minMax;
    }

    public Entry getEntryForHighlight(Highlight highlight) {
        if (highlight.getDataSetIndex() >= mDataSets.size()) {
            return null;
        }
        BarDataSet set = mDataSets.get(highlight.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            // This stub matches on x alone and returns the first such entry, whereas
            // MPAndroidChart also requires the entry's y to equal the highlight's y, unless that y
            // is NaN.
            if (set.getEntryForIndex(i).getX() == highlight.getX()) {
                return set.getEntryForIndex(i);
            }
        }
        return null;
    }
}

// Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.components.YAxis (PhilJay/MPAndroidChart, not
// served by any registry here): a value axis; its range leaves 10% of space above the highest bar.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mAxisDependency;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        // An unset minimum stays at most 0, unlike the library.
        float min = mCustomAxisMin ? mAxisMinimum : Math.min(0, dataMin);
        float range = Math.abs(dataMax - min);
        if (range == 0) {
            range = 1;
        }
        super.calculate(min, Math.max(dataMax, min) + range * 0.1F);
    }
}

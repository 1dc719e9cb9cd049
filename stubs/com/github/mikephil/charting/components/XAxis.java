// Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.components.XAxis (PhilJay/MPAndroidChart, not
// served by any registry here): the x axis, labelled above or below the bars.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    /**
     * Only two positions; the library has five.
     */
    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}

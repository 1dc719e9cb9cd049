// Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.data.Entry (PhilJay/MPAndroidChart, not served
// by any registry here): an x/y value with an attached object.
package com.github.mikephil.charting.data;

public class Entry {

    private final float x;
    private final float y;
    private Object mData;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        mData = data;
    }
}

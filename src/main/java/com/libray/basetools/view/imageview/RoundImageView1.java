/*
 * Rounded ImageView with a 10dp corner radius in place of the base 6dp.
 */
package com.libray.basetools.view.imageview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ImageView with rounded corners (a larger radius).
 */
public class RoundImageView1 extends RoundImageView {

    public RoundImageView1(Context context) {
        this(context, null);
    }

    public RoundImageView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView1(Context context, AttributeSet attrs, int defStyleAttr) {
        // Passes the radius in dp; the base class converts it to pixels.
        super(context, attrs, defStyleAttr, 10);
    }
}

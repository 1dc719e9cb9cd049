// Stand-in for ShapeView's com.hjq.shape.builder.TextColorBuilder (getActivity/ShapeView, not served by
// any registry here): applies the shape_textColor attribute and the colour the app sets.
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.widget.TextView;

import com.sytalix.hdpro.R;

public final class TextColorBuilder {

    private final TextView mTextView;
    private int mTextColor;

    public TextColorBuilder(TextView textView, TypedArray typedArray) {
        mTextView = textView;
        mTextColor = textView.getCurrentTextColor();
        if (typedArray.hasValue(R.styleable.ShapeView_shape_textColor)) {
            // No gradient or per-state text colours, unlike the library.
            mTextColor = typedArray.getColor(R.styleable.ShapeView_shape_textColor, mTextColor);
            intoTextColor();
        }
    }

    public TextColorBuilder setTextColor(int color) {
        mTextColor = color;
        return this;
    }

    public void intoTextColor() {
        mTextView.setTextColor(mTextColor);
    }

}

// Stand-in for ShapeView's com.hjq.shape.layout.ShapeRelativeLayout (getActivity/ShapeView, not served by any registry
// here): a RelativeLayout whose background comes from the shape_* attributes.
package com.hjq.shape.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.sytalix.hdpro.R;

public class ShapeRelativeLayout extends RelativeLayout {

    public ShapeRelativeLayout(Context context) {
        this(context, null);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        // Builder not kept: no getShapeDrawableBuilder(), unlike the library.
        new ShapeDrawableBuilder(this, typedArray);
        typedArray.recycle();
    }
}

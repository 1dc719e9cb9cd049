// Stand-in for ShapeView's com.hjq.shape.view.ShapeView (getActivity/ShapeView, not served by any registry
// here): a View whose background comes from the shape_* attributes.
package com.hjq.shape.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import android.view.View;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.sytalix.hdpro.R;

public class ShapeView extends View {

    public ShapeView(Context context) {
        this(context, null);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        // No getShapeDrawableBuilder() here, unlike the library.
        new ShapeDrawableBuilder(this, typedArray);
        typedArray.recycle();
    }
}

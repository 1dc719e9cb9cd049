// Stand-in for ShapeView's com.hjq.shape.builder.ShapeDrawableBuilder (getActivity/ShapeView, not served
// by any registry here): builds the view's rounded-rectangle background from the shape_* attributes and
// from the setters the app calls.
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.sytalix.hdpro.R;

public final class ShapeDrawableBuilder {

    private final View mView;
    private int mSolidColor = Color.TRANSPARENT;
    private float mRadius;
    private int mStrokeColor = Color.TRANSPARENT;
    private int mStrokeWidth;

    public ShapeDrawableBuilder(View view, TypedArray typedArray) {
        mView = view;
        // Only these four shape_* attributes are read; the library's gradient, shadow and
        // state-colour attributes are ignored here.
        mSolidColor = typedArray.getColor(R.styleable.ShapeView_shape_solidColor, Color.TRANSPARENT);
        mRadius = typedArray.getDimension(R.styleable.ShapeView_shape_radius, 0);
        mStrokeColor = typedArray.getColor(R.styleable.ShapeView_shape_strokeColor, Color.TRANSPARENT);
        mStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shape_strokeWidth, 0);
        // A view without shape attributes keeps its plain android:background.
        if (mSolidColor != Color.TRANSPARENT || mRadius > 0 || mStrokeWidth > 0) {
            intoBackground();
        }
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        mRadius = radius;
        return this;
    }

    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(mSolidColor);
        drawable.setCornerRadius(mRadius);
        if (mStrokeWidth > 0) {
            drawable.setStroke(mStrokeWidth, mStrokeColor);
        }
        mView.setBackground(drawable);
    }

}

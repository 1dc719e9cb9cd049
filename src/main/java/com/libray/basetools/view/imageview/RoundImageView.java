/*
 * ImageView that clips its drawing to a rounded rectangle with a fixed corner radius, 6dp by
 * default. The package-private constructor lets subclasses choose the radius in dp, which is
 * turned into pixels once. onDraw rebuilds the clip path for the current size each time, so
 * resizing is handled.
 */
package com.libray.basetools.view.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView with rounded corners.
 */
public class RoundImageView extends AppCompatImageView {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 6);
    }

    RoundImageView(Context context, AttributeSet attrs, int defStyleAttr, float radiusDp) {
        super(context, attrs, defStyleAttr);
        // Example: 6dp at density 3 gives an 18px radius.
        radius = radiusDp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save and restore limit the clip to the image drawing, so later drawing on this canvas is
        // not clipped.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}

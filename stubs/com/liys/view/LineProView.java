// Stand-in for com.liys.view.LineProView (liys666666/LProgressView, not served by any registry here):
// a horizontal progress line that draws its progress out of 100 over a light track.
package com.liys.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class LineProView extends View {

    private static final double MAX = 100;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private double mProgress;

    public LineProView(Context context) {
        this(context, null);
    }

    /**
     * The attrs go only to View, unlike the library's LineProView, which reads its own styled
     * attributes, so the colours below are fixed.
     */
    public LineProView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(double progress) {
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2;

        mPaint.setColor(Color.parseColor("#E6E6E6"));
        mRect.set(left, top, right, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        mPaint.setColor(Color.parseColor("#3264ED"));
        mRect.set(left, top, left + (float) ((right - left) * mProgress / MAX), bottom);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }
}

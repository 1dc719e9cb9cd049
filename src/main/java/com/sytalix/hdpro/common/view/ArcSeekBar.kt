/*
 * setProgress jumps to a value and animateProgress eases toward it. Both clamp to 0-100 and first
 * cancel any running animator, so only one ever writes progress. onDraw turns progress into a
 * sweep each frame, and the animator is cancelled on detach.
 */
package com.sytalix.hdpro.common.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * Progress (0-100) drawn as an open arc of 270 degrees: a grey track, the filled part over it and
 * a round thumb at its end.
 */
class ArcSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Angles run clockwise from three o'clock: 135 is lower left and 135 + 270 = 405, which is 45,
     * lower right, so the gap sits at the bottom.
     */
    private val startAngle = 135f
    private val sweepAngle = 270f
    private val density = resources.displayMetrics.density
    private val arcWidth = 10 * density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = arcWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#33FFFFFF")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = arcWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }
    private val oval = RectF()
    private var progress = 0f
    private var animator: ValueAnimator? = null

    fun setProgress(progress: Int) {
        animator?.cancel()
        this.progress = progress.coerceIn(0, 100).toFloat()
        invalidate()
    }

    fun animateProgress(progress: Int, duration: Long) {
        animator?.cancel()
        // The animation starts from the current value, so a new call mid-animation carries on from
        // where the arc is.
        animator = ValueAnimator.ofFloat(this.progress, progress.coerceIn(0, 100).toFloat()).apply {
            this.duration = duration
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                this@ArcSeekBar.progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        // The margin of arcWidth on each side fits the thumb, whose radius is arcWidth. Example: a
        // 200 px square at density 2 gives arcWidth 20 and radius 80, so the thumb reaches 80 + 20
        // = 100, the edge.
        val radius = (size - arcWidth * 2) / 2
        val cx = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        canvas.drawArc(oval, startAngle, sweepAngle, false, trackPaint)
        // Example: progress 50 gives a sweep of 135, putting the thumb at 270 degrees, the top.
        val sweep = sweepAngle * progress / 100
        // At zero only the track and the thumb at the start angle are drawn.
        if (sweep > 0) {
            canvas.drawArc(oval, startAngle, sweep, false, progressPaint)
        }
        val angle = Math.toRadians((startAngle + sweep).toDouble())
        canvas.drawCircle(
            cx + radius * Math.cos(angle).toFloat(),
            cy + radius * Math.sin(angle).toFloat(),
            arcWidth,
            thumbPaint
        )
    }

    /**
     * Cancelling stops the update listener from writing progress and invalidating a detached view.
     */
    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}

/*
 * The radius setter invalidates, so the ObjectAnimator from getRadiusAnimator, which finds
 * setRadius through the name "radius", redraws every frame. The caller sets the duration and
 * starts it. setWillNotDraw(false) is needed because FrameLayout otherwise skips onDraw.
 */
package com.sytalix.hdpro.common.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Layout that draws a circle from its centre; the radius animator grows it from nothing to its
 * full size.
 */
class RippleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }
    /**
     * Example: 36 dp is 72 px at density 2.
     */
    private val maxRadius = 36 * resources.displayMetrics.density

    var radius = 0f
        set(value) {
            field = value
            invalidate()
        }

    init {
        setWillNotDraw(false)
    }

    fun getRadiusAnimator(): ObjectAnimator {
        return ObjectAnimator.ofFloat(this, "radius", 0f, maxRadius)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (radius > 0) {
            canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        }
    }
}

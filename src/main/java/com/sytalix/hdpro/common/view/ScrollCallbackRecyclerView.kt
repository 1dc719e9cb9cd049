package com.sytalix.hdpro.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that hands each scroll step, and whether the top is still reachable upwards, to a
 * callback.
 */
class ScrollCallbackRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var scrollCallback: ScrollCallback? = null

    fun setScrollCallback(callback: ScrollCallback?) {
        scrollCallback = callback
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        scrollCallback?.onScrolled(dx, dy, !canScrollVertically(-1))
    }

    fun interface ScrollCallback {
        fun onScrolled(dx: Int, dy: Int, atTop: Boolean)
    }
}

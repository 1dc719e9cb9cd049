/*
 * setViewPager must be called first; it builds the adapter and the tab views and subscribes to
 * page changes. While paging, currentTab and currentOffset track the swipe and drive both the
 * strip's scroll position and the indicator drawn in onDraw. Text styles change only on
 * onPageSelected and when scrolling goes idle, and the idle state resyncs with the pager.
 */
package com.sytalix.hdpro.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Scrollable tab strip bound to a ViewPager: one tab per title, an underline that follows the
 * paging, and a tap on a tab turns to its page.
 */
class SlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private val density = resources.displayMetrics.density
    /**
     * The scroll view's single child; tab i is child i, which both currentTab and the click
     * handlers rely on.
     */
    private val tabsContainer = LinearLayout(context)
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#3264ED")
    }
    private val indicatorHeight = 2 * density
    private val indicatorWidth = 20 * density
    private val selectedColor = Color.parseColor("#3264ED")
    private val normalColor = Color.parseColor("#666666")
    private var viewPager: ViewPager? = null
    private var currentTab = 0
    private var currentOffset = 0f

    init {
        // Fill-viewport stretches the container when the tabs are narrower than the view, so their
        // weights spread them across it.
        isFillViewport = true
        isHorizontalScrollBarEnabled = false
        setWillNotDraw(false)
        addView(tabsContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewPager(vp: ViewPager, titles: Array<String>, fa: FragmentActivity, fragments: ArrayList<Fragment>) {
        // getPageTitle indexes titles by the fragment position, so titles needs at least as many
        // entries as fragments. With this behaviour only the current fragment reaches RESUMED.
        vp.adapter = object : FragmentPagerAdapter(fa.supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size

            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        // Detaches from a previous pager, so a repeated call does not leave two pagers driving the
        // strip.
        viewPager?.removeOnPageChangeListener(this)
        viewPager = vp
        vp.addOnPageChangeListener(this)
        currentTab = vp.currentItem
        currentOffset = 0f
        tabsContainer.removeAllViews()
        for (i in titles.indices) {
            val tab = TextView(context)
            tab.text = titles[i]
            tab.gravity = Gravity.CENTER
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            tab.setPadding((16 * density).toInt(), 0, (16 * density).toInt(), 0)
            // Each tab captures its own index; setting currentItem scrolls the pager, which then
            // drives onPageScrolled.
            tab.setOnClickListener { vp.currentItem = i }
            // Wrap-content width with weight 1 splits any spare width equally among the tabs.
            tabsContainer.addView(tab, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        updateTabStyles()
    }

    private fun updateTabStyles() {
        for (i in 0 until tabsContainer.childCount) {
            val tab = tabsContainer.getChildAt(i) as TextView
            val selected = i == currentTab
            tab.setTextColor(if (selected) selectedColor else normalColor)
            tab.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

    private fun scrollToCurrentTab() {
        val tab: View = tabsContainer.getChildAt(currentTab) ?: return
        val offset = (currentOffset * tab.width).toInt()
        // The target centres the tab. Example: view 400, tab left 300 and width 100 scrolls to 300
        // - 150 = 150, and the offset then slides it toward the next tab.
        smoothScrollTo(tab.left + offset - (width - tab.width) / 2, 0)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Here position is the left page of the two in view and positionOffset is the fraction
        // moved toward the next, from 0 up to but not including 1.
        currentTab = position
        currentOffset = positionOffset
        scrollToCurrentTab()
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        currentTab = position
        // Colours can change before the swipe settles, since selection is reported while scrolling
        // continues.
        updateTabStyles()
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // At rest this takes the pager's own item and clears the offset, so the indicator sits
            // exactly under one tab.
            currentTab = viewPager?.currentItem ?: currentTab
            currentOffset = 0f
            updateTabStyles()
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no tabs, or an index past the last one, nothing is drawn.
        val tab = tabsContainer.getChildAt(currentTab) ?: return
        var center = (tab.left + tab.right) / 2f
        val next = tabsContainer.getChildAt(currentTab + 1)
        if (next != null && currentOffset > 0f) {
            // Moves linearly between centres. Example: centres at 50 and 150 with offset 0.5 place
            // it at 100.
            center += currentOffset * ((next.left + next.right) / 2f - center)
        }
        // A fixed 20 dp bar, 2 dp tall, sitting 4 dp above the bottom edge, whatever the tab's
        // width.
        canvas.drawRect(
            center - indicatorWidth / 2,
            height - indicatorHeight - 4 * density,
            center + indicatorWidth / 2,
            height - 4 * density,
            indicatorPaint
        )
    }
}

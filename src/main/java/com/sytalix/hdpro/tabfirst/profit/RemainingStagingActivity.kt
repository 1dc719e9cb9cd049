/*
 * Shows remaining staging data in two ViewPager pages, each a RemainingStagingFragment built from
 * its index and the activity's date field. Tapping either label or swiping moves the pager, and
 * onPageSelected keeps the label colors and the tab background in step with the current page. A
 * DateRangeDialog opened from llDate writes the chosen range to tvDate and pushes it to every
 * RemainingStagingFragment the fragment manager holds. An arrow icon points up while the dialog is
 * shown and down after it is dismissed.
 */
package com.sytalix.hdpro.tabfirst.profit

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.client.main.base.adapter.LevelPagerAdapter
import app.ui.dialog.DateRangeDialog
import app.profit.ui.RemainingStagingFragment
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.base.MyBaseActivity
import com.gyf.immersionbar.ImmersionBar

class RemainingStagingActivity : MyBaseActivity() {
    /**
     * Must be assigned before createFragments runs, since it is passed into each fragment;
     * onCreate sets it before building the adapter.
     */
    private lateinit var date: String

    /**
     * The first view gets the selected blue and the second the grey, so callers pass the label for
     * the chosen page first.
     */
    private fun updateTabColors(leftView: TextView, rightView: TextView) {
        leftView.setTextColor(Color.parseColor("#207BFF"))
        rightView.setTextColor(Color.parseColor("#999999"))
    }

    private fun createFragments(): List<Fragment> {

        val list = ArrayList<Fragment>()

        // The range 0..1 is inclusive, giving exactly two fragments with indexes 0 and 1, matching
        // pager positions 0 and 1.
        for (index in 0..1) {
            list.add(RemainingStagingFragment.create(index, date))
        }

        return list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remaining_staging)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        setTitleText("")

        this.date = ""

        // An empty startTime changes only what tvDate shows; the fragments receive the start and
        // end values unchanged either way.
        val dateDialog = DateRangeDialog(this) { startTime, endTime ->
            findViewById<TextView>(R.id.tvDate).text = if (startTime.isEmpty()) {
                ""
            } else {
                startTime + "" + endTime
            }

            // The fragments are looked up in supportFragmentManager, not taken from the list built
            // in createFragments. Only fragments currently added to the manager receive the range.
            for (fragment in supportFragmentManager.fragments.filterIsInstance<RemainingStagingFragment>()) {
                fragment.setDateRange(startTime, endTime)
            }

        }

        findViewById<TextView>(R.id.tvLabelLeft).setOnClickListener {
            // A label tap recolors the labels at once. When the page actually changes,
            // onPageSelected also updates the tab background.
            updateTabColors(findViewById(R.id.tvLabelLeft), findViewById(R.id.tvLabelRight))
            findViewById<ViewPager>(R.id.viewPager).setCurrentItem(0, true)
        }

        findViewById<TextView>(R.id.tvLabelRight).setOnClickListener {
            updateTabColors(findViewById(R.id.tvLabelRight), findViewById(R.id.tvLabelLeft))
            findViewById<ViewPager>(R.id.viewPager).setCurrentItem(1, true)
        }


        findViewById<LinearLayout>(R.id.llDate).setOnClickListener {
            // The guard keeps a tap while the dialog is already open from calling show again.
            if (!dateDialog.isShowing) {
                dateDialog.show()
                findViewById<ImageView>(R.id.ivArrow).setImageResource(R.mipmap.arrow_up)
            }
        }

        // Any kind of dismissal resets the arrow, pairing with the arrow_up image set when the
        // dialog opens.
        dateDialog.setOnDismissListener { findViewById<ImageView>(R.id.ivArrow).setImageResource(R.mipmap.arrow_down) }


        // The adapter gets an empty title array and the two fragments from createFragments, which
        // reads date and so must run after it is set.
        findViewById<ViewPager>(R.id.viewPager).setAdapter(LevelPagerAdapter(supportFragmentManager, emptyArray(), createFragments()))

        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Position 0 sets the icon_tab_seleter background on ll and position 1 sets
                // icon_tab_normal. Any other position only logs, inside runCatching.
                when(position){
                    0 -> {
                        updateTabColors(findViewById<TextView>(R.id.tvLabelLeft), findViewById<TextView>(R.id.tvLabelRight))
                        findViewById<LinearLayout>(R.id.ll).setBackgroundResource(R.mipmap.icon_tab_seleter)
                    }
                    1 -> {
                        findViewById<LinearLayout>(R.id.ll).setBackgroundResource(R.mipmap.icon_tab_normal)
                        updateTabColors(findViewById<TextView>(R.id.tvLabelRight), findViewById<TextView>(R.id.tvLabelLeft))
                    }
                    else -> kotlin.runCatching { Log.e("lll", "viewPager 滑动下标越界") }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }
}

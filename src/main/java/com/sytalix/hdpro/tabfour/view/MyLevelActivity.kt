/*
 * Shows two level fragments in a ViewPager and lets the action-bar right icon switch between them.
 * Page 0 uses a dark theme (#131314 with white title and back icon) and page 1 a light one
 * (#f8f8f8 with dark text). Taps restyle the status bar and action bar and move the pager, with
 * showMyLevel picking the direction. Swiping only swaps the right icon and leaves the colours and
 * showMyLevel as they are.
 */
package com.sytalix.hdpro.tabfour.view

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.base.MyBaseVBActivity
import com.gyf.immersionbar.ImmersionBar
import app.client.main.base.adapter.LevelPagerAdapter
import app.ui.binding2.MyLevelActivityBinding
import app.level.LevelFragment
import app.level.MyLevelFragment

class MyLevelActivity : MyBaseVBActivity<MyLevelActivityBinding>() {

    /**
     * True means the next tap goes to page 1 with the light theme; only onToggleClick flips it,
     * and onPageSelected neither reads nor sets it.
     */
    private var showMyLevel = true
    /**
     * One empty title per page; the adapter receives it in the same order as the fragments.
     */
    var tabTitles = arrayOf("", "")

    /**
     * List order fixes the page indices: LevelFragment is page 0 and MyLevelFragment is page 1,
     * the index the toggle and page listener rely on.
     */
    private fun createFragments(): List<Fragment>{
        val fragments = ArrayList<Fragment>()
        fragments.add(LevelFragment())
        fragments.add(MyLevelFragment())
        return fragments
    }

    override fun createBinding(): MyLevelActivityBinding {
        return MyLevelActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The starting dark status bar with light icons matches page 0 and showMyLevel being true.
        ImmersionBar.with(this).statusBarColor("#131314").statusBarDarkFont(false).fitsSystemWindows(true).init()
        binding.titleText.text = "我的等级"

        findViewById<ImageView>(R.id.ab_right).setOnClickListener(this::onToggleClick)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Uses the same icon per page as onToggleClick, so swiping and tapping leave the right
            // icon the same.
            override fun onPageSelected(position: Int) {
                if (position == 1) {
                    findViewById<ImageView>(R.id.ab_right).setImageResource(R.mipmap.icon_level_vlevel)
                } else {
                    findViewById<ImageView>(R.id.ab_right).setImageResource(R.mipmap.icon_level_mlevel)
                }
            }
        })
        val pagerAdapter = LevelPagerAdapter(supportFragmentManager, tabTitles, createFragments())
        binding.viewPager.adapter = pagerAdapter
    }

    override fun initData() {}

    private fun onToggleClick(v: View) {
        // Going back to page 0 restores the dark colours set in initView; the else branch applies
        // the light theme for page 1.
        if (!showMyLevel) {
            findViewById<ImageView>(R.id.ab_back).setImageResource(R.mipmap.back_white)
            findViewById<TextView>(R.id.ab_title).setTextColor(ContextCompat.getColor(context, R.color.white))

            ImmersionBar.with(this).statusBarColor("#131314").statusBarDarkFont(false).fitsSystemWindows(true).init()
            findViewById<RelativeLayout>(R.id.layout_ab).setBackgroundColor(Color.parseColor("#131314"))
            findViewById<ImageView>(R.id.ab_right).setImageResource(R.mipmap.icon_level_mlevel)

            binding.viewPager.setCurrentItem(0, true)
        } else {
            findViewById<TextView>(R.id.ab_title).setTextColor(ContextCompat.getColor(context, R.color.text_color_22))
            findViewById<ImageView>(R.id.ab_back).setImageResource(R.mipmap.back)

            ImmersionBar.with(this).statusBarColor("#f8f8f8").statusBarDarkFont(true).fitsSystemWindows(true).init()
            findViewById<RelativeLayout>(R.id.layout_ab).setBackgroundColor(Color.parseColor("#f8f8f8"))
            findViewById<ImageView>(R.id.ab_right).setImageResource(R.mipmap.icon_level_vlevel)

            binding.viewPager.setCurrentItem(1, true)
        }
        // The flag is flipped only after the styling and page change, so the next tap takes the
        // other branch.
        showMyLevel = !showMyLevel
    }
}

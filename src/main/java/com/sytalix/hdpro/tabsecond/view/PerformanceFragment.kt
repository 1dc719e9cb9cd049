/*
 * Hosts two tabs in a pager linked to a tab bar, each tab a TeamDayFragment. Both pages receive
 * this fragment's userId argument, plus a type of 1 for the month tab or 0 for the day tab.
 * newInstance creates the fragment with that argument. When userId is null, the host activity's
 * title is also set.
 */
package com.sytalix.hdpro.tabsecond.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.base.fragment.BaseFragment
import app.shared.core.ui.pager.adapter.TabPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.base.MyBaseActivity
import com.sytalix.hdpro.tabthree.view.TeamDayFragment

/**
 * 业绩：月业绩与日业绩两页。参数 "userId" 为空时是自己的业绩。
 */
class PerformanceFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_performance, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userId = arguments?.getString("userId")
        // The title is set only for the user's own figures, and only when the host is a
        // MyBaseActivity; in every other case the host's title is left alone.
        if (userId == null) {
            (activity as? MyBaseActivity)?.setTitleText("我的业绩")
        }
        // Order matters: the type 1 page must come first to line up with the "月业绩" title.
        val fragments = listOf<Fragment>(dayFragment(1, userId), dayFragment(0, userId))
        val pager = view.findViewById<ViewPager>(R.id.performancePager)
        // childFragmentManager is used because the pages live inside this fragment.
        pager.adapter = TabPagerAdapter(childFragmentManager, fragments, listOf("月业绩", "日业绩"))
        view.findViewById<TabLayout>(R.id.mTabLayout).setupWithViewPager(pager)
    }

    private fun dayFragment(type: Int, userId: String?): Fragment {
        val fragment = TeamDayFragment()
        val args = Bundle()
        args.putInt("type", type)
        // A null userId is stored as null, so the page sees no id, just as this fragment did.
        args.putString("userId", userId)
        fragment.arguments = args
        return fragment
    }

    companion object {
        @JvmStatic
        fun newInstance(userId: String?): PerformanceFragment {
            val fragment = PerformanceFragment()
            val args = Bundle()
            args.putString("userId", userId)
            fragment.arguments = args
            return fragment
        }
    }
}

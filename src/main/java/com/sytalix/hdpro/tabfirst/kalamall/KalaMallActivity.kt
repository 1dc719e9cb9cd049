/*
 * Builds an online-store screen with one tabbed pager page for each show type the server returns.
 * onCreate requests the type list once. Its callback fills two parallel lists, the types and a
 * fragment chosen for each type's showType code, and hands both to ShowTypePagerAdapter. The
 * TabLayout is then linked to the ViewPager so that its tabs follow the adapter's pages.
 */
package com.sytalix.hdpro.tabfirst.kalamall

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.main.core.common.ui.pager.ShowTypePagerAdapter
import app.goods.fragment.MerchandiseFragment
import app.goods.fragment.PosGoodsFragment
import app.goods.fragment.PosMoneyGoodsFragment
import com.google.android.material.tabs.TabLayout
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.base.MyBaseActivity
import com.sytalix.hdpro.common.model.CommonListBean
import com.sytalix.hdpro.tabfirst.model.ShowTypeListBean
import com.sytalix.hdpro.tabfirst.pos.PosHomeFragment

class KalaMallActivity : MyBaseActivity(), TabLayout.OnTabSelectedListener {

    /**
     * Paired by index with fragments: the type at position i and the fragment at position i form
     * one page.
     */
    private val showTypes by lazy { mutableListOf<ShowTypeListBean>() }
    private val fragments by lazy { mutableListOf<Fragment>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kala_mall)
        setTitleText("在线商城")
        // The pager gets no adapter until the request succeeds, so the screen shows no pages
        // before then.
        loadShowTypes(true)
    }

    private fun loadShowTypes(showLoading: Boolean) {
        RequestClient.getInstance()
            .showTypeList
            .subscribe(object : ProgressSubscriber<CommonListBean<ShowTypeListBean>>(context) {
                override fun onNext(t: CommonListBean<ShowTypeListBean>) {
                    // Both lists are appended to and never cleared, which keeps them the same
                    // length and in the same order.
                    showTypes.addAll(t.list)
                    // The codes map as follows: "wl" gives MerchandiseFragment, "01" gives
                    // PosHomeFragment, "02" gives PosGoodsFragment, and any other code, including
                    // an unknown one, gives PosMoneyGoodsFragment.
                    for (showTypeListBean in t.list) {
                        when {
                            // Every type gets its own new fragment, so a type listed twice
                            // gets two pages.
                            showTypeListBean.showType.equals("wl") -> fragments.add(MerchandiseFragment())
                            showTypeListBean.showType.equals("01") -> fragments.add(PosHomeFragment())
                            showTypeListBean.showType.equals("02") -> fragments.add(PosGoodsFragment())
                            else -> fragments.add(PosMoneyGoodsFragment())
                        }
                    }
                    val adapter = ShowTypePagerAdapter(supportFragmentManager, fragments, showTypes)
                    findViewById<ViewPager>(R.id.viewPager).adapter = adapter
                    // setupWithViewPager builds the tabs from the adapter's pages, so the tab
                    // order matches the server's list order.
                    findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
                }
            })
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        TODO("Not yet implemented")
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        TODO("Not yet implemented")
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        TODO("Not yet implemented")
    }
}

package app.cashback.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import d.r.a.o_2

class CashBackPagerAdapter(list: List<Fragment>, manager: FragmentManager) :
    o_2(manager) {
    /**
     * Pages are looked up by position in this list; replacing it without notifying the adapter
     * leaves the pager showing the old count.
     */
    var fragments: List<Fragment> = list

    override fun a(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}

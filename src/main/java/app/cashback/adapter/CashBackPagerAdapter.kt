/*
 * Pager adapter over a fixed list of fragments: each page position indexes the fragments list
 * directly, and the page count is its size.
 */
package app.cashback.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CashBackPagerAdapter(list: List<Fragment>, manager: FragmentManager) :
    FragmentPagerAdapter(manager) {
    var fragments: List<Fragment> = list

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}

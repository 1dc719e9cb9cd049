/*
 * FragmentPagerAdapter over a caller's list of fragments, with page titles taken by position from
 * a parallel list.
 */
package app.shared.core.ui.pager.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment, titled from the list in the same order.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        // Both lists are stored as given, not copied, so changes the caller makes appear after
        // notifyDataSetChanged.
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null title list, or a position past its end, gives "", so the titles may be fewer than
        // the fragments.
        return titles != null && position < titles.size() ? titles.get(position) : "";
    }
}

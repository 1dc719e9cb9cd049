package app.client.main.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment; the titles array is read when a title is asked for, so later changes to
 * it show on the next tab refresh.
 */
public class LevelPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    private final List<Fragment> fragments;

    public LevelPagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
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
        return titles != null && position < titles.length ? titles[position] : "";
    }
}

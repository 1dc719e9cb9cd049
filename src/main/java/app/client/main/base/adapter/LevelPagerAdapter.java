package app.client.main.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Arrays;
import java.util.List;

import app.shared.core.ui.pager.adapter.TabPagerAdapter;

/**
 * One page per fragment; the titles array is read when a title is asked for (through a list view of
 * it), so later changes to it show on the next tab refresh.
 */
public class LevelPagerAdapter extends TabPagerAdapter {

    public LevelPagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        // Arrays.asList wraps the array without copying it, so later edits to titles show on the
        // next title request. Null titles give empty tab titles.
        super(fm, fragments, titles == null ? null : Arrays.asList(titles));
    }
}

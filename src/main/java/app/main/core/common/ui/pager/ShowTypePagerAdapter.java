/*
 * Pager adapter that titles each fragment page with the name of the show type at the same
 * position.
 */
package app.main.core.common.ui.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sytalix.hdpro.tabfirst.model.ShowTypeListBean;

import java.util.ArrayList;
import java.util.List;

import app.shared.core.ui.pager.adapter.TabPagerAdapter;

/**
 * One page per show type, titled with the type's name.
 */
public class ShowTypePagerAdapter extends TabPagerAdapter {

    public ShowTypePagerAdapter(FragmentManager fm, List<Fragment> fragments, List<ShowTypeListBean> showTypes) {
        super(fm, fragments, titlesOf(showTypes));
    }

    /**
     * The names are copied into a new list at construction, so later changes to showTypes don't
     * rename the tabs. A null list gives no titles, so every tab reads "". The page count still
     * comes from the fragments alone.
     */
    private static List<String> titlesOf(List<ShowTypeListBean> showTypes) {
        List<String> titles = new ArrayList<>();
        if (showTypes != null) {
            for (ShowTypeListBean showType : showTypes) {
                titles.add(showType.showTypeName);
            }
        }
        return titles;
    }
}

package app.main.core.common.ui.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sytalix.hdpro.tabfirst.model.ShowTypeListBean;

import java.util.List;

/**
 * One page per show type, titled with the type's name.
 */
public class ShowTypePagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<ShowTypeListBean> showTypes;

    public ShowTypePagerAdapter(FragmentManager fm, List<Fragment> fragments, List<ShowTypeListBean> showTypes) {
        super(fm);
        this.fragments = fragments;
        this.showTypes = showTypes;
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
        return showTypes != null && position < showTypes.size() ? showTypes.get(position).showTypeName : "";
    }
}

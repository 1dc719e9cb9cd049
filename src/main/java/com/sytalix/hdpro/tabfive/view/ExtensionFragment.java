/*
 * Builds a tabbed page whose tabs come from the server. After the activity is created, loadTabs
 * asks RequestClient for the type list, and each entry in the response becomes a tab title and a
 * PromotionShareFragment keyed by the entry's id. The titles and fragments lists are filled in the
 * same order, index for index, and are handed together to the SlidingTabLayout, which links them
 * to the ViewPager.
 */
package com.sytalix.hdpro.tabfive.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.model.CommonListBean;
import com.sytalix.hdpro.common.view.SlidingTabLayout;
import com.sytalix.hdpro.tabfirst.model.body.CommonDataBean;

import app.base.fragment.BaseFragment;
import app.promotion.share.PromotionShareFragment;

import java.util.ArrayList;
import java.util.List;

public class ExtensionFragment extends BaseFragment {

    @BindView(R.id.stl)
    public SlidingTabLayout stl;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;


    private String typeName;

    // 列表标题
    private List<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_extension, null);
        // Binding has to happen here, before loadTabs runs, because the response handler writes to
        // stl and viewPager.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once per activity creation; onResume only calls super, so the tabs change only when
        // the fragment is created again.
        loadTabs();
    }

    private void loadTabs() {
        loadTypeList();
    }

    private void loadTypeList() {
        RequestClient.getInstance().getTypeList().subscribe(new ProgressSubscriber<CommonListBean<CommonDataBean>>(activity) {
            @Override
            public void onNext(CommonListBean<CommonDataBean> typeBeans) {
                // Each response replaces the lists, so a second load does not duplicate tabs.
                titles.clear();
                fragments.clear();
                for (CommonDataBean bean : typeBeans.getList()) {
                    titles.add(bean.getValue());
                    fragments.add(PromotionShareFragment.newInstance(bean.getId()));
                }
                // An empty type list leaves both lists empty before this call, and a title at
                // index n always pairs with the fragment at index n.
                stl.setViewPager(viewPager, titles.toArray(new String[0]), activity, fragments);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}

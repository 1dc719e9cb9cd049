/*
 * Shows a store screen limited to the wl show types. The request's onNext keeps each wl entry,
 * with a MerchandiseFragment for it, in two parallel lists and then hands both to the pager
 * adapter. The tab strip is hidden, so pages are reached by swiping, and the brand row of the
 * shared layout is never looked up.
 */
package com.sytalix.hdpro.tabfirst.kalamall;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.common.model.CommonListBean;
import com.sytalix.hdpro.tabfirst.model.ShowTypeListBean;

import app.main.core.common.ui.pager.ShowTypePagerAdapter;
import app.util.StatusBarUtils;
import app.goods.fragment.MerchandiseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 测试在线商城不需要品牌集合的
 */
public class KalaMallTestActivity extends MyBaseActivity {

    /**
     * tab layout
     */
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Grows in step with fragments, one entry per kept type, so the adapter receives lists of
     * equal length.
     */
    private List<ShowTypeListBean> shopTypes = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();


    private void loadShowTypes() {
        RequestClient.getInstance().getShowTypeList().subscribe(new ProgressSubscriber<CommonListBean<ShowTypeListBean>>(context) {
            @Override
            public void onNext(CommonListBean<ShowTypeListBean> response) {
                for (ShowTypeListBean showTypeListBean : response.getList()) {
                    if (showTypeListBean.showType.equals("wl")) {
                        shopTypes.add(showTypeListBean);
                        // Every kept type gets its own fragment instance.
                        fragments.add(new MerchandiseFragment());
                    }
                }

                ShowTypePagerAdapter adapter = new ShowTypePagerAdapter(getSupportFragmentManager(), fragments, shopTypes);
                viewPager.setAdapter(adapter);
                tabLayout.setupWithViewPager(viewPager);

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kala_mall2);
        // Reuses the activity_kala_mall2 layout and sets a white status bar for this screen.
        StatusBarUtils.setColor(context,getResources().getColor(R.color.white));
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewpager);

        // The tabs are still wired to the pager in onNext; hiding them only removes the strip from
        // view.
        tabLayout.setVisibility(View.GONE);
        setTitleText("示例商城");

        loadShowTypes();
    }
}

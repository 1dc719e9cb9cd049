/*
 * Hosts the two customer maintenance lists in a ViewPager with tabs. ButterKnife binds the tab
 * layout and the pager after the layout is set. The pager adapter receives the two fragments and
 * their tab titles in matching order, and setupWithViewPager then builds the tabs from those
 * titles.
 */
package com.sytalix.hdpro.tabfirst.companymaintain;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.base.MyBaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.shared.core.ui.pager.adapter.TabPagerAdapter;

/**
 * 客户维护：沉默商户 / 活跃商户 两个列表
 */
public class CompanyMaintainActivity extends MyBaseActivity {
    @BindView(R.id.tabLayout)
    public TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_maintain);
        // Must run after setContentView, because the bound views come from that layout; if it ran
        // earlier, both fields would stay null.
        ButterKnife.bind(this);
        setTitleText("客户维护");

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new CompanyMaintain1Fragment());
        fragments.add(new CompanyMaintain2Fragment());
        viewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList("沉默商户", "活跃商户")));
        mTabLayout.setupWithViewPager(viewpager);
    }
}

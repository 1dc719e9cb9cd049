/*
 * Hosts a two-page team screen: a ViewPager holding TeamAuditFragment and TeamNoAuditFragment,
 * linked to a TabLayout with matching titles. The title bar's right image opens
 * SearchAuditTeamActivity, and its back view finishes the host activity. onCreateView inflates and
 * binds the views, and onActivityCreated sets the title, builds the tabs and shows the search
 * icon. A page listener and a tab listener both show the icon on page 0 and make it invisible on
 * the other page.
 */
package com.sytalix.hdpro.tabthree.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.sytalix.hdpro.R;

import app.base.fragment.BaseFragment;
import app.shared.core.ui.pager.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TeamFragment extends BaseFragment {
    @BindView(R.id.rightImgView)
    public ImageView rightImgView;
    @BindView(R.id.mTabLayout)
    public TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    private TabPagerAdapter pagerAdapter;

    /**
     * The list order sets the page order. Index 0 must stay the page where the search icon is
     * visible, and it must line up with the titles in initTabs.
     */
    private List<Fragment> createFragments() {
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new TeamAuditFragment());
        mFragments.add(new TeamNoAuditFragment());
        return mFragments;
    }

    private void initTabs() {
        // These titles must match createFragments in number and order, because the adapter pairs
        // them by index.
        List<String> mTitles = Arrays.asList("已实名", "未实名");

        // The child fragment manager makes the pages belong to this fragment rather than to the
        // host activity.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), createFragments(), mTitles);
        viewpager.setAdapter(pagerAdapter);
        // setupWithViewPager builds one tab per page from the adapter's titles and keeps tab and
        // page selection in step.
        mTabLayout.setupWithViewPager(viewpager);

        // Covers swipes: each newly selected page updates the search icon.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    rightImgView.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE, unlike GONE, keeps the icon's space in the layout while it is
                    // hidden.
                    rightImgView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Covers tab taps. Selecting a tab also moves the pager, so both listeners may fire for
        // one change and set the same visibility.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    rightImgView.setVisibility(View.VISIBLE);
                } else {
                    rightImgView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the layout_ attributes on the root element are not
        // applied against container.
        rootView = inflater.inflate(R.layout.fragment_team, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle("我的团队");
        initTabs();
        // The icon is set visible here because the pager starts on page 0, where search is
        // offered.
        rightImgView.setImageResource(R.mipmap.search);
        rightImgView.setVisibility(View.VISIBLE);
    }

    /**
     * Both bound views share this handler and are told apart by view id.
     */
    @OnClick({R.id.rightImgView, R.id.backView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rightImgView:
                Intent intent = new Intent(activity, SearchAuditTeamActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.backView:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

/*
 * Shows the profit detail for one item. It reads a serialized list from the launching intent,
 * labels the first tab from the list's first entry and sets the toolbar title from the "title"
 * extra. It then feeds a pager with one MFragment, which receives that entry's profitList.
 * onCreate must inflate and bind the layout before initView, because initView writes to the bound
 * views.
 */
package com.sytalix.hdpro.tabfive.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.tabfour.model.ProfitBean;

import com.gyf.immersionbar.ImmersionBar;
import app.client.main.base.adapter.LevelPagerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProfitItemActivity extends MyBaseActivity {
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.stvM)
    public ShapeTextView stvM;
    @BindView(R.id.stvV)
    public ShapeTextView stvV;
    public String[] pageTitles = {"", ""};
    @BindView(R.id.ab_title)
    public TextView ab_title;
    private List<ProfitBean.ProfitDetailList.ChildBean> profitDetails;

    private void initView() {
        // Unchecked cast: the extra is expected to be a serialized list of ChildBean. A missing
        // extra yields null, which the check below handles.
        profitDetails = (List<ProfitBean.ProfitDetailList.ChildBean>) getIntent().getSerializableExtra("profitDetailList");
        if (profitDetails != null && !profitDetails.isEmpty()) {
            // A blank tiltle falls back to the label "M".
            stvM.setText(TextUtils.isEmpty(profitDetails.get(0).tiltle) ? "M" : profitDetails.get(0).tiltle);
        }
        ab_title.setText(getIntent().getStringExtra("title"));
        // The adapter gets the fragment manager, the titles and the one-element fragment list
        // built from profitDetails, so that field must be read first.
        viewPager.setAdapter(new LevelPagerAdapter(getSupportFragmentManager(), pageTitles, buildFragmentList()));
    }

    private List<Fragment> buildFragmentList() {
        List<Fragment> fragments = new ArrayList<>();
        MFragment mFragment = new MFragment();
        Bundle mBundle = new Bundle();
        // A missing or empty extra leaves the bundle without the list.
        if (profitDetails != null && !profitDetails.isEmpty()) {
            // Only the first entry's profitList is passed on, under the same key the intent used.
            mBundle.putSerializable("profitDetailList", (Serializable) profitDetails.get(0).profitList);
        }
        mFragment.setArguments(mBundle);
        fragments.add(mFragment);
        return fragments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_item);
        ButterKnife.bind(this);
        // White status bar with dark icons; fitsSystemWindows keeps the content below the bar.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init();
        initView();
    }

    // Selected tab gets blue text on white, the other grey text on a light background
    private void highlightTab(ShapeTextView mLight, ShapeTextView mUnLight) {
        mLight.setTextColor(Color.parseColor("#207BFF"));
        mUnLight.setTextColor(Color.parseColor("#999999"));
        mLight.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFFFFF")).intoBackground();
        mUnLight.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F0F2F8")).intoBackground();
    }
}

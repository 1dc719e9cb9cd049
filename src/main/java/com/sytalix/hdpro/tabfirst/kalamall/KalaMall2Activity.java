/*
 * Shows an online store as one pager page per show type fetched from the server, with a tab strip
 * and a horizontal brand list for the selected type. onCreate finds the views, starts the request,
 * and sets up the brand adapter and tab listener. The request's onNext then builds one fragment
 * per type, attaches the pager, marks each type's first brand selected and gives every tab a
 * custom view. Tab callbacks keep selectedTab current, and brand clicks use it with showTypes to
 * find which list to change and which broadcast to send.
 */
package com.sytalix.hdpro.tabfirst.kalamall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.common.model.CommonListBean;
import com.sytalix.hdpro.tabfirst.model.BrandBean;
import com.sytalix.hdpro.tabfirst.model.ShowTypeListBean;
import com.sytalix.hdpro.tabfirst.pos.PosHomeFragment;
import com.libray.basetools.BaseAppContext;

import base.util.BroadcastUtils;
import app.main.core.common.ui.pager.ShowTypePagerAdapter;
import app.goods.fragment.MerchandiseFragment;
import app.goods.fragment.PosGoodsFragment;
import app.goods.fragment.PosMoneyGoodsFragment;
import app.mall.brand.BrandTitleAdapter;

import androidx.core.content.ContextCompat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线商城
 */
public class KalaMall2Activity extends MyBaseActivity {

    /**
     * tab layout
     */
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * brand list
     */
    private RecyclerView recyclerView;

    /**
     * shop type list
     */
    private List<ShowTypeListBean> showTypes;

    /**
     * One adapter is shared by all tabs; its list is swapped to the selected type's brandList.
     */
    private BrandTitleAdapter brandAdapter;

    /**
     * Filled in the same order as the response list, so page i belongs to showTypes.get(i).
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Index of the current tab, kept up to date by onTabSelected and onTabReselected; brand clicks
     * read it to index showTypes.
     */
    private int selectedTab = 0;

    /**
     * Position 0 gets the selected look and loads its brands into brandAdapter because the custom
     * views are set only after the pager is attached, and the tab listener skips tabs that have no
     * custom view yet. Every other position gets grey text and a hidden marker that still takes up
     * space.
     */
    private View buildTabView(int position, String text, List<BrandBean> brandList) {
        View tabView = LayoutInflater.from(this).inflate(R.layout.item_bg, null);
        TextView stvShopTab = tabView.findViewById(R.id.stvShopTab);
        ImageView ivTab = tabView.findViewById(R.id.ivTab);

        ShapeLinearLayout sllTab = tabView.findViewById(R.id.sllTab);
        stvShopTab.setText(text);
        if (position == 0) {
            ivTab.setVisibility(View.VISIBLE);
            stvShopTab.setTextColor(ContextCompat.getColor(this, R.color.blue));
            brandAdapter.setList(brandList);
        } else {
            ivTab.setVisibility(View.INVISIBLE);
            stvShopTab.setTextColor(ContextCompat.getColor(this, R.color.text_ys_99));
        }
        return tabView;
    }

    private void loadShowTypes() {
        RequestClient.getInstance().getShowTypeList().subscribe(new ProgressSubscriber<CommonListBean<ShowTypeListBean>>(context) {
            @Override
            public void onNext(CommonListBean<ShowTypeListBean> response) {
                // Kept for the tab and brand callbacks, which index it by tab position.
                showTypes = response.getList();

                for (ShowTypeListBean showTypeListBean : response.getList()) {
                    // Every "wl" entry gets its own fragment instance.
                    if (showTypeListBean.showType.equals("wl")) {
                        fragments.add(new MerchandiseFragment());
                    } else if (showTypeListBean.showType.equals("01")) {
                        // Type 01 gets PosHomeFragment, 02 PosGoodsFragment and any other non-wl
                        // type PosMoneyGoodsFragment; each one receives its own showType under the
                        // key showType.
                        Fragment posHomeFragment = new PosHomeFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("showType", showTypeListBean.showType);
                        posHomeFragment.setArguments(bundle);
                        fragments.add(posHomeFragment);
                    } else if (showTypeListBean.showType.equals("02")) {
                        Fragment posGoodsFragment = new PosGoodsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("showType", showTypeListBean.showType);
                        posGoodsFragment.setArguments(bundle);
                        fragments.add(posGoodsFragment);
                    } else {
                        Fragment posMoneyGoodsFragment = new PosMoneyGoodsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("showType", showTypeListBean.showType);
                        posMoneyGoodsFragment.setArguments(bundle);
                        fragments.add(posMoneyGoodsFragment);
                    }
                }

                // The adapter gets the same list the fragments were built from, so the page count
                // and type count match; setupWithViewPager then creates the tabs from the adapter.
                ShowTypePagerAdapter adapter = new ShowTypePagerAdapter(getSupportFragmentManager(), fragments, response.getList());
                viewPager.setAdapter(adapter);
                tabLayout.setupWithViewPager(viewPager);

                // Marks only the first brand of each type as selected, so each type opens with its
                // first brand highlighted; types without a brand list are skipped. For a list of
                // three brands the flags become true, false, false.
                for (ShowTypeListBean bean : showTypes) {
                    if (bean.brandList == null) {
                        continue;
                    }
                    for (int i = 0; i < bean.brandList.size(); i++) {
                        if (i == 0) {
                            bean.brandList.get(i).isSelect = true;
                        } else {
                            bean.brandList.get(i).isSelect = false;
                        }
                    }
                }

                // Shows the first type's brands at once; if that type has none, the adapter keeps
                // its current contents.
                if (showTypes.get(0).brandList != null) {
                    brandAdapter.setList(showTypes.get(0).brandList);
                }

                // Relies on tab i matching response entry i, so the label and brand list placed on
                // each custom view come from the same entry.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                    View tabView = buildTabView(i, response.getList().get(i).showTypeName, response.getList().get(i).brandList);
                    tabAt.setCustomView(tabView);
                }
            }
        });
    }

    @Override
    public List<String> getActions() {
        List<String> actions = new ArrayList<>();
        actions.add("action_select_type");
        return actions;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getAction();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kala_mall2);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewpager);
        recyclerView = findViewById(R.id.rvTitle);
        setTitleText("在线商城");

        loadShowTypes();
        brandAdapter = new BrandTitleAdapter();
        recyclerView.setAdapter(brandAdapter);
        brandAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clears every flag in the current type's list before setting the tapped one, so
                // exactly one brand of that type stays selected.
                for (BrandBean bean : showTypes.get(selectedTab).brandList) {
                    bean.isSelect = false;
                }
                showTypes.get(selectedTab).brandList.get(position).isSelect = true;
                brandAdapter.notifyDataSetChanged();
                // A generic selection broadcast goes out on every tap. A type-specific one
                // follows, carrying the tapped brand's brandCode under the key type. Types 01, 02
                // and 03 each have their own action, and any other type, such as wl, sends only
                // the generic one.
                BroadcastUtils.send(context, "action_select_type");

                Bundle bundle = new Bundle();
                bundle.putString("type", showTypes.get(selectedTab).brandList.get(position).brandCode);
                if (TextUtils.equals("01", showTypes.get(selectedTab).showType)) {
                    BroadcastUtils.send(context, "action_select_type_zd", bundle);
                } else if (TextUtils.equals("02", showTypes.get(selectedTab).showType)) {
                    BroadcastUtils.send(context, "action_select_type_jf", bundle);
                } else if (TextUtils.equals("03", showTypes.get(selectedTab).showType)) {
                    BroadcastUtils.send(context, "action_select_type_st", bundle);
                }
            }
        });

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Tabs without a custom view are left alone; otherwise the text turns grey and the
                // marker is hidden but keeps its space.
                View parentView = tab.getCustomView();
                if (parentView == null) {
                    return;
                }
                ShapeLinearLayout sllTab = parentView.findViewById(R.id.sllTab);
                TextView stvShopTab = parentView.findViewById(R.id.stvShopTab);
                ImageView ivTab = parentView.findViewById(R.id.ivTab);
                stvShopTab.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_ys_99));
                ivTab.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting only refreshes selectedTab, since the colors and the brand list
                // already match this tab.
                selectedTab = tab.getPosition();
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // selectedTab is updated before the custom-view check, so brand clicks use the
                // right type even when the tab has no custom view yet.
                selectedTab = tab.getPosition();
                View parentView = tab.getCustomView();
                if (parentView == null) {
                    return;
                }
                TextView stvShopTab = parentView.findViewById(R.id.stvShopTab);
                ImageView ivTab = parentView.findViewById(R.id.ivTab);

                stvShopTab.setTextColor(ContextCompat.getColor(BaseAppContext.getAppContext(), R.color.blue));
                ivTab.setVisibility(View.VISIBLE);
                // A type with no brands hides the brand row entirely. Otherwise the row is shown
                // again and the shared adapter gets this type's list, which still holds the
                // isSelect flags from earlier taps.
                if (showTypes.get(tab.getPosition()).brandList == null) {
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    brandAdapter.setList(showTypes.get(tab.getPosition()).brandList);
                }
            }
        });

    }
}

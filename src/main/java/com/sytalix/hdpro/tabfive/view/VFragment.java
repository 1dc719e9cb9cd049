/*
 * Fragment that inflates its layout, binds the rvV list and gives it a fresh ProfitChildProvider
 * adapter; no data is supplied to that adapter here.
 */
package com.sytalix.hdpro.tabfive.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytalix.hdpro.R;

import app.profit.list.ProfitChildProvider;
import app.base.fragment.BaseFragment;

public class VFragment extends BaseFragment {
    @BindView(R.id.rvV)
    public RecyclerView rvv;

    private void initAdapter() {
        ProfitChildProvider childAdapter = new ProfitChildProvider();
        rvv.setAdapter(childAdapter);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so its root layout parameters are not applied.
        // rootView is inherited from BaseFragment.
        rootView = inflater.inflate(R.layout.fragment_v, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is set here, after onCreateView has bound rvv.
        initAdapter();
    }
}

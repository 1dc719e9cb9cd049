/*
 * Shows a list of profit entries handed over in the fragment's arguments. Once the activity is
 * created, initAdapter reads the serialized list stored under the key profitDetailList, puts a
 * ProfitChildProvider adapter on the rvM RecyclerView, gives it that list, and registers a click
 * listener for child views in each row.
 */
package com.sytalix.hdpro.tabfive.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfour.model.ProfitBean;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.base.fragment.BaseFragment;
import app.profit.list.ProfitChildProvider;

import java.util.List;

public class MFragment extends BaseFragment {

    @BindView(R.id.rvM)
    public RecyclerView rvM;

    private List<ProfitBean.ProfitDetailList.ChildBean.ProfitListBean> profitList;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_m, null);
        // Views are bound here, before onActivityCreated runs initAdapter, which needs rvM.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAdapter();
    }

    private void initAdapter() {
        // The fragment must be created with arguments holding a list under profitDetailList. The
        // cast is unchecked, so a list with other element types is not caught here but only later,
        // when an element is read as ProfitListBean.
        profitList = (List<ProfitBean.ProfitDetailList.ChildBean.ProfitListBean>) getArguments().getSerializable("profitDetailList");
        BaseQuickAdapter<ProfitBean.ProfitDetailList.ChildBean.ProfitListBean, BaseViewHolder> adapter = new ProfitChildProvider();
        rvM.setAdapter(adapter);
        adapter.setList(profitList);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseListAdapter, @NonNull View view, int i) {
                switch (view.getId()) {
                case R.id.llItem:


                    break;

                default:
                    break;
                }
            }
        });
    }





}

/*
 * Shows a two-column grid of Pos items fetched from the broad-heading list request, and opens a
 * goods detail screen when an item is tapped. onCreateView inflates and binds the views, and
 * onActivityCreated wires the adapter, the refresh listener and the click handler before making
 * the first load. Every load goes through loadList, which sends the "showType" argument with the
 * current keyword, replaces the adapter's data and switches between the grid and the empty view.
 * The keyword field is shared state: a received "action_select_type_zd" broadcast overwrites it
 * and reloads, and later pull-to-refresh calls reuse it.
 */
package com.sytalix.hdpro.tabfirst.pos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.tabfirst.model.Pos;
import com.sytalix.hdpro.tabfirst.model.body.BodyBroad;

import app.base.fragment.BaseFragment;
import app.shop.adapter.PosGridAdapter;
import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PosHomeFragment extends BaseFragment {

    @BindView(R.id.mRefreshLayout)
    public RefreshLayout mRefreshLayout;

    @BindView(R.id.rv)
    public RecyclerView rv;

    /**
     * Filled from the "type" argument in onCreateView, and stays 0 when there are no arguments or
     * no "type" entry.
     */
    private int type = 0;

    private PosGridAdapter adapter;

    /**
     * Search keyword sent with every load. It starts empty and only the broadcast in onReceive
     * replaces it, so pull-to-refresh repeats the last filter received.
     */
    private String keyword = "";

    @BindView(R.id.emptyDataView)
    public View emptyDataView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the inflater does not apply the root element's layout_ attributes.
        rootView = inflater.inflate(R.layout.fragment_pos_home, null);
        // Views must be bound here, because onActivityCreated and the loadList callbacks read rv,
        // mRefreshLayout and emptyDataView.
        ButterKnife.bind(this, rootView);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }

        return rootView;
    }

    /**
     * Pull-to-refresh path: reloads with the stored keyword and passes false as the
     * ProgressSubscriber flag, whereas the first load and broadcast loads pass true.
     */
    private void refreshList(RefreshLayout refreshlayout) {
        loadList(false, keyword);
    }

    /**
     * Requires getArguments() to be non-null; a missing "showType" entry is sent as null. m is
     * passed to ProgressSubscriber unchanged. Both callbacks close the refresh and load-more
     * indicators, so the header is closed on success and on failure.
     */
    public void loadList(boolean m, String key) {
        RequestClient.getInstance().getBroadHeadingList(new BodyBroad(getArguments().getString("showType"), key)).subscribe(new ProgressSubscriber<Object>(activity, m) {
            @Override
            public void onNext(Object result) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();

                // Parses the response text as a JSON object and maps its "list" field to Pos
                // items; for {"list":[{...},{...}]} the grid gets two cells.
                List<Pos> models = JSON.parseArray(JSON.parseObject(result.toString()).getString("list"), Pos.class);
                adapter.setList(models);
                // An empty result hides the grid and shows emptyDataView, and a non-empty one does
                // the reverse, so after each response exactly one of the two is visible.
                if (adapter == null || adapter.getData().size() <= 0) {
                    rv.setVisibility(View.GONE);
                    emptyDataView.setVisibility(View.VISIBLE);
                } else {
                    rv.setVisibility(View.VISIBLE);
                    emptyDataView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Keeps ProgressSubscriber's own error handling, then closes the indicators; the
                // grid and the empty view keep their previous state.
                super.onError(e);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter must exist before the first loadList call, because onNext writes the results
        // into it.
        adapter = new PosGridAdapter(false);
        // Two spans with orientation 1, which is StaggeredGridLayoutManager.VERTICAL: items fill
        // two columns and scroll vertically.
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The tapped item's productCode becomes the "code" extra, and showMoney is always
                // true from this screen.
                Pos model = (Pos) baseQuickAdapter.getItem(i);

                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("code", model.productCode);
                intent.putExtra("showMoney", true);
                startActivity(intent);
            }
        });

        // Only pull-down refresh is enabled, since loadList replaces the whole list on each
        // response and there is no further page to load.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshlayout -> {
            refreshList(refreshlayout);
        });

        // First load, with true as the progress flag.
        loadList(true, keyword);
    }

    @Override
    public List<String> getActions() {
        List<String> actions = new ArrayList<>();
        actions.add("action_select_type_zd");
        return actions;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (action != null) {
            if (action.equals("action_select_type_zd")) {
                // The broadcast's "type" extra becomes the new keyword (null if it is absent), and
                // the list reloads with it at once.
                keyword = intent.getStringExtra("type");
                loadList(true, keyword);
            }
        }
    }
}

/*
 * Shows the user's bank cards in a paged pull-to-refresh list, lets a card be deleted, and can
 * hand a chosen card back to the caller. onCreate binds the views and calls initView, which
 * installs the adapter, the item listeners and the refresh listener, then starts the first load.
 * Every load goes through loadBankCards with the current pageNum: page 1 replaces the adapter's
 * data, later pages append to it, and bankCards is then reset to the adapter's list. Deleting a
 * card and returning from the add-card screen both lead to a reload from page 1 rather than an
 * edit of the list in place.
 */
package com.sytalix.hdpro.tabfour.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.common.model.CommonListBean;
import com.sytalix.hdpro.tabfirst.model.BankCardBean;
import com.sytalix.hdpro.tabfirst.model.body.BodyBankCard;
import com.sytalix.hdpro.tabfirst.model.body.BodyDelBank;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.account.BankCardAdapter;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class MyBankActivity extends MyBaseActivity {

    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.tvAdd)
    public ShapeTextView tvAdd;
    @BindView(R.id.layoutAb)
    public RelativeLayout layoutAb;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyView)
    public LinearLayout emptyView;
    @BindView(R.id.contentView)
    public ConstraintLayout contentView;
    @BindView(R.id.tvAdd2)
    public ShapeTextView tvAdd2;
    /**
     * Set after every load to the adapter's data, which holds all loaded pages, so the positions
     * given to the item listeners index this list.
     */
    private List<BankCardBean> bankCards;
    private BankCardAdapter adapter;

    /**
     * pageSize is both the requested page length and the threshold for deciding whether more pages
     * exist; pageNum is the page the current or next request asks for, starting at 1.
     */
    private int pageSize = 20;
    private int pageNum = 1;

    private void initView() {
        setTitleText("我的银行卡");
        adapter = new BankCardAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes bankCards, which is the adapter's own data.
                BankCardBean bankCardBean = bankCards.get(position);
                switch (view.getId()) {
                    case R.id.tvDel:
                        deleteBankCard(bankCardBean.payId);
                        break;
                    case R.id.actionView:
                    case R.id.blockView:
                        // Only this row's flag changes, so only this row is redrawn.
                        bankCardBean.hideActionView = true;
                        adapter.notifyItemChanged(position);
                        break;
                }
            }
        });
        adapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A long press first hides the actions on every card and then shows them on the
                // pressed one, so at most one card shows them at a time; the whole list is redrawn
                // because any row may have changed.
                for (BankCardBean card : bankCards) {
                    card.hideActionView = true;
                }
                BankCardBean bankCardBean = bankCards.get(position);
                bankCardBean.hideActionView = false;
                adapter.notifyDataSetChanged();
                return true;
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap picks a card only when the caller passed hasCallback as true: the card is
                // returned under the key data with RESULT_OK and the screen closes; otherwise taps
                // do nothing. The cast requires BankCardBean to be Serializable, or it throws
                // ClassCastException.
                if (MyBankActivity.this.getIntent().getBooleanExtra("hasCallback", false)) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("data", (Serializable) bankCards.get(position));
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 without the progress dialog, since the
                // refresh header already shows progress.
                pageNum = 1;
                loadBankCards(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum is advanced before the request, and onError steps it back if that page
                // fails.
                pageNum++;
                loadBankCards(false);
            }
        });
        loadBankCards(true);
    }

    private void deleteBankCard(String payId) {
        RequestClient.getInstance().delBankCard(new BodyDelBank(payId))
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onNext(Object commonListBean) {
                        showToast("操作成功");
                        // The list is not edited locally; autoRefresh starts the refresh animation
                        // and fires onRefresh, which reloads from page 1 so the deleted card drops
                        // out.
                        refreshLayout.autoRefresh();
                    }
                });
    }

    private void loadBankCards(boolean showProgress) {
        // Page number and size are sent as strings, for example "2" and "20".
        RequestClient.getInstance().getBankCardList(new BodyBankCard(pageNum + "", pageSize + ""))
                .subscribe(new ProgressSubscriber<CommonListBean<BankCardBean>>(context, showProgress) {
                    @Override
                    public void onNext(CommonListBean<BankCardBean> commonListBean) {
                        // An empty first page switches to the empty view. An empty later page
                        // only ends load-more.
                        if (commonListBean.getList().isEmpty() && pageNum == 1) {
                            adapter.setList(commonListBean.getList());
                            emptyView.setVisibility(View.VISIBLE);
                            contentView.setVisibility(View.GONE);
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            emptyView.setVisibility(View.GONE);
                            contentView.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            // With pageSize 20, a page of 7 cards ends load-more for good, while a
                            // full page of 20 leaves it open; a later page that comes back empty
                            // also lands here, appends nothing and ends load-more.
                            if (commonListBean.getList().size() < pageSize) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                            if (pageNum == 1) {
                                adapter.setList(commonListBean.getList());
                            } else {
                                adapter.addData(commonListBean.getList());
                            }
                        }
                        bankCards = adapter.getData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The rollback keeps pageNum on the last page that loaded: if page 3
                        // fails, pageNum goes back to 2 and the next load-more asks for 3 again.
                        // Page 1 is never lowered. Both finish calls run because either a refresh
                        // or a load-more may be in progress.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Request code 1001 comes from the add-card screen. Only a successful add reloads, and it
     * reloads from page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    pageNum = 1;
                    loadBankCards(true);
                    break;
            }
        }
    }

    @OnClick({R.id.tvAdd, R.id.tvAdd2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAdd:
            case R.id.tvAdd2:
                // Both add buttons start the add-card screen under request code 1001, the code
                // onActivityResult checks for.
                startActivityForResult(new Intent(this, AddBankCardActivity.class), 1001);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, which finds the fields' ids in that
        // content, and bind must come before initView, which uses recyclerView and refreshLayout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bank);
        ButterKnife.bind(this);
        initView();
    }
}

/*
 * Shows the user's profit summary and a two-column grid of profit categories, and routes taps to
 * the related wallet, income, bill and enterprise pages. initView runs once the activity exists
 * and fetches the profit description link and the profit data. requestProfit runs again on
 * pull-to-refresh, on a successful return from request code 1001 and on the refresh broadcast.
 * Every tap except clickTemp first passes checkRealNameStatus, which blocks navigation with a
 * dialog when the session user's status is 0, -1 or 1. The profit-bill tap chains two requests,
 * self info and then balance, before it chooses a page.
 */
package com.sytalix.hdpro.tabfive.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyCommonWebPageActivity;
import com.sytalix.hdpro.tabfirst.model.Jsje;
import com.sytalix.hdpro.tabfirst.profit.BillDetailActivity;
import com.sytalix.hdpro.tabfirst.profit.EnterpriseAuthActivity;
import com.sytalix.hdpro.tabfirst.profit.EnterpriseReviewResultActivity;
import com.sytalix.hdpro.tabfirst.profit.IncomeOutComeContainerActivity;
import com.sytalix.hdpro.tabfirst.profit.MyHistoryProfitActivity;
import com.sytalix.hdpro.tabfirst.profit.MyProfitCompanyActivity;
import com.sytalix.hdpro.tabfirst.profit.MyProfitDetailActivity;
import com.sytalix.hdpro.tabfirst.profit.MyYZProfitActivity;
import com.sytalix.hdpro.tabfirst.profit.ProfitActivity;
import com.sytalix.hdpro.tabfirst.profit.WalletActivity;
import com.sytalix.hdpro.tabfour.login.model.User;
import com.sytalix.hdpro.tabfour.model.ProfitBean;
import com.sytalix.hdpro.tabfour.realname.NewRealNameActivity;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.AppSession;
import modules.app.core.wechat.AppUtils;
import app.base.fragment.BaseFragment;
import app.util.StringUtils;
import app.util.ConfirmDialog;
import app.profit.list.ProfitDetailAdapter;
import app.util.ClipboardUtils;
import app.toolkit.core.util.ScreenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProfitFragment extends BaseFragment {

    public int pageIndex = 0;

    @BindView(R.id.tvSumEarn)
    public TextView tvSumEarn;
    @BindView(R.id.rvProfit)
    public RecyclerView rvProfit;
    @BindView(R.id.ivZdmx)
    public View ivZdmx;
    @BindView(R.id.ivYzsy)
    public View ivYzsy;


    @BindView(R.id.tvMonthTitle)
    public TextView tvMonthTitle;

    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;

    @BindView(R.id.llsv)
    public NestedScrollView llsv;

    private ProfitDetailAdapter adapter;
    /**
     * Holds the latest profit response; each successful requestProfit replaces it.
     */
    private ProfitBean profitBean;
    /**
     * Balance text from the last getJsje response, compared as a string in routeByUser.
     */
    private String personalBalance;
    /**
     * User parsed from the last getSelfInfo response, separate from the session user that
     * checkRealNameStatus reads.
     */
    private User user;
    /**
     * Description link set by loadAgreement; it stays null until that request succeeds, and the
     * clickTemp tap does nothing while it is empty.
     */
    private String profitDescUrl;

    /**
     * Returns true when navigation must stop. Status 0 or -1 offers the real-name page, with a
     * failed-review message for -1. Status 1 shows an in-review notice whose confirm does nothing.
     * Any other status, for example 2, returns false and the caller goes on.
     */
    private boolean checkRealNameStatus() {
        User user = AppSession.getInstance().getUser();
        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        switch (user.status) {
            case 0:
            case -1:
                confirmDialog.show(user.status == -1 ? "审核失败，请重新上传资料" : "您还没有实名认证，请您尽快去认证", "前往完善", "暂不开通", () -> openRealName());
                return true;
            case 1:
                confirmDialog.show("资料已上传，审核中", "确定", "取消", () -> {
                });
                return true;
        }
        return false;
    }


    private void openRealName() {
        openActivity(NewRealNameActivity.class);
    }

    /**
     * Called once from onActivityCreated, after onCreateView has bound the views used here.
     */
    private void initView() {
        setTitle("收益");
        loadAgreement();
        requestProfit(true);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestProfit(true);
            }
        });
        // Two columns, so the profit category items sit side by side.
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        rvProfit.setLayoutManager(manager);
        adapter = new ProfitDetailAdapter();
        rvProfit.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseListAdapter, @NonNull View view, int i) {
                switch (view.getId()) {
                case R.id.llItem:
                    // Item i is taken from the adapter, so it matches the list last given to setList.
                    ProfitBean.ProfitDetailList profitDetailList = (ProfitBean.ProfitDetailList) baseListAdapter.getItem(i);
                    // Type 01 opens the serial-number page with only the title. Types 05 and 06
                    // open RewardActivity, and any other type opens ProfitItemActivity, each with
                    // the child list. These last three do nothing when child is null or empty.
                    if (TextUtils.equals("01", profitDetailList.profitType)) {
                        ProfitItemSnActivity.start(activity, profitDetailList.title);
                    } else if (TextUtils.equals("05", profitDetailList.profitType)) {
                        List<ProfitBean.ProfitDetailList.ChildBean> childBeans = profitDetailList.child;
                        if (childBeans != null && childBeans.size() > 0) {
                            Intent intent = new Intent(activity, RewardActivity.class);
                            // The child list travels as a Serializable extra, so its elements must
                            // be serializable for the intent to be written.
                            intent.putExtra("profitDetailList", (Serializable) profitDetailList.child);
                            intent.putExtra("title", profitDetailList.title);
                            activity.startActivity(intent);
                        }
                    } else if (TextUtils.equals("06", profitDetailList.profitType)) {
                        List<ProfitBean.ProfitDetailList.ChildBean> childBeans = profitDetailList.child;
                        if (childBeans != null && childBeans.size() > 0) {
                            Intent intent = new Intent(activity, RewardActivity.class);
                            intent.putExtra("profitDetailList", (Serializable) profitDetailList.child);
                            intent.putExtra("title", profitDetailList.title);
                            activity.startActivity(intent);
                        }
                    } else {
                        List<ProfitBean.ProfitDetailList.ChildBean> childBeans = profitDetailList.child;
                        if (childBeans != null && childBeans.size() > 0) {
                            Intent intent = new Intent(activity, ProfitItemActivity.class);
                            intent.putExtra("profitDetailList", (Serializable) profitDetailList.child);
                            intent.putExtra("title", profitDetailList.title);
                            activity.startActivity(intent);
                        }
                    }
                    break;

                default:
                    break;
                }
            }

        });
    }

    private void loadAgreement() {
        RequestClient.getInstance().getAgreementList().subscribe(new ProgressSubscriber<Object>(activity, false) {
            @Override
            public void onNext(Object result) {
                // The result is turned back into text and parsed again as JSON. Only
                // exceptProfitDescUrl is kept, and if that key is missing, profitDescUrl stays
                // null.
                JSONObject object = JSON.parseObject(result.toString());
                profitDescUrl = object.getString("exceptProfitDescUrl");
            }

        });
    }

    /**
     * progress is passed on to ProgressSubscriber. It is true for the first load, for
     * pull-to-refresh and for a return from 1001, and false for the refresh broadcast.
     */
    private void requestProfit(boolean progress) {
        RequestClient.getInstance().getMyProfit().subscribe(new ProgressSubscriber<ProfitBean>(activity, progress) {
            @Override
            public void onNext(ProfitBean profitBean) {
                // The refresh spinner is stopped both here and in onError, so a failed
                // pull-to-refresh does not leave it spinning.
                refreshLayout.setRefreshing(false);
                ProfitFragment.this.profitBean = profitBean;
                // ivZdmx becomes visible when advanceProfitFlg is present and not "0", for example
                // "1". A null flag or "0" leaves the view's visibility as it was, since nothing in
                // this class hides it.
                if (!(profitBean.advanceProfitFlg == null || profitBean.advanceProfitFlg.equals("0"))) {
                    ivZdmx.setVisibility(View.VISIBLE);
                }
                adapter.setList(profitBean.profitDetailList);
                tvSumEarn.setText(ClipboardUtils.formatMoney(profitBean.expectProfit));
                llsv.smoothScrollTo(0, 0);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used by the advance-detail and YZ profit pages; only a
        // successful return reloads.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            requestProfit(true);
        }
    }

    @OnClick({R.id.llWallet, R.id.llIncome, R.id.llHistoryProfit, R.id.ivYzsy, R.id.ivZdmx, R.id.llOutcome, R.id.llProfitBill, R.id.clickTemp})
    @Optional
    public void onClick(View v) {
        Intent intent;
        // clickTemp is checked before the real-name gate, so the description page opens whatever
        // the user's status, as long as profitDescUrl has been loaded.
        if (v.getId()==R.id.clickTemp){
            if (!StringUtils.isEmpty(profitDescUrl)){
                // 跳转 webview
                MyCommonWebPageActivity.startWithLink(getContext(), "预期收益说明", profitDescUrl+"?navHeight="+ScreenUtils.getNavHeight(activity));
            }
            return;
        }
        // Every other id goes through checkRealNameStatus; a true result means a dialog is already
        // showing, so nothing opens.
        if (checkRealNameStatus()) {
            return;
        }
        switch (v.getId()) {
            case R.id.llHistoryProfit: //历史收益
                intent = new Intent(activity, MyHistoryProfitActivity.class);
                activity.startActivity(intent);
                break;

            case R.id.llProfitBill: //收益流水
                // The profit bill needs fresh user data, so self info is fetched first.
                // openEntFlag "01" opens the detail page, and any other value, including null,
                // goes on to routeByUser.
                RequestClient.getInstance().getSelfInfo().subscribe(new ProgressSubscriber<Object>(activity, true) {
                    @Override
                    public void onNext(Object o) {
                        // A null response opens nothing.
                        if (o != null) {
                            User user = JSON.parseObject(o.toString(), User.class);
                            ProfitFragment.this.user = user;
                            if (TextUtils.equals(user.openEntFlag, "01")) {
                                MyProfitDetailActivity.start(activity, AppUtils.isWxAuthMode());
                            } else {
                                routeByUser(user);
                            }
                        }
                    }

                });
                break;

            case R.id.llOutcome: //支出
                // The number selects the tab in the income and outcome container: 2 for outcome,
                // here and in the broadcast, and 1 for income.
                IncomeOutComeContainerActivity.Companion.start(getContext(), 2);
                break;

            case R.id.llIncome: //收入
                IncomeOutComeContainerActivity.Companion.start(getContext(), 1);
                break;

            case R.id.llWallet://钱包
                intent = new Intent(activity, WalletActivity.class);
                activity.startActivity(intent);

                break;

            case R.id.ivZdmx: //垫付明细
                intent = new Intent(activity, BillDetailActivity.class);
                startActivityForResult(intent, 1001);
                break;

            case R.id.ivYzsy: //沂值收益
                intent = new Intent(activity, MyYZProfitActivity.class);
                startActivityForResult(intent, 1001);
                break;

        }
    }

    /**
     * Runs after getSelfInfo has succeeded. A zero balance leads to a choice by entStatus: 00
     * opens enterprise auth as a new entry, 01 and 03 open the review result with isFail false or
     * true, 02 opens the company profit page, and other values open nothing. Any other balance
     * opens ProfitActivity.
     */
    private void routeByUser(User user) {
        RequestClient.getInstance().getJsje().subscribe(new ProgressSubscriber<Jsje>(activity, false) {
            @Override
            public void onNext(Jsje jsje) {
                personalBalance = jsje.personalBalance;
                // The match is on text, so only exactly "0.00" counts as zero; "0", "0.0" or
                // "12.50" all go to ProfitActivity.
                if (TextUtils.equals(personalBalance, "0.00")) {
                    switch (user.entStatus) {
                    case "00":
                        Intent intent = new Intent(activity, EnterpriseAuthActivity.class);
                        intent.putExtra("isModify", false);
                        startActivity(intent);
                        break;

                    case "01": //待审核
                        intent = new Intent(activity, EnterpriseReviewResultActivity.class);
                        intent.putExtra("isFail", false);
                        startActivity(intent);
                        break;

                    case "02": //已认证
                        MyProfitCompanyActivity.launch(activity, AppUtils.isWxAuthMode());
                        break;

                    case "03": //认证失败
                        intent = new Intent(activity, EnterpriseReviewResultActivity.class);
                        intent.putExtra("isFail", true);
                        startActivity(intent);
                        break;

                    }
                } else {
                    ProfitActivity.launch(activity);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; ButterKnife then fills the @BindView fields that initView and
        // the request handlers rely on.
        rootView = inflater.inflate(R.layout.fragment_profit, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public List<String> getActions() {
        List<String> items = new ArrayList<>();
        items.add("action_profit_go_outcome");
        items.add("action_refresh_profit");
        return items;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // action_profit_go_outcome opens the outcome tab without the real-name check that the
        // llOutcome tap applies, and action_refresh_profit reloads with the progress flag off.
        if (intent.getAction().equals("action_profit_go_outcome")) {
            IncomeOutComeContainerActivity.Companion.start(getContext(), 2);
        } else if (intent.getAction().equals("action_refresh_profit")) {
            requestProfit(false);
        }
    }
}

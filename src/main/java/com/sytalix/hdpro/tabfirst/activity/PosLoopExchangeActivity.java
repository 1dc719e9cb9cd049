/*
 * Shows paged exchange records, filtered by an exchange status chosen from a drop-down under the
 * title. initListener builds the fixed status list and the popup; picking an entry stores its code
 * in hasExchange, shows its label and refreshes. Every later loadData sends that code together
 * with the current page and page size. The arrow icon points up while the popup is open and turns
 * back down on dismiss.
 */
package com.sytalix.hdpro.tabfirst.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.main.view.MyBaseRecycleViewActivity;
import com.sytalix.hdpro.tabfirst.activity.adapter.PosLoopExchangeAdapter;
import com.sytalix.hdpro.tabfirst.model.PosLoopDetail;
import com.sytalix.hdpro.tabfirst.model.body.BodyPosLoop;
import com.sytalix.hdpro.tabfirst.model.body.CommonDataBean;

import java.util.ArrayList;
import java.util.List;

import app.company.popup.ExchangeRecordPopup;
import base.adapter.BaseRecyclerAdapter;
import base.util.DensityUtil;

/**
 * 循环送兑换记录：标题下拉按兑换状态筛选
 */
public class PosLoopExchangeActivity extends MyBaseRecycleViewActivity {
    @BindView(R.id.ll_nav)
    public View llNav;
    @BindView(R.id.ab_title_ex)
    public TextView tvTitle;
    @BindView(R.id.ab_arrow_ex)
    public ImageView ivArrow;

    private ExchangeRecordPopup statusPopup;
    /** 兑换状态：""全部，"01"未兑换，"02"已兑换，"03"已过期 */
    private String hasExchange = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_pos_loop_exchange;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new PosLoopExchangeAdapter();
    }

    @Override
    public String getEmptyHint() {
        return "暂无兑换记录";
    }

    @Override
    public void initListener() {
        // The list order is the popup row order, so the click position indexes straight into it;
        // entry 0 has an empty code, means all statuses and is the starting title.
        final List<CommonDataBean> statuses = new ArrayList<>();
        statuses.add(new CommonDataBean("", "全部"));
        statuses.add(new CommonDataBean("01", "未兑换"));
        statuses.add(new CommonDataBean("02", "已兑换"));
        statuses.add(new CommonDataBean("03", "已过期"));
        tvTitle.setText(statuses.get(0).getValue());
        statusPopup = new ExchangeRecordPopup(context, statuses, DensityUtil.dp2px(context, 130f), (parent, view, position, id) -> {
            hasExchange = statuses.get(position).getId();
            tvTitle.setText(statuses.get(position).getValue());
            refreshData();
        });
        statusPopup.setOnDismissListener(() -> ivArrow.setImageResource(R.mipmap.arrow_down));
    }

    /**
     * Opens the status popup below the navigation bar; statusPopup exists only after initListener
     * has run.
     */
    public void onClick(View v) {
        ivArrow.setImageResource(R.mipmap.arrow_up);
        statusPopup.showAsDropDown(llNav);
    }

    @Override
    public void loadData(boolean showLoading) {
        // Numbers travel as strings, so page 2 with pageSize 20 becomes "2" and "20"; hasExchange
        // stays "" until a status is picked.
        BodyPosLoop body = new BodyPosLoop(hasExchange, "" + page, "" + pageSize);
        RequestClient.getInstance().getPosLoopDetail(body).subscribe(new ProgressSubscriber<List<PosLoopDetail>>(context, showLoading) {
            @Override
            public void onNext(List<PosLoopDetail> list) {
                setListData(list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onLoadFailed();
            }
        });
    }
}

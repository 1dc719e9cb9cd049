/*
 * Shows the terminals in one transfer record as a paged list, with total, bound and cash-back
 * counts above it. A caller opens it through start(), which puts the record id and type into the
 * intent. getPageTitle reads both extras into fields, and onCreate, onItemClick and loadData rely
 * on them afterwards. loadData sends transferId with the current page and page size, parses the
 * JSON reply with fastjson, fills the count views and hands the rows to setListData. The activity
 * registers on the default EventBus in onCreate and unregisters in onDestroy, and each delivered
 * event triggers a pull-to-refresh reload.
 */
package com.sytalix.hdpro.tabfirst.terminalManage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.main.view.MyBaseRecycleViewActivity;
import com.sytalix.hdpro.tabfirst.model.TransferDetailBean;
import com.sytalix.hdpro.tabfirst.model.body.BodyTransferRecord;
import com.sytalix.hdpro.tabfirst.terminalManage.adapter.TransferDetailAdapter;

import app.util.StatusBarUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransferRecordDetailActivity extends MyBaseRecycleViewActivity {

    public static final String EXTRA_ID = "id";
    public static final String EXTRA_TYPE = "type";
    /**
     * Both come from the launch intent. recordType is dereferenced with equals() and no null
     * check, so the intent must carry the type extra. Type "01" hides the bottom back bar, titles
     * the page "入库明细" and blocks clicks on rows that have a status name.
     */
    private String transferId, recordType;
    @BindView(R.id.rlBottomBack)
    public RelativeLayout rlBottomBack;
    @BindView(R.id.tv_count)
    public TextView mTvCount;
    @BindView(R.id.tvBack)
    public TextView tvBack;
    @BindView(R.id.tvBind)
    public TextView tvBind;
    @BindView(R.id.tvUnBind)
    public TextView tvUnBind;

    /**
     * Opens TransferBackActivity for this record, passing transferId under the "id" key.
     */
    private void goTransferBack(View v) {
        Intent intent = new Intent(this, TransferBackActivity.class);
        intent.putExtra("id",transferId);
        startActivity(intent);
    }

    public static void start(Context context, String transferId,String type) {
        Intent starter = new Intent(context, TransferRecordDetailActivity.class);
        starter.putExtra(EXTRA_ID, transferId);
        starter.putExtra(EXTRA_TYPE, type);
        context.startActivity(starter);
    }

    /**
     * A row with a non-empty status name counts as already handled. Under type "01" such a row
     * only shows a toast. Under any other type every row opens TerminalDetailActivity, with that
     * flag passed along. Example: type "02" with statusName "x" launches with the flag true.
     */
    @Override
    public void onItemClick(Object object, int position) {
        if (object instanceof TransferDetailBean) {
            if (recordType.equals("01") &&  !TextUtils.isEmpty(((TransferDetailBean) object).getStatusName())) {
                showToast("该终端已回拨");
                return;
            }
            TerminalDetailActivity.launch(this, ((TransferDetailBean) object).getId(), recordType, !TextUtils.isEmpty(((TransferDetailBean) object).getStatusName()));
        }
    }

    @Override
    public void loadData(final boolean isShowDialog) {
        // page and pageSize come from the base class and are sent as decimal strings, for example
        // "1" and "20".
        BodyTransferRecord bodyTransferRecord = new BodyTransferRecord(transferId, "" + page, "" + pageSize);

        RequestClient.getInstance().getTransferDetail(bodyTransferRecord)
                .subscribe(new ProgressSubscriber<Object>(context, isShowDialog) {
                    @Override
                    public void onNext(Object o) {
                        // The reply is parsed from its toString() and must be JSON with a "list"
                        // array. fastjson's getIntValue yields 0 for an absent count key, so a
                        // missing "bindCount" shows as 0.
                        com.alibaba.fastjson.JSONObject fastJsonObject = com.alibaba.fastjson.JSON.parseObject(o.toString());
                        List<TransferDetailBean> list = com.alibaba.fastjson.JSON.parseArray(fastJsonObject.getString("list"), TransferDetailBean.class);

                        int totalCount = fastJsonObject.getIntValue("totalCount");
                        int bindCount = fastJsonObject.getIntValue("bindCount");
                        int hasbackCount = fastJsonObject.getIntValue("hasCashBackCount");
                        mTvCount.setText(String.format("%d", totalCount));
                        tvBack.setText(""+hasbackCount);
                        tvBind.setText(""+bindCount);

                        setListData(list, totalCount);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the base subscriber can handle its dialog
                        // and error display, then the list is told the load failed.
                        super.onError(e);
                        onLoadFailed();
                    }
                });
    }

    @Override
    public base.adapter.BaseRecyclerAdapter createAdapter() {
        return new TransferDetailAdapter();
    }

    @Override
    public String getPageTitle() {
        // Besides the title, this is where transferId and recordType get set, so it must run
        // before anything reads them. It also tints the status bar.
        if (getIntent()!=null){
            transferId = getIntent().getStringExtra(EXTRA_ID);
            recordType = getIntent().getStringExtra(EXTRA_TYPE);
        }
        StatusBarUtils.setColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.text_ys_ef));
        return recordType.equals("01") ? "入库明细":"拨出明细";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer_record_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        // Only non-"01" records offer the transfer-back action.
        rlBottomBack.setVisibility(recordType.equals("01")? View.GONE:View.VISIBLE);
        rlBottomBack.setOnClickListener(v -> {
            goTransferBack(v);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because autoRefresh touches the refresh view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(Object event) {
        mRefreshLayout.autoRefresh();
    }
}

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

import app.util.k0;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransferRecordDetailActivity extends MyBaseRecycleViewActivity {

    public static final String EXTRA_ID = "id";
    public static final String EXTRA_TYPE = "type";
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

    @Override
    public void onItemClick(Object object, int position) {
        if (object instanceof TransferDetailBean) {
            // For type "01" a row with any status name counts as already sent back and opens
            // nothing; other types still open the detail page.
            if (recordType.equals("01") &&  !TextUtils.isEmpty(((TransferDetailBean) object).getStatusName())) {
                showToast("该终端已回拨");
                return;
            }
            // The last argument passes whether the row has a status name, the same test as the
            // guard above.
            TerminalDetailActivity.launch(this, ((TransferDetailBean) object).getId(), recordType, !TextUtils.isEmpty(((TransferDetailBean) object).getStatusName()));
        }
    }

    @Override
    public void loadData(final boolean isShowDialog) {
        // Page number and size are sent as strings, so 2 and 20 become "2" and "20".
        BodyTransferRecord bodyTransferRecord = new BodyTransferRecord(transferId, "" + pageNum, "" + pageSize);

        RequestClient.getInstance().getTransferDetail(bodyTransferRecord)
                .b(new ProgressSubscriber<Object>(mContext, isShowDialog) {
                    @Override
                    public void onNext(Object o) {
                        h.b.a.e_2 fastJsonObject = h.b.a.a.t(o.toString());
                        List<TransferDetailBean> list = h.b.a.a.r(fastJsonObject.O0("list"), TransferDetailBean.class);

                        // totalCount feeds both the header and setData, so the pager's notion of
                        // how many rows remain follows the server total rather than the list
                        // length.
                        int totalCount = fastJsonObject.B0("totalCount");
                        int bindCount = fastJsonObject.B0("bindCount");
                        int hasbackCount = fastJsonObject.B0("hasCashBackCount");
                        mTvCount.setText(String.format("%d", totalCount));
                        tvBack.setText(""+hasbackCount);
                        tvBind.setText(""+bindCount);

                        setData(list, totalCount);
                    }
                });
    }

    @Override
    public h.u.a.a.c_2 createAdapter() {
        return new TransferDetailAdapter();
    }

    @Override
    public String getPageTitle() {
        if (getIntent()!=null){
            transferId = getIntent().getStringExtra(EXTRA_ID);
            recordType = getIntent().getStringExtra(EXTRA_TYPE);
        }
        k0.d(this, d.l.c.c_2.e(this, R.color.text_ys_ef));
        // getPageTitle is the only place that reads the intent extras, so transferId and
        // recordType stay null until the base class calls it; onCreate and loadData dereference
        // recordType and rely on that call coming first.
        return recordType.equals("01") ? "入库明细":"拨出明细";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer_record_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with the event bus here and unregisters in onDestroy; every event of any type
        // posted while registered triggers a refresh.
        s.b.a.c_2.f().v(this);

        // The bottom bar that leads to TransferBackActivity is hidden for type "01" and shown for
        // every other type.
        rlBottomBack.setVisibility(recordType.equals("01")? View.GONE:View.VISIBLE);
        rlBottomBack.setOnClickListener(v -> {
            goTransferBack(v);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        s.b.a.c_2.f().A(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(Object event) {
        // Called on the main thread because the subscription asks for ThreadMode.MAIN, so the
        // refresh layout can be touched directly.
        mRefreshLayout.y();
    }
}

/*
 * Bottom popup that lays out gift package types as wrapping chips and lets the user pick one to
 * filter by. The constructor inflates the layout, binds views and gives the GiftTypeBean list to a
 * nested MyAdapter. Selection state lives on each bean's isSelect flag, which chip taps set and
 * clearSelection resets. Confirm reads the selected bean's package type, hands it to the
 * OnPackageTypeSelectListener and dismisses; Reset only clears the flags and keeps the popup open.
 */
package com.sytalix.hdpro.tabfirst.terminalManage.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfirst.model.GiftTypeBean;

import base.adapter.BaseRecyclerAdapter;
import base.adapter.BaseViewHolder;
import base.adapter.ItemAdapter;
import base.popup.BottomPopupWindow;

import java.util.List;

/**
 * Popup for picking a gift package type to filter transfer records by.
 */
public class TransferRecordFilterPop extends BottomPopupWindow {

    @BindView(R.id.mRvGiftType)
    public RecyclerView mRvGiftType;

    public MyAdapter adapter;

    private List<GiftTypeBean> giftTypes;

    public interface OnPackageTypeSelectListener {
        void onSelected(String selectedPackageType);
    }

    public TransferRecordFilterPop.OnPackageTypeSelectListener listener;

    /**
     * Holds the last confirmed package type and is overwritten only when a selected bean is found
     * at confirm time.
     */
    public String selectedPackageType;

    public TransferRecordFilterPop(Context cxt, List<GiftTypeBean> giftTypes, TransferRecordFilterPop.OnPackageTypeSelectListener listener) {
        super(cxt);
        this.context = cxt;
        this.giftTypes = giftTypes;
        this.listener = listener;

        View inflate = View.inflate(context, R.layout.popwindow_transfer_record_filter, null);
        // Binding must come before the RecyclerView setup below, since mRvGiftType is null until
        // ButterKnife assigns it.
        ButterKnife.bind(this, inflate);

        // Row direction with wrapping lets chips of different text widths fill a line and carry on
        // onto the next.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context,
                FlexDirection.ROW, FlexWrap.WRAP);
        mRvGiftType.setLayoutManager(layoutManager);
        adapter = new MyAdapter();
        adapter.setDatas(giftTypes);
        mRvGiftType.setAdapter(adapter);


        setBackgroundAlpha(0.0f);
        setupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }


    /**
     * Sets isSelect to false on every bean the adapter holds and redraws all rows, which bind then
     * shows in the unselected style.
     */
    public void clearSelection(boolean isShow) {

        for (GiftTypeBean bean : adapter.getDatas()) {
            bean.isSelect = false;
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tvConfirm, R.id.tvReset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvReset:
                clearSelection(true);
                break;
            case R.id.tvConfirm:

                // Every bean is visited and the last selected one wins. Because chip taps clear
                // all flags first, they leave exactly one bean selected.
                for (GiftTypeBean bean : adapter.getDatas()) {
                    if (bean.isSelect) {
                        selectedPackageType = bean.getPackageType();
                    }
                }
                // The listener is called before dismiss, so it receives the type while the popup
                // is still showing.
                listener.onSelected(selectedPackageType);
                dismiss();
                break;
        }
    }

    @Override
    public int getWindowStyle() {
        return R.style.dialog;
    }

    public class MyAdapter extends BaseRecyclerAdapter<GiftTypeBean> {
        @Override
        public BaseViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new ViewHolder(context, parent, R.layout.adapter_transfer_record_filter);
        }

        public class ViewHolder extends BaseViewHolder<GiftTypeBean> {
            public ViewHolder(Context cxt, ViewGroup parent, int layoutId) {
                super(cxt, parent, layoutId);
            }

            @BindView(R.id.tv)
            public TextView tv;


            /**
             * clearSelection(false) sets every flag, including this item's, to false, so the
             * toggle that follows always sets it to true. Tapping an already selected chip
             * therefore keeps it selected; only Reset clears the choice.
             */
            private void toggleSelection(GiftTypeBean item, View v) {
                clearSelection(false);
                item.isSelect = !item.isSelect;
                MyAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void bind(GiftTypeBean item, int position, ItemAdapter itemOnItemClickListener) {
                tv.setText(item.getPackageTypeName());

                tv.setTextColor(item.isSelect ? TransferRecordFilterPop.this.context.getResources().getColor(R.color.blue) : TransferRecordFilterPop.this.context.getResources().getColor(R.color.text_gray_22));

                // Selected chips get blue text on the sky-blue selected shape; others get gray
                // text on the unselected shape. Both branches set text color and background, so a
                // rebound chip never keeps the other state.
                if (item.isSelect) {
                    tv.setTextColor(ContextCompat.getColor(TransferRecordFilterPop.this.context, R.color.blue));
                    tv.setBackgroundResource(R.drawable.shape_corner_4_selected_sky_blue);

                } else {
                    tv.setTextColor(ContextCompat.getColor(TransferRecordFilterPop.this.context, R.color.text_gray_22));
                    tv.setBackgroundResource(R.drawable.shape_corner_4_unselected);
                }
                tv.setOnClickListener(v -> toggleSelection(item, v));

            }
        }
    }


}

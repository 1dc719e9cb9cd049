/*
 * Payment-method list with single selection, kept in each bean's isSelected flag. Tapping a row
 * clears every other flag, marks the tapped bean and rebinds all rows. The bankcard row also shows
 * a drop-down icon that calls OnBankClickListener, and setSelectedCard adds the chosen card's name
 * to that row's label.
 */
package com.sytalix.hdpro.tabfour.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfirst.model.PayTypeBean;
import com.sytalix.hdpro.tabfour.bankcard.model.MyCard;

import app.ui.binding2.PayTypeItemBinding;
import app.util.ImageLoader;
import base.adapter.BaseRecyclerAdapter;
import base.adapter.BaseViewHolder;
import base.adapter.ItemAdapter;

/**
 * 支付方式列表：点中一行即选中它；银行卡一行另可选付款卡。
 */
public class PayTypeAdapter extends BaseRecyclerAdapter<PayTypeBean> {

    public interface OnBankClickListener {
        void onBankClick();
    }

    /**
     * Optional; when it is unset, taps on the drop-down icon do nothing.
     */
    private OnBankClickListener onBankClickListener;
    /**
     * Shown only in the bankcard row; when null, that row shows the plain method name.
     */
    private MyCard selectedCard;

    public void setOnBankClickListener(OnBankClickListener listener) {
        this.onBankClickListener = listener;
    }

    public void setSelectedCard(MyCard card) {
        this.selectedCard = card;
        notifyDataSetChanged();
    }

    @Override
    public void onItemClick(PayTypeBean item, int viewId, int position) {
        for (PayTypeBean bean : getDatas()) {
            // Compares by identity, so even beans with equal contents leave only the tapped
            // instance selected.
            bean.isSelected = bean == item;
        }
        notifyDataSetChanged();
        // Flags are updated before the base class handles the click, so anything it calls already
        // sees the new selection.
        super.onItemClick(item, viewId, position);
    }

    @Override
    public BaseViewHolder<?> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new PayTypeHolder(context, parent);
    }

    class PayTypeHolder extends BaseViewHolder<PayTypeBean> {
        private final PayTypeItemBinding binding;

        PayTypeHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.adapter_pay_type_item_nor);
            this.binding = PayTypeItemBinding.bind(itemView);
        }

        @Override
        public void bind(PayTypeBean data, int position, ItemAdapter<?> adapter) {
            ImageLoader.load(data.logo, binding.payLogoIcon);
            // Only a row whose enName is "bankcard" gets the card-name suffix and the drop-down
            // icon.
            boolean bank = "bankcard".equals(data.enName);
            binding.bankNameText.setText(bank && selectedCard != null
                    ? data.name + "（" + selectedCard.cardName + "）" : data.name);
            binding.tipsLayout.setVisibility(TextUtils.isEmpty(data.tips) ? View.GONE : View.VISIBLE);
            binding.tipsText.setText(data.tips);
            // Visibility is set on every bind because rows are reused; the listener is attached
            // even while the icon is hidden.
            binding.ylChooseIcon.setVisibility(bank ? View.VISIBLE : View.GONE);
            binding.ylChooseIcon.setImageResource(android.R.drawable.arrow_down_float);
            binding.ylChooseIcon.setOnClickListener(v -> {
                if (onBankClickListener != null) {
                    onBankClickListener.onBankClick();
                }
            });
            // The radio icon follows isSelected each time notifyDataSetChanged rebinds the rows.
            binding.chooseIcon.setImageResource(data.isSelected
                    ? android.R.drawable.radiobutton_on_background : android.R.drawable.radiobutton_off_background);
        }
    }
}

/*
 * Shows the user's shopping cart, where items can be ticked, their quantity changed, or removed,
 * and the ticked items passed on to order confirmation. Every server-side change goes through
 * change, which reloads the whole cart on success. Each reload brings new card objects, so
 * loadCart restores the ticks from checkedIds, which is keyed by priceId. showTotal recomputes the
 * total and the select-all label from the adapter's data after every reload or tick. Returning
 * from the confirmation screen also reloads the cart.
 */
package com.sytalix.hdpro.tabfour.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.common.model.CommonListBean;
import com.sytalix.hdpro.tabfour.model.ShoppingCard;
import com.sytalix.hdpro.tabfour.order.ConfirmOrderMaterialActivity;
import com.sytalix.hdpro.tabfour.shopping.model.BodyRemoveShoppingCart;
import com.sytalix.hdpro.tabfour.shopping.model.BodyShoppingCartCount;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.binding2.AdapterShoppingCardItemNewBinding;
import app.ui.binding2.ShoppingCardNewBinding;
import app.util.ClipboardUtils;
import app.util.ConfirmDialog;
import app.util.ImageLoader;
import base.adapter.BaseRecyclerAdapter;
import base.adapter.BaseViewHolder;
import base.adapter.ItemAdapter;
import io.reactivex.Observable;

/**
 * 购物车：勾选物料商品，改数量、删除，结算到物料确认下单。
 */
public class ShoppingCartNewActivity extends MyBaseActivity {

    private ShoppingCardNewBinding binding;
    private final CartAdapter adapter = new CartAdapter();
    /**
     * Holds the priceIds of ticked cards. Unlike the isCheck flags on the card objects, it
     * outlives each reload.
     */
    private final List<String> checkedIds = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShoppingCardNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleText("购物车");
        binding.navBar.leftIcon.setOnClickListener(v -> finish());
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerList.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh reloads without the progress dialog; only the first load passes true.
        binding.refreshLayout.setOnRefreshListener(layout -> loadCart(false));
        binding.tvCheck.setOnClickListener(v -> checkAll());
        binding.btnCloseAccount.setOnClickListener(v -> settle());
        loadCart(true);
    }

    private void loadCart(boolean showLoading) {
        RequestClient.getInstance().getShoppingCart().subscribe(new ProgressSubscriber<CommonListBean<ShoppingCard>>(context, showLoading) {
            @Override
            public void onNext(CommonListBean<ShoppingCard> bean) {
                binding.refreshLayout.finishRefresh();
                // A null list is treated as empty, which clears the adapter and sets the total
                // back to zero.
                List<ShoppingCard> list = bean.getList() == null ? new ArrayList<>() : bean.getList();
                // The ticks survive a reload: they are kept by spec (priceId).
                List<String> kept = new ArrayList<>();
                for (ShoppingCard card : list) {
                    card.isCheck = checkedIds.contains(card.priceId);
                    if (card.isCheck) {
                        kept.add(card.priceId);
                    }
                }
                // Drops ids that are no longer in the cart. For example, if A and B were ticked
                // and B has since left the cart, checkedIds goes from [A, B] to [A].
                checkedIds.retainAll(kept);
                adapter.setDatas(list);
                showTotal();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // finishRefresh is also called on failure so the pull indicator does not keep
                // spinning.
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Builds a new list on each call. It reads isCheck on the cards currently shown, not
     * checkedIds.
     */
    private List<ShoppingCard> checkedCards() {
        List<ShoppingCard> checked = new ArrayList<>();
        for (ShoppingCard card : adapter.getDatas()) {
            if (card.isCheck) {
                checked.add(card);
            }
        }
        return checked;
    }

    private void showTotal() {
        BigDecimal total = BigDecimal.ZERO;
        for (ShoppingCard card : checkedCards()) {
            // Adds price times quantity over the ticked cards. For example, 12.50 × 3 plus 4 × 1
            // gives 41.50. A ticked card with a null merchPrice would throw here.
            total = total.add(card.merchPrice.multiply(new BigDecimal(card.quantity)));
        }
        // The total is rounded half up to two decimals before formatting, so 3.335 becomes 3.34.
        binding.tvTotal.setText(ClipboardUtils.formatPrice("¥" + total.setScale(2, BigDecimal.ROUND_HALF_UP)));
        // An empty cart never counts as all ticked, so the label stays 全选.
        boolean all = !adapter.getDatas().isEmpty() && checkedCards().size() == adapter.getDatas().size();
        binding.tvCheck.setText(all ? "取消全选" : "全选");
    }

    private void setChecked(ShoppingCard card, boolean check) {
        card.isCheck = check;
        // Removing first means a card ticked again is still listed only once.
        checkedIds.remove(card.priceId);
        if (check) {
            checkedIds.add(card.priceId);
        }
    }

    private void checkAll() {
        // If any card is unticked, every card gets ticked; only when all are ticked are they all
        // unticked. With an empty cart, 0 < 0 is false and the loop has nothing to do.
        boolean all = checkedCards().size() < adapter.getDatas().size();
        for (ShoppingCard card : adapter.getDatas()) {
            setChecked(card, all);
        }
        adapter.notifyDataSetChanged();
        showTotal();
    }

    private void change(Observable<Object> call) {
        call.subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                // Quantity and removal calls change nothing locally; the new state arrives only
                // through this reload.
                loadCart(false);
            }
        });
    }

    private void settle() {
        List<ShoppingCard> checked = checkedCards();
        if (checked.isEmpty()) {
            showToast("请选择商品");
            return;
        }
        List<String> merchIds = new ArrayList<>();
        for (ShoppingCard card : checked) {
            // A single unbuyable ticked item blocks the whole checkout. The toast shows its name
            // with disabledMsg, or with a default text when disabledMsg is empty.
            if ("0".equals(card.canBuy)) {
                showToast(card.merchName + (TextUtils.isEmpty(card.disabledMsg) ? "暂不可购买" : card.disabledMsg));
                return;
            }
            merchIds.add(card.merchId);
        }
        Intent intent = new Intent(this, ConfirmOrderMaterialActivity.class);
        intent.putExtra("isFromCart", "1");
        intent.putExtra("detail", new ArrayList<>(checked));
        // mList carries the ticked cards' merchIds joined by commas, for example "3,7".
        intent.putExtra("mList", TextUtils.join(",", merchIds));
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the result code is, so backing out of the order also refreshes the
        // cart.
        if (requestCode == 100) {
            loadCart(false);
        }
    }

    class CartAdapter extends BaseRecyclerAdapter<ShoppingCard> {

        @Override
        public BaseViewHolder<?> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new CartHolder(context, parent);
        }
    }

    /**
     * Holder for one cart row. It calls into the activity for setChecked, showTotal and change.
     */
    class CartHolder extends BaseViewHolder<ShoppingCard> {
        private final AdapterShoppingCardItemNewBinding item;

        CartHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.adapter_shopping_card_item_new);
            item = AdapterShoppingCardItemNewBinding.bind(itemView);
        }

        @Override
        public void bind(ShoppingCard card, int position, ItemAdapter<?> itemAdapter) {
            ImageLoader.load(card.merchPath, R.mipmap.goods_placeholder, item.ivIcon);
            item.tvName.setText(card.merchName);
            item.tvPropDetail.setText(card.propDetail);
            ClipboardUtils.setPriceText(item.tvPrice, "¥" + card.merchPrice);
            item.btnQuantity.setText(String.valueOf(card.quantity));
            // A canBuy of "0" marks the item as sold out, both here and in settle.
            item.ivSoldOut.setVisibility("0".equals(card.canBuy) ? View.VISIBLE : View.GONE);
            item.ivBadge.setImageResource(card.isCheck
                    ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
            // Listeners are set again on every bind, so a recycled row acts on the card it now
            // shows.
            item.ivBadge.setOnClickListener(v -> {
                setChecked(card, !card.isCheck);
                // Redraws every row so each badge matches, then recomputes the total and the
                // select-all label.
                adapter.notifyDataSetChanged();
                showTotal();
            });
            item.btnAdd.setOnClickListener(v -> change(RequestClient.getInstance().plusQuantity(new BodyShoppingCartCount(card.priceId))));
            item.btnMove.setOnClickListener(v -> {
                // At a quantity of one, a decrease is refused locally and the server is not asked.
                // Removal needs a long press instead.
                if (card.quantity <= 1) {
                    showToast("最少购买1件哦！");
                    return;
                }
                change(RequestClient.getInstance().subtractQuantity(new BodyShoppingCartCount(card.priceId)));
            });
            // A long press asks for confirmation, then removes only this spec by sending a
            // one-element priceIds list.
            item.flContent.setOnLongClickListener(v -> {
                new ConfirmDialog(context).show("提示", "确定删除该商品吗？", "删除", "取消",
                        () -> change(RequestClient.getInstance().removeMerchandise(new BodyRemoveShoppingCart(Collections.singletonList(card.priceId)))));
                return true;
            });
        }
    }
}

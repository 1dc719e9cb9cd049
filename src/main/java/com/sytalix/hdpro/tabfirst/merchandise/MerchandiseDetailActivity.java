/*
 * Loads one merchandise item by the id passed under "orderId" and shows its title, description,
 * freight, first picture and specs. The user can add the chosen spec to the cart or buy it.
 * position is shared state: showSpec sets it, the spec adapter highlights the row it names, and
 * addToCart and buy both read the spec at that index. Both actions do nothing until the detail has
 * loaded with at least one spec.
 */
package com.sytalix.hdpro.tabfirst.merchandise;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.tabfirst.model.MerchandiseDetail;
import com.sytalix.hdpro.tabfour.model.body.BodyId;
import com.sytalix.hdpro.tabfour.order.ConfirmOrderMaterialActivity;
import com.sytalix.hdpro.tabfour.shopping.ShoppingCartNewActivity;
import com.sytalix.hdpro.tabfour.shopping.model.BodyJoinShoppingCart;

import app.ui.binding2.MerchandiseDetailBinding;
import app.util.ClipboardUtils;
import app.util.ImageLoader;
import base.adapter.BaseRecyclerAdapter;
import base.adapter.BaseViewHolder;
import base.adapter.ItemAdapter;

/**
 * 物料商品详情：选规格后加入购物车或立即购买。
 */
public class MerchandiseDetailActivity extends MyBaseActivity {

    private MerchandiseDetailBinding binding;
    private MerchandiseDetail detail;
    private String merchId;
    /**
     * Index of the selected spec in merchPriceList; it starts at 0 and is set back to 0 by every
     * load.
     */
    private int position = 0;
    private final SpecAdapter specAdapter = new SpecAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MerchandiseDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        merchId = getIntent().getStringExtra("orderId");
        binding.ivBack.setOnClickListener(v -> finish());
        binding.image1.setOnClickListener(v -> openActivity(ShoppingCartNewActivity.class));
        binding.recyclerSpec.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerSpec.setAdapter(specAdapter);
        // index is the tapped row's position, and it becomes the selected spec.
        specAdapter.setOnItemClickListener((item, viewId, index) -> showSpec(index));
        binding.btnAddShopping.setOnClickListener(v -> addToCart());
        binding.btnBuy.setOnClickListener(v -> buy());
        loadDetail();
    }

    private void loadDetail() {
        RequestClient.getInstance().getMerchandiseDetail(new BodyId(merchId)).subscribe(new ProgressSubscriber<MerchandiseDetail>(context) {
            @Override
            public void onNext(MerchandiseDetail merch) {
                detail = merch;
                binding.title.setText(merch.merchName);
                binding.tvSubtitle.setText(merch.merchDesc);
                // For example, an expressFee of "8" is shown as "¥8".
                binding.tvFreightValue.setText(String.format("¥%s", merch.expressFee));
                // Only the first picture is loaded; with no pictures, the image view keeps what
                // the layout gives it.
                if (merch.merchPicList != null && !merch.merchPicList.isEmpty()) {
                    ImageLoader.load(merch.merchPicList.get(0).merchPath, R.mipmap.goods_placeholder, binding.image2);
                }
                specAdapter.setDatas(merch.merchPriceList);
                // Selecting spec 0 after the data is set highlights the first row and shows its
                // price.
                showSpec(0);
            }
        });
    }

    private void showSpec(int index) {
        // Guards against an empty spec list, where get(index) would throw. detail is already set
        // here, because this runs from onNext or from tapping a row that only exists after
        // loading.
        if (detail.merchPriceList == null || detail.merchPriceList.isEmpty()) {
            return;
        }
        position = index;
        MerchandiseDetail.MerchPriceList price = detail.merchPriceList.get(index);
        ClipboardUtils.setPriceText(binding.tvPrice, "¥" + price.merchPrice);
        binding.propDetail.setText(price.propDetail);
        binding.tvChoicedValue.setText("已选：" + price.propDetail);
        // The whole list is refreshed, so the old row loses its highlight and the new one gains
        // it.
        specAdapter.notifyDataSetChanged();
    }

    private void addToCart() {
        if (detail == null || detail.merchPriceList == null || detail.merchPriceList.isEmpty()) {
            return;
        }
        MerchandiseDetail.MerchPriceList price = detail.merchPriceList.get(position);
        // Adds one unit of the selected spec, identified by its merchandise id and price id.
        RequestClient.getInstance().joinShoppingCart(new BodyJoinShoppingCart(price.merchId, price.priceId, "1"))
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onNext(Object o) {
                        showToast("已加入购物车");
                    }
                });
    }

    private void buy() {
        if (detail == null || detail.merchPriceList == null || detail.merchPriceList.isEmpty()) {
            return;
        }
        // The order screen gets the whole detail together with the selected index and a quantity
        // of 1, plus the selected spec's merchandise id under "mList".
        Intent intent = new Intent(this, ConfirmOrderMaterialActivity.class);
        intent.putExtra("isFromCart", "0");
        intent.putExtra("detail", detail);
        intent.putExtra("position", position);
        intent.putExtra("num", 1);
        intent.putExtra("mList", detail.merchPriceList.get(position).merchId);
        startActivity(intent);
    }

    /**
     * An inner class, so its rows can read the activity's position to mark the selected spec.
     */
    class SpecAdapter extends BaseRecyclerAdapter<MerchandiseDetail.MerchPriceList> {

        @Override
        public BaseViewHolder<?> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new BaseViewHolder<MerchandiseDetail.MerchPriceList>(context, parent, R.layout.item_merch_spec) {
                @Override
                public void bind(MerchandiseDetail.MerchPriceList data, int index, ItemAdapter<?> adapter) {
                    TextView tvSpec = itemView.findViewById(R.id.tvSpec);
                    tvSpec.setText(data.propDetail);
                    // The row whose index equals position gets blue text and the blue rounded
                    // background; every other row gets dark text on white.
                    tvSpec.setTextColor(index == position ? Color.parseColor("#3264ED") : Color.parseColor("#222222"));
                    tvSpec.setBackgroundResource(index == position ? R.drawable.shape_corner_6_blue : R.drawable.shape_corner_6_white);
                }
            };
        }
    }
}

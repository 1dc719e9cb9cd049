/*
 * Bottom popup that lists brands in a RecyclerView through ShopPopAdapter. A tap marks that brand
 * as the only selected one and sends the generic "action_select_type" broadcast. It then sends a
 * type-specific broadcast carrying the brand code, chosen by the type code given at construction.
 * The brand list is shared with the caller, so the selection flags stay on the caller's bean
 * objects.
 */
package app.menu;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfirst.model.BrandBean;

import java.util.List;

import app.shop.adapter.ShopPopAdapter;
import base.popup.BottomPopupWindow;
import base.util.BroadcastUtils;

/**
 * 品牌选择菜单
 *
 */
public class BrandMenuPopup extends BottomPopupWindow {

    private List<BrandBean> brands;

    private Context context;

    /**
     * Only "01", "02" and "03" map to a type-specific broadcast; any other value, including null,
     * sends just the generic one.
     */
    private String typeCode;

    public BrandMenuPopup(Context context, List<BrandBean> list, String code) {
        super(context);
        this.brands = list;
        this.typeCode = code;
        this.context = context;
        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.shop_pop, null);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.pop_recycle);
        BaseQuickAdapter<BrandBean, BaseViewHolder> mAdapter;
        mAdapter = new ShopPopAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setList(brands);
        setupWindow(rootView,ViewGroup.LayoutParams.MATCH_PARENT,850,true);
        setBackgroundAlpha(0.0f);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Clearing every flag before setting one leaves exactly one brand selected, even
                // if an earlier tap selected another.
                for (BrandBean bean : brands){
                    bean.isSelect =  false;
                }
                brands.get(position).isSelect = true;
                BroadcastUtils.send(context , "action_select_type");
                Bundle bundle = new Bundle();
                // The brand code travels under the key "type" and goes out after the generic
                // broadcast.
                bundle.putString("type",brands.get(position).brandCode);
                if (TextUtils.equals("01",typeCode)){
                    BroadcastUtils.send(context , "action_select_type_zd" , bundle);
                }else if (TextUtils.equals("02",typeCode)){
                    BroadcastUtils.send(context , "action_select_type_jf" , bundle);
                }else if (TextUtils.equals("03",typeCode)){
                    BroadcastUtils.send(context , "action_select_type_st" , bundle);
                }

            }
        });
    }
}

/*
 * Manages the user's delivery addresses: listing, adding, editing, deleting and marking one as
 * default. With flag 1 it returns a tapped address to the caller instead. Every change request
 * goes through change, which on success runs an optional callback and then onChanged. Each edit
 * therefore shows a toast, sends the action_refresh_address broadcast and reloads the list. The
 * list loads as one page of 30, and one edit dialog serves both add (null address) and edit.
 */
package com.sytalix.hdpro.tabfour.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.common.model.BodyPagination;
import com.sytalix.hdpro.common.model.CommonListBean;
import com.sytalix.hdpro.tabfour.address.model.Address;
import com.sytalix.hdpro.tabfour.model.body.BodyAddAddress;
import com.sytalix.hdpro.tabfour.model.body.BodyAddressId;
import com.sytalix.hdpro.tabfour.model.body.BodyUpdateAddr;

import app.ui.binding2.AddressItemBinding;
import app.util.ConfirmDialog;
import base.adapter.BaseRecyclerAdapter;
import base.adapter.BaseViewHolder;
import base.adapter.ItemAdapter;
import base.util.BroadcastUtils;
import io.reactivex.Observable;

/**
 * 收货地址管理：新增、修改、删除、设为默认；flag 为 1 时点选一个地址带回下单页。
 */
public class MyAddressActivity extends MyBaseActivity {

    private RecyclerView recyclerView;
    private View emptyDataView;
    private AddressAdapter adapter;
    /**
     * Copied from the flag extra, defaulting to 0 when absent. Only the value 1 makes row taps
     * return a result.
     */
    private int flag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        setTitleText(getIntent().getIntExtra("flag", 0) == 1 ? "选择收货地址" : "地址管理");
        flag = getIntent().getIntExtra("flag", 0);
        recyclerView = findViewById(R.id.recyclerView);
        emptyDataView = findViewById(R.id.emptyDataView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressAdapter();
        recyclerView.setAdapter(adapter);
        // Outside selection mode a row tap does nothing. In selection mode the chosen Address
        // travels back as a Serializable extra under the key address, with RESULT_OK.
        adapter.setOnItemClickListener((address, viewId, position) -> {
            if (flag == 1) {
                Intent data = new Intent();
                data.putExtra("address", address);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        findViewById(R.id.tvAddAddress).setOnClickListener(v -> showEditDialog(null));
        loadAddressList();
    }

    private void loadAddressList() {
        // Only page 1 of size 30 is fetched. Each reply replaces the adapter data wholesale, so a
        // reload after any change redraws every row.
        RequestClient.getInstance().getAddrList(new BodyPagination("1", "30")).subscribe(new ProgressSubscriber<CommonListBean<Address>>(context) {
            @Override
            public void onNext(CommonListBean<Address> bean) {
                adapter.setDatas(bean.getList());
                // A null list counts as empty and switches to the empty view. setDatas has already
                // been given that same value.
                boolean empty = bean.getList() == null || bean.getList().isEmpty();
                recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
                emptyDataView.setVisibility(empty ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Reloads the list and tells an open order page to show the changed address again.
     */
    private void onChanged(String message, String addressId) {
        showToast(message);
        // The id is empty for add, delete and set-default, and is the edited address's id for an
        // update. Listeners therefore receive an empty id for every change except an edit.
        Bundle bundle = new Bundle();
        bundle.putString("id", addressId);
        BroadcastUtils.send(context, "action_refresh_address", bundle);
        loadAddressList();
    }

    /**
     * Runs done before onChanged, so the edit dialog closes before the toast and reload. If the
     * request fails, onNext never runs, so neither step happens and the dialog stays open for
     * another try.
     */
    private void change(Observable<Object> call, String message, String addressId, Runnable done) {
        call.subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                if (done != null) {
                    done.run();
                }
                onChanged(message, addressId);
            }
        });
    }

    /**
     * A null address means add: the fields stay blank and the title and request differ. Otherwise
     * the fields are prefilled, and the checkbox is ticked when defaultFlag is 01.
     */
    private void showEditDialog(Address address) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_edit_address, null);
        EditText etReceiver = view.findViewById(R.id.etReceiver);
        EditText etPhone = view.findViewById(R.id.etReceiverPhone);
        EditText etRegion = view.findViewById(R.id.etRegion);
        EditText etFullAddress = view.findViewById(R.id.etFullAddress);
        CheckBox cbDefault = view.findViewById(R.id.cbDefault);
        if (address != null) {
            etReceiver.setText(address.receiver);
            etPhone.setText(address.receiverPhone);
            etRegion.setText(address.region);
            etFullAddress.setText(address.fullAddress);
            cbDefault.setChecked("01".equals(address.defaultFlag));
        }
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(address == null ? "新增收货地址" : "修改收货地址")
                .setView(view)
                .setPositiveButton("保存", null)
                .setNegativeButton("取消", null)
                .create();
        // getButton only returns the button once the dialog is shown, so the save listener is
        // attached after show. A listener given through the builder would dismiss the dialog on
        // every click.
        dialog.show();
        // The dialog stays open until the server has taken the address.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // Maps the checkbox to 01 or 00, the same codes that bind reads back from defaultFlag.
            String defaultFlag = cbDefault.isChecked() ? "01" : "00";
            if (address == null) {
                change(RequestClient.getInstance().addAddress(new BodyAddAddress(getInputText(etReceiver), getInputText(etPhone),
                        getInputText(etRegion), getInputText(etFullAddress), defaultFlag)), "保存成功", "", dialog::dismiss);
            } else {
                change(RequestClient.getInstance().updateAddr(new BodyUpdateAddr(address.addressId, getInputText(etReceiver),
                        getInputText(etPhone), getInputText(etRegion), getInputText(etFullAddress), defaultFlag)),
                        "修改成功", address.addressId, dialog::dismiss);
            }
        });
    }

    class AddressAdapter extends BaseRecyclerAdapter<Address> {

        @Override
        public BaseViewHolder<?> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new AddressHolder(context, parent);
        }
    }

    /**
     * An inner class, so its click handlers can call the activity's change and showEditDialog
     * directly.
     */
    class AddressHolder extends BaseViewHolder<Address> {
        private final AddressItemBinding binding;

        AddressHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.adapter_my_address_item);
            binding = AddressItemBinding.bind(itemView);
        }

        @Override
        public void bind(Address address, int position, ItemAdapter<?> adapter) {
            // isDefault and the listeners below are set again on every bind, so a reused holder
            // acts on the address it now shows.
            boolean isDefault = "01".equals(address.defaultFlag);
            binding.tvAddressName.setText(address.receiver + "  " + address.receiverPhone);
            binding.tvAddressExtra.setText(address.region);
            binding.tvAddressDetail.setText(address.fullAddress);
            binding.stvDefault.setText(isDefault ? "默认地址" : "设为默认");
            binding.ivDefault.setImageResource(isDefault
                    ? android.R.drawable.radiobutton_on_background : android.R.drawable.radiobutton_off_background);
            binding.llDefault.setOnClickListener(v -> {
                // Tapping the marker of the current default sends no request.
                if (!isDefault) {
                    change(RequestClient.getInstance().setDefAddr(new BodyAddressId(address.addressId)), "设置成功", "", null);
                }
            });
            binding.stvEdit.setOnClickListener(v -> showEditDialog(address));
            // The delete request is sent only from the confirm dialog's positive action;
            // cancelling sends nothing.
            binding.stvDelete.setOnClickListener(v -> new ConfirmDialog(context).show("提示", "确定删除该地址吗？", "删除", "取消",
                    () -> change(RequestClient.getInstance().delAddr(new BodyAddressId(address.addressId)), "删除成功", "", null)));
        }
    }
}

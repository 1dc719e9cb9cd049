/*
 * Corporate-transfer screen. It loads the amount, receiving account and remark for orderId and
 * payType, and requires one uploaded voucher image before submitting. Tapping the image goes
 * through TransferPayPermissionHelper, and permission results are forwarded to it from
 * onRequestPermissionsResult. selectImage, showCameraRationale and onCameraDenied are public for
 * that flow. The picked file comes back in onActivityResult and is uploaded; the server-side name
 * stored in voucher is what finishTransferPay sends, and success finishes with RESULT_OK.
 */
package com.sytalix.hdpro.tabfour.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.support.upload.UploadCallbacks;
import com.sytalix.hdpro.tabfirst.model.TransferPayInfoBean;
import com.sytalix.hdpro.tabfirst.model.body.BodyTransferPay;
import com.sytalix.hdpro.tabfirst.model.body.BodyTransferPayCommit;

import org.json.JSONObject;

import java.util.List;

import app.base.fragment.BaseApiService;
import app.module.core.tabfour.order.TransferPayPermissionHelper;
import app.util.ConfirmDialog;
import app.util.ImageEngineFactory;
import app.util.ImageLoader;
import permissions.dispatcher.PermissionRequest;

/**
 * 对公转账：显示收款账户，上传转账凭证后提交，等待财务确认。
 */
public class TransferPayActivity extends MyBaseActivity {

    /**
     * Passed to the permission helper and checked again in onActivityResult to pick out the
     * picker's result.
     */
    private static final int REQUEST_PICK_VOUCHER = 301;

    private TextView tvPayMoney, tvAccountName, tvBankName, tvBankCard, tvRemark;
    private ImageView ivVoucher;
    private String orderId;
    private String payType;
    /**
     * Empty until an upload succeeds, and submit treats empty as no voucher. Each later successful
     * upload overwrites it, so only the last image counts.
     */
    private String voucher = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_pay);
        setTitleText("对公转账");
        orderId = getIntent().getStringExtra("extra_order_id");
        payType = getIntent().getStringExtra("extra_pay_type");
        tvPayMoney = findViewById(R.id.tvPayMoney);
        tvAccountName = findViewById(R.id.tvAccountName);
        tvBankName = findViewById(R.id.tvBankName);
        tvBankCard = findViewById(R.id.tvBankCard);
        tvRemark = findViewById(R.id.tvRemark);
        ivVoucher = findViewById(R.id.ivVoucher);
        // The picker is not opened directly here; the helper receives the request code to use once
        // camera and storage access is settled.
        ivVoucher.setOnClickListener(v -> TransferPayPermissionHelper.requestPermissions(this, REQUEST_PICK_VOUCHER));
        findViewById(R.id.tvSubmit).setOnClickListener(v -> submit());
        loadPayInfo();
    }

    private void loadPayInfo() {
        RequestClient.getInstance().getTransferPayInfo(new BodyTransferPay(orderId, payType)).subscribe(new ProgressSubscriber<TransferPayInfoBean>(context) {
            @Override
            public void onNext(TransferPayInfoBean info) {
                tvPayMoney.setText(String.format("转账金额：¥%s", info.payMoney));
                tvAccountName.setText(String.format("收款户名：%s", info.accountName));
                tvBankName.setText(String.format("开户银行：%s", info.bankName));
                tvBankCard.setText(String.format("收款账号：%s", info.bankCard));
                tvRemark.setText(String.format("转账备注：%s", info.remark));
            }
        });
    }

    private void submit() {
        // TextUtils.isEmpty also covers null, so both an unset and an empty voucher stop here.
        if (TextUtils.isEmpty(voucher)) {
            showToast("请上传转账凭证");
            return;
        }
        // payType from the intent is sent back along with the voucher name.
        RequestClient.getInstance().finishTransferPay(new BodyTransferPayCommit(orderId, payType, voucher)).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                showToast("提交成功，请等待财务确认");
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    public void selectImage(int requestCode) {
        // Single selection with the camera allowed and compression on, so onActivityResult may
        // receive a compressed copy.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.create())
                .isCamera(true)
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .forResult(requestCode);
    }

    public void showCameraRationale(PermissionRequest request) {
        // request::proceed continues the pending permission request only from the dialog's
        // positive button.
        new ConfirmDialog(context).show("提示", "上传转账凭证需要相机和存储权限", "去授权", "取消", request::proceed);
    }

    public void onCameraDenied() {
        showToast("请在设置中开启相机和存储权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        TransferPayPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored once the base class has seen them.
        if (requestCode == REQUEST_PICK_VOUCHER && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Returns early when the result list is missing or empty, for example when data
            // carries no selection.
            if (selectList == null || selectList.isEmpty()) {
                return;
            }
            LocalMedia media = selectList.get(0);
            // Prefers the compressed file and falls back to getRealPath when there is no
            // compressed path.
            String path = !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath() : media.getRealPath();
            // voucher changes only in onSuccess, so a failed upload keeps any earlier voucher.
            new BaseApiService(this).upload(path, "1", new UploadCallbacks.UploadCallback() {
                @Override
                public void onSuccess(JSONObject result) {
                    // optString returns an empty string when the response has no "name" key, which
                    // leaves submit blocked as if nothing had been uploaded.
                    voucher = result.optString("name");
                    // The preview loads from the returned name, not from the local path.
                    ImageLoader.load(voucher, ivVoucher);
                }

                @Override
                public void onFailed() {
                    showToast("凭证上传失败，请重试");
                }
            });
        }
    }
}

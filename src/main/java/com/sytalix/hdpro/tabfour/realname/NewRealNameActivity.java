/*
 * Collects a user's real-name profile (name, ID number, bank card, bank, region, branch and four
 * photos) and submits it once every field passes checkInput. Tapping a photo slot records a slot
 * code in pictureType and starts a permission request keyed by a request code. The picked image
 * comes back through onActivityResult, which hands its compressed or cropped file to uploadImage.
 * The upload callback stores the returned URL in the field for whichever slot pictureType names
 * when the response arrives. Bank, region and branch come from three chooser activities, and
 * changing bank or region clears the chosen branch because the branch lookup depends on both.
 */
package com.sytalix.hdpro.tabfour.realname;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.main.view.ChooseBankActivity;
import com.sytalix.hdpro.main.view.ChooseBankNetActivity;
import com.sytalix.hdpro.main.view.ChooseProvinceActivity;
import com.sytalix.hdpro.tabfour.model.body.BodyRealNameProfile;
import com.libray.basetools.activity.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import app.base.fragment.BaseApiService;
import com.sytalix.hdpro.support.upload.UploadCallbacks;
import app.util.ConfirmDialog;
import core.app.base.common.util.IdCardUtil;
import app.util.ImageEngineFactory;
import app.util.ImageLoader;
import app.util.LoadingDialogUtils;
import app.module.core.tabfour.realname.RealNamePermissionHelper;
import core.permission.check.PermissionUtil;
import com.gyf.immersionbar.ImmersionBar;
import app.widget.core.dialog.LoadingDialog;

import permissions.dispatcher.PermissionRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class NewRealNameActivity extends MyBaseActivity {
    /**
     * tvBank, tvBankAddress and tvBankNet are filled only from chooser results in
     * onActivityResult; all six text views are read by checkInput and by the submit body.
     */
    @BindView(R.id.tvFullName)
    public TextView tvFullName;

    @BindView(R.id.tvIdCard)
    public TextView tvIdCard;

    @BindView(R.id.tvBankCard)
    public TextView tvBankCard;

    @BindView(R.id.tvBank)
    public TextView tvBank;

    @BindView(R.id.tvBankAddress)
    public TextView tvBankAddress;

    @BindView(R.id.tvBankNet)
    public TextView tvBankNet;

    @BindView(R.id.stvSubmit)
    public ShapeTextView stvSubmit;

    /**
     * Picker request codes, one per photo slot; onActivityResult treats any of these four as a
     * picked image.
     */
    private static final int idCardFrontRequestCode = 201;
    private static final int idCardBackRequestCode = 202;
    private static final int bankCardFrontRequestCode = 203;
    private static final int bankCardBackRequestCode = 204;
    /**
     * Slot code set on tap: 31 ID front, 32 ID back, 33 bank card front, 34 bank card back. It
     * stays -1 until a slot is tapped, and uploadImage does nothing while it is -1.
     */
    private int pictureType = -1;

    /**
     * Server URLs of the four uploaded photos, set only by the upload callback; checkInput refuses
     * to submit while any of them is null or empty.
     */
    private String idCardFrontUrl;
    private String idCardBackUrl;
    private String bankCardFrontUrl;
    private String bankCardBackUrl;

    @BindView(R.id.ivIDCardFront)
    public ImageView ivIDCardFront;

    @BindView(R.id.ivIDCardBackground)
    public ImageView ivIDCardBackground;

    @BindView(R.id.ivBankCardFront)
    public ImageView ivBankCardFront;

    @BindView(R.id.ivBankCardBackground)
    public ImageView ivBankCardBackground;

    /**
     * Shown for the length of each upload and dismissed in every callback branch and in onDestroy.
     */
    private Dialog loadingDialog;
    private BaseApiService imageUploader;

    /**
     * Region ids come from the region chooser (request 105). They are 0 until a region is chosen
     * and -1 if the result lacks the extra.
     */
    private int provinceId;
    private int cityId;
    /**
     * Branch id from the branch chooser (request 110), reset to empty whenever the bank or the
     * region changes.
     */
    private String bankNetId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_real_name);
        ImmersionBar.with(this)
                .init();
        setTitleText("实名认证");
        ButterKnife.bind(this);

        // Built in onCreate so they exist before any click can lead to uploadImage.
        imageUploader = new BaseApiService(context);
        loadingDialog = new LoadingDialog(context);
    }

    @OnClick({R.id.llIDCardFront, R.id.llIDCardBackground, R.id.llBankCardFront, R.id.llBankCardBackground,
            R.id.ivChooseBank, R.id.tvBank, R.id.ivChooseBankNet, R.id.tvBankNet,
            R.id.ivChooseBankAddress, R.id.tvBankAddress, R.id.stvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llIDCardFront:
                // Record the slot before any permission step, because uploadImage reads
                // pictureType later to decide where the result goes.
                pictureType = 31;

                // With camera and storage already granted, go straight to the helper; otherwise
                // explain the need first and ask only after the user confirms, while cancelling
                // does nothing.
                if (PermissionUtil.hasPermission(this, android.Manifest.permission.CAMERA) &&
                        PermissionUtil.hasPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    RealNamePermissionHelper.requestPermissions(this, idCardFrontRequestCode);
                } else {
                    new ConfirmDialog(NewRealNameActivity.this)
                            .show("相机/储存/相册权限使用说明", "我们需要您的相机/储存/相册权限，用于拍摄和选择您的身份证和银行卡上传实名认证使用。", "确定", "取消",
                                    new ConfirmDialog.ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            RealNamePermissionHelper.requestPermissions(NewRealNameActivity.this, idCardFrontRequestCode);
                                        }
                                    });
                }
                break;
            case R.id.llIDCardBackground:
                // Same flow as the ID front slot, for slot 32 and request code 202.
                pictureType = 32;

                if (PermissionUtil.hasPermission(this, android.Manifest.permission.CAMERA) &&
                        PermissionUtil.hasPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    RealNamePermissionHelper.requestPermissions(this, idCardBackRequestCode);
                } else {
                    new ConfirmDialog(NewRealNameActivity.this)
                            .show("相机/储存/相册权限使用说明", "我们需要您的相机/储存/相册权限，用于拍摄和选择您的身份证和银行卡上传实名认证使用。", "确定", "取消",
                                    new ConfirmDialog.ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            RealNamePermissionHelper.requestPermissions(NewRealNameActivity.this, idCardBackRequestCode);
                                        }
                                    });
                }
                break;
            case R.id.llBankCardFront:
                // Same flow, for slot 33 and request code 203.
                pictureType = 33;

                if (PermissionUtil.hasPermission(this, android.Manifest.permission.CAMERA) &&
                        PermissionUtil.hasPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    RealNamePermissionHelper.requestPermissions(this, bankCardFrontRequestCode);
                } else {
                    new ConfirmDialog(NewRealNameActivity.this)
                            .show("相机/储存/相册权限使用说明", "我们需要您的相机/储存/相册权限，用于拍摄和选择您的身份证和银行卡上传实名认证使用。", "确定", "取消",
                                    new ConfirmDialog.ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            RealNamePermissionHelper.requestPermissions(NewRealNameActivity.this, bankCardFrontRequestCode);
                                        }
                                    });
                }
                break;
            case R.id.llBankCardBackground:
                // Same flow, for slot 34 and request code 204.
                pictureType = 34;

                if (PermissionUtil.hasPermission(this, android.Manifest.permission.CAMERA) &&
                        PermissionUtil.hasPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    RealNamePermissionHelper.requestPermissions(this, bankCardBackRequestCode);
                } else {
                    new ConfirmDialog(NewRealNameActivity.this)
                            .show("相机/储存/相册权限使用说明", "我们需要您的相机/储存/相册权限，用于拍摄和选择您的身份证和银行卡上传实名认证使用。", "确定", "取消",
                                    new ConfirmDialog.ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            RealNamePermissionHelper.requestPermissions(NewRealNameActivity.this, bankCardBackRequestCode);
                                        }
                                    });
                }
                break;
            case R.id.ivChooseBank:
            case R.id.tvBank:
                LoadingDialogUtils.hide(context);
                // The bank chooser reports back to onActivityResult with request code 100; the
                // region chooser below uses 105.
                startActivityForResult(new Intent(context, ChooseBankActivity.class), 100);
                break;
            case R.id.ivChooseBankAddress:
            case R.id.tvBankAddress:
                LoadingDialogUtils.hide(context);
                startActivityForResult(new Intent(context, ChooseProvinceActivity.class), 105);
                break;
            case R.id.ivChooseBankNet:
            case R.id.tvBankNet:
                // The branch list is keyed by province, city and bank name, so card number, bank
                // and region must all be filled before the branch chooser opens.
                if (isTextEmpty(tvBankCard) || isTextEmpty(tvBank) || isTextEmpty(tvBankAddress)) {
                    showToast("请完善银行卡信息");
                    return;
                }

                Intent intent = new Intent(context, ChooseBankNetActivity.class);
                intent.putExtra("provinceId", provinceId);
                intent.putExtra("cityId", cityId);
                intent.putExtra("bankName", tvBank.getText().toString());
                startActivityForResult(intent, 110);
                break;
            case R.id.stvSubmit:
                if (checkInput()) {
                    Map<String, String> params = buildRequestParams();

                    BodyRealNameProfile bodyRealNameProfile = new BodyRealNameProfile(
                            tvBankCard.getText().toString(), tvIdCard.getText().toString(), bankNetId,
                            tvFullName.getText().toString(), idCardFrontUrl, idCardBackUrl,
                            bankCardFrontUrl, bankCardBackUrl, cityId, provinceId);
                    // Only success is handled here: the response is ignored and the screen closes,
                    // while errors are left to ProgressSubscriber's own handling.
                    RequestClient.getInstance().saveRealNameProfile(bodyRealNameProfile).subscribe(new ProgressSubscriber<Object>(context) {
                        @Override
                        public void onNext(Object profile) {
                            finish();
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a flat form map of the profile. Region ids and address are always "0", and provinceId
     * and cityId go in as decimal text: for example cityId is "0" before any region is chosen and
     * "-1" when the region result lacked the extra.
     */
    public Map<String, String> buildRequestParams() {
        Map<String, String> params = new HashMap<>();
        params.put("fullName", tvFullName.getText().toString());
        params.put("idCard", tvIdCard.getText().toString());
        params.put("bankCard", tvBankCard.getText().toString());
        params.put("bankDetailId", bankNetId);
        params.put("provinceRegionId", "0");
        params.put("cityRegionId", "0");
        params.put("districtRegionId", "0");
        params.put("provinceId", "" + provinceId);
        params.put("cityId", "" + cityId);
        params.put("address", "0");
        params.put("idPic1", idCardFrontUrl);
        params.put("idPic2", idCardBackUrl);
        params.put("bankPic1", bankCardFrontUrl);
        params.put("bankPic2", bankCardBackUrl);
        return params;
    }

    /**
     * Checks fields in on-screen order and stops at the first failure, showing one toast and
     * returning false. True means every text field is filled, the ID number passes IdCardUtil, a
     * branch id is set and all four photo URLs exist.
     */
    private boolean checkInput() {
        if (isTextEmpty(tvFullName)) {
            showToast("请输入姓名");
            return false;
        }

        if (isTextEmpty(tvIdCard)) {
            showToast("请输入身份证号");
            return false;
        }

        // The trimmed ID number is validated, and any non-empty return is shown as the error
        // message.
        String idCardRet = IdCardUtil.validate(tvIdCard.getText().toString().trim());
        if (idCardRet.length() > 0) {
            showToast(idCardRet);
            return false;
        }

        if (isTextEmpty(tvBankCard)) {
            showToast("请输入收款银行卡号");
            return false;
        }

        if (isTextEmpty(tvBank)) {
            showToast("请输入开户银行");
            return false;
        }

        if (isTextEmpty(tvBankAddress)) {
            showToast("请选择开户所属区域");
            return false;
        }

        // Both the branch text and its id are required, because bankNetId is cleared in its own
        // step whenever the bank or region changes.
        if (isTextEmpty(tvBankNet) || isEmptyText(bankNetId) || bankNetId.isEmpty()) {
            showToast("请选择所属支行");
            return false;
        }

        // A photo URL exists only after the server accepted that slot's upload.
        if (TextUtils.isEmpty(idCardFrontUrl)) {
            showToast("请上传身份证正面照片");
            return false;
        }

        if (TextUtils.isEmpty(idCardBackUrl)) {
            showToast("请上传身份证反面照片");
            return false;
        }

        if (TextUtils.isEmpty(bankCardFrontUrl)) {
            showToast("请上传银行卡正面照片");
            return false;
        }

        if (TextUtils.isEmpty(bankCardBackUrl)) {
            showToast("请上传银行卡反面照片");
            return false;
        }

        return true;
    }

    /**
     * Opens the gallery for images, forcing a crop that starts at 3:2 but can be reshaped and
     * rotated, then compresses the result. Camera shots are saved under the app's external
     * pictures directory. The result comes back to onActivityResult with the given request code.
     */
    @NeedsPermission({android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void openPictureSelector(int requestCode) {
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .isWeChatStyle(true)
                .imageEngine(ImageEngineFactory.create())
                .selectionMode(1)
                .isEnableCrop(true)
                .withAspectRatio(3, 2)
                .freeStyleCropEnabled(true)
                .rotateEnabled(true)
                .isCompress(true)
                .isAndroidQTransform(true)
                .setOutputCameraPath(getApplicationContext().getExternalFilesDir(Environment
                        .DIRECTORY_PICTURES).getAbsolutePath())
                .forResult(requestCode);
    }

    /**
     * Runs when a rationale should be shown: proceed resumes the permission request and cancel
     * abandons it.
     */
    @OnShowRationale({android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onCameraPermissionRationale(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.camera_permission_for_bar_scan))
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        request.proceed();
                    }
                })
                .setNegativeButton("不允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        request.cancel();//请求取消
                    }
                })
                .show();
    }

    /**
     * Runs once the user has chosen not to be asked again, so the only way left to grant access is
     * the app's settings screen.
     */
    @OnNeverAskAgain({android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onCameraPermissionDenied() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("获取相机权限");
        builder.setMessage("我们需要获取相机相关权限，用于拍摄证件；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用->" + getResources().getString(R.string.app_name) + "->权限");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                builder.create().dismiss();
            }
        });
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                BaseActivity.openAppSettings(NewRealNameActivity.this);
            }
        });
        builder.show();
    }

    /**
     * Uploads one local file and, on success, places it in the slot named by pictureType: the
     * preview shows the local file and the matching URL field takes the server's "name" value. A
     * null path or an unset slot does nothing. For example, pictureType 32 with a non-empty name
     * loads the file into ivIDCardBackground, sets idCardBackUrl and shows the ID-card success
     * toast.
     */
    public void uploadImage(String filePath) {
        if (pictureType == -1) {
            return;
        }

        if (filePath != null) {
            // Toast label: ID card for slots 31 and 32, bank card for 33 and 34.
            String typeName = "银行卡";
            if (pictureType == 31 || pictureType == 32) {
                typeName = "身份证";
            }
            loadingDialog.show();
            final String uploadTypeName = typeName;
            imageUploader.upload(filePath, "2", new UploadCallbacks.UploadCallback() {
                @Override
                public void onSuccess(JSONObject result) {
                    // A missing or empty "name" counts as a failed upload, and neither the URL nor
                    // the preview changes.
                    String url = result.optString("name", "");
                    if (!TextUtils.isEmpty(url)) {
                        // pictureType is read when the response arrives, not when the upload
                        // began, so the most recently tapped slot receives the URL. The final else
                        // covers slot 34, since -1 returned early and taps only set 31 to 34.
                        if (getPictureType(NewRealNameActivity.this) == 31) {
                            ImageLoader.load(filePath, ivIDCardFront);
                            setIdCardFrontUrl(NewRealNameActivity.this, url);
                        } else if (getPictureType(NewRealNameActivity.this) == 32) {
                            ImageLoader.load(filePath, ivIDCardBackground);
                            setIdCardBackUrl(NewRealNameActivity.this, url);
                        } else if (getPictureType(NewRealNameActivity.this) == 33) {
                            ImageLoader.load(filePath, ivBankCardFront);
                            setBankCardFrontUrl(NewRealNameActivity.this, url);
                        } else {
                            ImageLoader.load(filePath, ivBankCardBackground);
                            setBankCardBackUrl(NewRealNameActivity.this, url);
                        }
                        getLoadingDialog(NewRealNameActivity.this).dismiss();
                        showToast(uploadTypeName + "上传成功");
                    } else {
                        getLoadingDialog(NewRealNameActivity.this).dismiss();
                        showToast(uploadTypeName + "上传失败，请重新上传");
                    }
                }

                @Override
                public void onFailed() {
                    getLoadingDialog(NewRealNameActivity.this).dismiss();
                    runOnUiThread(() -> {
                        showError(uploadTypeName);
                    });
                }

                private void showError(String uploadTypeName) {
                    showToast(uploadTypeName + "上传失败，请重新上传");
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Dismiss before super so the dialog window is not left attached to a destroyed activity.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancelled picker, passes straight to the
        // superclass.
        if (resultCode == RESULT_OK) {
            if (requestCode == idCardFrontRequestCode ||
                    requestCode == idCardBackRequestCode ||
                    requestCode == bankCardFrontRequestCode ||
                    requestCode == bankCardBackRequestCode) {
                // Only the first selected item is used; its compressed path is preferred, and the
                // cropped path is the fallback.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = selectList.get(0);
                String cachePath = media.getCompressPath();
                if (TextUtils.isEmpty(cachePath)) {
                    cachePath = media.getCutPath();
                }
                uploadImage(cachePath);
            } else if (requestCode == 100) {
                // A different bank name invalidates the branch, so its text and id are cleared;
                // picking the same bank again keeps them.
                String bankName = data.getStringExtra("bankName");
                if (!bankName.equals(tvBank.getText().toString())) {
                    tvBankNet.setText("");
                    bankNetId = "";
                }
                tvBank.setText(bankName);
            } else if (requestCode == 105) {
                // A new region always resets the branch because the branch list depends on
                // province and city; missing ids come back as -1.
                provinceId = data.getIntExtra("provinceId", -1);
                cityId = data.getIntExtra("cityId", -1);
                String bankAddress = data.getStringExtra("name");
                tvBankAddress.setText(bankAddress);
                tvBankNet.setText("");
                bankNetId = "";
            } else if (requestCode == 110) {
                // The branch chooser returns the display name under "bankName" and the id under
                // "bankId".
                tvBankNet.setText(data.getStringExtra("bankName"));
                bankNetId = data.getStringExtra("bankId");
            } else {
                // Unrecognised request codes fall through to the superclass.
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * These static accessors let the anonymous upload callback read and write this activity's
     * private state through an explicit activity reference; each setter returns the URL it stored.
     */
    public static int getPictureType(NewRealNameActivity activity) {
        return activity.pictureType;
    }

    public static String setIdCardFrontUrl(NewRealNameActivity activity, String url) {
        activity.idCardFrontUrl = url;
        return url;
    }

    public static String setIdCardBackUrl(NewRealNameActivity activity, String url) {
        activity.idCardBackUrl = url;
        return url;
    }

    public static String setBankCardFrontUrl(NewRealNameActivity activity, String url) {
        activity.bankCardFrontUrl = url;
        return url;
    }

    public static String setBankCardBackUrl(NewRealNameActivity activity, String url) {
        activity.bankCardBackUrl = url;
        return url;
    }

    public static Dialog getLoadingDialog(NewRealNameActivity activity) {
        return activity.loadingDialog;
    }

    /**
     * Passes the request code and grant results on so the helper can continue the flow for the
     * slot that asked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        RealNamePermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }
}

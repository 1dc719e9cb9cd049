/*
 * Collects a feedback message of up to 300 characters plus photos, and submits the text with the
 * names the server returned for the uploaded photos. A grid tap opens a popup. The chosen option
 * may first show a permission explanation, then a PermissionX request, then a PictureSelector
 * screen. That screen's result comes back through onActivityResult and is passed to uploadImage.
 * Each successful upload appends to imagePaths and uploadedNames, which the grid adapter shares
 * and displays. The header's right icon opens a support web page with the session user serialized
 * as JSON in the query.
 */
package com.sytalix.hdpro.tabfour.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseCameraActivity;
import com.sytalix.hdpro.common.base.MyCommonCdbWebPageActivity;
import com.sytalix.hdpro.common.base.MyCommonWebPageActivity;
import com.sytalix.hdpro.tabfour.login.model.User;
import com.sytalix.hdpro.tabfour.model.body.BodySubmit;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.permissionx.guolindev.PermissionX;

import com.gyf.immersionbar.ImmersionBar;
import app.AppSession;
import com.sytalix.hdpro.support.upload.UploadCallbacks;
import app.util.ClickGuard;
import app.util.ConfirmDialog;
import app.util.ImageEngineFactory;
import app.toolkit.core.util.ScreenUtils;
import app.account.ImageGridAdapter;
import app.base.fragment.BaseApiService;
import app.menu.PhotoPickPopup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FeedbackActivity extends MyBaseCameraActivity {

    @BindView(R.id.gw)
    public GridView gw;
    @BindView(R.id.etContent)
    public EditText etContent;

    @BindView(R.id.tvCount)
    public TextView tvCount;
    @BindView(R.id.ab_right)
    public ImageView ab_right;

    private BaseApiService uploader;

    /**
     * Drives both the truncation and the "n/300" counter in the text watcher, and is exposed
     * through getMaxLength.
     */
    private int maxLength = 300;
    /**
     * Shares its list object with imageAdapter and is appended only together with uploadedNames,
     * so index i of each list refers to the same photo.
     */
    private List<String> imagePaths;
    private ImageGridAdapter imageAdapter;
    /**
     * Camera and gallery results both arrive in onActivityResult; these codes let it recognize
     * them, and both lead to the same upload.
     */
    private final int requestCodeCamera = 12002;
    private final int requestCodeGallery = 12003;
    private PhotoPickPopup photoPickerPopup;

    /// 已经上传好的名称
    public List<String> uploadedNames = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        ImmersionBar.with(this).init();
        setTitleText("投诉建议");//反馈

        uploader = new BaseApiService(context);
        ButterKnife.bind(this);

        tvCount.setText("0/" + maxLength);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Pasting 310 characters keeps the first 300 and puts the caret at the end. The
                // setText call fires this watcher again with length 300, so the branch is skipped
                // and the recursion stops.
                if (s.length() > maxLength) {
                    String str = etContent.getText().toString().substring(0, maxLength);
                    etContent.setText(str);
                    etContent.setSelection(str.length());
                }
                // Reads the field after any truncation, so the counter never shows more than
                // 300/300.
                tvCount.setText(etContent.getText().toString().length() + "/" + maxLength);
            }
        });
        imagePaths = new ArrayList<>();
        imageAdapter = new ImageGridAdapter(imagePaths, uploadedNames,this);
        gw.setAdapter(imageAdapter);

        gw.setOnItemClickListener((parent, view, position, id) -> {
            onGridItemClick(parent, view, position, id);
        });

        ab_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets platform and version on the object the session returns before serializing
                // it, so the page receives them alongside the user's fields.
                User user = AppSession.getInstance().getUser();
                user.platform = "android";
                user.version = AppSession.versionName;
                String json = com.alibaba.fastjson.JSON.toJSONString(user);
                String link = "https://support.example/hdprovue/service?user=" + json;
                MyCommonCdbWebPageActivity.startWithLink(context, "", link);
            }
        });
    }

    /**
     * Always returns exactly five slots, with unused ones left as empty strings. Names past the
     * fifth, which the grid does not show, are left out. With two names, the result is {n0,
     * n1, "", "", ""}.
     */
    private String[] toStringArray(List<String> list) {
        String[] arr = new String[]{"", "", "", "", ""};
        for (int i = 0; i < list.size() && i < arr.length; i++) {
            arr[i] = list.get(i);
        }
        return arr;
    }

    /**
     * Adds navHeight with "&" when the link already has a query and "?" otherwise, so "page?a=1"
     * becomes "page?a=1&navHeight=N".
     */
    private void openWebPage(String link) {
        if (link != null && link.contains("?")) {
            MyCommonWebPageActivity.startWithLink(context, "", link + "&navHeight=" + ScreenUtils.getNavHeight(context));
        } else {
            MyCommonWebPageActivity.startWithLink(context, "", link + "?navHeight=" + ScreenUtils.getNavHeight(context));
        }

    }

    /**
     * 直接打开相机
     */
    private void openCamera3() {
        // Requests CAMERA. A denial shows an explanation dialog, and a denial that must be changed
        // in settings shows a forward-to-settings dialog. Only full approval opens the camera,
        // with cropping and compression enabled, storing shots in the app's external Pictures
        // directory.
        PermissionX
                .init(this)
                .permissions(Manifest.permission.CAMERA)
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> scope
                        .showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消"))
                .onForwardToSettings((scopeRequest, forwardList) -> scopeRequest
                        .showForwardToSettingsDialog(forwardList, "我们需要获取相机权限，用于拍照功能；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用-> + "
                                + getResources().getString(R.string.app_name) + " + ->权限", "确定", "取消"))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        PictureSelector.create(context)
                                .openCamera(PictureMimeType.ofImage())
                                .isEnableCrop(true)
                                .isWeChatStyle(true)
                                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                .rotateEnabled(false) // 是否可旋转图片
                                .isCompress(true)// 是否压缩
                                .isAndroidQTransform(true)
                                .setOutputCameraPath(getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                                .forResult(requestCodeCamera); //结果回调onActivityResult code
                    } else {
                        /// 没有开启权限
                        showToast("请先同意权限请求方可操作");
                    }
                });
    }

    /**
     * 直接打开相册
     */
    private void openGallery3() {
        // Asks for both read and write storage and opens a single-selection image picker with no
        // camera button, cropping and compression. The choice returns with requestCodeGallery.
        PermissionX
                .init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> scope
                        .showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消"))
                .onForwardToSettings((scopeRequest, forwardList) -> scopeRequest
                        .showForwardToSettingsDialog(forwardList, "我们需要获取存储/相册权限，用于图片选择使用；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用-> + "
                                + getResources().getString(R.string.app_name) + " + ->权限", "确定", "取消"))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        PictureSelector.create(context)
                                .openGallery(PictureMimeType.ofImage())
                                .isWeChatStyle(true)// 是否开启微信图片选择风格
                                .imageEngine(ImageEngineFactory.create())// 外部图片加载引擎，需自行实现ImageEngine 接口
                                .isCamera(false)// 是否显示拍照按钮
                                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                                .isEnableCrop(true)// 是否裁剪
                                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                .rotateEnabled(false) // 是否可旋转图片
                                .isCompress(true)// 是否压缩
                                .isAndroidQTransform(true)
                                .forResult(requestCodeGallery);//结果回调onActivityResult code
                    } else {
                        showToast("请先同意权限请求方可操作");
                    }
                });
    }


    /**
     * 点击监听
     */
    private void onGridItemClick(AdapterView<?> parent, View view, int position, long id) {
        /// 前六个位置可添加图片
        if (position < 6) {
            /// 收键盘
            hideKeyboard(FeedbackActivity.this, etContent);

            showPhotoPicker(view);
        }
    }

    // 图片选择
    private void showPhotoPicker(View anchor) {
        // A new popup is built on every tap, and the field keeps the latest one so that
        // onPickerOptionClick can dismiss it.
        photoPickerPopup = new PhotoPickPopup(this, v -> onPickerOptionClick(v));
        // 显示窗口
        if (!photoPickerPopup.isShowing()) {
            photoPickerPopup.showAtLocation(anchor,
                    Gravity.BOTTOM, 0, 0);
        }
    }

    // 操作类别
    private void onPickerOptionClick(View view) {
        // The popup is closed before any dialog or picker is opened from it.
        if (photoPickerPopup.isShowing()) {
            photoPickerPopup.dismiss();
        }
        switch (view.getId()) {
            case R.id.btn_take_photo:
                // "拍照"按钮
                boolean took = PermissionX.isGranted(this, Manifest.permission.CAMERA);
                // Without camera permission, an explanation dialog comes first, and confirming it
                // leads to openCamera3, which makes the actual request. With permission already
                // granted, the camera opens without the dialog.
                if (!took) {
                    new ConfirmDialog(this).show("相机权限使用说明",
                            "我们需要您的相机/存储权限，用于保存拍摄照片、拍摄上传反馈图片使用。",
                            "确定", "取消", new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            openCameraDirectly(FeedbackActivity.this);
                        }
                    });
                } else {
                    openCamera3();
                }
                break;
            case R.id.btn_pick_photo:
                // "从相册选择"按钮
                boolean picked1 = PermissionX.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                boolean picked2 = PermissionX.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                // The explanation appears only when neither storage permission is held. If either
                // one is granted, openGallery3 runs directly and still requests both.
                if (!picked1 && !picked2) {
                    new ConfirmDialog(this).show("储存/相册权限使用说明",
                            "我们需要您的储存/相册权限，用于存储图片、视频内容、获取相册图片、视频进行内容发布。",
                            "确定", "取消", new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            openGalleryDirectly(FeedbackActivity.this);
                        }
                    });
                } else {
                    openGallery3();
                }
                break;
        }
    }

    /**
     * These static helpers let the ConfirmDialog callbacks start the private openers on the given
     * activity.
     */
    public static void openCameraDirectly(FeedbackActivity activity) {
        activity.openCamera3();
    }

    public static void openGalleryDirectly(FeedbackActivity activity) {
        activity.openGallery3();
    }

    @Override
    public void uploadImage(String path) {
        // A photo counts as uploaded only when the response carries a non-empty "name". In that
        // case the local path and the name are appended together and the grid refreshes. An empty
        // name shows the failure toast and appends nothing.
        uploader.upload(path, "1", new UploadCallbacks.UploadCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                String name = data.optString("name", "");
                if (!TextUtils.isEmpty(name)) {
                    imagePaths.add(path);
                    uploadedNames.add(name);
                    imageAdapter.notifyDataSetChanged();
                    showToast("上传成功");
                } else {
                    showUploadFailed();
                }
            }

            @Override
            public void onFailed() {
                // Failure switches to the UI thread before showing the toast.
                runOnUiThread(() -> showUploadFailed());
            }

            private void showUploadFailed() {
                showToast("上传失败，请重新上传");
            }
        });
    }

    public void hideKeyboard(@NonNull Context context, @NonNull EditText editText) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the edit field's window token, so it hides the keyboard of the window containing
        // that field.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled here; cancelled or failed results go to the
        // superclass.
        if (resultCode == RESULT_OK) {
            if (requestCode == requestCodeCamera || requestCode == requestCodeGallery) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // The pickers run in single mode, so only the first item is used.
                LocalMedia media = selectList.get(0);
                // 优先使用压缩后路径，否则使用裁剪路径
                String fullPath = TextUtils.isEmpty(media.getCompressPath())
                        ? media.getCutPath() : media.getCompressPath();

                uploadImage(fullPath);
            } else if (requestCode == 999) {
                setResult(RESULT_OK);
                finish();
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @OnClick(R.id.btnFeedback)
    public void onClick(View view) {
        // The tap is skipped when ClickGuard.canClick() returns false.
        if (!ClickGuard.canClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnFeedback:
                /// 首先检测是否输入了描述
                if (isTextEmpty(etContent)) {
                    showToast("请输入反馈意见");
                    return;
                }

                // Only server-side names are sent, never local paths, and a photo whose upload
                // failed contributes nothing.
                BodySubmit body = new BodySubmit(etContent.getText().toString(), toStringArray(uploadedNames));
                // On success the screen closes first and then shows the confirmation toast.
                RequestClient.getInstance().submit(body).subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onNext(Object result) {
                        finish();
                        showToast("提交反馈成功");
                    }
                });
                break;
        }
    }

    /**
     * These static accessors return the live field objects, so callers changing the list or the
     * adapter change what this screen displays and submits.
     */
    public static int getMaxLength(FeedbackActivity activity) {
        return activity.maxLength;
    }

    public static List getImagePaths(FeedbackActivity activity) {
        return activity.imagePaths;
    }

    public static ImageGridAdapter getImageAdapter(FeedbackActivity activity) {
        return activity.imageAdapter;
    }
}

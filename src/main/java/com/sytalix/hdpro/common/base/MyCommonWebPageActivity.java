/*
 * Hosts a WebView that shows either a remote page or a local HTML string, and exposes this
 * activity to page scripts under the name "Android". Through it, H5 pages can close the screen,
 * navigate, scan codes, upload or save images, share, open native screens and restyle the header.
 * Results go back to the page by loading "javascript:" URLs whose single-quoted argument is a JSON
 * string passed through escapeJs. onCreate reads the launch extras, binds the views and then
 * configures the WebView, in that order. Camera, gallery, file-chooser and scanner screens are
 * started for results, and onActivityResult routes each request code to the matching page function
 * or pending ValueCallback.
 */
package com.sytalix.hdpro.common.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.main.view.MyZxingCodeActivity;
import com.sytalix.hdpro.tabfirst.applycard.ApplyCardEarningsActivity;
import com.sytalix.hdpro.tabfirst.model.Order;
import com.sytalix.hdpro.tabfirst.terminalManage.TerminalQueryActivity;
import com.sytalix.hdpro.tabfour.order.ChoosePayActivity;
import com.libray.basetools.activity.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.UMShareAPI;

import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.bumptech.glide.request.target.CustomTarget;
import app.AppSession;
import app.base.fragment.BaseApiService;
import com.sytalix.hdpro.common.base.MyCommonWebPageActivityPermissionsDispatcher;
import com.sytalix.hdpro.support.upload.UploadCallbacks;
import app.util.ClipboardUtils;
import app.util.ConfirmDialog;
import app.util.HtmlUtils;
import app.util.ImageEngineFactory;
import app.util.ShareHelper;
import app.menu.PhotoPickPopup;
import app.widget.core.dialog.LoadingDialog;
import app.util.DeviceUtils;
import base.util.ScreenUtil;
import app.utils.common.tool.ToastUtils;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.RuntimePermissions;

/**
 * 通用的网页页面
 */
@RuntimePermissions
public class MyCommonWebPageActivity extends MyBaseActivity {
    private static final String TAG = MyCommonWebPageActivity.class.getSimpleName();

    /**
     * Read from EXTRA_CONTENT_TYPE in initView, with 0 when the extra is absent.
     */
    private int contentType;

    /**
     * Request codes for the PictureSelector camera and gallery flows started from the photo popup;
     * onActivityResult sends both results to uploadImage rather than to a file-chooser callback.
     */
    private static final int REQUEST_TAKE_PHOTO = 10010;
    private static final int REQUEST_PICK_PHOTO = 10011;

    /**
     * Intent extra keys that initView reads and the static launch helpers write; "whiteActionBar"
     * and "availableCardUrl" are written under literal keys instead of constants.
     */
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_CONTENT_TYPE = "Content_Type";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_LINK_URL = "linkUrl";
    public static final String EXTRA_IS_SHARE = "isShare";
    public static final String EXTRA_IS_PAY = "isPay";

    /**
     * Created in initView as a LoadingDialog for this activity.
     */
    private LoadingDialog jsBridge;
    private TextView actionTitle;
    private ImageView backImage;
    private LinearLayout headerLayout;
    private LinearLayout whiteHeader;
    private WebView webView;
    private String name;
    private String content;
    private String id;
    private String linkUrl;
    private boolean isShare;
    private boolean isPay;

    /**
     * Set from the hdjcScanCode message before the scanner starts; ScanGrantCallback later reads
     * it through getCodeType and forwards it as the "codeType" extra for request code 1002.
     */
    private int codeType;

    /**
     * Stored by handleKlImgUpload and echoed back with the uploaded picture name in uploadImage. A
     * newer KLImgUpload overwrites both, so the values sent are those of the latest request.
     */
    private String picCode = "";
    private String uploadCode = "";

    private ImageView backButton;

    private String appVersion;

    /**
     * Target file of the last ACTION_IMAGE_CAPTURE. onActivityResult builds a content URI from it
     * when the camera or video app returns no data URI for request code 1 or 3.
     */
    private String photoPath;

    /**
     * Pending file-chooser callbacks from the WebChromeClient: the legacy single-Uri form and the
     * array form. After a value is delivered the field is set to null, so a later result cannot
     * reach a callback the page has already been answered on.
     */
    private ValueCallback<Uri> fileCallback = null;
    private ValueCallback<Uri[]> filePathCallback = null;

    /**
     * Created in initView; its button clicks are handled by onSheetItemClick.
     */
    private PhotoPickPopup pickPopup;

    /**
     * Decides whether dismissing the showPhotoSheet dialog counts as a cancel. The item buttons
     * set it to false before dismissing, so the pending callback survives until the launched
     * screen returns; the cancel button sets it back to true.
     */
    private Boolean cancelOnDismiss = true;

    private TextView titleView;

    /**
     * 处理 H5 的图片上传请求。
     *
     * @param message 格式为：{"actionTag": "KLImgUpload", "picCode": "", "uploadCode": ""}
     */
    private void handleKlImgUpload(String message) {
        // Both codes are saved before permissions are asked, because the picker result arrives
        // later in onActivityResult and uploadImage needs them then. Missing keys leave them null.
        picCode = com.alibaba.fastjson.JSON.parseObject(message).getString("picCode");
        uploadCode = com.alibaba.fastjson.JSON.parseObject(message).getString("uploadCode");

        // Called from JavaScript-bridge code, so the permission request and the popup are posted
        // to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Storage read, storage write and camera are requested together. The popup only
                // appears when all three are granted; otherwise a toast asks the user to allow
                // them.
                com.permissionx.guolindev.PermissionX.init(MyCommonWebPageActivity.this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA).onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                        scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消");
                    }
                }).onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, "我们需要获取存储权限，用于图片选择；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用-> + " + getResources().getString(R.string.app_name) + " + ->权限", "确定", "取消");
                    }
                }).request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allAllowed, List<String> granted, List<String> deniedForever) {
                        if (allAllowed) {
                            // The isShowing check keeps a repeated request from showing the popup
                            // a second time while it is already open.
                            if (!getPickPopup(MyCommonWebPageActivity.this).isShowing()) {
                                getPickPopup(MyCommonWebPageActivity.this).showAtLocation(webView, Gravity.BOTTOM, 0, 0);
                            }
                        } else {
                            showToast("请先同意权限请求方可操作");
                        }
                    }
                });
            }
        });
    }

    @JavascriptInterface
    @SuppressLint("ResourceType")
    public void AndroidBridge(final String message) {
        final com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(message);
        String actionTag = jsonObject.getString("actionTag");
        switch (actionTag) {

            case "ReBackAction": {  //关闭页面
                finish();
            }
            break;

            // 对应h5的本地扫码
            case "scan": {
                // Scan type 3 starts the scanner with request code 1003, whose result goes to the
                // page's getDeviceMsg function. Without camera permission an explanation dialog is
                // shown first, and the PermissionX request only starts after the user confirms.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!com.permissionx.guolindev.PermissionX.isGranted(MyCommonWebPageActivity.this, Manifest.permission.CAMERA)) {
                            new ConfirmDialog(MyCommonWebPageActivity.this).show("相机权限使用说明", "我们需要您的相机权限，用于二维码扫描使用", "确定", "取消", new ConfirmDialog.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    startScanAfterRationale(MyCommonWebPageActivity.this, 3);
                                }
                            });
                        } else {
                            startScanWithPermission(3);
                        }
                    }
                });
            }
            break;

            case "saveImgAction": {   //下载进相册
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The image source is read from the "url" key here, while HDProAction's
                        // saveImage reads "link"; both end in saveImageWithPermission.
                        saveImage(MyCommonWebPageActivity.this, jsonObject.getString("url"));
                    }
                });

            }
            break;

        }
    }

    /**
     * 安卓与HDPro交互
     *
     * @param message String
     */
    @SuppressLint("ResourceType")
    @JavascriptInterface
    public void HDProAction(final String message) {
        // jsonObject and params hold the same parsed message. "code" is read up front for
        // gotoTerminalStatistic and is null for messages that lack it.
        final com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(message);
        String actionTag = jsonObject.getString("actionTag");
        final com.alibaba.fastjson.JSONObject params = com.alibaba.fastjson.JSON.parseObject(message);
        String code = params.getString("code");

        // Same actionTag rule as AndroidBridge: it must be present, and unknown values fall
        // through with no action.
        switch (actionTag) {
            case "KLImgUpload":
                handleKlImgUpload(message);
                break;
            case "scrollShowNavBar": {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // isShow true shows the scroll-fading header and hides the white one;
                        // false does the reverse. A missing isShow reads as false.
                        if (params.getBooleanValue("isShow")) {
                            headerLayout.setVisibility(View.VISIBLE);
                            whiteHeader.setVisibility(View.GONE);
                        } else {
                            headerLayout.setVisibility(View.GONE);
                            whiteHeader.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
            break;
            case "userLoginStatusChanged": {
                // Shows the page's "msg" text and then sends the user to login through the
                // inherited goToLogin, both on the UI thread via the inherited context.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show(params.getString("msg"));
                        goToLogin();
                    }
                });
            }
            break;
            case "navigationBack": { //返回上级H5页面
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Steps back through the WebView history first and closes the screen only
                        // when there is none, so nested H5 pages unwind one at a time.
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            finish();
                        }
                    }
                });

            }
            break;
            case "popViewController":    //返回上一层
                finish();
                break;
            case "hdjcNavigation": {   //进行页面跳转H5 或者 H5模块
                // Opens the url in a new instance of this activity with an empty title; the
                // current page stays underneath it on the back stack.
                startWithLink(this, "", com.alibaba.fastjson.JSON.parseObject(message).getString("url"));
            }
            break;

            case "hdjcScanCode": { //通用-扫描
                // getInteger's result is unboxed into the int field, so the message must carry
                // codeType. It is stored in the field because the grant callback reads it later.
                codeType = params.getInteger("codeType");

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!com.permissionx.guolindev.PermissionX.isGranted(MyCommonWebPageActivity.this, Manifest.permission.CAMERA)) {
                            new ConfirmDialog(MyCommonWebPageActivity.this).show("相机权限使用说明", "我们需要您的相机权限，用于二维码扫描使用", "确定", "取消", new ConfirmDialog.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    startScanAfterRationale(MyCommonWebPageActivity.this, 2);
                                }
                            });

                        } else {
                            // Scan type 2 uses request code 1002 and returns the result to the
                            // page's getDataFromApp as {"code": ...}.
                            startScanWithPermission(2);
                        }
                    }
                });
            }
            break;

            case "saveImage": {   //下载进相册
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        saveImage(MyCommonWebPageActivity.this, jsonObject.getString("link"));
                    }
                });

            }
            break;


            case "gotoTerminalStatistic": {
                // Opens the terminal statistics screen with the "code" value read at the top of
                // the method.
                TerminalQueryActivity.launch(MyCommonWebPageActivity.this, code);
            }
            break;
            case "gotoCreditCardPerformance": {  //绩效收益
                openActivity(ApplyCardEarningsActivity.class);
            }
            break;
            case "KLShareUrl": {   //分享出去
                final com.alibaba.fastjson.JSONObject shareParams = com.alibaba.fastjson.JSON.parseObject(message);
                // Goes through the generated dispatcher, so downloadFile runs only with storage
                // permission. A denied request shows showStoragePermissionRationale or, after
                // "never ask again", showStoragePermissionSettingsDialog. The url, content and
                // title values fill downloadFile's type, url and contentType parameters by
                // position.
                MyCommonWebPageActivityPermissionsDispatcher.downloadFileWithPermissionCheck(MyCommonWebPageActivity.this,
                        shareParams.getString("url"),
                        shareParams.getString("content"),
                        shareParams.getString("title"));
            }
            break;

            case "KLNavigation": {   //进行页面跳转H5 或者 H5模块
                final com.alibaba.fastjson.JSONObject navParams = com.alibaba.fastjson.JSON.parseObject(message);
                // Like hdjcNavigation, but the new screen also receives the page-supplied title.
                startWithLink(this, navParams.getString("title"), navParams.getString("url"));
            }
            break;

            case "bcldApply": {
                // Order only carries the order number here. ChoosePayActivity receives the amount
                // string as "price", the number as "order" and isBaiCheng set to true.
                Order order = new Order();
                order.orderId = params.getString("orderNum");
                String price = params.getString("amount");
                Intent intent = new Intent(MyCommonWebPageActivity.this, ChoosePayActivity.class);
                intent.putExtra("price", price);
                intent.putExtra("order", order.orderId);
                intent.putExtra("isBaiCheng", true);
                startActivity(intent);
            }

            break;

            case "KLQrcodeOrBarcodeScan":   //处理二维码
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!com.permissionx.guolindev.PermissionX.isGranted(MyCommonWebPageActivity.this, Manifest.permission.CAMERA)) {
                            new ConfirmDialog(MyCommonWebPageActivity.this).show("相机权限使用说明", "我们需要您的相机权限，用于二维码扫描使用", "确定", "取消", new ConfirmDialog.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    startScanAfterRationale(MyCommonWebPageActivity.this, 1);
                                }
                            });
                        } else {
                            // Scan type 1 uses request code 1001; the result reaches the page's
                            // getQrcodeOrBarcodeFromApp as {"scanCode": ...}.
                            startScanWithPermission(1);
                        }
                    }
                });

                break;
            case "KLBackAction":    //返回上一层
                finish();
                break;
            case "getAppInfo": {//获取app版本信息
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                        // deviceType joins "android_", the device model with spaces and colons
                        // removed, the system version, and "version:" plus the version name. For
                        // example, a model "Pixel 7" contributes "Pixel7". The JSON is escaped
                        // because it is placed inside single quotes in the javascript: URL.
                        jsonObject.put("deviceType", "android_" + DeviceUtils.getModel().replaceAll(" ", "").replaceAll(":", "") + "_" + DeviceUtils.getSystemVersion() + "_" + "version:" + AppSession.versionName);
                        jsonObject.put("appVersion", AppSession.versionName);
                        String funcJs = "javascript:getAppVersionInfoFromApp" + "('" + escapeJs(jsonObject.toString()) + "')";
                        webView.loadUrl(funcJs);
                    }
                });

            }
            break;

            case "appVersionNum": {//获取app版本号
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The version name is cached in appVersion before it is returned to the
                        // page's getAppVersionNum.
                        appVersion = ScreenUtil.getVersionName(MyCommonWebPageActivity.this);
                        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                        jsonObject.put("appVersion", appVersion);
                        String funcJs = "javascript:getAppVersionNum" + "('" + escapeJs(jsonObject.toString()) + "')";
                        webView.loadUrl(funcJs);
                    }
                });

            }
            break;

            case "openHeader":
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        whiteHeader.setVisibility(View.VISIBLE);
                        // Color.parseColor throws IllegalArgumentException for a missing or
                        // unparseable value, so the page must send a color string such as
                        // "#RRGGBB". isDark chooses a black title and dark back icon for light
                        // backgrounds; otherwise white ones are used.
                        whiteHeader.setBackgroundColor(Color.parseColor(params.getString("color")));

                        if (params.getBooleanValue("isDark")) {
                            titleView.setTextColor(Color.parseColor("#000000"));
                            backButton.setImageResource(R.mipmap.back_pro);
                        } else {
                            titleView.setTextColor(Color.parseColor("#ffffff"));
                            backButton.setImageResource(R.mipmap.back_pro_white);
                        }


                    }
                });

                break;

            case "changeNavigationBarBgColor":
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSON.parseObject(message);
                        String color = json.getString("color");
                        // theme is unboxed for the comparison, so it must be present. 0 means a
                        // dark bar: white title and back icon with light status-bar text. Any
                        // other value switches to dark text and icons. ImmersionBar is
                        // re-initialised each time with the new status-bar color.
                        if (json.getInteger("theme") == 0) {
                            actionTitle.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.white));
                            backImage.setImageResource(R.mipmap.back_white);
                            com.gyf.immersionbar.ImmersionBar.with(MyCommonWebPageActivity.this).statusBarColor(color).statusBarDarkFont(false).fitsSystemWindows(true).init();
                        } else {
                            backImage.setImageResource(R.mipmap.back);
                            actionTitle.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.text_color_22));
                            com.gyf.immersionbar.ImmersionBar.with(MyCommonWebPageActivity.this).statusBarColor(color).statusBarDarkFont(true).fitsSystemWindows(true).init();
                        }
                    }
                });
                break;

        }
    }


    /**
     * Static nested classes hold an explicit activity reference instead of an implicit outer one.
     * This runnable carries the scan type from startScanWithPermission to ScanGrantCallback.
     */
    private static class ScanPermissionRunnable implements Runnable {
        private final MyCommonWebPageActivity activity;
        private final int requestCode;

        ScanPermissionRunnable(MyCommonWebPageActivity activity, int requestCode) {
            this.activity = activity;
            this.requestCode = requestCode;
        }

        @Override
        public void run() {
            // Requests only the camera. The explain and forward-to-settings dialogs come from the
            // two callbacks, and the outcome from ScanGrantCallback.
            com.permissionx.guolindev.PermissionX.init(activity).permissions(Manifest.permission.CAMERA).onExplainRequestReason(new ScanPermissionDialogCallback(this)).onForwardToSettings(new ScanRationaleCallback(this)).request(new ScanGrantCallback(this));
        }
    }

    private static class ScanPermissionDialogCallback implements ExplainReasonCallbackWithBeforeParam {
        private final ScanPermissionRunnable runnable;
        ScanPermissionDialogCallback(ScanPermissionRunnable runnable) {
            this.runnable = runnable;
        }
        @Override
        public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
             scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消");
        }
    }

    private static class ScanRationaleCallback implements ForwardToSettingsCallback {
        private final ScanPermissionRunnable runnable;
        ScanRationaleCallback(ScanPermissionRunnable runnable) {
            this.runnable = runnable;
        }
        @Override
        public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
             // The settings-dialog text needs the app name from resources, which is read through
             // the runnable's activity.
             scope.showForwardToSettingsDialog(deniedList, "我们需要获取相机权限，用于扫码功能；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用-> + " + runnable.activity.getResources().getString(R.string.app_name) + " + ->权限", "确定", "取消");
        }

    }

    private static class ScanGrantCallback implements RequestCallback {
        private final ScanPermissionRunnable runnable;

        ScanGrantCallback(ScanPermissionRunnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void onResult(boolean allAllowed, List<String> granted, List<String> deniedForever) {
            // Maps the scan type to a request code: 1 gives 1001, 2 gives 1002 plus the codeType
            // extra, and any other value gives 1003. onActivityResult sends each code to a
            // different page function.
            if (allAllowed) {
                Intent intent = new Intent(runnable.activity.context, MyZxingCodeActivity.class);
                if (runnable.requestCode == 1) {
                     runnable.activity.startActivityForResult(intent, 1001);
                } else if (runnable.requestCode == 2) {
                     intent.putExtra("codeType", getCodeType(runnable.activity));
                     runnable.activity.startActivityForResult(intent, 1002);
                } else {
                     runnable.activity.startActivityForResult(intent, 1003);
                }
            } else {
                 // A partial or denied grant only shows a toast; no scanner starts and the page
                 // receives no callback.
                 runnable.activity.showToast("请先同意权限请求方可操作");
            }
        }
    }

    /**
     * 通用处理：先检查相机权限，拥有再启动扫描 UI。
     *
     * @param scanType 1: 二维码；2: 通用扫码；3: 直接扫描
     */
    private void startScanWithPermission(final int scanType) {
        // Posted to the UI thread because callers include JavaScript-bridge code, and the
        // PermissionX dialogs and the scanner launch happen inside the runnable.
        runOnUiThread(new ScanPermissionRunnable(this, scanType));
    }


    /**
     * Exposed to page scripts; a call simply closes this screen.
     */
    @JavascriptInterface
    public void lklCashierDeskAndroid() {
        finish();
    }

    @SuppressLint({"SetJavaScriptEnabled", "ResourceType"})
    private void initView() {
        // Reads the launch extras into fields and binds the header views. It must run after
        // setContentView, so findViewById finds the views, and before setupWebView, which uses
        // webView, linkUrl, name and content.
        com.gyf.immersionbar.ImmersionBar.with(MyCommonWebPageActivity.this).statusBarDarkFont(true).init();
        name = getIntent().getStringExtra(EXTRA_NAME);
        content = getIntent().getStringExtra(EXTRA_CONTENT);
        linkUrl = getIntent().getStringExtra(EXTRA_LINK_URL);
        isShare = getIntent().getBooleanExtra(EXTRA_IS_SHARE, false);
        isPay = getIntent().getBooleanExtra(EXTRA_IS_PAY, false);
        id = getIntent().getStringExtra(EXTRA_ID);
        contentType = getIntent().getIntExtra(EXTRA_CONTENT_TYPE, 0);
        backImage = (ImageView) findViewById(R.id.ab_back);
        backButton = (ImageView) findViewById(R.id.ab_back1);
        headerLayout = (LinearLayout) findViewById(R.id.layoutWeb);
        whiteHeader = (LinearLayout) findViewById(R.id.layoutWeb1);
        actionTitle = (TextView) findViewById(R.id.tv_title);
        titleView = (TextView) findViewById(R.id.ab_title1);
        // The whiteActionBar extra can only make the white header visible; leaving it false keeps
        // the layout's own visibility.
        boolean whiteActionBar = getIntent().getBooleanExtra("whiteActionBar", false);
        if (whiteActionBar) {
            whiteHeader.setVisibility(View.VISIBLE);
        }
        jsBridge = new LoadingDialog(this);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fading header's back image steps through WebView history first and closes
                // the screen only when no history remains.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }

            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For links containing both "service" and "user", the white back button closes the
                // screen at once instead of stepping back through history. onKeyDown applies the
                // same rule to the hardware back key.
                if (getLinkUrl(MyCommonWebPageActivity.this).contains("service") && getLinkUrl(MyCommonWebPageActivity.this).contains("user")) {
                    finish();
                } else {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                }

            }
        });

        webView = (WebView) findViewById(R.id.webview);


        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultFontSize(16);
        // JavaScript must stay enabled for the "Android" interface and the javascript: callbacks
        // to work. App cache off plus LOAD_NO_CACHE make every load go to the network.
        webSettings.setJavaScriptEnabled(true); // 可用JS
        webSettings.setAppCacheEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        // Replaces the layout algorithm set a few lines above: TEXT_AUTOSIZING on KitKat and
        // later, NORMAL before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.
                    TEXT_AUTOSIZING);
        } else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21, pages served over HTTPS may not load HTTP sub-resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webView.setBackgroundResource(android.R.color.transparent);
        webView.getBackground().setAlpha(0);
        // Registers this activity under the script name "Android"; only methods annotated with
        // @JavascriptInterface are callable from the page.
        webView.addJavascriptInterface(this, "Android");
        webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The header fades in over the first 180 pixels of scroll. At scrollY 90 the scale
                // is 0.5 and alpha is (int)(255 * 0.5) = 127, so the header is half-opaque white
                // and the title half-opaque black. While fading, the back image is hidden; at 180
                // or more it is fully shown. At the top, header and title are fully transparent
                // and the back image keeps its last alpha.
                int bottomDistance = 180;
                if (scrollY <= 0) {
                    getHeaderLayout(MyCommonWebPageActivity.this).setBackgroundColor(Color.argb(0, 0, 0, 0));
                    getActionTitle(MyCommonWebPageActivity.this).setTextColor(Color.argb(0, 0, 0, 0));
                } else if (scrollY > 0 && scrollY < bottomDistance) {
                    float scale = (float) scrollY / (float) bottomDistance;
                    int alpha = (int) (255 * scale);
                    getHeaderLayout(MyCommonWebPageActivity.this).setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    getActionTitle(MyCommonWebPageActivity.this).setTextColor(Color.argb(alpha, 0, 0, 0));
                    getBackImage(MyCommonWebPageActivity.this).setAlpha(0.f);
                } else {
                    getHeaderLayout(MyCommonWebPageActivity.this).setBackgroundColor(Color.argb(255, 255, 255, 255));
                    getActionTitle(MyCommonWebPageActivity.this).setTextColor(Color.argb(255, 0, 0, 0));
                    getBackImage(MyCommonWebPageActivity.this).setAlpha(1.f);
                }
            }
        });
        // Both popup buttons are routed to onSheetItemClick.
        pickPopup = new PhotoPickPopup(context, v -> {
            onSheetItemClick(v);
        });
    }

    // Factory helper method for MyCommonWebPageActivity
    public static void startWebPage(Context context, String name, String linkUrl, boolean whiteActionBar) {
        // Launches with a title and URL. whiteActionBar true shows the white header from the
        // start; startWithLink passes false.
        Intent intent = new Intent(context, MyCommonWebPageActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_LINK_URL, linkUrl);
        intent.putExtra("whiteActionBar", whiteActionBar);
        context.startActivity(intent);
    }


    /**
     * super runs first, then UMShareAPI sees every result so share-SDK callbacks are delivered
     * before the request-code routing below.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Routing: 10010 and 10011 upload the picked image; 1001 to 1003 hand a scan result to the
        // page; 1 and 3 answer a pending file chooser with the photo or video URI; 4 answers it
        // with the gallery choice.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_TAKE_PHOTO || requestCode == REQUEST_PICK_PHOTO) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first item is used, matching the single-selection gallery. The
                // compressed path wins when present; otherwise the cropped path is uploaded.
                LocalMedia localMedia1 = selectList.get(0);
                String path;
                if (!TextUtils.isEmpty(localMedia1.getCompressPath())) {
                    path = localMedia1.getCompressPath();
                } else {
                    path = localMedia1.getCutPath();
                }
                uploadImage(path);

                return;
            }
            if (requestCode == 1001) {
                // A null intent means the scanner returned no data: a toast is shown and the page
                // function is not called.
                if (data != null) {
                    com.alibaba.fastjson.JSONObject jsonObjectData = new com.alibaba.fastjson.JSONObject();
                    jsonObjectData.put("scanCode", data.getStringExtra("code"));
                    String funcJs = "javascript:getQrcodeOrBarcodeFromApp" + "('" + escapeJs(jsonObjectData.toString()) + "')";
                    webView.loadUrl(funcJs);
                } else {
                    ToastUtils.show("二维码错误");
                }

                return;
            } else if (requestCode == 1002) {
                if (data != null) {
                    com.alibaba.fastjson.JSONObject jsonObjectData = new com.alibaba.fastjson.JSONObject();
                    jsonObjectData.put("code", data.getStringExtra("code"));
                    String funcJs = "javascript:getDataFromApp" + "('" + escapeJs(jsonObjectData.toString()) + "')";
                    webView.loadUrl(funcJs);
                } else {
                    ToastUtils.show("二维码错误");
                }

                return;
            } else if (requestCode == 1003) {
                if (data != null) {
                    com.alibaba.fastjson.JSONObject jsonObjectData = new com.alibaba.fastjson.JSONObject();
                    jsonObjectData.put("code", data.getStringExtra("code"));
                    String funcJs = "javascript:getDeviceMsg" + "('" + escapeJs(jsonObjectData.toString()) + "')";
                    webView.loadUrl(funcJs);
                } else {
                    ToastUtils.show("二维码错误");
                }

                return;
            } else if (requestCode == 1 || requestCode == 3) {  //针对H5拍照、录像的情况
                // Prefers the URI the capture app returned; otherwise it uses photoPath from
                // startImageCapture through the FileProvider authority, which must match the
                // provider declared for the app.
                Uri uri = null;
                if (data != null && data.getData() != null) {
                    uri = data.getData();
                }
                if (uri == null) {
                    uri = FileProvider.getUriForFile(this, "com.sytalix.hdpro.fileprovider", new File(photoPath));
                }

                // Only one of the two callbacks is answered, the array form first, and each is
                // nulled after use.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(new Uri[]{uri});
                    filePathCallback = null;
                } else if (fileCallback != null) {
                    fileCallback.onReceiveValue(uri);
                    fileCallback = null;
                }

            } else if (requestCode == 4) {  //针对H5的选择文件的情况
                Uri uri = null;
                if (data != null) {
                    uri = data.getData();
                }
                // The array callback can take several files, so handleMultiFileResult reads the
                // clip data; the legacy callback receives just the data URI.
                if (filePathCallback != null) {
                    handleMultiFileResult(data);
                } else if (fileCallback != null) {
                    fileCallback.onReceiveValue(uri);
                    fileCallback = null;
                }
            }
        } else if (resultCode != 2) {
            // Result code 2 is left out of this branch and keeps any pending callbacks. Any other
            // non-OK result, such as RESULT_CANCELED (0), sends null so the page's file input
            // stops waiting.
            super.onActivityResult(requestCode, resultCode, data);
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }

            if (fileCallback != null) {
                fileCallback.onReceiveValue(null);
                fileCallback = null;
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the generated PermissionsDispatcher finish the storage request started by
        // KLShareUrl and then call downloadFile, or the rationale and never-ask handlers.
        MyCommonWebPageActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    private void loadHtmlContent(String content) {
        // Empty or null content shows a placeholder text. The text passes through
        // HtmlUtils.formatHtml and is loaded with a null base URL.
        if (TextUtils.isEmpty(content)) {
            content = "暂无内容";
        }
        String htmlContent = content;
        htmlContent = HtmlUtils.formatHtml(htmlContent);
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
    }

    /**
     * Static forwarder, so anonymous classes can reach saveImageWithPermission through an explicit
     * activity.
     */
    private static void saveImage(final MyCommonWebPageActivity activity, final String url) { //保存图片
        activity.saveImageWithPermission(url);
    }

    @Override
    public void onDestroy() {
        // Teardown after super: release the share SDK, detach the chrome client, blank and clear
        // the WebView, delete all web storage data and destroy the view. WebStorage is
        // process-wide, so this also clears storage used by any other WebView in the app.
        super.onDestroy();
        UMShareAPI.get(this).release();
        if (webView != null) {
            webView.setWebChromeClient(null);
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            webView.clearCache(true);
            WebStorage.getInstance().deleteAllData();
            webView.destroy();
        }
    }

    public static void startWithNameAndContent(Context context, String name, String content) {
        // Shows name as the title and content as HTML; setupWebView renders it only when both are
        // non-empty.
        Intent intent = new Intent(context, MyCommonWebPageActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_CONTENT, content);
        context.startActivity(intent);
    }

    /**
     * 处理文件上传
     */
    private void startImageCapture() {
        // Each capture gets a new file name from the current time in milliseconds. photoPath is
        // kept for onActivityResult, where request code 1 falls back to it when the camera returns
        // no URI.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String fileName = System.currentTimeMillis() + "upload.jpg";
        String cameraPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString();
        photoPath = cameraPath + fileName;
        Uri uri = FileProvider.getUriForFile(this, "com.sytalix.hdpro.fileprovider", new File(photoPath));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 1);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void handleMultiFileResult(Intent intent) {
        // Starts with an empty array so a null intent still answers the callback. Clip-data URIs
        // are collected first; a non-null data string then replaces them with that single URI. The
        // caller must ensure filePathCallback is non-null.
        Uri[] results = new Uri[]{};
        if (intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    /**
     * Static forwarders that the photo sheet's click listeners call with an explicit activity.
     */
    private static void openCamera2(MyCommonWebPageActivity activity) {
        activity.startImageCapture();
    }

    private static void openGallery2(MyCommonWebPageActivity activity) {
        activity.startGetContent();
    }

    private static void openVideoCamera(MyCommonWebPageActivity activity) {
        activity.startVideoCapture();
    }

    private void startVideoCapture() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // A MediaStore quality of 1 selects high quality, and the duration limit is in seconds, so
        // recordings stop at 10 seconds. Request code 3 shares the camera result path in
        // onActivityResult.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        startActivityForResult(intent, 3);
    }

    public static void startPayPage(Context context, String name, String linkUrl, String availableCardUrl) {
        // Like startWebPage with a false white header, but it also marks the page as a payment
        // with isPay true and adds the availableCardUrl extra.
        Intent intent = new Intent(context, MyCommonWebPageActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_LINK_URL, linkUrl);
        intent.putExtra(EXTRA_IS_PAY, true);
        intent.putExtra("availableCardUrl", availableCardUrl);
        context.startActivity(intent);
    }

    private static void onSheetCancelled(MyCommonWebPageActivity activity) {
        // Sends null to whichever chooser callback is still pending, so the page's file input is
        // released.
        activity.clearPendingCallbacks();
    }

    private void uploadImage(String path) {
        // Uploads the file through BaseApiService. The server's "name" field is sent back to the
        // page's getImgFromApp together with the stored picCode and uploadCode. An empty or
        // missing name counts as a failed upload and only shows a toast.
        new BaseApiService(this).upload(path, "7", new UploadCallbacks.UploadCallback() {
            @Override
            public void onSuccess(JSONObject json) {
                String picUrl = json.optString("name", "");
                if (!TextUtils.isEmpty(picUrl)) {
                    showToast("图片上传成功");
                    com.alibaba.fastjson.JSONObject jsonObjectData = new com.alibaba.fastjson.JSONObject();
                    jsonObjectData.put("picName", picUrl);
                    jsonObjectData.put("picCode", picCode);
                    jsonObjectData.put("uploadCode", uploadCode);
                    String funcJs = "javascript:getImgFromApp" + "('" + escapeJs(jsonObjectData.toString()) + "')";
                    webView.loadUrl(funcJs);
                } else {
                    showToast("图片上传失败，请重新上传");
                }

            }

            @Override
            public void onFailed() {
                // The failure toast is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("图片上传失败，请重新上传");
                    }
                });

            }
        });
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showStoragePermissionRationale(final permissions.dispatcher.PermissionRequest request) {
        // PermissionsDispatcher calls this before asking for storage again; "允许" proceeds with the
        // system request and "不允许" cancels it, so downloadFile does not run.
        new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.extra_store_permission))
                .setPositiveButton("允许", (dialog, which) -> request.proceed())
                .setNegativeButton("不允许", (dialog, which) -> request.cancel())
                .show();
    }



    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showStoragePermissionSettingsDialog() {
        // Shown when storage was denied with "never ask again". The positive button opens the
        // app's system settings through BaseActivity.openAppSettings.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("获取文件存储权限");
        builder.setMessage("我们需要获取文件存储相关权限，用于分享；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用->" + getResources().getString(R.string.app_name) + "->权限");
        builder.setNegativeButton("取消", (dialog, which) -> builder.create().dismiss());
        builder.setPositiveButton("去设置", (dialog, which) -> openAppSettings(dialog, which));
        builder.show();
    }

    private void openAppSettings(DialogInterface dialog, int which) {        //进入设置界面
        BaseActivity.openAppSettings(this);

    }

    private void sendKeyDownUp(final int key) {
        // sendKeyDownUpSync cannot be called on the main thread, so the key press is injected on a
        // new thread; any exception is only printed.
        new Thread() {
            public void run() {
                try {
                    Instrumentation inst = new Instrumentation();
                    inst.sendKeyDownUpSync(key);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }.start();
    }

    private void clearPendingCallbacks() {
        // A second call finds both fields null and does nothing, which matters because cancelling
        // the sheet triggers both its cancel and dismiss listeners.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
        if (fileCallback != null) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }
    }

    private static void launchFileChooser(MyCommonWebPageActivity activity) {
        // The file chooser first asks for the camera, audio, storage and phone-state permissions;
        // the sheet opens only when all are granted.
        activity.requestPermissionsAndShowSheet();
    }

    private static void showPhotoSheetFromPermission(MyCommonWebPageActivity activity) {
        activity.showPhotoSheet();
    }

    private static void startScanAfterRationale(MyCommonWebPageActivity activity, int requestCode) {
        activity.startScanWithPermission(requestCode);
    }

    private static void saveImageToAlbumAfterRationale(MyCommonWebPageActivity activity, String url) {
        activity.saveImageToAlbum(url);
    }

    private void onSheetItemClick(View view) {
        // The popup is dismissed before launching. The camera and single-pick gallery both crop
        // freely and compress, and their results return as 10010 and 10011 to be uploaded.
        if (pickPopup.isShowing()) {
            pickPopup.dismiss();
        }
        switch (view.getId()) {
            case R.id.btn_take_photo:
                PictureSelector.create(context)
                        .openCamera(PictureMimeType.ofImage())
                        .isEnableCrop(true)
                        .isWeChatStyle(true)
                        .freeStyleCropEnabled(true)
                        .rotateEnabled(false)
                        .isCompress(true)
                        .isAndroidQTransform(true)
                        .setOutputCameraPath(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                        .forResult(REQUEST_TAKE_PHOTO);
                break;
            case R.id.btn_pick_photo:
                PictureSelector.create(context)
                        .openGallery(PictureMimeType.ofImage())
                        .isWeChatStyle(true)
                        .imageEngine(ImageEngineFactory.create())
                        .isCamera(false)
                        .selectionMode(PictureConfig.SINGLE)
                        .isEnableCrop(true)
                        .freeStyleCropEnabled(true)
                        .rotateEnabled(false)
                        .isCompress(true)
                        .isAndroidQTransform(true)
                        .forResult(REQUEST_PICK_PHOTO);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView binds views, and initView must fill the fields
        // before setupWebView loads anything.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_common_webpage);
        setTitleText("");
        initView();
        setupWebView();
    }


    public static void startWithLink(Context context, String name, String linkUrl) {
        // Opens a page by URL without the white header.
        startWebPage(context, name, linkUrl, false);
    }

    /**
     * Static accessors let the anonymous and nested classes in this activity read or set its
     * private fields through an explicit activity reference.
     */
    private static ValueCallback setFilePathCallback(MyCommonWebPageActivity activity, ValueCallback filePathCallback) {
        activity.filePathCallback = filePathCallback;
        return activity.filePathCallback;
    }

    private static TextView getActionTitle(MyCommonWebPageActivity activity) {
        return activity.actionTitle;
    }

    private static ImageView getBackImage(MyCommonWebPageActivity activity) {
        return activity.backImage;
    }

    private static PhotoPickPopup getPickPopup(MyCommonWebPageActivity activity) {
        return activity.pickPopup;
    }

    private static LinearLayout getHeaderLayout(MyCommonWebPageActivity activity) {
        return activity.headerLayout;
    }

    private static String getLinkUrl(MyCommonWebPageActivity activity) {
        return activity.linkUrl;
    }

    // 转义后放入 JS 单引号字符串中
    private static String escapeJs(String value) {
        // Backslashes are doubled before quotes are escaped. For input a'b\c the result is
        // a\'b\\c. In the reverse order, the backslash added before each quote would itself be
        // doubled, leaving the quote unescaped.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    private void saveImageWithPermission(final String url) {
        // Either storage permission counts as already granted. Otherwise an explanation dialog
        // appears, and only confirming it leads to saveImageToAlbum, which requests both
        // permissions itself.
        if (com.permissionx.guolindev.PermissionX.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) || com.permissionx.guolindev.PermissionX.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)) { // 检测权限
            this.saveImageToAlbum(url);
        } else {
            new ConfirmDialog(MyCommonWebPageActivity.this).show("相册/存权限使用说明", "我们需要您的相册/存储权限，用于存储图片、视频内容、获取相册图片、视频进行内容发布", "确定", "取消", new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    saveImageToAlbumAfterRationale(MyCommonWebPageActivity.this, url);
                }
            });
        }
    }

    private Boolean isCancelOnDismiss() {
        return cancelOnDismiss;
    }

    private static Boolean setCancelOnDismiss(MyCommonWebPageActivity activity, Boolean cancel) {
        activity.cancelOnDismiss = cancel;
        return activity.cancelOnDismiss;
    }

    private static TextView getTitleView(MyCommonWebPageActivity activity) {
        return activity.titleView;
    }

    private static ValueCallback setFileCallback(MyCommonWebPageActivity activity, ValueCallback fileCallback) {
        activity.fileCallback = fileCallback;
        return activity.fileCallback;
    }

    private static int getCodeType(MyCommonWebPageActivity activity) {
        return activity.codeType;
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void downloadFile(String type, String url, String contentType) {
        // ShareHelper.share receives the values in the order type, contentType, url.
        new ShareHelper(this, context).share(type, contentType, url);
    }

    private void setupWebView() {
        // The chrome and view clients are installed only when a link is given, so HTML-only pages
        // get no file chooser, permission handling or title updates.
        if (!TextUtils.isEmpty(linkUrl)) {
            webView.setWebChromeClient(new WebChromeClient() {

                // Legacy chooser entry: the callback is stored in fileCallback and the same
                // permission-then-sheet flow as onShowFileChooser starts.
                public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                    valueCallback.onReceiveValue(null);
                    setFileCallback(MyCommonWebPageActivity.this, valueCallback);
                    launchFileChooser(MyCommonWebPageActivity.this);
                }


                // For Android >= 5.0
                @Override
                public void onPermissionRequest(final PermissionRequest request) {
                    // A page's media request is granted, for every resource it asked for, only
                    // after PermissionX grants these five Android permissions. On denial, only a
                    // toast is shown and the request is left unanswered here.
                    com.permissionx.guolindev.PermissionX.init(MyCommonWebPageActivity.this).permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE).onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                        @Override
                        public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                            scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消");
                        }
                    }).onForwardToSettings(new ForwardToSettingsCallback() {
                        @Override
                        public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                            scope.showForwardToSettingsDialog(deniedList, "我们需要获取相机权限，录制、sd卡等权限，用于H5刷脸；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用-> + " + getResources().getString(R.string.app_name) + " + ->权限", "确定", "取消");
                        }
                    }).request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allAllowed, List<String> granted, List<String> deniedForever) {
                            if (allAllowed) {
                                // The grant happens only above LOLLIPOP, that is, from API 22.
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                                    request.grant(request.getResources());
                                    request.getOrigin();
                                }
                            } else {
                                showToast("请先同意权限请求方可操作");
                            }
                        }
                    });
                }


                public void onProgressChanged(WebView view, int progress) {
                    super.onProgressChanged(view, progress);
                }

                // Each page title received is copied into both header title views.
                public void onReceivedTitle(WebView view, String title) {   //获取H5页面的title
                    super.onReceivedTitle(view, title);
                    getActionTitle(MyCommonWebPageActivity.this).setText(title);
                    getTitleView(MyCommonWebPageActivity.this).setText(title);

                }

                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                                 WebChromeClient.FileChooserParams fileChooserParams) {
                    // Returning true tells the WebView the app will answer filePathCallback
                    // itself. onActivityResult or clearPendingCallbacks must deliver a value on
                    // every path.
                    setFilePathCallback(MyCommonWebPageActivity.this, filePathCallback);
                    launchFileChooser(MyCommonWebPageActivity.this);
                    return true;
                }

            });

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Any certificate error cancels the load, so pages with invalid certificates
                    // are never shown.
                    if (handler != null) {
                        handler.cancel();
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        // Links with non-http schemes are handed to other apps through
                        // ACTION_VIEW. When no app can open them, the exception is caught and the
                        // WebView handles the link. http and https links load in this WebView.
                        if (!url.startsWith("http:") && !url.startsWith("https:")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            return true;
                        } else {
                            view.loadUrl(url);
                            return false;
                        }
                    } catch (Exception e) { //没有可处理该链接的应用时忽略
                        return false;
                    }
                }
            });
            // The link loads after both clients are set, so the first navigation already uses
            // them.
            webView.loadUrl(linkUrl);
        }
        // When both a link and name plus content are present, the HTML is loaded after the link
        // and replaces it.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(content)) {
            setTitleText(name);
            loadHtmlContent(content);
        }
    }

    private void saveImageToAlbum(final String url) {
        com.permissionx.guolindev.PermissionX.init(MyCommonWebPageActivity.this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
            @Override
            public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消");
            }
        }).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                scope.showForwardToSettingsDialog(deniedList, "我们需要获取存储权限，用于图片保存；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用->" + getResources().getString(R.string.app_name) + "->权限", "确定", "取消");
            }
        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allAllowed, List<String> granted, List<String> deniedForever) {
                if (allAllowed) {
                    System.out.println("url: " + url);
                    // An empty URL is ignored without a message.
                    if (!TextUtils.isEmpty(url)) {
                        // Anything containing "https" or starting with "http:" is downloaded as a
                        // bitmap with Glide; everything else is treated as a base64 PNG data URL.
                        if (url.contains("https") || url.startsWith("http:")) {
                            com.bumptech.glide.Glide.with(MyCommonWebPageActivity.this).asBitmap().load(url)
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                            ClipboardUtils.saveBitmap(MyCommonWebPageActivity.this, resource);
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {
                                        }
                                    });

                        } else {
                            Bitmap bitmap = ClipboardUtils.base64ToBitmap(url.replace("data:image/png;base64,", ""));
                            // The decoded image is drawn onto a white ARGB_8888 canvas of the same
                            // size, so transparent areas are saved as white.
                            Bitmap bitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap2);
                            canvas.drawColor(Color.WHITE);
                            canvas.drawBitmap(bitmap, 0, 0, null);
                            ClipboardUtils.saveBitmap(MyCommonWebPageActivity.this, bitmap2);
                        }
                    }
                } else {
                    showToast("请先同意权限请求方可操作");
                }
            }
        });
    }

    private void requestPermissionsAndShowSheet() {
        // Requests the same five permissions as onPermissionRequest; the photo sheet opens only
        // when all are granted, otherwise only a toast is shown.
        com.permissionx.guolindev.PermissionX.init(this).permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE).onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
            @Override
            public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消");
            }
        }).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                scope.showForwardToSettingsDialog(deniedList, "我们需要获取相机权限，录制、sd卡等权限，用于H5刷脸；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用-> + " + getResources().getString(R.string.app_name) + " + ->权限", "确定", "取消");
            }
        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allAllowed, List<String> granted, List<String> deniedForever) {
                if (allAllowed) {
                    MyCommonWebPageActivity.showPhotoSheetFromPermission(MyCommonWebPageActivity.this);
                } else {
                    showToast("请先同意权限请求方可操作");
                }
            }
        });
    }

    private void startGetContent() {//处理其他content
        // Opens any openable image through a chooser under request code 4, which onActivityResult
        // sends to the pending file-chooser callback.
        Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
        getContentIntent.addCategory(Intent.CATEGORY_OPENABLE);
        getContentIntent.setType("image/*");
        Intent intentChooser = Intent.createChooser(getContentIntent, "Image Chooser");
        startActivityForResult(intentChooser, 4);
    }

    private void showPhotoSheet() {
        // Builds a full-width bottom dialog from the dialog layout, with its own animation style,
        // offering photo, gallery, video and cancel.
        final Dialog dialog = new Dialog(MyCommonWebPageActivity.this, R.style.DialogTheme);
        View inflateView = View.inflate(MyCommonWebPageActivity.this, R.layout.dialog, null);
        dialog.setContentView(inflateView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        final TextView takePhotoTextView = (TextView) inflateView.findViewById(R.id.tv_take_photo);
        final TextView selectPicTextView = (TextView) inflateView.findViewById(R.id.tv_select_pic);
        final TextView takeVideoTextView = (TextView) inflateView.findViewById(R.id.tv_take_video);
        final TextView cancelTextView = (TextView) inflateView.findViewById(sytalix.basetools.R.id.tv_cancel);

        takePhotoTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancelOnDismiss is set to false before dismissing, so the dismiss listener keeps
                // the pending callback for the camera result.
                setCancelOnDismiss(MyCommonWebPageActivity.this, false);
                openCamera2(MyCommonWebPageActivity.this);
                dialog.dismiss();
            }
        });

        selectPicTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCancelOnDismiss(MyCommonWebPageActivity.this, false);
                openGallery2(MyCommonWebPageActivity.this);
                dialog.dismiss();
            }
        });

        takeVideoTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCancelOnDismiss(MyCommonWebPageActivity.this, false);
                openVideoCamera(MyCommonWebPageActivity.this);
                dialog.dismiss();
            }
        });

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button re-arms cancelOnDismiss, so the dismiss that follows answers
                // the page with null.
                setCancelOnDismiss(MyCommonWebPageActivity.this, true);
                dialog.dismiss();
            }
        });


        // Back or an outside touch cancels the dialog, and Dialog.cancel also dismisses it. The
        // dismiss listener may then run clearPendingCallbacks again, which finds nothing left to
        // answer.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onSheetCancelled(MyCommonWebPageActivity.this);
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (isCancelOnDismiss()) {
                    onSheetCancelled(MyCommonWebPageActivity.this);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Links containing both "service" and "user" close on back. Other pages step back through
        // WebView history and consume the key (return true); with no history the screen finishes,
        // and the key still reaches super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (linkUrl != null && linkUrl.contains("service") && linkUrl.contains("user")) {
                finish();
            } else {
                if (webView.canGoBack()) {
                    webView.goBack();// 返回前一个页面
                    return true;
                } else {
                    finish();
                }
            }


        }
        return super.onKeyDown(keyCode, event);
    }

    public static void startWithContentType(Context context, int type) {
        Intent intent = new Intent(context, MyCommonWebPageActivity.class);
        intent.putExtra(EXTRA_CONTENT_TYPE, type);
        context.startActivity(intent);
    }


    @Override
    public void onRestart() {
        super.onRestart();
        // Each time the screen comes back into view, the page's refreshList function is called, so
        // the loaded page must define it.
        webView.loadUrl("javascript:refreshList()");
    }

}

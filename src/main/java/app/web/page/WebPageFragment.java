/*
 * Shows a web page in a WebView whose address arrives in a broadcast, and links the page to native
 * QR scanning and image saving. onActivityCreated sets up the WebView and registers this fragment
 * as the page's "Android" JavaScript object. onReceive then loads the url extra and installs
 * clients that drive the progress bar, the loading dialog, the status bar and the title. Page
 * script calls AndroidBridge with a JSON action: "scan" asks for camera permission and opens a
 * scanner whose result goes back to the page through getDeviceMsg, and "saveImgAction" asks for
 * storage permission and saves a base64 image. onDestroyView blanks the page, wipes web storage
 * and destroys the WebView.
 */
package app.web.page;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.sytalix.hdpro.main.view.MyZxingCodeActivity;
import com.liys.view.LineProView;
import com.liys.view.R;

import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.alibaba.fastjson.JSONObject;
import app.base.fragment.BaseFragment;
import app.util.StatusBarUtils;
import app.util.ConfirmDialog;
import app.util.ClipboardUtils;
import app.widget.core.dialog.LoadingDialog;
import app.utils.common.tool.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WebPageFragment extends BaseFragment {

    private LineProView progressBar;
    private WebView webView;
    private LoadingDialog loadingDialog;
    private String cdbUrl;

    /**
     * Returns the fragment's progress bar. The chrome client callbacks below read it through this
     * accessor.
     */
    public static LineProView getProgressBar(WebPageFragment webPageFragment) {
        return webPageFragment.progressBar;
    }

    /**
     * Returns the loading dialog. It is created in initWebSettings, so it is null until
     * onActivityCreated has run.
     */
    public static LoadingDialog getLoadingDialog(WebPageFragment webPageFragment) {
        return webPageFragment.loadingDialog;
    }

    /**
     * Hold the page's pending file chooser callbacks: the single-Uri form comes from
     * openFileChooser and the array form from onShowFileChooser.
     */
    private ValueCallback<Uri> uploadMessage = null;
    private ValueCallback<Uri[]> uploadMessageArray = null;

    /**
     * 加载布局并通过ButterKnife绑定视图
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(com.sytalix.hdpro.R.layout.fragment_charge, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public List<String> getActions() {
        // These are the actions this fragment reports, but onReceive acts only on
        // "action_refresh_profit".
        List<String> actions = new ArrayList<>();
        actions.add("action_update_qiyu_user_info");
        actions.add("action_refresh_profit");
        return actions;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The action is checked for null before equals. The url extra is kept in cdbUrl and loaded
        // at once; if the extra is missing or empty, loadWebUrl does nothing.
        if (action != null && action.equals("action_refresh_profit")) {
            cdbUrl = intent.getStringExtra("cdbUrl");
            loadWebUrl(cdbUrl);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so rootView is already inflated when initWebSettings looks up
        // the views.
        initWebSettings();
    }

    @SuppressLint("JavascriptInterface")
    private void initWebSettings() {
        // The loading dialog is created here, before any page load, so onProgressChanged always
        // has a dialog to show or dismiss.
        loadingDialog = new LoadingDialog(activity);
        webView = rootView.findViewById(com.lkl.pay.R.id.webview);
        progressBar = (LineProView) findView(sytalix.basetools.R.id.progressbar);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultFontSize(16);// 设置默认字体大小
        webSettings.setJavaScriptEnabled(true);// 设置使用JavaScript脚本
        webSettings.setAppCacheEnabled(false);/* 关闭AppCache */
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 设置不使用缓存
        webSettings.setBlockNetworkImage(false);/* 设置加载文本和图片 */
        webSettings.setBlockNetworkLoads(false);/* 设置加载文本和图片 */
        webSettings.setGeolocationEnabled(true);/* 允许使用定位 */
        webSettings.setDefaultTextEncodingName("UTF-8");// 设置编码格式
        // This is not the final value: the SDK branch below replaces it with TEXT_AUTOSIZING on
        // KitKat and later, or NORMAL on older versions.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);/* 尺寸方面 */
        webSettings.setLoadWithOverviewMode(true);/* 尺寸方面 */
        webSettings.setDomStorageEnabled(true);/* 开启DOM存储 */
        int currentApiVersion = Build.VERSION.SDK_INT;
        if (currentApiVersion >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        if (currentApiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, compatibility mode lets an HTTPS page load some HTTP
            // subresources instead of blocking all of them.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Pinch zoom stays enabled, while the on-screen zoom buttons are hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webView.setBackgroundResource(android.R.color.transparent);
        webView.getBackground().setAlpha(0);
        // Exposes every @JavascriptInterface method of this fragment, namely AndroidBridge, to
        // page script as window.Android.
        webView.addJavascriptInterface(this, "Android");
    }

    /**
     * 加载网址
     */
    private void loadWebUrl(String url) {
        // Clients are attached only when the url is non-empty. Each call installs fresh clients
        // that replace the previous ones.
        if (!TextUtils.isEmpty(url)) {
            webView.setWebChromeClient(new WebChromeClient() {
                // This has no @Override because it is not part of the public WebChromeClient API.
                // It hands null to the page straight away and keeps the callback.
                public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                    uploadMsg.onReceiveValue(null);
                    setUploadMessage(uploadMsg);
                }

                @Override
                public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                    // The site's origin is shown to the user. Confirm grants location to that
                    // origin and cancel denies it; retain is false in both cases, so the choice
                    // lasts for this request only.
                    new ConfirmDialog(activity).show("定位权限使用说明", "该页面请求获取您的位置信息：" + origin, "确定", "取消", new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            callback.invoke(origin, true, false);
                        }

                        @Override
                        public void onCancel() {
                            callback.invoke(origin, false, false);
                        }
                    });
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // At 100 the bar is hidden and the dialog dismissed. Any lower value shows the
                    // bar at that percentage, for example 40 gives setProgress(40.0), and keeps
                    // the dialog open.
                    if (newProgress == 100) {
                        getProgressBar(WebPageFragment.this).setVisibility(View.GONE);
                        getLoadingDialog(WebPageFragment.this).dismiss();
                    } else {
                        getProgressBar(WebPageFragment.this).setVisibility(View.VISIBLE);
                        getProgressBar(WebPageFragment.this).setProgress(Double.valueOf(newProgress));
                        getLoadingDialog(WebPageFragment.this).show();
                    }
                    super.onProgressChanged(view, newProgress);
                }

                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                    // Returning true tells the WebView the app has taken the request; the callback
                    // is stored in uploadMessageArray.
                    setUploadMessageArray(filePathCallback);
                    return true;
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    if (!TextUtils.isEmpty(title)) {
                        // One fixed page title gets a blue_cdb status bar color. Any other
                        // non-empty title switches the status bar to dark text through
                        // ImmersionBar. An empty title changes nothing.
                        if (TextUtils.equals(title, "在线客服")) {
                            StatusBarUtils.setColor(activity, getResources().getColor(com.sytalix.hdpro.R.color.blue_cdb));
                        } else {
                            com.gyf.immersionbar.ImmersionBar.with(activity).statusBarDarkFont(true).init();
                        }
                        setTitle(title);
                    }
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                    // 证书校验失败时取消加载
                    if (handler != null) {
                        // Cancelling stops the load of the page whose certificate failed; nothing
                        // is shown to the user.
                        handler.cancel();
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        // http and https links load in this same WebView. Any other scheme is
                        // handed to the system.
                        if (url.startsWith("http:") || url.startsWith("https:")) {
                            view.loadUrl(url);
                            return false;
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            // Clearing the component and selector, together with the BROWSABLE
                            // category, means the system resolves the intent only from its action,
                            // data and category, so an explicit target cannot be forced.
                            intent.setComponent(null);
                            intent.setSelector(null);
                            startActivity(intent);
                            return true;
                        }
                    } catch (Exception e) {
                        // Any failure, such as no app able to handle the scheme, returns false so
                        // the WebView handles the url itself.
                        return false;
                    }
                }
            });
            webView.loadUrl(url);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1003 is the request code used by requestCameraAndScan, so only scanner results reach
        // this branch.
        if (resultCode == Activity.RESULT_OK && requestCode == 1003) {
            if (data != null) {
                JSONObject deviceInfo = new JSONObject();
                deviceInfo.put("code", data.getStringExtra("code"));
                // The scanned code is wrapped in JSON, e.g. {"code":"A1"}, and escaped before it
                // is passed to the page's getDeviceMsg. The quotes in the JSON would otherwise end
                // the single-quoted JS string.
                String url = "javascript:getDeviceMsg('" + escapeForJs(deviceInfo.toString()) + "')";
                webView.loadUrl(url);
            } else {
                ToastUtils.show("二维码错误");
            }
        }
    }

    /**
     * 将文本转成\\u转义形式，可安全放入JS单引号字符串中
     */
    private static String escapeForJs(String text) {
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                builder.append(c);
            } else {
                // A Java char is at most 0xFFFF, so hex has one to four digits and the padding
                // substring never goes negative. Surrogate pairs are escaped as two separate
                // chars.
                String hex = Integer.toHexString(c);
                builder.append("\\u").append("0000".substring(hex.length())).append(hex);
            }
        }
        return builder.toString();
    }

    /**
     * 申请相机权限后打开扫码
     */
    private void requestCameraAndScan() {
        // PermissionX and startActivityForResult must run on the main thread, and this method is
        // reached from the JS bridge path.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                com.permissionx.guolindev.PermissionX.init(activity).permissions(Manifest.permission.CAMERA).

                        onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                        // Shown both before the first request and after a denial, listing the
                        // permissions still denied.
                        scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消");
                    }
                }).

                        onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                        // Shown when the user has permanently denied the camera permission; it
                        // offers to open the app's system settings page.
                        scope.showForwardToSettingsDialog(deniedList, "我们需要获取相机权限，用于扫码功能；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用-> + " + getResources().getString(R.string.app_name) + " + ->权限", "确定", "取消");
                    }
                }).

                        request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            Intent openCameraIntent = new Intent(activity, MyZxingCodeActivity.class);
                            // The scanner result comes back to onActivityResult with request code
                            // 1003.
                            startActivityForResult(openCameraIntent, 1003);
                        } else {
                            showToast("请先同意权限请求方可操作");
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            // The chrome client is removed first so that loading the blank page below does not
            // trigger progress or title callbacks on a view that is being torn down.
            webView.setWebChromeClient(null);
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            webView.clearCache(true);
            // WebStorage is shared, so this deletes web storage data for every WebView in the app,
            // not only this one.
            WebStorage.getInstance().deleteAllData();
            webView.destroy();
        }
    }

    public void setUploadMessage(ValueCallback<Uri> uploadMessage) {
        this.uploadMessage = uploadMessage;
    }

    public void setUploadMessageArray(ValueCallback<Uri[]> uploadMessageArray) {
        this.uploadMessageArray = uploadMessageArray;
    }

    @JavascriptInterface
    @SuppressLint("ResourceType")
    public void AndroidBridge(final String json) {
        // Page script calls this as Android.AndroidBridge(json) with an object holding "actionTag"
        // and, for image saving, "url". The call arrives on a WebView background thread, so each
        // case posts its UI work to the main thread.
        JSONObject job = com.alibaba.fastjson.JSON.parseObject(json);
        String actionTag = job.getString("actionTag");
        switch (actionTag) {
            case "scan":
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        // Without camera permission, an explanation dialog comes before the system
                        // prompt, and only Confirm continues to the request. With permission
                        // already granted, the scanner path starts at once.
                        if (!com.permissionx.guolindev.PermissionX.isGranted(activity, Manifest.
                                permission.CAMERA)) {
                            new ConfirmDialog(activity).show("相机权限使用说明", "我们需要您的相机权限，用于二维码扫描使用", "确定", "取消", new ConfirmDialog.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    runOpenScanner(WebPageFragment.this);
                                }
                            });
                        } else {
                            requestCameraAndScan();
                        }
                    }
                });
                break;
            case "saveImgAction":
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        // job is captured by the runnable, so the url is read on the main thread
                        // when the runnable runs.
                        saveImage(WebPageFragment.this, job.getString("url"));
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Calls the instance method from inside the anonymous runnable.
     */
    private static void saveImage(WebPageFragment webPageFragment, String url) {
        webPageFragment.checkAndSaveImage(url);
    }

    private static void runOpenScanner(WebPageFragment webPageFragment) {
        webPageFragment.requestCameraAndScan();
    }

    private void checkAndSaveImage(final String url) {
        // Either storage permission already granted skips the explanation dialog. saveBase64Image
        // still requests both permissions before it saves.
        if (com.permissionx.guolindev.PermissionX.isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                com.permissionx.guolindev.PermissionX.isGranted(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            saveBase64Image(url);
        } else {
            new ConfirmDialog(activity).show("相册/存权限使用说明", "我们需要您的相册/存储权限，用于存储图片、视频内容、获取相册图片、视频进行内容发布", "确定", "取消", new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    runSaveBase64Image(WebPageFragment.this, url);
                }
            });
        }
    }

    /**
     * Calls saveBase64Image from inside the dialog listener.
     */
    private static void runSaveBase64Image(WebPageFragment webPageFragment, String s) {
        webPageFragment.saveBase64Image(s);
    }

    private void saveBase64Image(final String url) {
        com.permissionx.guolindev.PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).

                onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
            @Override
            public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消");
            }
        }).

                onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                scope.showForwardToSettingsDialog(deniedList, "我们需要获取存储权限，用于图片保存；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用->" + getResources().getString(R.string.app_name) + "->权限", "确定", "取消");
            }
        }).

                request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> list, List<String> list1) {
                if (allGranted) {
                    System.out.println("url: " + url);
                    // A data URL needs a comma, e.g. "data:image/png;base64,iVBOR...". The png
                    // prefix is removed, leaving "iVBOR..." for decoding.
                    if (!TextUtils.isEmpty(url) && url.contains(",")) {
                        String bs = url.replace("data:image/png;base64,", "");
                        Bitmap bitmap = ClipboardUtils.base64ToBitmap(bs);
                        // The decoded image is drawn over a white ARGB_8888 canvas of the same
                        // size, so transparent pixels come out white in the saved image.
                        Bitmap bitmaps = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmaps);
                        canvas.drawColor(Color.WHITE);
                        canvas.drawBitmap(bitmap, 0, 0, null);
                        ClipboardUtils.saveBitmap(activity, bitmaps);
                    }
                } else {
                    showToast("请先同意权限请求方可操作");
                }
            }
        });
    }
}

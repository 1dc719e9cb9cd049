/*
 * Hosts an H5 page in a WebView and exposes this activity to the page's JavaScript as "Android",
 * so the page can close the screen, open native screens, open links, upload a photo or scan a
 * code. The launch helpers pass the url, title and whiteActionBar extras, and onCreate,
 * isSameOrigin and the bridge methods read them back. For a photo upload, KLAndroidImgUploadAction
 * stores the codes, then the permission request shows pickerDialog. The picker result then comes
 * back through onActivityResult to uploadImage, which calls the page's getImgFromApp. A scan runs
 * through the camera permission request, then the scanner under request 1001, then
 * getQrcodeOrBarcodeFromApp. The launch url's origin decides which links stay inside this WebView.
 */
package com.sytalix.hdpro.common.base

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.sytalix.hdpro.R
import com.sytalix.hdpro.main.view.MyZxingCodeActivity
import com.sytalix.hdpro.tabfirst.applycard.ApplyCardEarningsActivity
import com.sytalix.hdpro.tabfirst.model.Order
import com.sytalix.hdpro.tabfirst.model.body.CommonDataBean
import com.sytalix.hdpro.tabfirst.terminalManage.TerminalQueryActivity
import com.sytalix.hdpro.tabfour.order.ChoosePayActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.permissionx.guolindev.PermissionX
import com.umeng.socialize.UMShareAPI
import kotlinx.android.synthetic.main.activity_common_webview.*
import org.json.JSONObject
import app.base.fragment.BaseApiService
import com.sytalix.hdpro.support.upload.UploadCallbacks
import app.ui.dialog.CommonListDialog
import app.util.ImageEngineFactory
import app.util.StatusBarUtils
import app.widget.core.dialog.LoadingDialog
import app.utils.common.tool.ToastUtils

/**
 * 包含webview的activity
 */
class CommonWebViewActivity : MyBaseActivity() {

    /**
     * Created on the first progress callback. It is shown on every progress step below 100 and
     * dismissed at 100.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }

    /**
     * picCode and uploadCode are set by KLAndroidImgUploadAction and echoed back to the page by
     * uploadImage. They hold only the latest request's values, so a newer request replaces them
     * before an earlier upload reports back.
     */
    private var picCode: String = ""
    private var uploadCode = ""
    /**
     * Built once. The click handler maps the clicked position back to an id by calling
     * buildPickOptions again, so it relies on that list keeping the same order as the one given to
     * the dialog. Id "1" opens the camera under REQUEST_CAMERA and "2" opens single-image gallery
     * selection under REQUEST_GALLERY; both results arrive in onActivityResult.
     */
    private val pickerDialog: CommonListDialog by lazy {
        val options: List<CommonDataBean> = buildPickOptions()

        CommonListDialog(
            this@CommonWebViewActivity, options
        ) { position ->
            when (buildPickOptions()[position].id) {
                "1" -> {
                    //拍照
                    PictureSelector.create(context)
                        .openCamera(PictureMimeType.ofImage())//相册媒体类型
                        .isEnableCrop(true)// 是否裁剪
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .rotateEnabled(false)// 裁剪是否可旋转图片
                        .isCompress(true)//是否压缩
                        .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                        .setOutputCameraPath(
                            applicationContext.getExternalFilesDir(
                                Environment.DIRECTORY_PICTURES
                            )!!.absolutePath
                        )// 自定义拍照保存路径
                        .forResult(REQUEST_CAMERA)
                }
                "2" -> {
                    //相册
                    PictureSelector.create(context)
                        .openGallery(PictureMimeType.ofImage())//相册媒体类型
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .imageEngine(ImageEngineFactory.create())
                        .isCamera(false)// 是否显示拍照按钮
                        .selectionMode(PictureConfig.SINGLE)// 单选
                        .isEnableCrop(true)// 是否裁剪
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .rotateEnabled(false)// 裁剪是否可旋转图片
                        .isCompress(true)//是否压缩
                        .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                        .forResult(REQUEST_GALLERY)
                }
            }
        }
    }

    /**
     * Returns a new list on each call. The ids "1" and "2" are matched in pickerDialog's handler,
     * so renaming or reordering them must be done in both places.
     */
    private fun buildPickOptions(): List<CommonDataBean> {
        val options: MutableList<CommonDataBean> = ArrayList()
        options.add(
            CommonDataBean("1", "拍照")
        )
        options.add(
            CommonDataBean("2", "从相册选择")
        )
        return options
    }

    /**
     * Uploads the file with the type argument "7". A success whose response has a non-empty "name"
     * is passed to the page with the stored codes. An empty name is treated like a failed upload.
     */
    private fun uploadImage(filePath: String) {
        BaseApiService(this).upload(filePath, "7", object : UploadCallbacks.UploadCallback {
                override fun onSuccess(obj: JSONObject?) {
                    val picName = obj!!.optString("name", "")
                    if (!TextUtils.isEmpty(picName)) {
                        showToast("上传成功")
                        val resultJson = com.alibaba.fastjson.JSONObject()
                        resultJson.put("picName", picName)
                        resultJson.put("picCode", picCode)
                        resultJson.put("uploadCode", uploadCode)
                        val result = resultJson.toString()
                        // For name "a.jpg", picCode "p1" and uploadCode "u1", the page receives
                        // getImgFromApp('…') holding a JSON object with picName "a.jpg", picCode
                        // "p1" and uploadCode "u1". The object is wrapped in single quotes, not
                        // escaped.
                        val url = "javascript:getImgFromApp('$result')"
                        webView.loadUrl(url)

                    } else {
                        showToast("上传失败，请重新上传")
                    }
                }

                // The failure toast is posted to the UI thread.
                override fun onFailed() {
                    runOnUiThread {
                        showToast("上传失败，请重新上传")
                    }
                }
            })
    }

    /**
     * H5 调用返回
     */
    @JavascriptInterface
    fun KBAndroidBackAction() {
        // Closes the screen at once, whatever the WebView history holds, unlike onBackClick.
        finish()
    }


    /**
     * H5 调用页面跳转
     */
    @JavascriptInterface
    fun KLAndroidAction(json: String?) {
        // The page sends a JSON string. Without "actionTag" the call does nothing, and unknown
        // tags are ignored. "code" is used only by the terminal statistics action.
        val js = JSON.parseObject(json)
        val actionTag = js.getString("actionTag") ?: return
        val code = js.getString("code")
        when (actionTag) {
            "popViewController" -> finish()
            "gotoTerminalStatistic" -> { //终端统计
                TerminalQueryActivity.launch(this, code)
            }
            "bcldApply" -> { //产品申请
                // The order number and amount are passed as the "order" and "price" extras, with
                // isBaiCheng set to true. The Order object carries only the id.
                val orderId = js.getString("orderNum")
                val order = Order().apply {
                    this.orderId = orderId
                }
                val price = js.getString("amount")
                val activity = this
                val intent = Intent(activity, ChoosePayActivity::class.java)
                intent.putExtra("price", price)
                intent.putExtra("order", order.orderId)
                intent.putExtra("isBaiCheng", true)
                activity.startActivity(intent)
            }
            "gotoCreditCardPerformance" -> {    // 我的业绩
                openActivity(ApplyCardEarningsActivity::class.java)
            }
        }
    }

    /**
     * 上传照片
     */
    @JavascriptInterface
    fun KLAndroidImgUploadAction(json: String?) {
        // The codes are stored before the permission request, so they are still in place when the
        // upload returns. The request is posted to the UI thread because the page's calls into the
        // bridge do not arrive on the main thread.
        picCode = JSON.parseObject(json).getString("picCode")
        uploadCode = JSON.parseObject(json).getString("uploadCode")
        //打开选择对话框
        runOnUiThread {
            requestStoragePermissions(this)
        }
    }

    /**
     * H5 打开新的网页
     */
    @JavascriptInterface
    fun KLAndroidNavigationAction(json: String?) {
        // A url from another origin goes to an external viewer through ACTION_VIEW, so that page
        // never gets the "Android" bridge. A same-origin url opens a new instance of this screen
        // that keeps the current whiteActionBar choice.
        val js = JSON.parseObject(json)
        if (!isSameOrigin(js.getString("url"))) {
            // 其他站点的网页在浏览器中打开，不带本地方法
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(js.getString("url"))))
            return
        }
        launchWithActionBar(
            this, js.getString("url"), js.getString("title"),
            intent.getBooleanExtra("whiteActionBar", false)
        )
    }

    /**
     * 扫码功能
     */
    @JavascriptInterface
    fun KLAndroidQrcodeOrBarcodeScanAction() {
        // The camera permission request, and the scanner it opens, start from the UI thread.
        runOnUiThread {
            requestCameraPermission(this)
        }
    }

    private fun isSameOrigin(url: String?): Boolean {
        val page = Uri.parse(intent.getStringExtra("url"))
        val target = Uri.parse(url ?: "")
        return page.scheme == target.scheme && page.host == target.host && page.port == target.port
    }

    /**
     * The toolbar back button steps back through the WebView history before it closes the screen.
     */
    override fun onBackClick(v: View?) {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            finish()
        }
    }

    /**
     * Every result goes to UMShareAPI first. Only RESULT_OK results are handled here; other
     * results are passed to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // 1001 is the request code used by requestCameraPermission. The scanner's "code"
                // extra is wrapped as {"scanCode": …}. JSON.toJSONString then turns that text into
                // a quoted JavaScript string, so the page receives a string argument, e.g.
                // "{\"scanCode\":\"123\"}".
                1001 -> {
                    // 识别成功回调，二维码识别回调
                    if (data != null) {
                        val obj = com.alibaba.fastjson.JSONObject()
                        obj.put("scanCode", data.getStringExtra("code"))
                        val s = obj.toString()
                        webView.evaluateJavascript("getQrcodeOrBarcodeFromApp(${JSON.toJSONString(s)})", null)
                    } else {
                        ToastUtils.show("二维码错误")
                    }
                }
                // Only the first selected item is used. The compressed path is preferred, and the
                // cropped path is the fallback when compression left no path.
                REQUEST_CAMERA, REQUEST_GALLERY -> {
                    // 图片选择结果回调
                    val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                    val path = if (TextUtils.isEmpty(selectList[0].compressPath)) {
                        selectList[0].cutPath
                    } else {
                        selectList[0].compressPath
                    }
                    uploadImage(path)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


    /**
     * The title extra is applied now and again in onPageFinished, so it takes priority over the
     * page's own title.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_webview)
        if (!intent.getStringExtra("title").isNullOrBlank()) {
            setTitleText(intent.getStringExtra("title"))
        }

        //判断是否用白色状态栏
        val whiteActionBar = intent.getBooleanExtra("whiteActionBar", false)
        // The white variant also changes the layout background, the back icon and the title
        // colour. The other variant changes only the status bar.
        if (whiteActionBar) {//白色状态栏
            StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.white))
            this.layout.setBackgroundColor(Color.WHITE)
            this.ab_back.setImageResource(R.mipmap.back)
            this.ab_title.setTextColor(ContextCompat.getColor(context, R.color.nav_text_color))
        } else {//其他状态栏
            StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.color_actionbar))
        }

        // The url extra must be present, because it is loaded with url!! at the end of onCreate.
        val url = intent.getStringExtra("url")
        //加载h5 页面
        val webSettings = webView.settings
        webSettings.defaultFontSize = 16
        // 让 js 能够调用本地方法
        webSettings.setJavaScriptEnabled(true)
        // Cached copies are used whenever they exist, even if stale, and the network is tried only
        // on a cache miss.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.blockNetworkImage = false
        webSettings.blockNetworkLoads = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // An https page will not load http sub-resources.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        webSettings.defaultTextEncodingName = "UTF-8"
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setDomStorageEnabled(true)
        webSettings.builtInZoomControls = false// 设置不出现缩放工具
        //设置背景色透明
        webView.setBackgroundResource(android.R.color.transparent)
        webView.background.alpha = 0

        // 把当前类的对象传到 JS 中，用 Android 代表，在 JS 调用方法
        webView.addJavascriptInterface(this, "Android")
        // The bar and the loading dialog follow the page progress. They are hidden only when
        // progress reaches 100.
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (newProgress == 100) {
                    this@CommonWebViewActivity.progressbar.visibility = View.GONE
                    loadingDialog.dismiss()
                } else {
                    this@CommonWebViewActivity.progressbar.visibility = View.VISIBLE
                    progressbar.setProgress(newProgress)
                    loadingDialog.show()
                }
                super.onProgressChanged(view, newProgress)
            }
        }
        webView.webViewClient = object : WebViewClient() {


            // The title comes from the extra first. Otherwise the page title is used, but a title
            // starting with "http", such as a bare URL, is cleared.
            override fun onPageFinished(
                view: WebView, url: String
            ) {
                super.onPageFinished(view, url)
                if (!intent.getStringExtra("title").isNullOrBlank()) {
                    setTitleText(intent.getStringExtra("title"))
                } else if (view.title != null && view.title!!.startsWith("http")) {
                    setTitleText("")
                } else {
                    setTitleText(view.title)
                }
            }

            // Loading stops on any certificate error, and no exception is made.
            override fun onReceivedSslError(
                view: WebView?, handler: SslErrorHandler?, error: SslError?
            ) {
                // 证书校验失败时不继续加载
                handler?.cancel()
            }

            // Links to another origin go to the system viewer and are marked as handled.
            // Same-origin links are reloaded in this view. Any exception, such as no app handling
            // the link, is caught, and false is returned, so the WebView loads the url itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    // 只有打开的网页所在站点留在本页（可调用本地方法），其他链接交给系统打开
                    if (!isSameOrigin(url)) {
                        val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                        startActivity(intent)
                        return true
                    }
                    view.loadUrl(url)
                    return false
                } catch (e: Exception) {
                }
                return false
            }
        }
        webView.loadUrl(url!!)
    }


    /**
     * The chrome client is detached first so progress callbacks stop touching the bar and dialog.
     * Then a blank page is loaded, history and the cache including disk files are cleared, and the
     * view is destroyed. It must not be used afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        UMShareAPI.get(this).release()
        if (webView != null) {
            webView.webChromeClient = null
            webView.loadDataWithBaseURL(
                null, "", "text/html", "utf-8", null
            )
            webView.clearHistory()
            webView.clearCache(true)
            webView.destroy()
        }
    }

    /**
     * Hardware back steps through WebView history and consumes the key. With no history, default
     * handling closes the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> if (webView.canGoBack()) {
                webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Runs each time the user comes back from another activity, such as the pay screen or a child
     * page. It asks the page to call its own refreshList function.
     */
    override fun onRestart() {
        super.onRestart()
        webView.loadUrl("javascript:refreshList()")
    }

    companion object {
        /**
         * Opens the page with the default coloured status bar.
         */
        fun launch(context: Context, url: String?, title: String?) {
            launchWithActionBar(context, url, title)
        }

        /**
         * All three extras set here are read back by onCreate, by isSameOrigin and by
         * KLAndroidNavigationAction.
         */
        fun launchWithActionBar(
            context: Context, url: String?, title: String?, whiteActionBar: Boolean = false
        ) {
            val intent = Intent(context, CommonWebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("whiteActionBar", whiteActionBar)
            context.startActivity(intent)
        }

        /**
         * Request codes for the picker results. They are kept apart from the scanner's 1001.
         */
        private const val REQUEST_CAMERA = 10010
        private const val REQUEST_GALLERY = 10011

        /**
         * Storage and camera permissions are requested together, and all of them must be granted
         * before the picker is shown. The isShowing check stops a second upload request from
         * reopening a dialog that is already visible. The explain and settings dialogs let the
         * user grant the permissions later.
         */
        private fun requestStoragePermissions(activity: CommonWebViewActivity) {
            //存储权限
            PermissionX.init(activity).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA).onExplainRequestReason({ scope, deniedList ->
                    scope.showRequestReasonDialog(deniedList,
                        "需要您同意以下权限才能正常使用",
                        "确定", "取消")
                }).onForwardToSettings({ scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList, "我们需要获取存储权限，" + "用于图片选择；否则，你将无法正常使用本应用该功能" + "\n" + "设置路径：设置->应用->" + activity.resources.getString(R.string.app_name) + "->权限", "确定", "取消")
                }).request { allGranted, _, _ ->
                    if (allGranted) {
                        if (!activity.pickerDialog.isShowing) {
                            activity.pickerDialog.show()
                        }
                    } else {
                        activity.showToast("请先同意权限请求方可操作")
                    }
                }
        }

        /**
         * Needs only the camera permission. When it is granted, the scanner opens under request
         * code 1001, which onActivityResult matches.
         */
        private fun requestCameraPermission(activity: CommonWebViewActivity) {
            PermissionX.init(activity).permissions(Manifest.permission.CAMERA).onExplainRequestReason({ scope, deniedList ->
                    scope.showRequestReasonDialog(deniedList,
                        "需要您同意以下权限才能正常使用",
                        "确定", "取消")
                }).onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList, "我们需要获取相机权限，用于扫码功能；否则，你将无法正常使用本应用该功能" + "\n" + "设置路径：设置->应用->" + activity.resources.getString(R.string.app_name) + "->权限", "确定", "取消")
                }.request { allGranted, _, _ ->
                    if (allGranted) {
                        activity.startActivityForResult(Intent(activity.context, MyZxingCodeActivity::class.java), 1001)
                    } else {
                        activity.showToast("请先同意权限请求方可操作")
                    }
                }
        }
    }
}

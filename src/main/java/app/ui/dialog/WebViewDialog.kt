/*
 * Dialog that loads an optional url into a MyWebView between cancel and OK buttons, sized to the
 * screen height. Both buttons close the dialog, and OK first forwards the click to the optional
 * listener. The web view runs with JavaScript and DOM storage on, caching off, and pinch zoom
 * without on-screen controls. It loads the url only if one was given.
 */
package app.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.TextView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.view.MyWebView

class WebViewDialog(context: Context, val url: String?, listener: View.OnClickListener?) :
    Dialog(context, R.style.dialog) {

    init {
        setContentView(R.layout.dialog_web_view)

        window?.let {
            val dm = DisplayMetrics()
            val d = it.windowManager.defaultDisplay
            d.getMetrics(dm)
            val height = dm.heightPixels
            // Tall screens get three fifths of the height and others seven tenths. For example,
            // 2400px gives 2400*3/5 = 1440, and 1920px gives 1920*7/10 = 1344. Multiplying first
            // keeps integer division from truncating.
            val layoutParams = if (height > 2000) {
                height * 3 / 5
            } else {
                height * 7 / 10
            }
            it.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                layoutParams
            )
        }

        setCanceledOnTouchOutside(false)

        this.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            this.dismiss()
        }

        this.findViewById<TextView>(R.id.btn_ok).setOnClickListener {
            listener?.onClick(it)
            this.dismiss()
        }
        setupWebView()
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val webSettings: WebSettings = findViewById<MyWebView>(R.id.webView).settings
        webSettings.defaultFontSize = 16
        // 启动JavaScript
        webSettings.javaScriptEnabled = true
        // 关闭应用缓存，且不使用缓存
        webSettings.setAppCacheEnabled(false)
        // With app cache off and LOAD_NO_CACHE, each load fetches the page from the network.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        webSettings.blockNetworkImage = false

        // 允许 ‘WebView’ 加载网络资源
        webSettings.blockNetworkLoads = false
        // 访问的文本编码
        webSettings.defaultTextEncodingName = "UTF-8"
        // 自适应屏幕排版的方式： LayoutAlgorithm.TEXT_AUTOSIZING：使用自动缩放
        // LayoutAlgorithm.NARROW_COLUMNS：自适应所有可用空间 LayoutAlgorithm.NORMAL：正常显示列
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.useWideViewPort = true// 适配大屏,宽度设为无限大
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        webSettings.domStorageEnabled = true
        // This branch runs after SINGLE_COLUMN is set, so it decides which layout algorithm takes
        // effect.
        if (Build.VERSION.SDK_INT >= 19) {
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        } else {
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        }
        // Mixed content is blocked, so an HTTPS page won't load HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 5.0的新特性
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        //设置支持手势缩放
        webSettings.setBuiltInZoomControls(true)
        webSettings.displayZoomControls = false // 隐藏webview缩放按钮
        if (url != null) {
            findViewById<MyWebView>(R.id.webView).loadUrl(url)
        }
    }


}

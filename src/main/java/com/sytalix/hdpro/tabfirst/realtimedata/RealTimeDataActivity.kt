/*
 * Shows a web page, given by URL, in a WebView with JavaScript on. The activity itself is exposed
 * to page scripts as "Android" so that the page can close the screen. The start launcher puts the
 * URL extra that onCreate reads. Links with http or https schemes load in the same WebView, and
 * any other scheme is handed to an outside app. The back key steps back through the page history
 * before it leaves the activity.
 */
package com.sytalix.hdpro.tabfirst.realtimedata

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import app.util.StatusBarUtils
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.base.MyBaseActivity
import kotlinx.android.synthetic.main.activity_real_time_data.*

class RealTimeDataActivity : MyBaseActivity() {
    // Page scripts call this through the "Android" interface registered in onCreate, so the web
    // page can close this screen.
    @JavascriptInterface
    fun KLAndroidBackAction() {
        finish()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_real_time_data)
        setTitleText("实时数据")
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.color_actionbar))

        // onCreate needs this extra. If it is missing, url is null and the loadUrl call below
        // fails on the !! check.
        val url = intent.getStringExtra("url")

        webView.settings.apply {
            defaultFontSize = 16
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            blockNetworkImage = false
            blockNetworkLoads = false

            defaultTextEncodingName = "UTF-8"//设置编码格式
            //支持内容重新布局
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN


            //设置可以被显示的屏幕控制
            useWideViewPort = true
            //设置默认缩放方式尺寸是否适应屏幕
            loadWithOverviewMode = true
            //设置是否支持缩放
            builtInZoomControls = true
        }


        webView.setBackgroundResource(android.R.color.transparent) // 设置背景色
        webView.background.setAlpha(0) // 设置填充透明度 范围：0-255
        // 添加js交互接口
        webView.addJavascriptInterface(this, "Android")

        webView.webChromeClient = ProgressChromeClient()
        // Returning true tells the WebView that the app has handled the navigation itself.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(webView: WebView, str: String): Boolean {
                try {
                    // For example, a link with a tel: scheme is sent out through ACTION_VIEW to
                    // whatever app handles it, instead of loading in the page.
                    if (!str.startsWith("http:") && !str.startsWith("https:")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(str))
                        startActivity(intent)
                    } else {
                       webView.loadUrl(str)
                    }

                } catch (e: Exception) {
                    // If starting the outside app or parsing the link throws, returning false
                    // leaves the navigation to the WebView's own handling.
                    return false
                }

                return true
            }
        }
        webView.loadUrl(url!!)

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Check if the key event was the BACK key and if there's history
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        // If it wasn't the BACK key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event)
    }

    // Callers use start rather than building the intent themselves, so the "url" extra key always
    // matches the one onCreate reads.
    companion object RealTimeDataLauncher {
        fun start(context: Context, url: String) {
            Intent(context, RealTimeDataActivity::class.java).apply {
                putExtra("url", url)
                context.startActivity(this)
            }
        }
    }
}

/*
 * Forwards WebView load-progress updates to the default WebChromeClient handling without adding
 * any behavior.
 */
package com.sytalix.hdpro.tabfirst.realtimedata

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }
}

// Stands in for the views kotlin-android-extensions generated for layout activity_real_time_data (plugin gone in Kotlin 2).
package kotlinx.android.synthetic.main.activity_real_time_data

import android.app.Activity
import android.webkit.WebView
import com.sytalix.hdpro.R

/**
 * Same name as webView in activity_common_webview; a file imports only one of them unaliased.
 */
val Activity.webView: WebView get() = findViewById(R.id.webView)

// Stands in for the views kotlin-android-extensions generated for layout activity_common_webview (plugin gone in Kotlin 2).
package kotlinx.android.synthetic.main.activity_common_webview

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.sytalix.hdpro.R

/**
 * Each read repeats the lookup, and each works only once activity_common_webview is the content
 * view.
 */
val Activity.layout: View get() = findViewById(R.id.layout)
val Activity.ab_back: ImageView get() = findViewById(R.id.ab_back)
val Activity.ab_title: TextView get() = findViewById(R.id.ab_title)
val Activity.webView: WebView get() = findViewById(R.id.webView)
val Activity.progressbar: ProgressBar get() = findViewById(R.id.progressbar)

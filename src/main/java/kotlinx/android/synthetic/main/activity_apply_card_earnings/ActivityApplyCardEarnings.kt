// Stands in for the views kotlin-android-extensions generated for layout activity_apply_card_earnings (plugin gone in Kotlin 2).
package kotlinx.android.synthetic.main.activity_apply_card_earnings

import android.app.Activity
import android.view.View
import android.widget.ListView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sytalix.hdpro.R

/**
 * Each getter calls findViewById again on every read, with no caching, so it works only after the
 * content view is set. A missing id fails inside the getter instead of yielding null.
 */
val Activity.lvCategory: ListView get() = findViewById(R.id.lvCategory)
val Activity.lvCategoryContent: ListView get() = findViewById(R.id.lvCategoryContent)
val Activity.srlCategory: SmartRefreshLayout get() = findViewById(R.id.srlCategory)
val Activity.emptyDataView: View get() = findViewById(R.id.emptyDataView)
val Activity.emptyDataViewForContent: View get() = findViewById(R.id.emptyDataViewForContent)

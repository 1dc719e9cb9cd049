// Stands in for the views kotlin-android-extensions generated for layout fragment_merchant_reg_m (plugin gone in Kotlin 2).
package kotlinx.android.synthetic.main.fragment_merchant_reg_m

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sytalix.hdpro.R

/**
 * requireView throws IllegalStateException before onCreateView has returned a view and after the
 * view is destroyed, so these getters work only between those points. Each read repeats the
 * lookup.
 */
val Fragment.listView: ListView get() = requireView().findViewById(R.id.listView)
val Fragment.refreshLayout: SmartRefreshLayout get() = requireView().findViewById(R.id.refreshLayout)
val Fragment.topView: View get() = requireView().findViewById(R.id.topView)
val Fragment.tvCount: TextView get() = requireView().findViewById(R.id.tvCount)
val Fragment.emptyDataView: View get() = requireView().findViewById(R.id.emptyDataView)

/*
 * Shows a single profit list item's transaction, profit and title, using the same layout and 90%
 * screen width as the detail dialog, and closes on its confirm button.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.hjq.shape.view.ShapeTextView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfour.model.ProfitBean

class ProfitListDialog(
    context: Context,
    val profitItem: ProfitBean.ProfitDetailList.ChildBean.ProfitListBean?
) : Dialog(context, R.style.dialog) {

    init {
        setContentView(R.layout.dialog_profit)
        window?.apply {
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            // A 720-pixel-wide display gives (720 × 0.9).toInt() = 648 pixels.
            setLayout((dm.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // A null profitItem throws here during construction, and after this line the compiler
        // treats it as non-null.
        findViewById<TextView>(R.id.tvDialogJY).text = profitItem!!.trans
        findViewById<TextView>(R.id.tvDialogSy).text = profitItem.profit
        findViewById<TextView>(R.id.tvDialogTitle).text = profitItem.title
        findViewById<ShapeTextView>(R.id.stvSure).setOnClickListener(View.OnClickListener { dismiss() })
    }
}

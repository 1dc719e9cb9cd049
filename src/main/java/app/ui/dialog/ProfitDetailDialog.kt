/*
 * Shows one profit detail entry's transaction, profit and title in a dialog 90% of the screen
 * wide, which closes on its confirm button.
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

class ProfitDetailDialog(
    context: Context,
    val profitDetail: ProfitBean.ProfitDetailList?
) : Dialog(context, R.style.dialog) {

    init {
        setContentView(R.layout.dialog_profit)
        window?.apply {
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            // Width is 90% of the screen in pixels; a 1080-pixel display gives 972.
            setLayout((dm.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // A null profitDetail throws here during construction, and after this line the compiler
        // treats it as non-null.
        findViewById<TextView>(R.id.tvDialogJY).text = profitDetail!!.trans
        findViewById<TextView>(R.id.tvDialogSy).text = profitDetail.profit
        findViewById<TextView>(R.id.tvDialogTitle).text = profitDetail.title
        findViewById<ShapeTextView>(R.id.stvSure).setOnClickListener(View.OnClickListener { dismiss() })
    }
}

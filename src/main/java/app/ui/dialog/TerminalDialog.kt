/*
 * Modal dialog showing a title message and body content. Back and outside taps are disabled, so it
 * closes only through its two buttons. Cancel just closes it; confirm closes it and then forwards
 * the click to confirmBack.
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

class TerminalDialog(
    context: Context,
    msg: String,
    content: String,
    confirmBack: View.OnClickListener
) :
    Dialog(context, R.style.dialog) {

    init {
        setContentView(R.layout.dialog_terminal)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        window?.let {
            val dm = DisplayMetrics()
            val d = it.windowManager.defaultDisplay
            d.getMetrics(dm)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        this.findViewById<ShapeTextView>(R.id.tv_cancel).setOnClickListener {
            this.dismiss()
        }

        // There is no cancel callback, so the caller only hears about a confirm.
        this.findViewById<ShapeTextView>(R.id.tv_confirm).setOnClickListener {
            this.dismiss()
            confirmBack.onClick(it)
        }
        this.findViewById<TextView>(R.id.tvMsg).text = msg

        this.findViewById<TextView>(R.id.tvContent).text = content
    }
}

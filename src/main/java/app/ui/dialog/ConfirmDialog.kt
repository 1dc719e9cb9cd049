/*
 * Modal confirmation dialog that shows a message with cancel and confirm buttons. Back and outside
 * taps can't close it, so one of the two buttons must. Each button first dismisses the dialog and
 * then forwards the click to the caller's matching listener, so the callback runs after dismissal
 * has been requested.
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

class ConfirmDialog(
    context: Context,
    msg: String,
    cancelBack: View.OnClickListener,
    confirmBack: View.OnClickListener
) :
    Dialog(context, R.style.dialog) {

    init {
        setContentView(R.layout.dialog_sign_agreement)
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
            cancelBack.onClick(it)
        }

        this.findViewById<ShapeTextView>(R.id.tv_confirm).setOnClickListener {
            this.dismiss()
            confirmBack.onClick(it)
        }

        this.findViewById<TextView>(R.id.tvMsg).text = msg
    }
}

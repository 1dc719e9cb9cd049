/*
 * A full-width, wrap-height prompt dialog that ignores outside touches. Cancel only dismisses it,
 * while confirm runs the optional listener and then dismisses. The views are inflated in init, so
 * the chained setters can be called any time after construction, and each returns the dialog for
 * chaining.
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

class NotificationPromptDialog(context: Context) : Dialog(context, R.style.dialog) {

    /**
     * Stays null until setOnConfirmListener is called; confirm still dismisses the dialog when no
     * listener is set.
     */
    private var onConfirmListener: View.OnClickListener? = null

    init {
        setContentView(R.layout.dialog_notification_prompt)
        setCanceledOnTouchOutside(false)
        window?.apply {
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        findViewById<ShapeTextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        // The listener runs before dismiss, so it still sees the dialog showing.
        findViewById<ShapeTextView>(R.id.tv_confirm).setOnClickListener {
            onConfirmListener?.onClick(it)
            dismiss()
        }
    }

    /**
     * This String overload is picked over Dialog's CharSequence setTitle for String arguments, and
     * writes to the tvTitle view instead of the window title.
     */
    fun setTitle(title: String): NotificationPromptDialog {
        findViewById<TextView>(R.id.tvTitle).text = title
        return this
    }

    fun setMessage(msg: String): NotificationPromptDialog {
        findViewById<TextView>(R.id.tvMsg).text = msg
        return this
    }

    fun setCancelText(text: String): NotificationPromptDialog {
        findViewById<ShapeTextView>(R.id.tv_cancel).text = text
        return this
    }

    fun setConfirmText(text: String): NotificationPromptDialog {
        findViewById<ShapeTextView>(R.id.tv_confirm).text = text
        return this
    }

    fun setOnConfirmListener(onClickListener: View.OnClickListener): NotificationPromptDialog {
        this.onConfirmListener = onClickListener
        return this
    }
}

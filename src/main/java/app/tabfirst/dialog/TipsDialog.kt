/*
 * Shows a title and message in a full-width dialog that ignores outside touches, so the close
 * button is the on-screen way to dismiss it.
 */
package app.tabfirst.dialog

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.widget.TextView
import com.hjq.shape.view.ShapeTextView
import com.sytalix.hdpro.R

class TipsDialog(context: Context, title: String, content: String) : Dialog(context, R.style.bottom_dialog) {

    init {
        setContentView(R.layout.dialog_tips)
        window?.windowManager?.defaultDisplay

        val lp: WindowManager.LayoutParams? = window?.attributes

        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        setCanceledOnTouchOutside(false)

        findViewById<ShapeTextView>(R.id.close).setOnClickListener { dismiss() }

        // The texts are set once at construction, and the dialog offers no way to change them
        // later.
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvContent).text = content
    }

}

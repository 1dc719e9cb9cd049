/*
 * A plain Dialog built in code: a white rounded LinearLayout holding a bold title and a gray body
 * text, pinned to the top of the window. setContent fills both texts and only sets TextView text,
 * so it can be called before or after show.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Explanation shown at the top of the screen while a permission is being asked for.
 */
class MessageDialog(context: Context) : Dialog(context) {

    private val tvTitle: TextView
    private val tvContent: TextView

    init {
        // Sizes are written in dp and multiplied by the screen density, e.g. 16 dp at density 3
        // gives 48 px of padding.
        val density = context.resources.displayMetrics.density
        val padding = (16 * density).toInt()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(padding, padding, padding, padding)
        layout.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = 8 * density
        }
        tvTitle = TextView(context).apply {
            setTextColor(Color.BLACK)
            textSize = 16f
            typeface = Typeface.DEFAULT_BOLD
        }
        tvContent = TextView(context).apply {
            setTextColor(Color.DKGRAY)
            textSize = 14f
            setPadding(0, padding / 2, 0, 0)
        }
        layout.addView(tvTitle)
        layout.addView(tvContent)
        setContentView(layout)
        // The transparent window background lets the rounded white drawable show its corners, and
        // clearing FLAG_DIM_BEHIND leaves the screen under the dialog undimmed.
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.TOP)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    fun setContent(title: String, content: String) {
        tvTitle.text = title
        tvContent.text = content
    }
}

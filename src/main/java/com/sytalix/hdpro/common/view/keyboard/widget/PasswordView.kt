package com.sytalix.hdpro.common.view.keyboard.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.pay.OnFinishInputListener

/**
 * 支付密码框: title bar with a close button, six boxes that show a dot per digit, and the
 * virtual keyboard that fills them. When the sixth digit is in, the finish listener gets the
 * password.
 */
class PasswordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val imgCancel: ImageView = ImageView(context)
    val virtualKeyboardView: VirtualKeyboardView = VirtualKeyboardView(context)
    private val boxes = arrayOfNulls<TextView>(6)
    private val password = StringBuilder()
    private var onFinishInput: OnFinishInputListener? = null

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        val density = resources.displayMetrics.density

        val titleBar = RelativeLayout(context)
        imgCancel.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        val padding = (12 * density).toInt()
        imgCancel.setPadding(padding, padding, padding, padding)
        val cancelParams = RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        cancelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        cancelParams.addRule(RelativeLayout.CENTER_VERTICAL)
        titleBar.addView(imgCancel, cancelParams)
        val title = TextView(context)
        title.text = "请输入支付密码"
        title.setTextColor(Color.parseColor("#222222"))
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        val titleParams = RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        titleBar.addView(title, titleParams)
        addView(titleBar, LayoutParams(LayoutParams.MATCH_PARENT, (48 * density).toInt()))

        val boxRow = LinearLayout(context)
        boxRow.orientation = HORIZONTAL
        for (i in boxes.indices) {
            val box = TextView(context)
            box.gravity = Gravity.CENTER
            box.setTextColor(Color.parseColor("#222222"))
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            val cell = GradientDrawable()
            cell.setStroke(density.toInt(), Color.parseColor("#DDDDDD"))
            box.background = cell
            boxes[i] = box
            boxRow.addView(box, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        val rowParams = LayoutParams(LayoutParams.MATCH_PARENT, (48 * density).toInt())
        rowParams.setMargins((24 * density).toInt(), (8 * density).toInt(), (24 * density).toInt(), (24 * density).toInt())
        addView(boxRow, rowParams)

        addView(virtualKeyboardView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        virtualKeyboardView.gridView.setOnItemClickListener { _, _, position, _ ->
            if (position == 11) {
                if (password.isNotEmpty()) {
                    password.deleteCharAt(password.length - 1)
                    showPassword()
                }
            } else if (position != 9 && password.length < boxes.size) {
                password.append(virtualKeyboardView.valueList[position]["name"])
                showPassword()
                if (password.length == boxes.size) {
                    onFinishInput?.onInputFinished(password.toString())
                }
            }
        }
    }

    fun setOnFinishInput(onFinishInput: OnFinishInputListener?) {
        this.onFinishInput = onFinishInput
    }

    private fun showPassword() {
        for (i in boxes.indices) {
            boxes[i]?.text = if (i < password.length) "●" else ""
        }
    }
}

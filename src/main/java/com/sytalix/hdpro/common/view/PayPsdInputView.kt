/*
 * The digits live in the EditText's own text, but onDraw never calls super, so the glyphs are
 * replaced by boxes and dots. onSelectionChanged pins the caret at the end, so edits only append
 * or delete at the end. onTextChanged compares against psdCache so the listener hears each real
 * change once.
 */
package com.sytalix.hdpro.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 支付密码输入框: six boxes with a dot for each digit entered. The listener hears each change,
 * the full password once six digits are in, and the cancel when the input is cleared again.
 */
class PayPsdInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val maxCount = 6
    private val density = resources.displayMetrics.density
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = Color.parseColor("#DDDDDD")
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#222222")
    }
    private val rect = RectF()
    /**
     * Holds the last text reported. Starting empty makes the first digit report onChanged("",
     * "1").
     */
    private var psdCache: String? = ""
    private var listener: InputListener? = null

    init {
        background = null
        isCursorVisible = false
        isLongClickable = false
        // A numeric password input type, so the keyboard offers digits.
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        // Text can never exceed the six boxes that onDraw divides the width into.
        filters = arrayOf(InputFilter.LengthFilter(maxCount))
    }

    fun setComparePassword(listener: InputListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        // Example: 300 px wide with no padding gives boxes 50 px wide, with dots centred at 25,
        // 75, 125 and so on.
        val boxWidth = (width - paddingLeft - paddingRight).toFloat() / maxCount
        val top = paddingTop + density / 2
        val bottom = height - paddingBottom - density / 2
        rect.set(paddingLeft + density / 2, top, width - paddingRight - density / 2, bottom)
        canvas.drawRoundRect(rect, 4 * density, 4 * density, borderPaint)
        // Five dividers split the rounded frame into six boxes.
        for (i in 1 until maxCount) {
            val x = paddingLeft + i * boxWidth
            canvas.drawLine(x, top, x, bottom, borderPaint)
        }
        val length = text?.length ?: 0
        for (i in 0 until length) {
            canvas.drawCircle(paddingLeft + (i + 0.5f) * boxWidth, (top + bottom) / 2, 6 * density, dotPaint)
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // 光标始终在末尾
        val length = text?.length ?: 0
        // A tap or selection elsewhere is collapsed back to the end.
        if (selStart != length || selEnd != length) {
            setSelection(length)
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Called once from the super constructor, before the fields are set.
        val old = psdCache ?: return
        val psd = text?.toString() ?: ""
        psdCache = psd
        // Setting the same text again reaches no listener call.
        if (old == psd) {
            return
        }
        listener?.onChanged(old, psd)
        // onChanged always comes first, then onComplete at six digits or onCancel at zero.
        // Example: deleting the only digit "1" gives onChanged("1", "") then onCancel("1").
        if (psd.length == maxCount) {
            listener?.onComplete(psd)
        } else if (psd.isEmpty()) {
            listener?.onCancel(old)
        }
        invalidate()
    }

    interface InputListener {
        fun onCancel(psdCache: String)

        fun onComplete(psdCache: String)

        fun onChanged(old: String, newStr: String)
    }
}

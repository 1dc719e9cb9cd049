/*
 * Text field that shows a clear icon at its right end whenever the trimmed text is non-empty, and
 * empties itself when a touch lifts over that end. The icon comes from the first styleable
 * attribute or a default image. A text watcher swaps only the right compound drawable, and an
 * optional clear listener is told after each clear.
 */
package com.sytalix.hdpro.common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.sytalix.hdpro.R

class ClearEditText(context: Context,attrs: AttributeSet) : EditText(context,attrs) {

    private var clearDrawable: Drawable? = null
    private var clearListener: View.OnClickListener? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText)
        // 优先使用属性中设置的图标，未设置时使用默认的删除图标
        clearDrawable = typedArray.getDrawable(0)
            ?: ContextCompat.getDrawable(context, R.mipmap.icon_delete_white)
        // 设置图标大小
        clearDrawable!!.setBounds(
            0,
            0,
            clearDrawable!!.minimumWidth,
            clearDrawable!!.minimumHeight
        )
        /**
         * 设置 图标和文本之间的间距；
         * 值  context.getResources().getDimensionPixelSize  输出为px  像素
         */
        compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.dp_5)
        //设置文本变化监听;
        addTextChangedListener(ClearTextWatcher())
        //初始化隐藏
        setHideRightClearDrawable(false)
        // The drawable has already been read, so the attribute array can be returned here.
        typedArray.recycle()
    }

    inner class ClearTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // 去除首尾空白后文本非空时显示清除图标，否则隐藏
            val oldText = text.toString().trim()
            // Text of only spaces, such as "  ", trims to empty and keeps the icon hidden.
            if ("" == oldText) {
                setHideRightClearDrawable(false)
            } else {
                val str = text.toString().trim()
                if (str.length > 0) {
                    setHideRightClearDrawable(true)
                } else {
                    setHideRightClearDrawable(false)
                }
            }

        }

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 手指在右侧图标区域内抬起时清空文本
        val x = event.x
        // The hit zone is the right padding plus the icon area. With width 300 and
        // totalPaddingRight 40, a release at x 270 clears the text and one at x 250 does not.
        if (event.action == MotionEvent.ACTION_UP
            && x > width - totalPaddingRight
            && x < width
            && event.y < height
        ) {
            // Setting empty text runs the watcher, which hides the icon again.
            setText("")
            this.clearListener?.onClick(this)
        }
        return super.onTouchEvent(event)
    }

    // 根据输入框输入值的改变来更新右侧清除图标的显示与隐藏
    private fun setHideRightClearDrawable(isVisible: Boolean) {
        // Slots 0 to 3 are left, top, right and bottom; setCompoundDrawables relies on the bounds
        // set in init.
        setCompoundDrawables(
            compoundDrawables[0], compoundDrawables[1], if (isVisible) clearDrawable else null,
            compoundDrawables[3]
        )
    }


    fun setClearListener(listener: View.OnClickListener) {
        clearListener = listener
    }

    fun onClearClick() {
    }
}

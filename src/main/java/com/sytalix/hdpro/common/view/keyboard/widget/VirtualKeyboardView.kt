package com.sytalix.hdpro.common.view.keyboard.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.pay.keyboard.KeyboardAdapter
import com.sytalix.hdpro.R

/**
 * 虚拟键盘: a bar with the hide button over a 4 x 3 grid of keys, 1-9, an empty key, 0 and
 * delete.
 */
class VirtualKeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val layoutBack: RelativeLayout = RelativeLayout(context)
    val gridView: GridView = GridView(context)
    val valueList = ArrayList<Map<String, String>>()

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.parseColor("#F2F2F2"))
        val density = resources.displayMetrics.density

        val back = ImageView(context)
        back.setImageResource(R.mipmap.arrow_down)
        val backParams = RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        backParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        layoutBack.addView(back, backParams)
        addView(layoutBack, LayoutParams(LayoutParams.MATCH_PARENT, (36 * density).toInt()))

        for (i in 1..12) {
            val map = HashMap<String, String>()
            when {
                i < 10 -> map["name"] = i.toString()
                i == 10 -> map["name"] = ""
                i == 11 -> map["name"] = "0"
                else -> map["name"] = ""
            }
            valueList.add(map)
        }
        gridView.numColumns = 3
        gridView.horizontalSpacing = density.toInt()
        gridView.verticalSpacing = density.toInt()
        gridView.setBackgroundColor(Color.parseColor("#DDDDDD"))
        gridView.adapter = KeyboardAdapter(context, valueList)
        addView(gridView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}

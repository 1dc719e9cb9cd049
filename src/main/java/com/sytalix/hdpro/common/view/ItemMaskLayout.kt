package com.sytalix.hdpro.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sytalix.hdpro.R

/**
 * Mask laid over a list item: the ripple background and the "找相似" button of layout_item_mask.
 */
class ItemMaskLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Attached to root, so the layout's views become children of this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_item_mask, this, true)
        // Fills the parent by default; params given when a parent adds this view replace these.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }
}

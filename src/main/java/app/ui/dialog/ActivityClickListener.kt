/*
 * Callback receiving the DialogBean whose activity picture was tapped.
 */
package app.ui.dialog

import com.sytalix.hdpro.tabfirst.model.DialogBean

/**
 * 活动图片点击监听
 */
interface ActivityClickListener {
    fun onActivityClick(item: DialogBean)
}

/*
 * An AlertDialog showing the given level description as its message, with one positive button that
 * only dismisses it.
 */
package app.ui.dialog

import android.app.AlertDialog
import android.content.Context

/**
 * The description of one agent level.
 */
class LevelDescDialog(context: Context, desc: String) : AlertDialog(context) {

    init {
        setTitle("等级说明")
        setMessage(desc)
        setButton(BUTTON_POSITIVE, "我知道了") { dialog, _ -> dialog.dismiss() }
    }
}

/*
 * Shows the given list as a full-width sheet pinned to the bottom of the screen, with the rows
 * filled by CommonDataAdapter once at construction. Tapping a row passes its zero-based position
 * to the listener and then closes the dialog. The cancel text only closes it and never calls the
 * listener.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.body.CommonDataBean

/**
 * 底部列表选择弹窗, 点击条目回调其位置
 */
class CommonListDialog(context: Context, val list: List<CommonDataBean>, listener: (Int) -> Unit) :
    Dialog(context, R.style.bottom_dialog) {

    init {
        setContentView(R.layout.dialog_bottomm_list)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<ListView>(R.id.listView).adapter = CommonDataAdapter(context).apply {
            this.setItems(this@CommonListDialog.list)
        }
        findViewById<ListView>(R.id.listView).setOnItemClickListener { parent, view, position, id ->
            listener.invoke(position)
            dismiss()
        }
    }

}

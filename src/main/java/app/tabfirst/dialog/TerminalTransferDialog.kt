/*
 * Shows a list of ChooseTerminalBean items in a dialog anchored to the bottom of the screen. The
 * init block inflates the layout, sizes the window to full width and half the screen height, and
 * lets outside taps cancel it. It then attaches a lazily created ChooseTerminalAdapter to the
 * RecyclerView and passes it the constructor's list.
 */
package app.tabfirst.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.CashBackBean
import com.sytalix.hdpro.tabfirst.model.ChooseTerminalBean

class TerminalTransferDialog constructor(context: Context, dataList: List<ChooseTerminalBean>) :
    Dialog(context, R.style.bottom_dialog) {
    private var cashBackList: List<CashBackBean>? = null
    private val adapter: ChooseTerminalAdapter by lazy {
        ChooseTerminalAdapter()
    }
    private var label: String? = null

    init {
        setContentView(R.layout.dialog_terminal_transfer)

        // 设置宽度为屏宽、靠近屏幕底部。
        val window = window
        window?.setGravity(Gravity.BOTTOM)
        val wm = window?.windowManager
        val display = wm?.defaultDisplay // 为获取屏幕宽、高
        val layoutParams = window?.attributes
        // The height is half the display height with the fraction dropped, so a 2001-pixel display
        // gives 1000.
        layoutParams?.height = (display!!.height * 0.5).toInt() // 高度设置为屏幕的0.5
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams

        setCanceledOnTouchOutside(true) // 外部点击取消

        val rvList = findViewById<RecyclerView>(R.id.recyclerView)
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.adapter = adapter
        // The adapter is attached before the data is handed over.
        adapter.setDatas(dataList)
    }
}

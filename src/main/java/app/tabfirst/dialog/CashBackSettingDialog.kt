/*
 * Bottom sheet that lists cash-back options for single selection and hands the chosen description
 * and its type list to the caller on confirm. Each item click updates both the beans' flags, for
 * display, and two private fields. Confirm reads only those fields, so the callback gets the last
 * tapped item. If nothing was tapped, the dialog shows a toast and stays open.
 */
package app.tabfirst.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.utils.common.tool.ToastUtils
import com.hjq.shape.view.ShapeTextView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.CashBackBean
import com.sytalix.hdpro.tabfirst.model.CashBackStandardBean

class CashBackSettingDialog(
    context: Context,
    dataList: List<CashBackStandardBean>,
    callback: (String, List<CashBackBean>?) -> Unit
) : Dialog(context, R.style.bottom_dialog) {

    private var selectedDesc: String? = null
    private var selectedTypes: List<CashBackBean>? = null
    private val adapter: CashBackSettingAdapter by lazy { CashBackSettingAdapter() }

    init {
        setContentView(R.layout.dialog_cash_back_setting)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        setCanceledOnTouchOutside(true)

        findViewById<ImageView>(R.id.icClose).setOnClickListener { dismiss() }
        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener {
            if (selectedDesc == null) {
                ToastUtils.show("请选择返现设置")
                return@setOnClickListener
            }
            // The null check just above guards this assertion; selectedTypes may still be null and
            // is passed on as is.
            callback(selectedDesc!!, selectedTypes)
            dismiss()
        }

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CashBackSettingDialog.adapter
        }.also {
            adapter.setDatas(dataList)
            adapter.setOnItemClickListener { item, _, _ ->
                val bean = item as CashBackStandardBean
                // 单选逻辑
                adapter.datas.forEach { it.isSelected = false }
                // Every flag is cleared first, so this toggle always ends true: tapping the
                // selected item again keeps it selected instead of clearing it.
                bean.isSelected = !bean.isSelected
                adapter.notifyDataSetChanged()
                selectedDesc = bean.cashBackDesc
                selectedTypes = bean.type
            }
        }
    }
}

/*
 * Bottom dialog that lists filter sections through ConditionAdapter and passes the chosen
 * parameters to the caller's callback. The data is set once, at construction. Cancel only
 * dismisses. Confirm collects the map, invokes the callback and then dismisses.
 */
package app.selvera.filter

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.shape.view.ShapeTextView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.CommonSearchParamsBean

//   商户注册筛选条件底部弹窗
class ConditionDialog(context: Context, dataList: List<CommonSearchParamsBean>, callback: (HashMap<String, String>) -> Unit) : Dialog(context, R.style.bottom_dialog) {

    /**
     * Created lazily, but first used inside init, so it exists before any click can happen.
     */
    private val adapter: ConditionAdapter by lazy { ConditionAdapter() }

    init {
        setContentView(R.layout.popwindow_merchant_reg_condition)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Taps outside the dialog are ignored, so a choice is closed through the two buttons.
        setCanceledOnTouchOutside(false)


        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.setDatas(dataList)

        findViewById<ShapeTextView>(R.id.tvCancel).setOnClickListener { dismissDialog(it) }

        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener {


            // Collected at confirm time, so it reflects the row selection flags as they are at
            // that moment.
            val hashMap = adapter.collectSelectedParams()


            // The callback runs before dismiss, so the dialog is still showing while the caller
            // handles the map.
            callback.invoke(hashMap)

            dismissDialog(it)
        }
    }

    private fun dismissDialog(view: View) {
        dismiss()
    }

}

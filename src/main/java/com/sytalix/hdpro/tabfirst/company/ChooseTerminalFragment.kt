/*
 * Third step of a terminal transfer: a paged list of the terminals under the chosen record, where
 * rows are ticked for transfer. The base fragment builds the list and loads the pages. This class
 * adds a select-all toggle, a running count that also colours the next button, and a next action
 * that passes the ticked rows on as JSON. The count is redrawn after each row click and each
 * loaded page, because both can change the selection.
 */
package com.sytalix.hdpro.tabfirst.company

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.utils.common.tool.ToastUtils
import base.adapter.BaseRecyclerAdapter
import base.util.BroadcastUtils
import com.alibaba.fastjson.JSON
import com.hjq.shape.view.ShapeTextView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.model.CommonListBean
import com.sytalix.hdpro.main.view.MyBaseRecycleViewFragment
import com.sytalix.hdpro.tabfirst.model.ChooseTerminalBean
import com.sytalix.hdpro.tabfirst.model.body.BodyChooseTerminal
import com.sytalix.hdpro.tabfirst.terminalManage.adapter.ChooseTerminalAdapter

/**
 * 第三步：从所选订单下仍在手中的终端里勾选要划拨的终端。
 */
class ChooseTerminalFragment : MyBaseRecycleViewFragment() {

    private var recordId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_choose_terminal
    }

    override fun createAdapter(): BaseRecyclerAdapter<*> {
        return ChooseTerminalAdapter(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        recordId = arguments?.getString("recordId")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showSelected()
        // If any row is unticked, every row gets ticked; otherwise every row is cleared. With 2 of
        // 3 ticked all become ticked, and with 3 of 3 all become unticked; only rows loaded so far
        // are affected.
        view.findViewById<TextView>(R.id.tvCheckAll).setOnClickListener {
            val terminals = (adapter as ChooseTerminalAdapter).datas
            val all = terminals.any { !it.isSelect }
            terminals.forEach { it.isSelect = all }
            adapter.notifyDataSetChanged()
            showSelected()
        }
        view.findViewById<ShapeTextView>(R.id.stvThreeTop).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("topPage", "2")
            BroadcastUtils.send(context, "action_change_top_page", bundle)
        }
        view.findViewById<ShapeTextView>(R.id.stvThreeNext).setOnClickListener {
            // The ticked rows are serialised with fastjson and sent through the
            // "action_change_first_page" broadcast under "terminalList", the same name
            // AppropriateFragment.newInstance takes.
            val selected = (adapter as ChooseTerminalAdapter).datas.filter { it.isSelect }
            if (selected.isEmpty()) {
                ToastUtils.show("请选择划拨终端")
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("nextFragment", "4")
            bundle.putString("terminalList", JSON.toJSONString(selected))
            BroadcastUtils.send(context, "action_change_first_page", bundle)
        }
    }

    override fun onItemClick(item: Any?, position: Int) {
        showSelected()
    }

    private fun showSelected() {
        val count = (adapter as ChooseTerminalAdapter).selectedCount
        requireView().findViewById<TextView>(R.id.tvCount).text = "已选 $count 台"
        val next = requireView().findViewById<ShapeTextView>(R.id.stvThreeNext)
        // A count of 0 greys the button and its text, but the button still takes clicks, and the
        // empty check then shows the hint.
        next.shapeDrawableBuilder.setSolidColor(Color.parseColor(if (count > 0) "#0080FE" else "#1f222222")).intoBackground()
        next.textColorBuilder.setTextColor(if (count > 0) Color.WHITE else Color.parseColor("#40222222")).intoTextColor()
    }

    override fun loadData(showLoading: Boolean) {
        // The second field is left null, and page and pageSize go as strings, for example "1" and
        // "20" on the first load.
        val body = BodyChooseTerminal(recordId, null, page.toString(), pageSize.toString())
        RequestClient.getInstance().getChooseTerminalList(body)
            .subscribe(object : ProgressSubscriber<CommonListBean<ChooseTerminalBean>>(activity, showLoading) {
                override fun onNext(data: CommonListBean<ChooseTerminalBean>) {
                    setListData(data.list)
                    showSelected()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // On failure the base class steps a load-more page back and ends both
                    // indicators.
                    onLoadFailed()
                }
            })
    }

    companion object {
        @JvmStatic
        fun newInstance(recordId: String?): ChooseTerminalFragment {
            val fragment = ChooseTerminalFragment()
            val bundle = Bundle()
            bundle.putString("recordId", recordId)
            fragment.arguments = bundle
            return fragment
        }
    }
}

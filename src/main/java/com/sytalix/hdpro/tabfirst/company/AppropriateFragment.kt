/*
 * Fourth step of a terminal transfer: it shows the order number and the count of picked terminals,
 * lets the user choose a cash-back setting and then submits the transfer. Its arguments, set
 * through newInstance, carry the service user, record and order ids and the chosen terminals as a
 * JSON array written by ChooseTerminalFragment. The cash-back dialog fills cashBackDesc and
 * cashBackTypes, and submit refuses to run until cashBackDesc is set. A successful transfer posts
 * "transfer" on EventBus, sets RESULT_OK on the host activity and finishes it.
 */
package com.sytalix.hdpro.tabfirst.company

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.fragment.BaseFragment
import app.tabfirst.dialog.CashBackSettingDialog
import app.tabfirst.dialog.TerminalTransferDialog
import app.utils.common.tool.ToastUtils
import base.util.BroadcastUtils
import com.alibaba.fastjson.JSON
import com.hjq.shape.view.ShapeTextView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.model.CommonListBean
import com.sytalix.hdpro.tabfirst.model.CashBackBean
import com.sytalix.hdpro.tabfirst.model.CashBackStandardBean
import com.sytalix.hdpro.tabfirst.model.ChooseTerminalBean
import com.sytalix.hdpro.tabfirst.model.body.BodyCashBackStandard
import com.sytalix.hdpro.tabfirst.model.body.BodyTransfer
import org.greenrobot.eventbus.EventBus

/**
 * 第四步：确认划拨的终端，选择返现设置，提交划拨。
 */
class AppropriateFragment : BaseFragment() {

    private var serviceUserId: String? = null
    private var recordId: String? = null
    private var orderNum: String? = null
    private var terminals: List<ChooseTerminalBean> = ArrayList()
    private var cashBackDesc: String? = null
    private var cashBackTypes: List<CashBackBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            serviceUserId = it.getString("serviceUserId")
            recordId = it.getString("recordId")
            orderNum = it.getString("orderNum")
            // A null parse result falls back to an empty list, so terminals.size is 0 rather than
            // a later failure.
            terminals = JSON.parseArray(it.getString("terminalList"), ChooseTerminalBean::class.java) ?: ArrayList()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_appropriate, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvOrderNum).text = orderNum
        // For example, three selected terminals show as "3台".
        view.findViewById<TextView>(R.id.tvTerminalCount).text = "${terminals.size}台"
        val confirm = view.findViewById<ShapeTextView>(R.id.stvFourConfirm)
        confirm.shapeDrawableBuilder.setSolidColor(Color.parseColor("#0080FE")).intoBackground()
        confirm.textColorBuilder.setTextColor(Color.WHITE).intoTextColor()

        view.findViewById<View>(R.id.llTerminals).setOnClickListener {
            TerminalTransferDialog(requireContext(), terminals).show()
        }
        view.findViewById<View>(R.id.llCashBack).setOnClickListener { loadCashBackStandards() }
        view.findViewById<ShapeTextView>(R.id.stvFourTop).setOnClickListener {
            val bundle = Bundle()
            // Asks the host to show page "3", the step before this one; ChooseTerminalFragment
            // sends "2" through the same action.
            bundle.putString("topPage", "3")
            BroadcastUtils.send(context, "action_change_top_page", bundle)
        }
        confirm.setOnClickListener { submit() }
    }

    private fun loadCashBackStandards() {
        // The standards are requested for the record and the terminal count, and the count is sent
        // as a string such as "3".
        RequestClient.getInstance().getCashBackStandard(BodyCashBackStandard(recordId, terminals.size.toString()))
            .subscribe(object : ProgressSubscriber<CommonListBean<CashBackStandardBean>>(activity, true) {
                override fun onNext(data: CommonListBean<CashBackStandardBean>) {
                    // Nothing is stored until the user confirms in the dialog; its callback keeps
                    // the description for display and submit, and the types for the request body.
                    CashBackSettingDialog(requireContext(), data.list) { desc, types ->
                        cashBackDesc = desc
                        cashBackTypes = types
                        requireView().findViewById<TextView>(R.id.tvCashBack).text = desc
                    }.show()
                }
            })
    }

    private fun submit() {
        // A null description means no cash-back setting has been confirmed yet in this fragment.
        if (cashBackDesc == null) {
            ToastUtils.show("请选择返现设置")
            return
        }
        // Only the device numbers of the terminals go into the body, in the order they arrived
        // from step three.
        val body = BodyTransfer(serviceUserId, recordId, orderNum, terminals.map { it.deviceNum }, cashBackDesc, cashBackTypes)
        RequestClient.getInstance().transferTerminal(body)
            .subscribe(object : ProgressSubscriber<Any>(activity, true) {
                override fun onNext(o: Any) {
                    ToastUtils.show("划拨成功")
                    // The event is the plain string "transfer", so only subscribers taking a
                    // String receive it.
                    EventBus.getDefault().post("transfer")
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            })
    }

    companion object {
        /**
         * All four values are stored as string arguments so they survive the fragment being
         * recreated, and terminalList must be a JSON array of ChooseTerminalBean.
         */
        @JvmStatic
        fun newInstance(serviceUserId: String?, recordId: String?, terminalList: String?, orderNum: String?): AppropriateFragment {
            val fragment = AppropriateFragment()
            val bundle = Bundle()
            bundle.putString("serviceUserId", serviceUserId)
            bundle.putString("recordId", recordId)
            bundle.putString("terminalList", terminalList)
            bundle.putString("orderNum", orderNum)
            fragment.arguments = bundle
            return fragment
        }
    }
}

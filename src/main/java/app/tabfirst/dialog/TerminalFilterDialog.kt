/*
 * Top-anchored filter panel with five chip groups in wrapping flex rows that returns the five
 * selected codes to the caller on confirm. The device group uses a local adapter whose selected
 * bean supplies the data for the standard and activity groups. Changing the device, either
 * directly or through the type group, reloads those two lists and selects code "99" in each. Reset
 * only reselects defaults in place.
 */
package app.tabfirst.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.tabfirst.adapter.TerminalFilterAdapter
import app.ui.binding2.TerminalFilterBinding
import base.adapter.BaseRecyclerAdapter
import base.adapter.BaseViewHolder
import base.adapter.ItemAdapter
import base.util.DensityUtil
import base.util.ScreenUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.TerminalParamsBean

class TerminalFilterDialog(
    context: Context,
    data: TerminalParamsBean,
    callback: (String, String, String, String, String) -> Unit
) : Dialog(context, R.style.dialogTransparent) {

    private val binding: TerminalFilterBinding
    private val deviceAdapter: DeviceAdapter by lazy { DeviceAdapter() }
    private val typeAdapter by lazy { TerminalFilterAdapter() }
    private val registerAdapter by lazy { TerminalFilterAdapter() }
    private val standAdapter by lazy { TerminalFilterAdapter() }
    private val activityAdapter by lazy { TerminalFilterAdapter() }

    init {
        // Inflating with a null parent drops the root's layout attributes, so the window
        // parameters below size the dialog instead.
        binding = TerminalFilterBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.dialog_terminal_filter, null)
        )
        setContentView(binding.root)

        window?.setGravity(Gravity.TOP)
        val display: Display? = window?.windowManager?.defaultDisplay
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.x = 0
        // With TOP gravity, y is an offset down from the top edge. Example: at 3 px per dp on a
        // 2400 px screen, y is 315 px and height is 2400 - 900 = 1500 px, so the panel ends 585 px
        // above the bottom.
        lp?.y = DensityUtil.dp2px(context, 105F)
        lp?.height = ScreenUtil.getScreenHeight(context) - DensityUtil.dp2px(context, 300F)
        lp?.width = display?.width!!
        window?.attributes = lp

        // 终端类型
        binding.rvType.apply {
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = typeAdapter
            typeAdapter.setDatas(data.type)
            typeAdapter.selectByCode("01")
            // A new terminal type resets register and device to their defaults, then forces device
            // code "99", which reloads the standard and activity lists for that device.
            typeAdapter.setClickListener {
                registerAdapter.selectDefault()
                deviceAdapter.selectDefault()
                deviceAdapter.selectById("99") { bean ->
                    updateFilters(bean)
                }
            }
        }

        // 登记类型
        binding.rvRegister.apply {
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = registerAdapter
            registerAdapter.setDatas(data.registerType)
            registerAdapter.selectByCode("99")
            registerAdapter.setClickListener { }
        }

        // 机具类型
        binding.rvDevice.apply {
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = deviceAdapter
            deviceAdapter.setDatas(data.deviceType)
            // Selects device code "99" at start and fills the dependent groups from it; if no
            // device has that code, the bean passed on is null.
            deviceAdapter.selectById("99") { bean ->
                updateFilters(bean)
            }
            deviceAdapter.setOnItemClickListener { bean, _, _ ->
                bean as TerminalParamsBean.SecondLevelDateBean

                val selectId = bean.code
                // No callback is needed because the lines below reload the dependent groups
                // straight from the tapped bean, the same work updateFilters does.
                deviceAdapter.selectById(selectId, null)

                standAdapter.setDatas(bean.standTypeState)
                standAdapter.selectByCode("99")

                activityAdapter.setDatas(bean.activityType)
                activityAdapter.selectByCode("99")

            }
        }

        // 标准类型
        binding.rvStand.apply {
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
            // These two groups get no data here; it arrives through updateFilters or a device
            // click.
            adapter = standAdapter
        }

        // 活动类型
        binding.rvActivity.apply {
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = activityAdapter
        }

        // Reset moves selections only within the lists already shown; the standard and activity
        // data stay those of the previously chosen device.
        binding.btnReset.setOnClickListener {
            typeAdapter.selectDefault()
            registerAdapter.selectDefault()
            deviceAdapter.selectDefault()
            standAdapter.selectDefault()
            activityAdapter.selectDefault()
        }

        binding.btnConfirm.setOnClickListener {
            callback(
                typeAdapter.getSelectedCode(),
                registerAdapter.getSelectedCode(),
                deviceAdapter.getSelectedCode(),
                standAdapter.getSelectedCode(),
                activityAdapter.getSelectedCode()
            )
            dismiss()
        }
    }

    /**
     * Loads the given device's standard and activity lists and selects "99" in each; selectById
     * passes null here when no device matched.
     */
    private fun updateFilters(bean: TerminalParamsBean.SecondLevelDateBean?) {
        standAdapter.setDatas(bean?.standTypeState)
        standAdapter.selectByCode("99")

        activityAdapter.setDatas(bean?.activityType)
        activityAdapter.selectByCode("99")
    }

    inner class DeviceAdapter : BaseRecyclerAdapter<TerminalParamsBean.SecondLevelDateBean>() {
        override fun onCreateViewHolder(context: Context?, parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
            return DeviceHolder(context, parent, R.layout.item_terminal_filter)
        }

        /**
         * Returns the code of the last selected item, or an empty string when nothing is selected
         * or the list is empty.
         */
        fun getSelectedCode(): String {
            var selectedStr = ""

            for (item in datas) {
                if (item.isSelect) {
                    selectedStr = item.code
                }
            }
            return selectedStr
        }

        /**
         * Selects each item whose code is "99" or whose name matches the fixed label, so several
         * can end up selected and getSelectedCode reports the last.
         */
        fun selectDefault() {
            datas.forEach {
                it.isSelect = false
                if (it.code == "99" || it.name == "我的终端") {
                    it.isSelect = true
                }
            }
            notifyDataSetChanged()
        }

        /**
         * The callback gets the last item whose code matched (null if none) and runs before the
         * list is redrawn.
         */
        fun selectById(selectId: String, callback: ((TerminalParamsBean.SecondLevelDateBean?) -> Unit)?) {
            var currBean: TerminalParamsBean.SecondLevelDateBean? = null
            datas.forEach {
                it.isSelect = false
                if (it.code == selectId) {
                    it.isSelect = true
                    currBean = it
                }
            }
            callback?.invoke(currBean)
            notifyDataSetChanged()
        }

        inner class DeviceHolder(context: Context?, parent: ViewGroup?, layoutId: Int) :
            BaseViewHolder<TerminalParamsBean.SecondLevelDateBean>(context, parent, layoutId) {

            private val nameView by lazy { itemView.findViewById<TextView>(R.id.tvName) }

            /**
             * Both branches set color and background, so a recycled view never keeps the previous
             * item's styling.
             */
            override fun bind(
                data: TerminalParamsBean.SecondLevelDateBean?,
                position: Int,
                model: ItemAdapter<*>?
            ) {
                data?.let {
                    if (it.isSelect) {
                        nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.blue))
                        nameView.setBackgroundResource(R.drawable.shape_corner_4_selected_sky_blue)
                    } else {
                        nameView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray_22))
                        nameView.setBackgroundResource(R.drawable.shape_corner_4_unselected)
                    }
                    nameView.text = it.name
                }
            }
        }
    }

}

/*
 * Top-anchored filter panel with two wrapping chip lists, one for sort types and one for register
 * types, each preselecting its first entry. Reset returns both lists to their first entry. Confirm
 * passes the selected sort value and register id to the callback, with empty strings for both date
 * arguments, and then closes the panel.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import app.filter.CommonFilterAdapter
import app.filter.SortTypeAdapter
import app.ui.binding2.TeamFilterBinding
import base.util.DensityUtil
import base.util.ScreenUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.body.CommonDataBean
import com.sytalix.hdpro.tabthree.model.SortTypeBean

class TeamFilterDialog(
    context: Context,
    val sortTypes: List<SortTypeBean>,
    val registerTypes: List<CommonDataBean>,
    callback: (sort: String, registStartDate: String, registEndDate: String, selectType: String) -> Unit
) :
    Dialog(context, R.style.dialogTransparent) {

    private val sortAdapter by lazy { SortTypeAdapter() }
    private val commonAdapter by lazy { CommonFilterAdapter() }

    private val binding = TeamFilterBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.dialog_team_filter, null)
    )

    init {
        setContentView(binding.root)
        window?.setGravity(Gravity.TOP)

        // 获取Window对象
        val window = this.window
        val windowManager = window?.windowManager
        val display = windowManager?.defaultDisplay
        val lp = window?.attributes
        lp?.x = 0
        // The panel starts 106dp below the top, and its height is the screen height less 400dp. So
        // if dp2px gives 1200 for 400dp on a 2400px screen, the panel is 1200px tall.
        lp?.y = DensityUtil.dp2px(context, 106f)
        lp?.height = ScreenUtil.getScreenHeight(context) - DensityUtil.dp2px(context, 400f)

        // Width is the full display width; the non-null assertion requires the window and display
        // to exist.
        lp?.width = display?.width!!
        window?.setAttributes(lp)

        val searchManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
        binding.searchTypeList.setLayoutManager(searchManager)
        binding.searchTypeList.adapter = sortAdapter

        // Selection is written into the caller's beans, so the first item starts selected each
        // time this dialog is built. An empty list leaves nothing selected.
        sortTypes.forEachIndexed { index, item ->
            item.isSelect = index == 0
        }
        sortAdapter.setDatas(sortTypes)

        val filterManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
        binding.registerTypeList.setLayoutManager(filterManager)
        binding.registerTypeList.adapter = commonAdapter

        registerTypes.forEachIndexed { index, item ->
            item.isSelect = index == 0
        }
        commonAdapter.setDatas(registerTypes)

        binding.resetButton.setOnClickListener {
            sortAdapter.selectFirst()
            commonAdapter.selectFirst()
        }
        binding.confirmButton.setOnClickListener {
            callback(
                sortAdapter.getSelectedValue(),
                "",
                "",
                commonAdapter.getSelectedId()
            )
            dismiss()
        }

    }


}

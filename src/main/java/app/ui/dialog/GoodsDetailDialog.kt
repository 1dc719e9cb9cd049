/*
 * Bottom-sheet dialog that lets the user pick one product from `list`, see its price, description,
 * instalment plans and quantity, and submit it. `initViews` wires a two-column product grid and a
 * horizontal instalment list, and every product pick goes through `showDetail`. `showDetail`
 * redraws the detail area, rebinds the quantity controls to that product and reports it through
 * `callback`. Quantity edits are written straight into the selected `PosDetail.buyNum`, so the
 * objects in the passed-in list are changed. Submit hands the current product to `submitCallback`,
 * resets its quantity to 1 and dismisses.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.PosDetail
import com.sytalix.hdpro.tabfirst.model.StagingDetail

import app.util.ClipboardUtils
import app.util.ImageLoader

import kotlinx.android.synthetic.main.dialog_goods_detail_bottom.*

import base.adapter.BaseRecyclerAdapter
import base.adapter.ItemAdapter
import base.adapter.BaseViewHolder
import app.utils.common.tool.ToastUtils

/**
 * 产品详情对话框
 */
class GoodsDetailDialog(
    context: Context,
    val list: List<PosDetail>,
    val useCashPrice: Boolean,
    val buyType: String?,
    val callback: (PosDetail) -> Unit,
    private val submitCallback: (PosDetail, StagingDetail?) -> Unit
) : Dialog(context, R.style.DialogTheme) {

    /**
     * Assigned in `initViews` before the first `showDetail` call, which reads it; touching it
     * earlier throws.
     */
    private lateinit var stagingAdapter: StagingAdapter
    private lateinit var goodsTypeAdapter: GoodsTypeAdapter

    /**
     * Index into `list` read by the submit button; starts at 0 to match the default
     * `showDetail(list[0])`.
     */
    private var selectedGoodsIndex = 0
    /**
     * -1 means no instalment row is chosen; it is reset whenever another product is picked.
     */
    private var selectedStagingIndex = -1
    /**
     * Text watcher currently attached to `etNum` for the shown product, kept so the next
     * `showDetail` can detach it.
     */
    private var numWatcher: TextWatcher? = null

    init {
        // The content view must be set before `initViews`, because the synthetic view accessors
        // look the views up in this layout.
        setContentView(R.layout.dialog_goods_detail_bottom)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.main_menu_animStyle)
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            val screenHeight = metrics.heightPixels
            // Tall screens get two thirds of the height and others eight tenths, e.g. 2400 px
            // gives 1600 and 1920 px gives 1536.
            val dialogHeight = if (screenHeight > 2000) {
                screenHeight * 2 / 3
            } else {
                screenHeight * 8 / 10
            }
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight)
        }
        initViews()
    }

    private fun initViews() {
        // 初始化商品类型列表
        rvGoodsType.layoutManager = GridLayoutManager(context, 2)
        goodsTypeAdapter = GoodsTypeAdapter()
        rvGoodsType.adapter = goodsTypeAdapter
        goodsTypeAdapter.setDatas(list)
        // Highlights row 0 so the grid matches the `list[0]` detail drawn at the end of this
        // method.
        goodsTypeAdapter.setSelected(0)
        goodsTypeAdapter.setOnItemClickListener { data, _, position ->
            selectedGoodsIndex = position
            // Switching product clears the instalment choice, since the plan rows belong to the
            // previous product.
            selectedStagingIndex = -1
            goodsTypeAdapter.setSelected(position)
            showDetail(data as PosDetail)
        }

        // Only the exact value "04" relabels the field; a null or other `buyType` keeps the
        // layout's text.
        if (TextUtils.equals("04", buyType)) {
            giftType.text = "类型"
        }

        // 初始化分期列表
        rvStaging.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        stagingAdapter = StagingAdapter()
        rvStaging.adapter = stagingAdapter
        stagingAdapter.setOnItemClickListener { data, _, position ->
            selectedStagingIndex = position
            stagingAdapter.setSelected(position)
            val detail = data as StagingDetail
            // Tapping a plan row replaces the available-credit tip with that row's
            // `restAdvanceProfit`.
            tvStagingTips.text = String.format(
                "可用额度¥%s",
                detail.restAdvanceProfit
            )
        }

        // 提交按钮
        submit.setOnClickListener {
            val selectedGoods = list[selectedGoodsIndex]
            // 检查购买数量输入框是否处于编辑状态
            if (etNum.hasFocus() && TextUtils.isEmpty(etNum.text.toString().trim { it <= ' ' })) {
                etNum.clearFocus()
                return@setOnClickListener
            }

            // The staging argument is passed as null here regardless of `selectedStagingIndex`.
            submitCallback.invoke(selectedGoods, null)
            // 重置购买数量
            selectedGoods.buyNum = 1
            showDetail(selectedGoods)
            dismiss()
        }

        // 显示默认选中项
        showDetail(list[0])
    }

    /**
     * Redraws every detail view for `data`, re-points the quantity controls at it and finally
     * reports it to `callback`. It is called on open, on each grid tap and after submit.
     */
    private fun showDetail(data: PosDetail) {
        // 加载商品图片
        ImageLoader.load(data.productPic, R.mipmap.goods_placeholder, ivGoods)

        // 设置商品价格
        if (useCashPrice) {
            // Cash mode prefixes a currency sign; otherwise the price is suffixed as points and
            // passed through `formatWithSuffix` with argument 2.
            ClipboardUtils.setPriceText(tvGoodsPrice, String.format("¥%s", data.productPrice))
        } else {
            tvGoodsPrice.text = ClipboardUtils.formatWithSuffix(String.format("%s积分", data.productPrice), 2)
        }

        // 设置商品类型
        tvType.text = String.format("已选：%s (%s)台", data.productName, data.productQuantity)
        // 设置商品描述
        tvGoodsDesc.text = data.productDesc

        // 设置分期信息
        llStaging.visibility = View.GONE
        // Plan data is loaded only when `zeroBuyFlg` is "01". The tip shows the first plan row's
        // credit, and -1 leaves every row unhighlighted.
        if (data.zeroBuyFlg == "01") {
            tvStagingTitle.text = data.payBackPlan.title
            tvStagingTips.text = String.format(
                "可用额度¥%s",
                data.payBackPlan.detail[0].restAdvanceProfit
            )
            stagingAdapter.setDatas(data.payBackPlan.detail)
            stagingAdapter.setSelected(-1)
        }

        // 设置提示信息
        tvTips.visibility = if (TextUtils.isEmpty(data.dispatchTips)) View.GONE else View.VISIBLE
        tvTips.text = data.dispatchTips

        // 设置购买数量相关UI
        numWatcher?.let { etNum.removeTextChangedListener(it) }
        // The previous product's watcher is detached just above. This keeps `setText` below from
        // writing into the old `PosDetail`, and the new watcher is only added after that
        // `setText`.
        numWatcher = null
        llNumTools.visibility = if ("01" == data.buyMoreFlg) View.VISIBLE else View.GONE
        if ("01" == data.buyMoreFlg) {
            etNum.clearFocus()
            // This local copy is shared by the minus, plus, focus and watcher closures. Every
            // `showDetail` replaces those listeners, so they always act on the current `data`.
            var buyNum = data.buyNum
            etNum.setText(buyNum.toString())

            // 设置减法按钮点击事件
            tvMove.setOnClickListener {
                // At 1 the minus button shows a toast and keeps the value, so the quantity never
                // drops below 1 this way.
                if (buyNum == 1) {
                    ToastUtils.show("最少购买1件哦！")
                } else {
                    buyNum -= 1
                }
                // This `setText` also runs the watcher below, which re-parses the text into
                // `buyNum` and `data.buyNum`.
                etNum.setText(buyNum.toString())
                data.buyNum = buyNum
            }

            // 设置加法按钮点击事件
            tvAdd.setOnClickListener {
                buyNum += 1
                etNum.setText(buyNum.toString())
                data.buyNum = buyNum
            }

            // 设置输入框焦点变化事件
            etNum.setOnFocusChangeListener { _, hasFocus ->
                Log.e("lll", "hasFocus ====> $hasFocus")
                val text = etNum.text.toString().trim { it <= ' ' }
                // Leaving the box empty when focus is lost restores 1; an empty box while focused
                // is allowed so the user can type.
                if (TextUtils.isEmpty(text) && !hasFocus) {
                    buyNum = 1
                    etNum.setText("1")
                }
            }

            // 设置输入框文本变化事件
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (s != null && s.isNotEmpty()) {
                        // A leading zero resets the value, e.g. "05" becomes "1". That `setText`
                        // re-enters this method with "1", which then takes the parse branch.
                        if (s.toString().startsWith("0") || s.toString() == " ") {
                            buyNum = 1
                            etNum.setText(buyNum.toString())
                        } else {
                            // Text is assumed to be digits, such as from a numeric input field, or
                            // `toInt` throws.
                            buyNum = s.toString().toInt()
                        }
                    }
                    // When the box is empty, the last value of `buyNum` is stored again, so
                    // `data.buyNum` keeps its previous quantity.
                    data.buyNum = buyNum
                }
            }
            numWatcher = watcher
            etNum.addTextChangedListener(watcher)
        }

        // 设置提交按钮状态
        val canBuy = "1" == data.canBuy
        submit.background = if (canBuy) {
            ContextCompat.getDrawable(context, R.drawable.common_btn_bg_blue_with_22corner)
        } else {
            ContextCompat.getDrawable(context, R.drawable.common_btn_bg_blue_with_22corner_light)
        }
        submit.isEnabled = canBuy

        // 触发选择回调
        callback(data)
    }

    // 商品类型适配器
    class GoodsTypeAdapter : BaseRecyclerAdapter<PosDetail>() {
        /**
         * Row highlighted by `bind`; it is set from outside via `setSelected`.
         */
        private var selectedIndex = 0

        override fun onCreateViewHolder(context: Context?, parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
            return GoodsTypeViewHolder(context, parent, R.layout.item_dialog_goods_detail_type_new)
        }

        fun setSelected(index: Int) {
            selectedIndex = index
            // A full refresh rebinds every visible row, so the old highlight is cleared and the
            // new one drawn in one pass.
            notifyDataSetChanged()
        }

        inner class GoodsTypeViewHolder(
            context: Context?,
            parent: ViewGroup?,
            layoutId: Int
        ) : BaseViewHolder<PosDetail>(context, parent, layoutId) {
            /**
             * Views are found once per holder on first access and reused on later binds.
             */
            private val txt by lazy { itemView.findViewById<TextView>(R.id.txt) }
            private val pic by lazy { itemView.findViewById<ImageView>(R.id.pic) }
            private val llItem by lazy { itemView.findViewById<ConstraintLayout>(R.id.llItem) }

            override fun bind(bean: PosDetail?, position: Int, adapter: ItemAdapter<*>?) {
                bean?.let {
                    txt.text = String.format("%s (%s)台", bean.productName, bean.productQuantity)
                    ImageLoader.load(bean.productPic, R.mipmap.goods_placeholder,
                        pic
                    )

                    // The highlight is chosen by comparing the adapter position with
                    // `selectedIndex`, so a null bean leaves the row's previous look.
                    if (selectedIndex == position) {
                        llItem.setBackgroundResource(R.drawable.shape_corner_6_blue)
                        txt.setTextColor(Color.parseColor("#3264ED"))
                    } else {
                        llItem.setBackgroundResource(R.drawable.shape_corner_6_white)
                        txt.setTextColor(Color.parseColor("#222222"))
                    }
                }
            }
        }
    }

    // 分期适配器
    class StagingAdapter : BaseRecyclerAdapter<StagingDetail>() {
        /**
         * -1 matches no position, so no plan row is highlighted until one is tapped.
         */
        private var selectedIndex = -1

        override fun onCreateViewHolder(context: Context?, parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
            return StagingViewHolder(context, parent, R.layout.item_dialog_goods_detail_staging)
        }

        fun setSelected(index: Int) {
            selectedIndex = index
            notifyDataSetChanged()
        }

        inner class StagingViewHolder(
            context: Context?,
            parent: ViewGroup?,
            layoutId: Int
        ) : BaseViewHolder<StagingDetail>(context, parent, layoutId) {
            private val llContainer by lazy { itemView.findViewById<LinearLayout>(R.id.llContainer) }
            private val tvPrice by lazy { itemView.findViewById<TextView>(R.id.tvPrice) }
            private val tvFree by lazy { itemView.findViewById<TextView>(R.id.tvFree) }
            private val tvFlag by lazy { itemView.findViewById<TextView>(R.id.tvFlag) }

            override fun bind(bean: StagingDetail?, position: Int, adapter: ItemAdapter<*>?) {
                bean?.let {
                    // For example, `paymoney` "100" and `cnt` "12" show as "¥100 x 12期".
                    tvPrice.text = String.format("¥%s x %s期", bean.paymoney, bean.cnt)
                    // This is a plain string comparison, so only the exact text "0.00" counts as
                    // fee-free; "0" or "0.0" take the fee branch.
                    if (bean.interest == "0.00") {
                        tvFree.text = "0服务费"
                        tvFlag.visibility = View.VISIBLE
                    } else {
                        tvFree.text = String.format("含服务费¥%s/期", bean.interest)
                        tvFlag.visibility = View.GONE
                    }

                    // The selected row uses blue text and a filled red flag; the others use dark
                    // text and a gray flag with red text.
                    if (selectedIndex == position) {
                        llContainer.setBackgroundResource(R.drawable.shape_corner_6_blue)
                        tvPrice.setTextColor(getContext().resources.getColor(R.color.blue))
                        tvFree.setTextColor(getContext().resources.getColor(R.color.blue))
                        tvFlag.setTextColor(Color.WHITE)
                        tvFlag.setBackgroundResource(R.drawable.shape_selected_red)
                    } else {
                        llContainer.setBackgroundResource(R.drawable.shape_corner_6_white)
                        tvPrice.setTextColor(getContext().resources.getColor(R.color.text_color_33))
                        tvFree.setTextColor(getContext().resources.getColor(R.color.text_color_33))
                        tvFlag.setTextColor(Color.RED)
                        tvFlag.setBackgroundResource(R.drawable.shape_unselected_gray)
                    }
                }
            }
        }
    }
}

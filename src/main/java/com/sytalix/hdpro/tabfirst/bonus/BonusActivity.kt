/*
 * Shows dividend statistics for one of three bonus types, chosen by tabs, and links to the detail
 * screen and the qualifying-terminal screen. initView attaches the adapter, sends every click
 * through one dispatcher keyed on view id, and then makes the first request with the default type
 * "S". Each tab click restyles the three tabs, switches between the list and the activation
 * layout, stores the new type and reloads. loadDividendStats reads bonusType when it is called, so
 * the type must be set before the reload. A response fills the summary texts, the title image and
 * the list, and stores the two month strings that the month clicks later pass to
 * StandardTerminalActivity.
 */
package com.sytalix.hdpro.tabfirst.bonus

import android.graphics.Color
import android.view.View
import app.ui.adapter.BonusAdapter
import app.shared.main.binding.ActivityBonusBinding
import app.util.setClickListener
import com.hjq.shape.view.ShapeTextView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.base.MyBaseVBActivity
import com.sytalix.hdpro.tabfirst.model.BonusHomeBean
import com.sytalix.hdpro.tabfirst.model.body.BodyBonus
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar

class BonusActivity : MyBaseVBActivity<ActivityBonusBinding>() {

    private val adapter by lazy {
        BonusAdapter()
    }

    /**
     * Month key from the last response that had dividendInfo. It stays "" until such a response
     * arrives, so a click before loading finishes launches the terminal screen with "".
     */
    private var thisMonth: String = ""

    private var lastMonth: String = ""

    /**
     * Request type sent in BodyBonus: "S" for the five-star tab, "D" for five-diamond and "J" for
     * activation. It starts at "S" so the first load matches the default tab.
     */
    private var bonusType: String = "S"

    /**
     * Requests the stats for the current bonusType through ProgressSubscriber. On success, each
     * missing value falls back to "0.00" for amounts or "0" for counts, so no view is set to null.
     */
    private fun loadDividendStats() {
        RequestClient.getInstance().getDividendStatsInfo(BodyBonus(bonusType))
            .subscribe(
                object : ProgressSubscriber<BonusHomeBean>(context) {
                    override fun onNext(t: BonusHomeBean) {
                        binding.tvMonthDividendPayAmount.setText(t.monthDividendPayAmount ?: "0.00")
                        binding.tvMonthDividendAmount.setText(t.monthDividendAmount ?: "0.00")
                        binding.tvMonthQualifyNum.setText(t.monthQualifyNum ?: "0")
                        Glide.with(this@BonusActivity)
                            .load(t.dividendTitleStyle)
                            .into(binding.ivTitleStyle)
                        adapter.setList(t.dividendList)
                        // When dividendInfo is null, the this-month and last-month texts and both
                        // month strings keep whatever an earlier response, possibly for another
                        // tab, set.
                        t.dividendInfo?.let {dividend->
                            binding.tvThisMonthBonusTotalAmount.setText(dividend.thisMonth?.bonusTotalAmount ?: "0.00")
                            binding.tvThisMonthBonusNum.setText(dividend.thisMonth?.bonusNum ?: "0")
                            binding.tvThisMonthAvgBonusAmount.setText(dividend.thisMonth?.avgBonusAmount ?: "0.00")
                            binding.tvThisMonthReachNum.setText(dividend.thisMonth?.myReachNum ?: "0")
                            thisMonth = dividend.thisMonth?.month ?: ""

                            binding.tvLastMonthBonusTotalAmount.setText(dividend.lastMonth?.bonusTotalAmount ?: "0.00")
                            binding.tvLastMonthBonusNum.setText(dividend.lastMonth?.bonusNum ?: "0")
                            binding.tvLastMonthAvgBonusAmount.setText(dividend.lastMonth?.avgBonusAmount ?: "0.00")
                            binding.tvLastMonthReachNum.setText(dividend.lastMonth?.myReachNum ?: "0")
                            lastMonth = dividend.lastMonth?.month ?: ""
                        }
                    }

                    // Only delegates to ProgressSubscriber, and nothing here resets the views, so
                    // figures from an earlier load remain on screen.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }
                }
            )
    }

    override fun createBinding(): ActivityBonusBinding =
        ActivityBonusBinding.inflate(layoutInflater)

    override fun initView() {
        setTitle("分红奖励")

        ImmersionBar.with(this).statusBarDarkFont(true).init()

        binding.rvDividend.setAdapter(adapter)
        // One listener serves all seven views, and the lambda below dispatches on the clicked
        // view's id.
        setClickListener(
            arrayOf(
                binding.stvLookBonus,          // 查看分红明细
                binding.ivBack,                // 返回箭头
                binding.stvFiveStar,           // 五星分红
                binding.stvFiveDiamond,        // 五钻分红
                binding.stvActivation,         // 激活分红
                binding.tvActiveDateMouth,     // 本月达标终端
                binding.tvActiveDateLastMouth  // 上月达标终端
            )
        ) { v ->

            fun updateTabs(current: ShapeTextView,
                           normalA: ShapeTextView,
                           normalB: ShapeTextView) {
                // The first argument gets blue text and a white fill. The other two get grey text
                // and a fill with alpha 0, which is transparent, so only the selected tab shows a
                // background. The order of the last two arguments does not matter.
                current.setTextColor(Color.parseColor("#3264ED"))
                normalA.setTextColor(Color.parseColor("#333333"))
                normalB.setTextColor(Color.parseColor("#333333"))

                // intoBackground() is called after each fill colour change so the new colour is shown.
                current.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFFFFF")).intoBackground()
                normalA.shapeDrawableBuilder.setSolidColor(Color.parseColor("#00000000")).intoBackground()
                normalB.shapeDrawableBuilder.setSolidColor(Color.parseColor("#00000000")).intoBackground()
            }

            when (v.id) {
                R.id.stvLookBonus -> {
                    openActivity(BonusDetailActivity::class.java)
                }

                R.id.stvFiveStar -> {
                    updateTabs(binding.stvFiveStar, binding.stvFiveDiamond, binding.stvActivation)
                    binding.rvDividend.visibility = View.VISIBLE
                    binding.layoutActivation.visibility = View.GONE
                    bonusType = "S"
                    loadDividendStats()
                }

                R.id.stvFiveDiamond -> {
                    updateTabs(binding.stvFiveDiamond, binding.stvFiveStar, binding.stvActivation)
                    binding.rvDividend.visibility = View.VISIBLE
                    binding.layoutActivation.visibility = View.GONE
                    bonusType = "D"
                    loadDividendStats()
                }

                // Activation hides the dividend list and shows layoutActivation; the other two
                // tabs do the reverse before reloading.
                R.id.stvActivation -> {
                    updateTabs(binding.stvActivation, binding.stvFiveDiamond, binding.stvFiveStar)
                    binding.rvDividend.visibility = View.GONE
                    binding.layoutActivation.visibility = View.VISIBLE
                    bonusType = "J"
                    loadDividendStats()
                }
                R.id.ivBack -> finish()

                // Passes the month key stored by the last response; see thisMonth for when it is
                // still empty.
                R.id.tvActiveDateMouth -> {
                    StandardTerminalActivity.launch(this, thisMonth)
                }
                R.id.tvActiveDateLastMouth -> {
                    StandardTerminalActivity.launch(this, lastMonth)
                }

                else -> Unit
            }
        }

        // The first load runs after the listeners are set, with bonusType still "S". No tab
        // styling is applied here, so the tabs start with the look the layout gives them.
        loadDividendStats()
    }
    override fun initData() {

    }
}

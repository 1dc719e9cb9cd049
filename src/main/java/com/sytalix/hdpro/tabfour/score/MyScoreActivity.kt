/*
 * Shows the user's usable and frozen points, together with a paged list of point records that can
 * be filtered by tab. loadScoreInfo fills the balance views and keeps usableScore and freezeScore,
 * which the click handlers pass on to the frozen-points and transfer screens. loadAgreement keeps
 * the rule-page URL. The list depends on the shared page and type fields: tab clicks and
 * pull-to-refresh reset page to 1, load-more raises it, and loadScoreList either replaces or
 * appends adapter data depending on page. When the transfer screen returns RESULT_OK under request
 * 100, the balance and the first page are both reloaded.
 */
package com.sytalix.hdpro.tabfour.score

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.base.MyBaseVBActivity
import com.sytalix.hdpro.common.base.MyCommonWebPageActivity
import com.sytalix.hdpro.common.model.CommonListBean
import com.sytalix.hdpro.tabfour.model.BodyFrozenScore
import com.sytalix.hdpro.tabfour.model.ScoreListBean
import com.sytalix.hdpro.tabfour.model.body.BodyScore
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import app.toolkit.core.util.ScreenUtils
import shared.core.app.databinding.ActivityMyScoreBinding
import app.score.ScoreAdapter

class MyScoreActivity : MyBaseVBActivity<ActivityMyScoreBinding>() {

    private val adapter by lazy { ScoreAdapter() }
    /**
     * Sent as the filter in BodyScore: empty for the all tab, "01" and "02" for the other two.
     */
    private var type = ""
    /**
     * One-based page number; loadScoreList treats 1 as a fresh load, and onError rolls back a
     * failed increment.
     */
    private var page = 1
    /**
     * Also serves as the threshold for deciding whether more pages exist.
     */
    private val pageSize = 20
    private var freezeScore = ""
    private var scoreDesUrl = ""
    private var extraText = ""
    /**
     * Stays "0" until loadScoreInfo answers, and is handed to the transfer screen as "allScore".
     */
    private var usableScore = "0"

    override fun createBinding() = ActivityMyScoreBinding.inflate(layoutInflater)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 matches the request code used when the transfer screen is started below.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            page = 1
            loadScoreList(false)
            loadScoreInfo()
        }
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this).init()
        setTitleText("我的积分")
        binding.layoutFrozen.setOnClickListener {
            val intent = Intent(this, MyFrozenActivity::class.java)
            intent.putExtra("freezeScore", freezeScore)
            startActivity(intent)
        }
        findViewById<View>(R.id.tvScoreTransform).setOnClickListener {
            val intent = Intent(this, IntegralTransformsActivity::class.java)
            intent.putExtra("allScore", usableScore)
            startActivityForResult(intent, 100)
        }
        binding.tvScoreRule.setOnClickListener {
            // The navigation bar height is added as a navHeight query parameter to the cached rule
            // URL.
            MyCommonWebPageActivity.startWithLink(
                context,
                "",
                scoreDesUrl + "?navHeight=" + ScreenUtils.getNavHeight(context)
            )
        }
        // Each tab resets to page 1, sets its own filter, highlights only its own label, swaps the
        // tab background and reloads without the progress dialog.
        binding.layoutTabAll.setOnClickListener {
            page = 1
            type = ""
            binding.tvTabAll.setTextColor(Color.parseColor("#1F0E00"))
            binding.tvTabFirst.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvTabSecond.setTextColor(Color.parseColor("#FFFFFF"))
            binding.layoutTabs.setBackgroundResource(R.mipmap.icon_pro_score_left)
            loadScoreList(false)
        }
        binding.layoutTabFirst.setOnClickListener {
            page = 1
            type = "01"
            binding.tvTabAll.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvTabFirst.setTextColor(Color.parseColor("#1F0E00"))
            binding.tvTabSecond.setTextColor(Color.parseColor("#FFFFFF"))
            binding.layoutTabs.setBackgroundResource(R.mipmap.icon_pro_score_center)
            loadScoreList(false)
        }
        binding.layoutTabSecond.setOnClickListener {
            page = 1
            type = "02"
            binding.tvTabAll.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvTabFirst.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvTabSecond.setTextColor(Color.parseColor("#1F0E00"))
            binding.layoutTabs.setBackgroundResource(R.mipmap.icon_pro_score_right)
            loadScoreList(false)
        }
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadScoreList(false)
            loadScoreInfo()
        }.setOnLoadMoreListener {
            // The page is raised before the request, and onError lowers it again if the request
            // fails.
            page++
            loadScoreList(false)
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MyScoreActivity.context)
            adapter = this@MyScoreActivity.adapter
        }

        loadScoreInfo()
        // Only this first load passes true to show the progress dialog; every later reload passes
        // false.
        loadScoreList(true)

        //加载协议
        loadAgreement()

    }

    override fun initData() {
    }

    private fun loadScoreInfo() {
        RequestClient.getInstance().scoreInfo
            .subscribe(object : ProgressSubscriber<BodyFrozenScore>(context, false) {
                override fun onNext(t: BodyFrozenScore) {
                    // Exactly "0.00" is shown as "0", and any other value is shown as sent.
                    if (t.usableScore == "0.00") {
                        binding.tvUsableScore.text = "0"
                    } else {
                        binding.tvUsableScore.text = t.usableScore
                    }

                    // Copied from the view, so the transfer screen gets the shown text, e.g. "0"
                    // rather than "0.00".
                    usableScore = binding.tvUsableScore.text.toString()
                    freezeScore = t.freezeScore
                    binding.tvFreezeScore.text = t.freezeScore ?: "0"
                    // The frozen row is hidden only when freezeScore is exactly "0"; a null value
                    // shows "0" as text but still leaves the row visible.
                    if (TextUtils.equals("0",t.freezeScore)) {
                        binding.layoutFrozen.visibility = View.GONE
                    } else {
                        binding.layoutFrozen.visibility = View.VISIBLE
                    }

                }
            })
    }

    private fun loadScoreList(showProgress: Boolean) {
        // The filter, page and page size all go to the server as strings.
        val score = BodyScore(type, page.toString(), pageSize.toString())
        RequestClient.getInstance().getScoreList(score).subscribe(object :
            ProgressSubscriber<CommonListBean<ScoreListBean>>(context, showProgress) {
            override fun onNext(t: CommonListBean<ScoreListBean>) {
                binding.refreshLayout.finishRefresh()
                // A short page, e.g. 12 items when 20 were asked for, ends paging, while a full
                // page of 20 turns load-more back on.
                if (t.list.size < pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.setNoMoreData(false)
                    binding.refreshLayout.finishLoadMore()
                }
                // Page 1 reattaches the adapter and replaces its data; every later page appends to
                // it.
                if (page == 1) {
                    binding.recyclerView.adapter = adapter
                    adapter.setDatas(t.list)
                } else {
                    adapter.addDatas(t.list)
                }
                // The empty view depends on all rows held by the adapter, not just this page, so
                // an empty later page keeps the list visible.
                if (adapter.datas != null && adapter.datas.size > 0) {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.layoutEmpty.root.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.layoutEmpty.root.visibility = View.VISIBLE
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Undoing the increment makes the next load-more ask for the same page again; page
                // 1 is never lowered.
                if (page > 1) page--
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        })
    }

    //加载协议配置
    private fun loadAgreement() {
        RequestClient.getInstance().agreementList
            .subscribe(object : ProgressSubscriber<Any>(context, false) {
                override fun onNext(t: Any) {
                    val jsonObject = JSON.parseObject(t.toString())
                    // A missing key leaves the URL empty instead of null.
                    scoreDesUrl = jsonObject.getString("scoreDesUrl") ?: ""
                }
            })
    }
}

/*
 * Lists the user's dividend records, or shows an empty state when there are none. initView
 * attaches the adapter and then requests myDividendInfo. The response arrives untyped, is turned
 * into text and is parsed as a list of MyBonusDetailBean.
 */
package com.sytalix.hdpro.tabfirst.bonus

import android.view.View
import app.bonus.detail.MyBonusDetailAdapter
import app.shared.main.binding.ActivityBonusDetailBinding
import app.util.ClipboardUtils
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.base.MyBaseVBActivity
import com.sytalix.hdpro.tabfirst.bonus.model.MyBonusDetailBean

class BonusDetailActivity : MyBaseVBActivity<ActivityBonusDetailBinding>() {
    override fun createBinding(): ActivityBonusDetailBinding {
        return ActivityBonusDetailBinding.inflate(layoutInflater)
    }

    private val adapter by lazy {
        MyBonusDetailAdapter()
    }

    private fun loadDetails() {
        RequestClient.getInstance().myDividendInfo.subscribe(
            object : ProgressSubscriber<Any>(context) {
                override fun onNext(objs: Any) {
                    // The payload is typed Any, so it is converted with toString before parsing,
                    // and the parsed result is declared nullable.
                    val detailBeans: MutableList<MyBonusDetailBean>? = ClipboardUtils.parseList(objs.toString(), MyBonusDetailBean::class.java)
                    // A null or empty list shows the empty view and hides the list; otherwise the
                    // list is filled and shown. After each response, exactly one of the two is
                    // visible.
                    if (detailBeans.isNullOrEmpty()) {
                        binding.layoutEmpty.emptyView.visibility = View.VISIBLE
                        binding.rvBonusDetail.visibility = View.GONE
                    }else{
                        adapter.setList(detailBeans)
                        binding.rvBonusDetail.visibility = View.VISIBLE
                        binding.layoutEmpty.emptyView.visibility = View.GONE
                    }

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            }
        )
    }

    override fun initView() {
        setTitle("我的分红")

        // The adapter is attached before loadDetails, so the response fills an adapter already
        // bound to the list.
        binding.rvBonusDetail.setAdapter(adapter)

        loadDetails()
    }

    override fun initData() {

    }
}

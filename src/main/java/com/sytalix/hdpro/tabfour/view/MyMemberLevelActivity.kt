/*
 * Fetches the user's level info with findMyLevelInfo, then shows the current level name and hands
 * the full level list to the adapter that initView attached to the list view. Two image buttons
 * open other screens. The mall button chooses between a test mall and the regular mall using the
 * stored "test_user_flag".
 */
package com.sytalix.hdpro.tabfour.view

import android.view.View
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.base.MyBaseVBActivity
import app.ui.binding2.MyMemberLevelBinding
import app.account.MemberLevelAdapter
import com.sytalix.hdpro.tabfirst.kalamall.KalaMall2Activity
import com.sytalix.hdpro.tabfirst.kalamall.KalaMallTestActivity
import com.sytalix.hdpro.tabfirst.company.NewSelveRaActivity
import com.sytalix.hdpro.tabfour.model.MemerLisBeanBean
import lib.tools.base.utils.SpUtils
import com.gyf.immersionbar.ImmersionBar

/**
 * 会员等级
 */
class MyMemberLevelActivity : MyBaseVBActivity<MyMemberLevelBinding>() {

    /**
     * Created lazily on first use in initView, and that same instance stays attached, so the later
     * setList call changes the list that is on screen.
     */
    private val adapter by lazy {
        MemberLevelAdapter()
    }

    override fun createBinding(): MyMemberLevelBinding {
        return MyMemberLevelBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar
            .with(this)
            .init()

        setTitleText("会员等级")

        binding.rvMember.adapter = adapter

        binding.ivLeft.setOnClickListener { v -> onTerminalTransferClick(v) }
        binding.ivRight.setOnClickListener { v -> onKalaMallClick(v) }

        loadMemberLevel()
    }

    override fun initData() {

    }

    private fun loadMemberLevel() {
        RequestClient.getInstance()
            .findMyLevelInfo()
            .subscribe(object : ProgressSubscriber<MemerLisBeanBean>(context, true) {
                override fun onNext(t: MemerLisBeanBean) {
                    binding.tvMemberLevel.text = "当前等级：" + t.currentLevelName
                    // setList replaces the whole list with allLevelInfo rather than appending to
                    // it.
                    adapter.setList(t.allLevelInfo)
                }
            })
    }

    private fun onTerminalTransferClick(v: View) {
        openActivity(NewSelveRaActivity::class.java)
    }

    private fun onKalaMallClick(v: View) {
        // Only an exact "1" opens the test mall. Any other stored value opens KalaMall2Activity.
        if ("1" == SpUtils.getString("test_user_flag")) {
            openActivity(KalaMallTestActivity::class.java)
        } else {
            openActivity(KalaMall2Activity::class.java)
        }
    }
}

/*
 * Shows the user's wallet balance as a price label and as a single-item list. initView wires the
 * list adapter and the two navigation buttons, then calls loadJsje. loadJsje fetches a Jsje, shows
 * personalBalance (or "0.00" when it is null), and rebuilds items with one WalletItemBean. An
 * EVENT_REFRESH_WALLET message, delivered on the main thread, runs loadJsje again, so other
 * screens can refresh the balance.
 */
package com.sytalix.hdpro.tabfirst.profit

import com.sytalix.hdpro.Constants
import app.staging.adapter.WalletAdapter
import app.ui.binding2.ActivityWalletBinding
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.model.EventMessage
import com.sytalix.hdpro.tabfirst.model.Jsje
import com.sytalix.hdpro.tabfirst.model.WalletItemBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 钱包
 */
class WalletActivity : com.sytalix.hdpro.common.base.MyBaseVBActivity<ActivityWalletBinding>() {

    private val adapter : WalletAdapter by lazy {
        WalletAdapter()
    }

    /**
     * Kept across reloads and cleared before each fill, so repeated refreshes leave exactly one
     * entry.
     */
    private val items = mutableListOf<WalletItemBean>()

    private fun loadJsje(){
        RequestClient.getInstance().jsje.subscribe(object : com.sytalix.hdpro.common.api.ProgressSubscriber<Jsje>(context, false){
            override fun onNext(js: Jsje) {
                val personalBalance = js.personalBalance
                app.util.ClipboardUtils.setPriceText(binding.tvPrice, personalBalance?:"0.00")

                items.clear()
                // personalBalance is passed unchanged here, so the list item can hold null while
                // tvPrice shows "0.00".
                items.add(WalletItemBean(personalBalance, 0, "", "", ""))
                adapter.setList(items)
            }
        })
    }

    override fun createBinding(): ActivityWalletBinding {
        return ActivityWalletBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This removes the activity from the default EventBus, so onMessageEvent stops receiving
        // refresh events.
        EventBus.getDefault().unregister(this)
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * MAIN thread mode lets loadJsje update views straight from the handler; any other message
     * type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventMessage) {
        when (message.type) {

            Constants.EVENT_REFRESH_WALLET -> {
                loadJsje()
            }
            else -> {}
        }
    }

    override fun initView() {
        setTitleText("我的钱包")
        binding.walletList.adapter = adapter
        binding.llWithDrawRecord.setOnClickListener {
            // The withdrawal-record button passes 2, and the profit-detail button below passes 1,
            // to the same container activity.
            IncomeOutComeContainerActivity.start(this, 2)
        }
        binding.llProfitDetail.setOnClickListener {
            IncomeOutComeContainerActivity.start(this, 1)
        }
        // Every wallet row opens MyProfitDetailActivity with false, whichever position is tapped.
        adapter.setOnItemClickListener { _, _, _ ->
            MyProfitDetailActivity.start(this, false)
        }
        loadJsje()
    }

    override fun initData() {

    }
}

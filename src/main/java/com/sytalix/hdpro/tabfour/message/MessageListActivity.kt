/*
 * Shows a paged list of messages of one type, passed in the launching intent, with
 * pull-to-refresh, load-more, tap to open a message and long-press to delete one. Every load goes
 * through loadMessages, which reads the shared page counter, so any caller must set page before
 * calling it. A response of page 1 replaces the adapter's items, and any later page is appended to
 * them. Deleting asks for confirmation first, calls the server, then drops the item locally and
 * sends a broadcast. A clear-all broadcast triggers a refresh, which resets the list to page 1.
 */
package com.sytalix.hdpro.tabfour.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.base.MyBaseActivity
import com.sytalix.hdpro.common.model.CommonListBean
import com.sytalix.hdpro.tabfour.message.adapter.MessageAdapter
import com.sytalix.hdpro.tabfour.message.model.Message
import com.sytalix.hdpro.tabfour.model.body.BodyMessageId
import com.sytalix.hdpro.tabfour.model.body.BodyMessageList
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.sytalix.hdpro.Constants
import app.module.core.tabfour.message.service.MessageService
import app.util.ConfirmDialog
import app.util.StatusBarUtils
import base.util.BroadcastUtils

class MessageListActivity : MyBaseActivity() {

    private lateinit var messageAdapter: MessageAdapter

    private var loadingDialog: MessageService? = null

    /**
     * One-based page number for the next request. A failed load of a later page puts it back, so
     * retrying asks for the same page.
     */
    private var page = 1
    private val pageSize = 20
    private var messageType: Int = 0

    companion object {

        /**
         * The type and title extras set here are read back in onCreate. The type defaults to 0 if
         * the extra is missing.
         */
        fun start(mContext: Context, type: Int, title: String) {
            val intent = Intent(mContext, MessageListActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("title", title)
            mContext.startActivity(intent)
        }
    }

    private fun resetAndReload(it: RefreshLayout) {
        // Resetting to page 1 makes loadMessages replace the items rather than append them. No
        // progress dialog is shown because the pull indicator is already visible.
        page = 1
        loadMessages(false, messageType)
    }

    private fun loadMore(it: RefreshLayout) {
        // The counter is moved before the request. onError moves it back if the request fails.
        page++
        loadMessages(false, messageType)
    }

    private fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = messageAdapter.getItem(position) as Message
        // Only the local copy changes here; nothing is sent to the server. The list shows the new
        // status when the adapter is refreshed one second later, while the detail screen is opened
        // right away.
        item.status = "1"
        Handler().postDelayed({ refreshAdapter() }, 1000)

        MyMessageDetailActivity.start(context, item.id)
    }

    private fun refreshAdapter() {
        messageAdapter.notifyDataSetChanged()
    }

    private fun onItemLongClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long): Boolean {
        val item = messageAdapter.getItem(position) as Message
        ConfirmDialog(context).show("你确定要删除这条消息", "确定") {
            // The item is found again by identity at confirmation time. If it is no longer in the
            // list, indexOf gives -1 and nothing is deleted.
            val current = messageAdapter.getItems().indexOf(item)
            if (current >= 0) deleteMessage(current)
        }

        // Returning true consumes the long press, so the normal item click does not also fire.
        return true
    }

    /**
     * The item is looked up again here, after the dialog is confirmed, using the position the
     * long-clicked item holds at confirmation time.
     */
    private fun deleteMessage(position: Int) {

        val message = messageAdapter.getItem(position) as Message

        val call = RequestClient.getInstance().deleteMessageById(BodyMessageId(message.id.toString()))
        call.subscribe(object : ProgressSubscriber<Any>(context) {
            override fun onNext(response: Any) {

                // The broadcast goes out before the item is removed locally, and only after the
                // server call has succeeded.
                BroadcastUtils.send(context, Constants.Action_DeleteMessageEvent)

                // The item is removed by object rather than by position, so a change in order
                // during the request does not remove the wrong row.
                messageAdapter.getItems().remove(message)
                messageAdapter.notifyDataSetChanged()

                showToast("删除消息成功")
            }
        })
    }

    override fun onReceive(context: Context?, intent: Intent) {
        when (intent.action) {
            // autoRefresh fires the refresh listener set in onCreate, which resets to page 1 and
            // reloads.
            Constants.Action_ClearAllMessageEvent -> findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        }
    }

    override fun getActions(): List<String>? {
        val list = ArrayList<String>()
        // Only the clear-all action is listed, and it is the only case onReceive handles.
        list.add(Constants.Action_ClearAllMessageEvent)
        return list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_list)
        StatusBarUtils.setColor(context, resources.getColor(R.color.color_f5))

        setTitleText(intent.getStringExtra("title"))

        loadingDialog = MessageService(context)

        messageAdapter = MessageAdapter(this)
        findViewById<ListView>(R.id.listView1).adapter = messageAdapter
        messageType = intent.getIntExtra("type", 0)

        // Only this first load shows a progress dialog. Refreshes and load-more rely on the
        // layout's own indicators.
        loadMessages(true, messageType)

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { resetAndReload(it) }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener { loadMore(it) }
        findViewById<ListView>(R.id.listView1).setOnItemClickListener { parent, view, position, id -> onItemClick(parent, view, position, id) }
        findViewById<ListView>(R.id.listView1).setOnItemLongClickListener { parent, view, position, id -> onItemLongClick(parent, view, position, id) }
    }

    override fun initData() {

    }

    private fun loadMessages(isShowProgress: Boolean, type: Int) {
        // The page values are sent as strings. For example, page 3 with pageSize 20 sends "3" and
        // "20".
        val body = BodyMessageList(type, "" + page, "" + pageSize)
        val call = RequestClient.getInstance().getMessagesByPage(body)
        call.subscribe(object : ProgressSubscriber<CommonListBean<Message>>(context, isShowProgress) {
            override fun onNext(response: CommonListBean<Message>) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()

                // A short page ends paging. With a size of 20, a reply of 12 items stops
                // load-more, but a reply of exactly 20 keeps it open even if the next page turns
                // out empty.
                if (response.list.size < pageSize) {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
                } else {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                }

                if (page == 1) {
                    messageAdapter.setItems(response.list)
                } else {
                    messageAdapter.addItems(response.list)
                }

                // The empty view is chosen from the whole adapter list, not just this response, so
                // an empty later page keeps the list visible.
                if (messageAdapter.getItems().size > 0) {
                    findViewById<ListView>(R.id.listView1).visibility = View.VISIBLE
                    findViewById<View>(R.id.emptyDataView1).visibility = View.GONE
                } else {
                    findViewById<ListView>(R.id.listView1).visibility = View.GONE
                    findViewById<View>(R.id.emptyDataView1).visibility = View.VISIBLE
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Page 1 is never decremented, so a failed first load or refresh retries page 1.
                if (page > 1) page--
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                // Both finish calls are made because the failed request may have come from either
                // a refresh or a load-more.
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                if (messageAdapter.getItems() != null && messageAdapter.getItems().size > 0) {
                    findViewById<ListView>(R.id.listView1).visibility = View.VISIBLE
                    findViewById<View>(R.id.emptyDataView1).visibility = View.GONE
                } else {
                    findViewById<ListView>(R.id.listView1).visibility = View.GONE
                    findViewById<View>(R.id.emptyDataView1).visibility = View.VISIBLE
                }
            }
        })
    }
}

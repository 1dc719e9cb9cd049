/*
 * Message center that lists messages page by page, filtered by a row of type tabs. onCreate loads
 * page 1 for type 0, and every onResume reloads the tabs, which marks the first tab selected and
 * may reload the list for it. pageNo and currentTypeId are shared by all requests: refresh, tab
 * switch and clear-all reset pageNo to 1, and load-more increments it. loadMessages replaces the
 * list on page 1 and appends on later pages. Tapping an item marks it read locally and opens the
 * detail screen, a long press deletes it after confirmation, and the two registered broadcasts
 * trigger a pull-to-refresh.
 */
package com.sytalix.hdpro.tabfour.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.AdapterView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.base.MyBaseActivity
import com.sytalix.hdpro.common.model.CommonListBean
import com.sytalix.hdpro.common.viewbinding.ActivityViewBindingDelegate
import com.sytalix.hdpro.tabfour.message.adapter.MessageAdapter
import com.sytalix.hdpro.tabfour.message.model.Message
import com.sytalix.hdpro.tabfour.message.model.MessageType
import com.sytalix.hdpro.tabfour.model.body.BodyMessageId
import com.sytalix.hdpro.tabfour.model.body.BodyMessageList

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.fastjson.JSON
import com.sytalix.hdpro.Constants
import app.message.MessageTabAdapter
import app.util.ConfirmDialog
import app.ui.binding2.MessageCenterBinding

import org.json.JSONException
import org.json.JSONObject

/**
 * 我的消息
 */
class MessageCenterActivity : MyBaseActivity() {

    /**
     * Created on first use, but attached to recyclerViewTop only once a non-empty type list has
     * loaded.
     */
    private val typeAdapter: MessageTabAdapter by lazy {
        MessageTabAdapter()
    }
    private val binding : MessageCenterBinding by ActivityViewBindingDelegate(MessageCenterBinding::class.java,this)
    /**
     * 1-based page index, sent to the server as a string together with pageSize.
     */
    private var pageNo = 1
    private val pageSize = 20
    /**
     * Stays 0 until the type list arrives, and is then used by refresh, load-more and clear-all.
     */
    private var currentTypeId = 0
    private var unreadCount = 0
    /**
     * Assigned in onCreate before bindListeners, because every list listener reads it.
     */
    private lateinit var adapter : MessageAdapter

    private fun bindListeners(){
        binding.ivMessageCancel.setOnClickListener {
            binding.sclOpenMessage.setVisibility(View.GONE)
        }

        binding.lvMessages.setOnItemClickListener { parent, view, position, id -> onItemClick(parent,view,position,id)
                }

        binding.lvMessages.setOnItemLongClickListener { parent, view, position, id ->
            onItemLongClick(parent,view,position,id)
        }

        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }

        typeAdapter.setOnItemClickListener { item, viewId, position -> onTypeSelected(item,viewId,position) }
        binding.llClear.setOnClickListener { view -> onClearAllClick(view) }
    }

    private fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long){
        // Setting status to "1" changes only the local item and sends no request. The list is
        // redrawn one second later, after the detail screen has been started.
        val msg = adapter.getItem(position) as Message
        // 更新消息状态
        msg.status = "1"
        val idStr = msg.id
        Handler().postDelayed({ refreshAdapter() },1000L)
        MyMessageDetailActivity.start(context, idStr)

    }


    private fun refreshAdapter(){
        adapter.notifyDataSetChanged()
    }


    private fun onItemLongClick(parent: AdapterView<*>?, view: View, position: Int, id: Long):Boolean{
        val item = adapter.getItem(position) as Message
        // The item is looked up again when the user confirms, because a refresh in the meantime
        // may have replaced the list. If it is gone, indexOf gives -1 and nothing is deleted.
        ConfirmDialog(context).show("你确定要删除这条消息", "确定") {
            val current = adapter.getItems().indexOf(item)
            if (current >= 0) deleteMessage(current)
        }
        // Returning true consumes the long press, so the ordinary item click does not also fire.
        return true
    }

    /**
     * 删除消息
     */
    private fun deleteMessage(position: Int){
        val msg = adapter.getItem(position) as Message
        val body = BodyMessageId(msg.id.toString())
        RequestClient.getInstance().deleteMessageById(body).subscribe(object : ProgressSubscriber<Any>(context){
            override fun onNext(obj: Any) {
                // The message is removed by object rather than by position, so the right row goes
                // even if the list shifted while the request ran.
                adapter.getItems().remove(msg)
                adapter.notifyDataSetChanged()
                showToast("删除消息成功")
            }
        })
    }

    private fun onRefresh(refreshLayout: RefreshLayout ){
        // Pull-to-refresh always reloads page 1 of the current type without a progress dialog.
        pageNo = 1
        loadMessages(false,currentTypeId)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout ){
        // pageNo is incremented before the request and is rolled back if it fails, so the next
        // load-more asks for the same page again.
        pageNo++
        loadMessages(false,currentTypeId)
    }

    private fun onTypeSelected(item: Any?,viewId: Int, position: Int){
        pageNo = 1
        // The clicked item drives the request type, while the flag is set on the item at
        // position; every other type is cleared first so only one tab shows as selected.
        val selected = item as MessageType
        for (messageType in typeAdapter.getDatas()) {
            messageType.isSelect = false
        }
        val msgType:MessageType = typeAdapter.getItem(position) as MessageType
        msgType.isSelect = true
        // Storing the type here makes later refresh and load-more requests use the newly selected
        // tab.
        currentTypeId = selected.type
        typeAdapter.notifyDataSetChanged()
        // Switching tabs shows a progress dialog, unlike refresh and load-more.
        loadMessages(true, selected.type)
    }

    private fun onClearAllClick(view: View){
        ConfirmDialog(this).showMessage("是否删除所有消息?") {
            clearAllMessages()
        }
    }

    private fun clearAllMessages() {
        RequestClient.getInstance().clearAllMessage().subscribe(object : ProgressSubscriber<Any>(context) {
            override fun onNext(obj: Any) {
                showToast("清空消息成功")
                // Both requests run at the same time. The load below uses currentTypeId as it is
                // now, while the type response may start its own page-1 load if the first type
                // differs.
                loadMessageTypes(false)
                // After clearing, the types are reloaded to reset the selected tab, then the list
                // reloads from page 1.
                pageNo = 1
                loadMessages(false, currentTypeId)
            }
        })
    }


    private fun loadMessageTypes(show: Boolean) {
        val b = RequestClient.getInstance().getMessageTypeList()
        b.subscribe(object : ProgressSubscriber<Any>(context, show) {
            override fun onNext(obj: Any) {
                val result = ArrayList<MessageType>()
                val list: ArrayList<MessageType> = ArrayList()
                list.clear()
                try {
                    // The response is turned into text, its "list" array is read, and that array
                    // is parsed again into MessageType objects. If "list" is missing, a
                    // JSONException is caught and logged, and the tabs stay unchanged.
                    val objStr = obj.toString()
                    val jsonObject = JSONObject(objStr)
                    val jsonStr = jsonObject.getJSONArray("list").toString()
                    val data = JSON.parseArray(jsonStr, MessageType::class.java)

                    result.addAll(data)

                    // With no types, the method returns before touching the tab view or its
                    // adapter.
                    if (data.isEmpty()) return
                    // Only index 0 is acted on, so every reload resets the selection to the first
                    // tab. For example, with currentTypeId 3 and first type 1, it loads page 1 of
                    // type 1. With the initial 0, it only records the type, since onCreate already
                    // loaded type 0.
                    for ((i, type) in data.withIndex()) {
                        if(i ==0){
                            type.isSelect = true
                            if (currentTypeId != 0 && currentTypeId != type.type) {
                                pageNo = 1
                                loadMessages(false, type.type)
                            }
                            currentTypeId = type.type
                        }
                    }

                    binding.recyclerViewTop.setVisibility(if(result.size > 0)View.VISIBLE else View.GONE)

                    // More than five tabs scroll horizontally. Five or fewer share one grid row
                    // with one column per tab; for example, 4 types give a span count of 4.
                    if (data.size > 5) {
                        binding.recyclerViewTop.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
                    } else {
                        binding.recyclerViewTop.setLayoutManager(GridLayoutManager(context, data.size))
                    }
                    binding.recyclerViewTop.setAdapter(typeAdapter)
                    typeAdapter.setDatas(data)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun loadMessages(showDialog: Boolean, type: Int) {
        val p = BodyMessageList(type, ""+pageNo, ""+pageSize)
        RequestClient.getInstance().getMessagesByPage(p).subscribe(object : ProgressSubscriber<CommonListBean<Message>>(context, showDialog) {
            override fun onNext(obj: CommonListBean<Message>) {
                // The refresh indicator is stopped on every success, including load-more
                // responses.
                binding.refreshLayout.finishRefresh()
                if (pageNo == 1) {
                    adapter.setItems(obj.list)
                } else {
                    adapter.addItems(obj.list)
                }
                // Example: with totalPage 3, page 2 keeps load-more enabled, while page 3 marks no
                // more data. An empty result (totalPage 0) also marks no more data on page 1.
                if (pageNo < obj.totalPage) {
                    binding.refreshLayout.setNoMoreData(false)
                    binding.refreshLayout.finishLoadMore()
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // The empty view follows the whole accumulated list, not just the page that came
                // back.
                if (adapter.getItems().size > 0) {
                    binding.lvMessages.setVisibility(View.VISIBLE)
                    binding.includedHeader.emptyView.setVisibility(View.GONE)
                } else {
                    binding.lvMessages.setVisibility(View.GONE)
                    binding.includedHeader.emptyView.setVisibility(View.VISIBLE)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (pageNo > 1) pageNo--
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // On failure the rows already shown are kept, and the empty view appears only when
                // there are none.
                if (adapter.getItems() == null || adapter.getItems().size <= 0) {
                    binding.lvMessages.setVisibility(View.GONE)
                    binding.includedHeader.emptyView.setVisibility(View.VISIBLE)
                } else {
                    binding.lvMessages.setVisibility(View.VISIBLE)
                    binding.includedHeader.emptyView.setVisibility(View.GONE)
                }
            }
        })
    }

    /**
     * These are the actions the base activity listens for on this screen's behalf; onReceive
     * handles both the same way.
     */
    override fun getActions(): MutableList<String> {
        val list :ArrayList<String> = ArrayList()
        list.add(Constants.Action_ClearAllMessageEvent)
        list.add(Constants.Action_UnReadMessageEvent)
        return list
    }

    override fun onReceive(context: Context?, intent: Intent) {
        var action = intent.action
        if (action != null && action == Constants.Action_ClearAllMessageEvent){
            // autoRefresh fires the refresh listener, which goes through onRefresh and reloads
            // page 1.
            binding.refreshLayout.autoRefresh()
        }else if(action != null && action == Constants.Action_UnReadMessageEvent){
            binding.refreshLayout.autoRefresh()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_center)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        unreadCount = intent.getIntExtra("messageCount",0)
        adapter = MessageAdapter(context)
        binding.lvMessages.setAdapter(adapter)
        bindListeners()
        // The first list load uses type 0, before any type tab is known.
        loadMessages(false, currentTypeId)
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate and again on each return to this screen, for example from the detail
        // screen, showing a progress dialog each time.
        loadMessageTypes(true)

    }

}

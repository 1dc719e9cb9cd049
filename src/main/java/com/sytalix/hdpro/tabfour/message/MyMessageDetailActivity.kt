/*
 * Shows one message: start() passes its id as an Int extra, and initData() asks MessageService for
 * that id as a string. The reply is parsed with fastjson into Message, the title, time and content
 * views are filled, and an unread-message broadcast is sent.
 */
package com.sytalix.hdpro.tabfour.message

import android.content.Context
import android.content.Intent
import app.module.core.tabfour.message.service.MessageService
import app.ui.binding2.MyMessageDetailBinding
import base.util.BroadcastUtils
import com.alibaba.fastjson.JSON
import com.sytalix.hdpro.Constants
import com.sytalix.hdpro.common.base.MyBaseVBActivity
import com.sytalix.hdpro.tabfour.message.model.Message

/**
 * 消息详情：打开即标记已读，并通知消息列表与未读角标刷新。
 */
class MyMessageDetailActivity : MyBaseVBActivity<MyMessageDetailBinding>() {

    companion object {
        fun start(context: Context, id: Int) {
            val intent = Intent(context, MyMessageDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun createBinding() = MyMessageDetailBinding.inflate(layoutInflater)

    override fun initView() {
        setTitleText("消息详情")
    }

    override fun initData() {
        // If the extra is missing, the id falls back to 0 and the request is still sent as "0".
        val id = intent.getIntExtra("id", 0)
        MessageService(context).getMessageDetail(id.toString()) { data ->
            val message = JSON.parseObject(data.toString(), Message::class.java)
            binding.tvTitle.text = message.title
            binding.tvCreateTime.text = message.getMessageCreateTime()
            binding.tvContent.text = message.content
            // Because this runs inside the callback after the views are filled, it fires only when
            // the detail request answers and parses.
            BroadcastUtils.send(context, Constants.Action_UnReadMessageEvent)
        }
    }
}

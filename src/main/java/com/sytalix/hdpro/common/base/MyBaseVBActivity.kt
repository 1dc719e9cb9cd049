/*
 * Base activity that builds a view binding from the subclass, sets its root as the content view,
 * and prepares a message dialog, optional EventBus registration, a white status bar and a back
 * button before calling initView and then initData. Registering in onCreate and unregistering in
 * onDestroy both ask isEventBusEnabled, so an override must give the same answer each time.
 */
package com.sytalix.hdpro.common.base

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.util.StatusBarUtils
import app.ui.dialog.MessageDialog
import com.sytalix.hdpro.R
import org.greenrobot.eventbus.EventBus

abstract class MyBaseVBActivity<VB : ViewBinding> : MyBaseActivity() {
    open lateinit var binding: VB
    lateinit var permissionDialog: MessageDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before setContentView and the init hooks, because they may read binding.
        binding = createBinding()
        setContentView(binding.root)
        permissionDialog = MessageDialog(context)

        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this)
        }

        StatusBarUtils.setColor(context, ContextCompat.getColor(this, R.color.white))
        val backView = findViewById<View>(R.id.back)
        backView?.setOnClickListener { finish() }
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (permissionDialog.isShowing) {
            permissionDialog.dismiss()
        }
    }

    abstract fun createBinding(): VB

    open fun isEventBusEnabled(): Boolean = false

    override fun initData() = Unit

    open fun initView() = Unit
}

/*
 * Bottom sheet offering three share targets: WeChat, WeChat Moments and saving the picture. Each
 * row dismisses the dialog first and then hands the tapped view to the listener. The caller tells
 * the choice apart by that view's id: llWechat, llWXCircle or llDownload. The close control only
 * dismisses the dialog.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.sytalix.hdpro.R

class ShareDialog(
    context: Context,
    listener: (View) -> Unit
    ) : Dialog(context, R.style.bottom_dialog) {
    
    init {
        setContentView(R.layout.dialog_share)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        //关闭
        findViewById<TextView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        //微信分享
        findViewById<LinearLayout>(R.id.llWechat).setOnClickListener {
            dismiss()
            listener.invoke(it)
        }
        //微信朋友圈分享
        findViewById<LinearLayout>(R.id.llWXCircle).setOnClickListener {
            dismiss()
            listener.invoke(it)
        }
        //下载保存图片
        findViewById<LinearLayout>(R.id.llDownload).setOnClickListener {
            dismiss()
            listener.invoke(it)
        }
    }
}

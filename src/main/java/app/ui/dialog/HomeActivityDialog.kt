/*
 * Centered, full-width dialog that shows an activity picture, loaded by Glide from the bean's
 * picLink. Tapping the picture hands the bean to the ActivityClickListener and then closes the
 * dialog. The cancel icon only closes it. Outside taps don't close it, but back still can.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.DialogBean
import com.bumptech.glide.Glide

class HomeActivityDialog(
    context: Context,
    val item: DialogBean,
    val listener: ActivityClickListener
) :
    Dialog(context, R.style.dialog) {

    init {
        setContentView(R.layout.dialog_home_activity)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        setCanceledOnTouchOutside(false)
        loadImage()
        initViews()
    }


    private fun initViews() {
        findViewById<ImageView>(R.id.ivDialogCancel).setOnClickListener { dismiss() }
        findViewById<ImageView>(R.id.ivActivityPic).setOnClickListener {
            // The listener is notified before dismiss, while the dialog is still showing.
            listener.onActivityClick(item)
            dismiss()
        }
    }

    private fun loadImage() {
        Glide.with(context)
            .load(item.picLink)
            .into(findViewById<ImageView>(R.id.ivActivityPic))
    }

}

/*
 * Builds a dialog in code holding a PosterView and a save TextView stacked vertically. The poster
 * is filled from the bean's first picture URL, its share link and the session's current user, each
 * step skipped when that value is missing. Pressing save dismisses the dialog and then passes the
 * same poster view to the listener, which receives it after dismissal.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.AppSession
import app.promotion.share.PosterView
import com.sytalix.hdpro.tabfirst.model.ProductPromotionBean

/**
 * The promotion's share poster (first picture, the share link as a QR code, the agent's name) with
 * a save button; saving hands the poster view to the listener.
 */
class SharePopup(
    context: Context,
    bean: ProductPromotionBean,
    listener: (View) -> Unit
) : Dialog(context) {

    init {
        val density = context.resources.displayMetrics.density
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER_HORIZONTAL
        val poster = PosterView(context)
        // The poster is 80% of the screen width, e.g. 864 px on a 1080 px screen, and the picture
        // is loaded as a square of that width.
        val width = (context.resources.displayMetrics.widthPixels * 0.8f).toInt()
        poster.setSLayoutParams(LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT))
        val pic = bean.picUrlList?.firstOrNull()
        if (pic != null) {
            poster.loadPoster(LinearLayout.LayoutParams(width, width), pic)
        }
        if (!bean.shareLink.isNullOrEmpty()) {
            poster.setQRCode(bean.shareLink)
        }
        // With no signed-in user the poster is left without user info.
        AppSession.getInstance().user?.let { poster.setUserInfo(it) }
        layout.addView(poster)
        val save = TextView(context).apply {
            text = "保存图片"
            setTextColor(Color.WHITE)
            textSize = 16f
            gravity = Gravity.CENTER
            val padding = (12 * density).toInt()
            setPadding(padding * 2, padding, padding * 2, padding)
            setOnClickListener {
                dismiss()
                listener.invoke(poster)
            }
        }
        layout.addView(save)
        setContentView(layout)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}

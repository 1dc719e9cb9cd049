/*
 * Builds a share poster by inflating a poster layout into this LinearLayout; separate setters then
 * fill in the picture, a QR code made from a URL, the share area's size and the user's details.
 * Each setter finds its child view by id, so each relies on the inflation done at construction.
 */
package app.promotion.share

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfour.login.model.User

import app.util.ImageLoader
import basetools.util.QrCodeUtils
import app.utils.common.tool.ToastUtils

class PosterView(context: Context) : LinearLayout(context) {
    init {
        View.inflate(context, R.layout.view_share_poster, this)
    }

    fun loadPoster(layoutParams: LinearLayout.LayoutParams, url: String) {
        findViewById<ImageView>(R.id.ivPic).layoutParams = layoutParams
        ImageLoader.load(url, findViewById<ImageView>(R.id.ivPic))
    }

    fun setQRCode(url: String) {
        val qrCode = QrCodeUtils.createQrCode(url, 350, 350)
        // When adding the logo yields null, a toast is shown and the code image keeps whatever it
        // showed before.
        val logo: Bitmap? = QrCodeUtils.addLogo(context, qrCode, R.mipmap.logo)
        if (logo == null) {
            ToastUtils.show("生成注册链接失败")
        } else {
            findViewById<ImageView>(R.id.ivCode).setImageBitmap(logo)
        }
    }

    fun setSLayoutParams(layoutParams: LinearLayout.LayoutParams) {
        findViewById<LinearLayout>(R.id.llShareView).layoutParams = layoutParams
    }

    fun setUserInfo(user: User) {
        val nickName = user?.fullName
        // With a null or empty full name nothing is set, so the avatar and both text views keep
        // their earlier content.
        if (nickName != null && nickName.isNotEmpty()) {
            ImageLoader.loadAvatar(user.avatar, findViewById<ImageView>(R.id.ivAvatar))
            findViewById<TextView>(R.id.tvName).text = "姓名：" + user.fullName
            findViewById<TextView>(R.id.tvPhone).text = "推荐码：" + user.registerCode
        }
    }

    fun reset() {

    }
}

/*
 * Shows a personal share card and turns it into a poster that can be shared to WeChat or saved to
 * the gallery. loadShareInfo fetches the invitation entries and keeps the one whose appName
 * contains a fixed marker text. It loads that entry's background picture and shows a QR code of
 * its path with the entry's logo drawn on top. For a poster, generatePoster hands each image URL
 * to measureImage, which downloads the image on an IO thread to read its size. drawShareView then
 * scales the poster to the screen, renders it offscreen into a bitmap, and either shares it
 * through UMeng or saves it to a share_img folder and the gallery. drawShareView reads curItem, so
 * it can run only after loadShareInfo has found a matching entry.
 */
package com.sytalix.hdpro.tabfirst.myshare

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.base.MyBaseVBActivity
import com.sytalix.hdpro.common.model.CommonListBean
import com.sytalix.hdpro.tabfirst.model.ProductPromotionBean
import com.sytalix.hdpro.tabfirst.model.ShareBean
import com.sytalix.hdpro.tabfour.login.model.User
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import app.AppSession
import app.util.ImageLoader
import app.ui.dialog.ShareDialog
import app.ui.binding2.ShareQrCodeActivityBinding
import app.promotion.share.PosterView
import app.widget.core.dialog.LoadingDialog
import base.util.DensityUtil
import basetools.util.QrCodeUtils
import base.util.ScreenUtil
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

/**
 * Uses a view-binding base class; the base calls createBinding, and initView then reads views
 * through binding.
 */
class ShareQrCodeActivity : MyBaseVBActivity<ShareQrCodeActivityBinding>() {

    /**
     * Empty until loadShareInfo finds a matching entry; it holds the text encoded into the
     * on-screen QR code.
     */
    private var sharePath: String = ""
    /**
     * Holds the plain QR bitmap before the logo is drawn on it; the view shows only the combined
     * copy.
     */
    private var qrBitmap: Bitmap? = null
    /**
     * Set only in loadShareInfo's onNext; drawShareView reads it, and reading it before it is set
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var curItem: ShareBean

    /**
     * Lazy, so the dialog is built on first use, after the activity's context exists.
     */
    private val loadingDialog by lazy { LoadingDialog(context) }
    private val tipDialog by lazy { ShareDialog(context) { } }


    override fun createBinding(): ShareQrCodeActivityBinding {
        return ShareQrCodeActivityBinding.inflate(layoutInflater)
    }

    /**
     * Releases UMeng share state, then deletes the regular files in share_img, which hold the
     * posters written by saveBitmapToGallery; subdirectories are left in place.
     */
    override fun onDestroy() {
        super.onDestroy()
        UMShareAPI.get(context).release()
        val dirFile = File(context.getExternalFilesDir("share_img")?.absolutePath + File.separator)
        if (dirFile.exists() && dirFile.isDirectory) {
            if (dirFile.exists() && dirFile.isDirectory) {
                dirFile.listFiles()?.forEach { file ->
                    if (file.isFile) {
                        file.delete()
                    }
                }
            }
        }
    }

    /**
     * Starts the network load at once; the two buttons share one permission flow and differ only
     * in the status code they pass.
     */
    override fun initView() {
        setTitleText("个人名片")
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        loadShareInfo()
        binding.saveButtonLayout.setOnClickListener { requestStoragePermission("2") }
        binding.shareButtonLayout1.setOnClickListener { requestStoragePermission("1") }
    }

    override fun initData() {

    }

    /**
     * Receives the result of shareImage; only cancel and error show a toast, while success and
     * start stay silent.
     */
    private val shareListener = object : UMShareListener {
        override fun onResult(p0: SHARE_MEDIA?) {

        }

        override fun onStart(p0: SHARE_MEDIA?) {

        }


        override fun onCancel(p0: SHARE_MEDIA?) {
            showToast("分享取消")
        }

        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
            showToast("分享失败")
        }
    }

    /**
     * Both storage permissions must be granted before any action runs; if either is denied, only a
     * toast is shown.
     */
    private fun requestStoragePermission(status: String) {
        com.permissionx.guolindev.PermissionX
            .init(this)
            .permissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).onExplainRequestReason { resultScope, deniedList ->
                resultScope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消")
            }.onForwardToSettings { requestScope, deniedList ->
                requestScope.showForwardToSettingsDialog(
                    deniedList,
                    "我们需要获取存储/相册权限，用于保存/分享使用；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用->${this.resources.getString(R.string.app_name)}->权限",
                    "确定",
                    "取消"
                )
            }.request { allGranted, _, _ ->
                if (allGranted) {
                    when (status) {
                        "1" -> {
                        }
                        "2" -> {
                            // The check stops repeated taps from showing the same dialog again
                            // while it is open.
                            if (!tipDialog.isShowing) {
                                tipDialog.show()
                            }
                        }
                    }
                } else {
                    showToast("请先同意权限请求方可操作")
                }
            }
    }

    /**
     * Called only from the moments branch of drawShareView, just before shareImage.
     */
    private fun copyShareText() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        showToast("文案已复制到剪贴板")
    }

    /**
     * Each response item is checked, so if several items match, the last one assigned wins for
     * curItem and sharePath.
     */
    private fun loadShareInfo() {
        val ob = RequestClient.getInstance().shareInvitation()
        ob.subscribe(object :
            ProgressSubscriber<CommonListBean<ShareBean>>(context) {
            override fun onNext(t: CommonListBean<ShareBean>) {
                // With a null or empty list nothing is assigned, so curItem stays uninitialized
                // and the QR view stays unset.
                if (t.getList() != null && t.getList().size != 0) {
                    for (item in t.getList()) {
                        if (item.appName.contains("安小店")) {
                            curItem = item
                            sharePath = item.path
                            ImageLoader.load(
                                item.picPath,
                                R.mipmap.icon_personal,
                                binding.picBackgroundImage
                            )
                            // Glide delivers the logo as a Bitmap; the QR code is built only once
                            // the logo is ready, so a logo that fails to load leaves the QR view
                            // empty.
                            Glide.with(this@ShareQrCodeActivity).asBitmap()
                                .load(item.logo)
                                .into(object : CustomTarget<Bitmap>() {

                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        // Reads the field sharePath at callback time, not the item
                                        // from the loop, so it encodes whichever path was assigned
                                        // last; the size is 350 by 350 pixels.
                                        qrBitmap =
                                            QrCodeUtils.createQrCode(sharePath, 350, 350)
                                        if (qrBitmap != null) {
                                            binding.saveIconImage.setImageBitmap(
                                                QrCodeUtils.addLogo(
                                                    qrBitmap!!,
                                                    resource,
                                                    10f
                                                )
                                            )
                                        } else {
                                            // Runs when createQrCode returns null.
                                            showToast("生成注册链接失败")
                                        }
                                    }

                                    // Left empty; the logo bitmap is used only inside
                                    // onResourceReady and is not kept.
                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                })
                        }
                    }
                }
            }
        })
    }


    /**
     * Share buttons use only the first picture, so picUrlList must not be empty; any other id
     * makes one poster, and one save, per URL.
     */
    private fun generatePoster(shareEvent: Int, itemValue: ProductPromotionBean) {
        loadingDialog.show()
        loadingDialog.setMessage("海报生成中")
        if (shareEvent == R.id.shareButtonLayout || shareEvent == R.id.shareButtonLayout1) {
            measureImage(itemValue.picUrlList[0], shareEvent)
        } else {
            itemValue.picUrlList.forEach { url ->
                //                       首先计算每张图的尺寸
                measureImage(url, shareEvent)
            }
        }
    }

    /**
     * Downloads the full image only to learn its size; any exception inside create goes to the
     * error branch, which closes the dialog.
     */
    private fun measureImage(url: String, shareEvent: Int) {

        //首先计算每张图的尺寸
        Observable.create { emitter: ObservableEmitter<IntArray> ->
            val url: URL = URL(url)
            val conn: URLConnection = url.openConnection()
            val http: HttpURLConnection = conn as HttpURLConnection
            http.doInput = true
            http.connect()
            val inputStream: InputStream = http.inputStream
            // A null decode result fails the non-null Bitmap declaration, throws, and so also ends
            // in the error branch.
            val bitmap: Bitmap = BitmapFactory.decodeStream(inputStream)

            // 获取图片的宽和高
            val width: Int = bitmap.width
            val height: Int = bitmap.height

            val data = intArrayOf(width, height)
            // 释放资源
            bitmap.recycle()
            inputStream.close()
            http.disconnect()
            emitter.onNext(data)
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                // Runs on the main thread, where building and measuring the view must happen.
                drawShareView(url, it[0], it[1], shareEvent)
            }, {
                loadingDialog.dismiss()
                showToast("海报生成失败")
            })
    }

    // save new bitmap to sd card
    private fun saveBitmapToGallery(bitmap: Bitmap) {
        val newFileName: String = System.currentTimeMillis().toString() + ".jpg"
        val imagePath = context.getExternalFilesDir("share_img")?.path +
                File.separator + newFileName
        Log.e("lll", "创建的path --> $imagePath")
        val file = File(imagePath)
        try {
            val out = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
            out.close()
            // Save the name and description of a image
            MediaStore.Images.Media.insertImage(
                context.contentResolver,
                imagePath, newFileName, null
            )
            // Notify the media scanner of the new file
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val uri: Uri = Uri.fromFile(file)
            intent.data = uri
            context.sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }


    /**
     * Scales the image to screen width, keeping its aspect ratio, and caps the height 100dp below
     * screen height. Example with a 1080x1920 screen, 100dp as 300px and an 800x2000 image: the
     * height is 2000*1080/800 = 2700. That is over the 1620 limit, so the width becomes
     * 1080*1620/2700 = 648 and the height 1620.
     */
    private fun drawShareView(url: String, width: Int, heightArray: Int, shareEvent: Int) {

        var curWidth = ScreenUtil.getScreenWidth(context)
        val maxHeight = ScreenUtil.getScreenHeight(context)
        var curHeight = heightArray * curWidth / width

        if (curHeight > maxHeight - DensityUtil.dp2px(context, 100f)) {
            curWidth = curWidth * (maxHeight - DensityUtil.dp2px(context, 100f)) / curHeight
            curHeight = maxHeight - DensityUtil.dp2px(context, 100f)
        }

        Log.e("lll", " 原始tu宽：$width , 高: $heightArray")
        Log.e("lll", " 算后tu宽：$curWidth , 高: $curHeight")

        //开始绘制海报
        val shareView = PosterView(context)
        val user: User = AppSession.getInstance().user
        shareView.setUserInfo(user)
        // The poster's QR code uses curItem.path, not the logo-stamped bitmap shown on screen.
        shareView.setQRCode(curItem.path)// qrcode
        shareView.loadPoster(
            LinearLayout.LayoutParams(
                curWidth,
                curHeight
            ), url
        )// 海报
        // The outer layout is 100dp taller than the poster image, leaving room for the user info
        // and QR code.
        shareView.setSLayoutParams(
            LinearLayout.LayoutParams(
                curWidth,
                curHeight + DensityUtil.dp2px(
                    context,
                    100f
                )
            )
        )
        shareView.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ), View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
        )
        shareView.layout(0, 0, shareView.measuredWidth, shareView.measuredHeight)
        shareView.isDrawingCacheEnabled = true
        shareView.buildDrawingCache()
        val bitmap: Bitmap = shareView.drawingCache
        // shareButtonLayout1 shares to WeChat friends, shareButtonLayout copies the text and
        // shares to Moments, and any other id saves to the gallery.
        when (shareEvent) {
            R.id.shareButtonLayout1 -> {
                shareImage(bitmap, false)
            }
            R.id.shareButtonLayout -> {
                copyShareText()
                shareImage(bitmap, true)
            }
            else -> {
                // Writing the file runs off the main thread. Success is shown only in onComplete,
                // on the main thread; the loading dialog is closed there or in onError.
                Observable.create { emitter: ObservableEmitter<Int> ->
                    saveBitmapToGallery(bitmap)
                    // The onNext value is passed to an empty handler; only onComplete and onError
                    // change the UI.
                    emitter.onNext(1)
                    emitter.onComplete()
                }.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Int> {

                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onComplete() {
                            loadingDialog.dismiss()
                            showToast("保存成功")
                        }

                        override fun onError(e: Throwable) {
                            loadingDialog.dismiss()
                            showToast("保存失败")

                        }

                        override fun onNext(integer: Int) {
                            onCountChanged(integer)
                        }

                        fun onCountChanged(count: Int) {
                        }
                    })
            }
        }
    }


    /**
     * Closes the loading dialog first, because the UMeng share screen takes over from here. The
     * same bitmap serves as the image and its thumbnail. A true flag picks WeChat Moments and
     * false picks a WeChat chat.
     */
    private fun shareImage(bitmap: Bitmap, flag: Boolean) {
        loadingDialog.dismiss()
        val image = UMImage(context, bitmap)  //分享图片
        val thumb = UMImage(context, bitmap)
        image.setThumb(thumb)
        val shareAction = ShareAction(context)
        if (flag) {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
        } else {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
        }
        shareAction.withMedia(image)
        shareAction.setCallback(shareListener)
        shareAction.share()
    }
}

/*
 * Shows share-invitation pictures in a gallery banner and saves the picture now on screen into the
 * gallery. loadSharePics fetches the list from the server, adds each entry to sharePics, the list
 * the adapter was built with, and refreshes the banner. Tapping the save view runs
 * checkPermissionAndSave and then requestStoragePermission, which picks the current banner view,
 * shows permissionDialog and asks PermissionX for both storage permissions. The result callback
 * dismisses the dialog and then either draws that view to a file and registers it with the media
 * store, or shows a toast.
 */
package com.sytalix.hdpro.tabfirst.myshare

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import app.level.adapter.ShareBannerAdapter
import app.ui.binding2.InviteFriendsBinding
import app.util.setClickListener
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.base.MyBaseVBActivity
import com.sytalix.hdpro.common.model.CommonListBean
import com.sytalix.hdpro.tabfirst.model.ShareBean
import com.sytalix.hdpro.tabfirst.model.SharePicBean
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.gyf.immersionbar.ImmersionBar
import java.io.File
import java.io.FileOutputStream

class InviteFriendsActivity : MyBaseVBActivity<InviteFriendsBinding>() {
    /**
     * The adapter holds this same list, so pictures appended by loadSharePics reach it without a
     * new list being handed over.
     */
    private val sharePics: MutableList<SharePicBean> = mutableListOf()
    private val picAdapter = ShareBannerAdapter(sharePics, this)


    override fun createBinding(): InviteFriendsBinding {
        return InviteFriendsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        binding.banner.setAdapter(picAdapter, true)
        binding.banner.setBannerGalleryEffect(25, 25, 0, 1f)
        binding.banner.addBannerLifecycleObserver(this)
        // With auto loop off, the banner's current item changes only when the user swipes, so the
        // view picked for saving is the one being looked at.
        binding.banner.isAutoLoop(false)

        setClickListener(arrayOf(binding.llSave)) { v ->
            when (v.id) {
                R.id.llSave -> {
                    checkPermissionAndSave("1")
                }
            }
        }

        loadSharePics()
    }

    /**
     * 检查权限并保存当前图片
     */

    private fun checkPermissionAndSave(order: String) {

        // Both branches call requestStoragePermission. When neither storage permission is granted
        // yet, the explanation text is first set on permissionDialog, which
        // requestStoragePermission then shows.
        if (PermissionX.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) || PermissionX.isGranted(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            requestStoragePermission(order)
        } else {
            permissionDialog.setContent(
                "储存/相册权限使用说明", "我们需要您的储存/相册权限，用于存储图片、视频内容、获取相册图片、视频进行内容发布"
            )
            requestStoragePermission(order)
        }
    }

    private fun loadSharePics() {
        RequestClient.getInstance().shareInvitation().subscribe(object : ProgressSubscriber<CommonListBean<ShareBean>>(context) {
            override fun onNext(objs: CommonListBean<ShareBean>) {
                // A null or empty list leaves sharePics and the banner as they were. A null
                // ShareBean passes null for both path and picPath.
                if (objs.list != null && objs.list.isNotEmpty()) {
                    objs.list.forEach {
                        sharePics.add(SharePicBean(it?.path, it?.picPath))
                    }
                    binding.banner.setDatas(sharePics)
                }
            }
        })
    }

    /**
     * 请求存储权限
     */

    private fun requestStoragePermission(order: String) {
        // 取当前显示的图片视图
        val currentView = picAdapter.getViewAt(binding.banner.currentItem - 1)
        // With no view at that index there is nothing to capture, so no dialog is shown and no
        // permission is requested.
        if (null == currentView) {
            return
        }

        // Keeps the dialog from being shown a second time if it is already up.
        if (!permissionDialog.isShowing) {
            permissionDialog.show()
        }


        // The view is captured here at tap time, so the saved image is that view even if the
        // banner moves while the system permission prompt is open.
        PermissionX.init(this)
            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .onExplainRequestReason { scope, list, boolean ->
                showPermissionRationale(scope, list, boolean)
            }
            .onForwardToSettings { scope, list ->
                showPermissionDenied(scope, list)
            }
            .request { allGranted, grantedList, deniedList ->
                // 权限获取结果回调
                onPermissionResult(currentView, allGranted, grantedList, deniedList)
            }
    }

    private fun showPermissionRationale(
        scope: ExplainScope,
        deniedList: List<String>,
        shouldRequest: Boolean
    ) {
        scope
            .showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消")
    }

    private fun showPermissionDenied(
        scope: ForwardScope,
        deniedList: List<String>
    ) {
        scope
            .showForwardToSettingsDialog(
                deniedList,
                "我们需要获取存储/相册权限，用于保存/分享使用；否则，你将无法正常使用本应用该功能,设置路径：设置->应用-> + ${resources.getString(
                    R.string.app_name
                )} + ->权限",
                "确定",
                "取消"
            )
    }

    /**
     * 权限获取结果回调
     */

    private fun onPermissionResult(
        currentView: View,
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        // The dialog is dismissed on both outcomes, so it never stays over the screen after the
        // request ends.
        if (allGranted) {
            if (permissionDialog.isShowing) {
                permissionDialog.dismiss()
            }
            saveBitmap(currentView)
        } else {
            if (permissionDialog.isShowing) {
                permissionDialog.dismiss()
            }
            showToast("请先同意权限请求方可操作")
        }
    }

    /**
     * 获取和保存当前视图的截图
     */
    private fun saveBitmap(currentView: View) {
        //构建绘图缓存
        currentView.buildDrawingCache()
        //获取视图截图
        if (null == currentView.drawingCache) {
            showToast("图片保存失败")
            return
        }
        val bitmap = currentView.drawingCache
        //图片名
        val imageFileName: String = System.currentTimeMillis().toString() + ".jpg"
        //保存图片的文件路径
        val imageFile = File(
            getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            imageFileName
        )
        var outputStream: FileOutputStream? = null
        try {
            outputStream = FileOutputStream(imageFile)
            //把 读取的图片 压入到 输出流中
            val compress = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
            // Copies the file into the shared image store. The scan broadcast below then announces
            // the file's own URI.
            MediaStore.Images.Media.insertImage(
                contentResolver,
                imageFile.path,
                imageFileName,
                null
            )
            val uri = Uri.fromFile(imageFile)
            applicationContext.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    uri
                )
            )
            // The toast reflects only the result of compress. Exceptions from opening the file or
            // inserting the image go to the catch block, which logs them and shows no toast.
            if (compress) {
                showToast("保存图片成功")
            } else {
                showToast("保存图片失败")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initData() {
    }

}

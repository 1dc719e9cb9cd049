/*
 * Profile screen. It loads the user's own info as an untyped payload, parses it into a User with
 * fastjson and binds the fields to the views. The level and settlement-card rows first check the
 * session user's verification status, which can stop navigation with a dialog. Changing the avatar
 * goes through several steps: the popup, an optional explanation dialog, a PermissionX request,
 * PictureSelector for the camera or gallery with crop and compression, onActivityResult, then
 * uploadImage. The upload is followed by updateAvatar, which saves the returned User to
 * AppSession, sends a broadcast and reloads the profile. The profile also reloads after the
 * settlement-card screen returns OK and on the "action_refresh_user_info" broadcast.
 */
package com.sytalix.hdpro.tabfour.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import app.AppSession
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.api.callback.IBaseCallback2
import com.sytalix.hdpro.common.base.MyBaseCameraActivity
import com.sytalix.hdpro.common.viewbinding.ActivityViewBindingDelegate
import app.ui.binding2.ActivityUserInfoBinding
import app.module.core.tabfour.user.UserService
import com.sytalix.hdpro.support.upload.UploadCallbacks
import app.util.BankCardUtils
import app.util.ClipboardUtils
import app.util.ConfirmDialog
import app.util.ImageEngineFactory
import app.menu.PhotoPickPopup
import com.sytalix.hdpro.tabfour.login.model.User
import com.sytalix.hdpro.tabfour.more.ChangeSettlementCardActivity
import com.sytalix.hdpro.tabfour.realname.NewRealNameActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import base.util.BroadcastUtils
import lib.tools.base.utils.SpUtils
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import org.json.JSONObject

class UserInfoActivity : MyBaseCameraActivity() {

    /**
     * Request codes passed to PictureSelector.forResult and matched again in onActivityResult. The
     * settlement-card screen uses the separate literal 9999.
     */
    companion object {
        const val REQUEST_CAMERA = 12002
        const val REQUEST_PICK_PHOTO = 12003
    }

    /**
     * The latest User parsed by loadUserInfo. checkVerificationStatus reads the user from
     * AppSession, not from this field.
     */
    private var user: User? = null

    private val binding by ActivityViewBindingDelegate(ActivityUserInfoBinding::class.java, this)

    private val avatarService by lazy {
        UserService(this)
    }

    /**
     * Assigned in setupClickListeners at the end of onCreate. It is read only from the avatar
     * click and the popup option click, which can fire only after that assignment.
     */
    private lateinit var mPopupWindow: PhotoPickPopup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before ImmersionBar and the toolbar title are applied, and before binding
        // is used.
        setContentView(R.layout.activity_user_info)

        ImmersionBar
            .with(this)
            .init()

        setTitleText("个人资料")

        initView()

        loadUserInfo(true)

        setupClickListeners()
    }

    /**
     * 加载用户个人信息
     */
    private fun loadUserInfo(showLoading: Boolean) {
        RequestClient.getInstance()
            .getSelfInfo()
            .subscribe(object : ProgressSubscriber<Any>(context, showLoading) {
                override fun onNext(objs: Any) {
                    // The payload arrives as Any, so it is converted to text and parsed into a
                    // User. This works only if toString yields JSON that fastjson can map onto
                    // User.
                    val user = JSON.parseObject<User>(objs.toString(), User::class.java)
                    this@UserInfoActivity.user = user
                    bindUserInfo(user)
                }
            })
    }

    /**
     * 绑定用户信息到 UI
     */
    private fun bindUserInfo(user: User) {
        // The default head image shows while the avatar URL loads.
        Glide.with(this)
            .load(user.avatar)
            .placeholder(R.mipmap.icon_personal_default_head) //默认图片
            .into(binding.ivAvatar)

        binding.tvFullName.text = user.fullName

        binding.tvMobile.text = user.mobile
        binding.tvIdCard.text = user.idCard
        binding.tvCreateTime.text = user.createTime
        binding.tvRegisterCode.text = user.registerCode
        binding.tvChildCnt.text = user.childCnt
        binding.tvAllyCnt.text = user.allyCnt

        binding.tvRecommenderName.text = user.recommenderName
        binding.tvRecommenderMobile.text = user.recommenderMobile

        // The card number is passed through BankCardUtils.format before display, unlike the other
        // fields, which are shown as received.
        binding.tvBankCard.text = BankCardUtils.format(user.bankCard)
        binding.tvBankName.text = user.bankName
    }

    /**
     * 校验状态，是否已经实名认证
     */
    private fun checkVerificationStatus(): Boolean {
        val user = AppSession.getInstance().getUser()
        //校验状态
        val dialog = ConfirmDialog(context)
        when (user.status) {
            1 -> {
                dialog.show("资料已上传，审核中", "确定", "取消") { }
                return true
            }
            -1, 0 -> {
                dialog.show(
                    if (user.status == -1) {
                        "审核失败，请重新上传资料"
                    } else "您还没有实名认证，请您尽快去认证",
                    "前往完善",
                    "暂不开通"
                ) { openRealNameActivity() }
                return true
            }
        }

        return false
    }

    private fun openRealNameActivity() {
        openActivity(NewRealNameActivity::class.java)
    }

    private fun setupClickListeners() {
        mPopupWindow = PhotoPickPopup(context) { v -> onAvatarOptionClick(v) }

        //注册码 长按复制
        binding.tvRegisterCode.setOnLongClickListener { v -> onRegisterCodeLongClick(v) }

        //修改头像点击事件
        binding.ivAvatar.setOnClickListener { v -> showAvatarPopup(v) }
        //等级点击事件
        binding.layoutLevel.setOnClickListener { v -> onLevelClick(v) }
        //修改结算信息
        binding.layoutSettlementCard.setOnClickListener { v -> onSettlementCardClick(v) }
    }

    /**
     * The popup is dismissed before branching, so it never stays open behind the permission
     * dialogs or the picker.
     */
    private fun onAvatarOptionClick(v: View) {
        if (mPopupWindow.isShowing)
            mPopupWindow.dismiss()

        when (v.id) {
            R.id.btn_take_photo -> {
                //权限校验
                if (!PermissionX.isGranted(this, "android.permission.CAMERA")) {
                    ConfirmDialog(this)
                        .show(
                            "相机/储存权限使用说明",
                            "我们需要您的相机/储存权限，用于储存您的拍照图片、拍摄您的用户头像上传使用",
                            "确定",
                            "取消"
                        ) {
                            openCameraAfterConsent()
                        }
                } else {
                    requestCameraPermission()
                }
            }

            R.id.btn_pick_photo -> {
                //权限校验
                if (!PermissionX.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE")
                    && !PermissionX.isGranted(this, "android.permission.READ_EXTERNAL_STORAGE")
                ) {
                    ConfirmDialog(this)
                        .show(
                            "储存/相册权限使用说明",
                            "我们需要您的储存/相册权限，用于存储图片、视频内容、获取相册图片、视频进行内容发布",
                            "确定",
                            "取消"
                        ) {
                            openGalleryAfterConsent()
                        }
                } else {
                    requestStoragePermission()
                }
            }
        }
    }

    /**
     * 确认相机权限说明后申请权限
     */
    private fun openCameraAfterConsent() {
        requestCameraPermission()
    }

    /**
     * 确认相册权限说明后申请权限
     */
    private fun openGalleryAfterConsent() {
        requestStoragePermission()
    }

    private fun initView() {
        // 测试用户隐藏以下两项
        if ("1" == SpUtils.getString("test_user_flag")) {
            binding.layoutTestHiddenFirst.visibility = View.GONE
            binding.layoutTestHiddenSecond.visibility = View.GONE
        }
    }

    private fun onRegisterCodeLongClick(v: View): Boolean {
        ClipboardUtils.copy(this, binding.tvRegisterCode.text.toString())
        showToast("复制成功")
        // Returning true consumes the long press, so no ordinary click is dispatched after the
        // copy.
        return true
    }

    private fun showAvatarPopup(v: View) {
        // The guard stops a second tap from showing the popup again while it is open.
        if (!mPopupWindow.isShowing) {
            mPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * 等级
     */
    private fun onLevelClick(v: View) {
        //校验状态，是否已经实名认证
        if (checkVerificationStatus()) {
            return
        }
        openActivity(MyLevelActivity::class.java)
    }

    /**
     * 修改结算卡
     */
    private fun onSettlementCardClick(v: View) {
        //校验状态，是否已经实名认证
        if (checkVerificationStatus()) {
            return
        }
        val intent = Intent(context, ChangeSettlementCardActivity::class.java)
        intent.putExtra("from", "")
        // Code 9999 is matched in onActivityResult to reload the bank name and card fields once
        // this screen returns RESULT_OK.
        startActivityForResult(intent, 9999)
    }

    /**
     * 申请相机权限
     */
    private fun requestCameraPermission() {
        // PermissionX calls onExplainRequestReason when a denial can still be explained and
        // onForwardToSettings when the user must grant access in system settings. The request
        // callback receives the final result.
        PermissionX.init(this)
            .permissions("android.permission.CAMERA")
            .onExplainRequestReason { scope, deniedList ->
                showCameraRationale(scope, deniedList)
            }
            .onForwardToSettings { scope, deniedList ->
                showCameraDenied(scope, deniedList)
            }
            .request { allGranted, grantedList, deniedList ->
                onCameraPermissionResult(allGranted, grantedList, deniedList)
            }
    }

    private fun onCameraPermissionResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        // The camera photo is cropped with a free-form box, rotation disabled, then compressed. It
        // is stored in the app's own external Pictures directory, and the result comes back with
        // REQUEST_CAMERA.
        if (allGranted) {
            PictureSelector.create(context)
                .openCamera(PictureMimeType.ofImage())
                .isEnableCrop(true)
                .isWeChatStyle(true)
                .freeStyleCropEnabled(true)
                .rotateEnabled(false)
                .isCompress(true)
                .isAndroidQTransform(true)
                .setOutputCameraPath(
                    applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath
                )
                .forResult(REQUEST_CAMERA)
        } else {
            // Any denial, including a partial one, ends with this toast and no picker.
            showToast("请先同意权限请求方可操作")
        }
    }

    private fun showCameraRationale(scope: ExplainScope, deniedList: List<String>) {
        scope.showRequestReasonDialog(
            deniedList,
            "需要您同意以下权限才能正常使用",
            "确定",
            "取消"
        )
    }

    private fun showCameraDenied(scope: ForwardScope, deniedList: List<String>) {
        val message = StringBuilder()
        message.append("我们需要获取相机权限，用于拍照功能；否则，你将无法正常使用本应用该功能\n")
        // The settings path uses the app_name string resource, so it names the app as it appears
        // in system settings.
        message.append("设置路径：设置->应用->" + resources.getString(R.string.app_name) + "->权限")
        scope.showForwardToSettingsDialog(deniedList, message.toString(), "确定", "取消")
    }

    /**
     * 申请存储权限
     */
    private fun requestStoragePermission() {
        PermissionX.init(this)
            .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
            .onExplainRequestReason { scope, deniedList ->
                showStorageRationale(scope, deniedList)
            }
            .onForwardToSettings { scope, deniedList ->
                showStorageDenied(scope, deniedList)
            }
            .request { allGranted, grantedList, deniedList ->
                onStoragePermissionResult(allGranted, grantedList, deniedList)
            }
    }

    private fun showStorageRationale(scope: ExplainScope, deniedList: List<String>) {
        scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消")
    }

    private fun showStorageDenied(scope: ForwardScope, deniedList: List<String>) {
        val message = StringBuilder()
        message.append("我们需要获取存储权限，用于图片选择；否则，你将无法正常使用本应用该功能\n")
        message.append("设置路径：设置->应用->" + resources.getString(R.string.app_name) + "->权限")
        scope.showForwardToSettingsDialog(deniedList, message.toString(), "确定", "取消")
    }

    private fun onStoragePermissionResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        if (allGranted) {
            // The gallery allows a single image with the in-picker camera turned off, and the
            // image gets the same crop and compression settings as the camera path.
            PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .isWeChatStyle(true)
                .imageEngine(ImageEngineFactory.create())
                .isCamera(false)
                .selectionMode(1)
                .isEnableCrop(true)
                .freeStyleCropEnabled(true)
                .rotateEnabled(false)
                .isCompress(true)
                .isAndroidQTransform(true)
                .forResult(REQUEST_PICK_PHOTO)
        } else {
            showToast("请先同意权限请求方可操作")
        }
    }

    /**
     * Called from onActivityResult with the chosen file path. The file is uploaded with the type
     * "3". The "name" field of the response is taken as the new avatar URL, and an empty value
     * counts as failure. A non-empty URL is passed to updateAvatar. Its callback stores the
     * returned User in AppSession, which is what checkVerificationStatus reads. It then sends a
     * broadcast for the customer-service user info and reloads the profile without a loading
     * indicator.
     */
    override fun uploadImage(imageFile: String) {
        avatarService.upload(imageFile, "3", object : UploadCallbacks.UploadCallback {
            override fun onSuccess(response: JSONObject) {
                val avatarUrl = response.optString("name", "")
                if (!TextUtils.isEmpty(avatarUrl)) {
                    avatarService.updateAvatar(avatarUrl, IBaseCallback2<User> { user ->
                        showToast("头像修改成功")
                        //保存用户信息
                        AppSession.getInstance().setUser(user)
                        //发送广播，更新七鱼用户信息
                        BroadcastUtils.send(
                            context,
                            "action_update_qiyu_user_info"
                        )
                        loadUserInfo(false)
                    })
                } else {
                    showToast("上传头像失败，请重新上传")
                }
            }

            override fun onFailed() {
                // The toast is posted to the UI thread, so it runs there whichever thread calls
                // onFailed.
                runOnUiThread {
                    showToast("上传头像失败，请重新上传")
                }
            }
        })
    }

    /**
     * The broadcast actions this screen listens for. onReceive matches each one by name.
     */
    override fun getActions(): List<String>? {
        return arrayListOf(
            "action_refresh_user_info"
        )
    }

    override fun onReceive(context: Context?, intent: Intent) {
        when (intent.action) {
            "action_refresh_user_info" -> {
                loadUserInfo(true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled picker or settings screen, change
        // nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 9999) {
                // 回到我的资料页面刷新开户银行，银行卡号，结算卡号
                loadUserInfo(true)
            }

            if (requestCode == REQUEST_CAMERA || requestCode == REQUEST_PICK_PHOTO) {
                val selectList = PictureSelector.obtainMultipleResult(data)
                // The compressed file is preferred. When compressPath is empty, the cropped file
                // in cutPath is used instead. Only the first entry is read, since both picker
                // flows return a single image.
                val imagePath = if (TextUtils.isEmpty(selectList[0].compressPath)) {
                    selectList[0].cutPath
                } else {
                    selectList[0].compressPath
                }
                uploadImage(imagePath)
            }
        }
    }
}

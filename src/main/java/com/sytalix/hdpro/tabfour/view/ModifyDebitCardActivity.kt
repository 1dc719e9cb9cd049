/*
 * Lets the user replace their settlement bank card by photographing or picking a card image,
 * uploading it, running OCR on the upload to prefill the card number and bank, and then
 * submitting. Control runs from the card image to the popup, then a permission check with an
 * explanation dialog, then PictureSelector under REQUEST_CODE_PICK. From there onActivityResult
 * picks a file path and uploadImage stores the server name in cardImageUrl before calling
 * recognizeCard. Submit sends cardImageUrl with the two text fields, posts a refresh event and
 * finishes with RESULT_OK. permissionDialog2 is shared by both permission flows and is closed on
 * each permission result and in onResume.
 */
package com.sytalix.hdpro.tabfour.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.annotation.RequiresApi
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.base.MyBaseVBActivity
import com.sytalix.hdpro.common.model.BodyOcr
import com.sytalix.hdpro.common.model.EventMessage
import com.sytalix.hdpro.tabfour.model.body.BodyUpdateModBank
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import app.AppSession
import app.menu.PhotoPickPopup
import com.sytalix.hdpro.support.upload.UploadCallbacks
import app.util.ImageEngineFactory
import app.util.ImageLoader
import app.ui.dialog.MessageDialog
import app.ui.binding2.ActivityModifyDebitCardBinding
import app.module.core.tabfour.user.UserService
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class ModifyDebitCardActivity : MyBaseVBActivity<ActivityModifyDebitCardBinding>() {

    /**
     * Explanation dialog shown while a system permission prompt is pending; it is lateinit, so
     * reading it before initView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var permissionDialog2: MessageDialog
    private lateinit var photoPopupWindow: PhotoPickPopup
    /**
     * Server-side name from the last successful upload; it stays empty until then and is sent as
     * is by submitBankCard.
     */
    private var cardImageUrl = ""

    /**
     * Built on first use, which is the first upload, with this activity passed to UserService.
     */
    private val uploader: UserService by lazy { UserService(this) }

    companion object {
        /**
         * One code serves both camera and gallery; uploadImage only updates the preview and
         * cardImageUrl when the returned code equals it.
         */
        const val REQUEST_CODE_PICK = 13001;
    }

    override fun createBinding(): ActivityModifyDebitCardBinding {
        return ActivityModifyDebitCardBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar.with(this).init()
        setTitleText("更新结算卡")
        permissionDialog2 = MessageDialog(context)
        // The account name starts as the logged-in user's full name from AppSession.
        binding.etAccountName.setText(AppSession.getInstance().getUser().fullName)
        binding.btnSubmit.setOnClickListener(this::onSubmitClick)
        binding.ivCard.setOnClickListener(this::onShowPopupClick)
        photoPopupWindow = PhotoPickPopup(context, this::onPopupItemClick)
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        // A system permission prompt or the settings screen pauses this activity, so the
        // explanation dialog is closed once the user is back.
        if (permissionDialog2.isShowing) {
            permissionDialog2.dismiss()
        }
    }

    /**
     * Asks the OCR endpoint to read the card at filePath with the fixed arguments "0" and "02",
     * then writes the recognised number and bank into their fields.
     */
    private fun recognizeCard(filePath: String){
        val result = RequestClient.getInstance().ocr(BodyOcr(filePath, "0", "02"))
        result.subscribe(object : ProgressSubscriber<Any>(context, true) {
            override fun onNext(data: Any) {
                // The reply is nested: the top-level "Data" holds text whose "data" holds
                // cardNumber and bankName, so each level is parsed again; getString throws
                // JSONException if any of these keys is missing.
                val dataObj = JSONObject(data.toString())
                val dataStr = JSONObject(dataObj.getString("Data").toString())
                val jsonObj = JSONObject(dataStr.getString("data").toString())
                binding.etCardNumber.setText(jsonObj.getString("cardNumber") ?: "")
                binding.etOpenBank.setText(jsonObj.getString("bankName") ?: "")
            }
        })
    }

    /**
     * The body combines the uploaded image name with the bank and card number as typed; the
     * account name field is not sent.
     */
    private fun submitBankCard(){
        val body = BodyUpdateModBank(cardImageUrl, getInputText(binding.etOpenBank), getInputText(binding.etCardNumber))
        val result = RequestClient.getInstance().modBankCard(body)
        result.subscribe(object : ProgressSubscriber<Any>(context) {
            override fun onNext(data: Any) {
                // 发送事件
                val event = EventMessage("action_refresh_page", "01")
                // Other screens are told to refresh through EventBus before this one closes with
                // RESULT_OK.
                EventBus.getDefault().post(event)
                showToast("已更新结算卡")
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    /**
     * Fields are checked in order (account name, card number, opening bank), and only the first
     * empty one's message is shown; with the name filled and the card number blank, the
     * card-number message appears and nothing is submitted.
     */
    private fun onSubmitClick(v: View) {
        val msg = when {
            isTextEmpty(binding.etAccountName) -> "请输入银行名称"
            isTextEmpty(binding.etCardNumber) -> "请输入银行卡号"
            isTextEmpty(binding.etOpenBank) -> "请输入开户银行"
            else -> ""
        }
        if (msg.isNotEmpty()) {
            showToast(msg)
            return
        }
        submitBankCard()
    }

    private fun onShowPopupClick(v: View) {
        // Guard so a second tap does not show the popup again while it is open.
        if (!photoPopupWindow.isShowing) {
            photoPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0)
        }
    }

    private fun onPopupItemClick(v: View) {
        if (photoPopupWindow.isShowing) {
            photoPopupWindow.dismiss()
        }
        when (v.id) {
            R.id.btn_take_photo -> {
                // When the camera is not yet granted, the explanation is shown first so it sits
                // behind the system prompt; both branches then go through PermissionX, which
                // reports already-granted permissions straight to the callback.
                if (!PermissionX.isGranted(this, Manifest.permission.CAMERA)) {
                    permissionDialog2.setContent("相机权限使用说明", "我们需要您的相机权限，用于拍摄您的银行卡上传使用")

                    if (!permissionDialog2.isShowing) {
                        permissionDialog2.show()
                    }

                    requestCameraPermission(REQUEST_CODE_PICK)
                } else {
                    requestCameraPermission(REQUEST_CODE_PICK)
                }
            }
            R.id.btn_pick_photo -> {

                // The explanation is shown only when neither storage permission is granted; the
                // request itself always asks for both.
                if (!PermissionX.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && !PermissionX.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                ) {
                    permissionDialog2.setContent("相册权限使用说明", "我们需要您的相册权限，用于选择相册中的银行卡上传使用")
                    permissionDialog2.show()

                    requestGalleryPermission(REQUEST_CODE_PICK)
                } else {
                    requestGalleryPermission(REQUEST_CODE_PICK)
                }
            }
        }
    }

    /**
     * onExplainRequestReason runs after a plain denial to offer a retry, and onForwardToSettings
     * runs when the system will no longer prompt; the final result is passed on with the original
     * request code.
     */
    private fun requestCameraPermission(requestCode: Int) {
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA)
            .onExplainRequestReason(this::explainCameraRationale)
            .onForwardToSettings(this::explainCameraDenied)
            .request { allGranted, grantedList, deniedList ->
                onCameraPermissionResult(requestCode, allGranted, grantedList, deniedList)
            }
    }

    private fun explainCameraRationale(
        scope: ExplainScope,
        deniedList: List<String>
    ) {
        scope.showRequestReasonDialog(
            deniedList, "需要您同意以下权限才能正常使用", "确定", "取消"
        )
    }

    private fun explainCameraDenied(
        scope: ForwardScope,
        deniedList: List<String>
    ) {
        // The message tells the user the settings path, including the app's name from resources.
        scope.showForwardToSettingsDialog(
            deniedList, "我们需要获取相机权限，用于拍照使用\n" +
                    "设置路径：设置->应用->" + resources.getString(R.string.app_name) + "->权限",
            "确定", "取消"
        )
    }

    private fun onCameraPermissionResult(
        requestCode: Int,
        allGranted: Boolean,
        grantedList: List<String?>,
        deniedList: List<String?>
    ) {
        if (allGranted) {
            if (permissionDialog2.isShowing) {
                permissionDialog2.dismiss()
            }

            // The camera output is cropped freely without rotation and compressed, and saved under
            // the app's external Pictures folder; the result comes back through onActivityResult
            // with requestCode.
            PictureSelector.create(context)
                .openCamera(PictureMimeType.ofImage())
                .isEnableCrop(true)
                .isWeChatStyle(true)
                .freeStyleCropEnabled(true)
                .rotateEnabled(false)
                .isCompress(true)
                .isAndroidQTransform(true)
                .setOutputCameraPath(this.applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath)
                .forResult(requestCode)
        } else {
            // On denial only the explanation closes; no message is shown.
            if (permissionDialog2.isShowing) {
                permissionDialog2.dismiss()
            }
        }
    }

    private fun requestGalleryPermission(requestCode: Int) {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .onExplainRequestReason(this::explainStorageRationale)
            .onForwardToSettings(this::explainStorageDenied)
            .request { allGranted, grantedList, deniedList ->
                onGalleryPermissionResult(requestCode, allGranted, grantedList, deniedList)
            }
    }

    private fun explainStorageRationale(
        scope: ExplainScope,
        deniedList: List<String>
    ) {
        scope.showRequestReasonDialog(
            deniedList, "需要您同意以下权限才能正常使用", "确定", "取消"
        )
    }

    private fun explainStorageDenied(
        scope: ForwardScope,
        deniedList: List<String>
    ) {
        scope.showForwardToSettingsDialog(
            deniedList, "我们需要获取相册权限，用于图片选择\n" +
                    "设置路径：设置->应用->" + resources.getString(R.string.app_name) + "->权限",
            "确定", "取消"
        )
    }

    private fun onGalleryPermissionResult(
        requestCode: Int,
        allGranted: Boolean,
        grantedList: List<String?>,
        deniedList: List<String?>
    ) {
        if (allGranted) {
            if (permissionDialog2.isShowing) {
                permissionDialog2.dismiss()
            }

            // Single image from the gallery with the in-picker camera turned off, then the same
            // crop and compression as the camera path.
            PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .isWeChatStyle(true)
                .imageEngine(ImageEngineFactory.create())
                .isCamera(false)
                .selectionMode(PictureConfig.SINGLE)
                .isEnableCrop(true)
                .freeStyleCropEnabled(true)
                .rotateEnabled(false)
                .isCompress(true)
                .isAndroidQTransform(true)
                .forResult(requestCode)
        } else {
            if (permissionDialog2.isShowing) {
                permissionDialog2.dismiss()
            }
        }
    }

    /**
     * Uploads the file with type "3"; an empty "name" in the reply counts as failure, the same as
     * onFailed, whose message is posted with runOnUiThread.
     */
    private fun uploadImage(filePath: String, requestCode: Int) {
        uploader.upload(filePath, "3", object : UploadCallbacks.UploadCallback {
            override fun onSuccess(resultObj: JSONObject) {
                val path = resultObj.optString("name", "")
                if (!TextUtils.isEmpty(path)) {
                    if (requestCode == REQUEST_CODE_PICK) {
                        ImageLoader.load(filePath, binding.ivCard)
                        cardImageUrl = path
                    }
                    // OCR runs on the uploaded name rather than the local path, whatever
                    // requestCode was.
                    recognizeCard(path)
                } else {
                    showToast("上传结算卡失败，请重新上传")
                }
            }

            override fun onFailed() {
                runOnUiThread { showToast("上传结算卡失败，请重新上传") }
            }
        })
    }

    @RequiresApi(26)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = PictureSelector.obtainMultipleResult(data)
        // Nothing was picked, e.g. the camera or gallery was cancelled
        if (result.isEmpty()) {
            return
        }
        // Selection is single, so only the first item is used.
        val media: LocalMedia = result.get(0)

        var url = ""
        // The compressed file is preferred; when compressPath is empty, for example if compression
        // did not produce a file, the crop output in cutPath is uploaded instead.
        if (TextUtils.isEmpty(media.compressPath)) {
            url = media.cutPath;
        } else {
            url = media.compressPath
        }

        uploadImage(url, requestCode)
    }

}

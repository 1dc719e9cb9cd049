/*
 * Shows a paged, searchable list of promotion items fetched from the server and lets each item be
 * shared. Tapping an item reports a share count and opens a share popup, whose callback asks for
 * storage permission before saving a view into the album. The first page loads only once the
 * fragment is both created and visible. Refresh and load-more set the page index kept by the base
 * class before each request, and the response handler replaces or appends adapter data based on
 * that index. A poster path downloads a picture to learn its size, scales it to the screen and
 * draws a PosterView off-screen into a bitmap, which is saved to an app directory that onDestroy
 * empties.
 */
package app.promotion.share

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppSession
import app.base.fragment.BaseBindingFragment
import app.ui.dialog.MessageDialog
import app.ui.dialog.SharePopup
import app.util.LoadingDialogUtils
import app.ui.binding2.PromotionShareBinding
import app.share.promotion.PromotionAdapter
import app.widget.core.dialog.LoadingDialog
import base.util.DensityUtil
import base.util.ScreenUtil
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.model.CommonListBean
import com.sytalix.hdpro.tabfirst.model.ProductPromotionBean
import com.sytalix.hdpro.tabfirst.model.body.BodyPromotion
import com.permissionx.guolindev.PermissionX
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

class PromotionShareFragment : BaseBindingFragment<PromotionShareBinding>() {
    /**
     * Assigned in initView; onResume and requestStoragePermission both read isShowing, so neither
     * may run before initView.
     */
    private lateinit var dialog: MessageDialog

    /**
     * Built on first use by createPoster, and dismissed by whichever download or save handler
     * finishes.
     */
    private val progressDialog: LoadingDialog by lazy {
        LoadingDialog(
            activity
        )
    }

    private val adapter: PromotionAdapter by lazy { PromotionAdapter() }
    /**
     * Replaced by search and sent with every page request, so refreshes and later pages keep the
     * same filter.
     */
    private var searchCondition = ""

    private val placeholder: Unit by lazy {

    }

    private var pending: Boolean = false

    /**
     * Set only in onActivityCreated; loadIfVisible makes no request until it is true.
     */
    private var created: Boolean = false

    /**
     * Set by the item click listener; copyCopywriting and buildShareImage read it, so they must
     * not run before an item has been tapped.
     */
    private lateinit var curItem: ProductPromotionBean

    override fun initView() {
        // Refresh restarts at page 1, while load-more advances the page index by one before each
        // request.
        binding.refreshLayout
            .setOnRefreshListener { onRefreshAction(this, it) }
            .setOnLoadMoreListener { onLoadMoreAction(this, it) }
        binding.list.run {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = this@PromotionShareFragment.adapter
        }
        dialog = MessageDialog(activity)
    }

    override fun initListener() {
        // The cast throws if the adapter passes anything other than a ProductPromotionBean. The
        // share count is reported before the popup opens, and the View the popup hands back is
        // what later gets saved.
        adapter.setListener { data, position, type ->
            curItem = data as ProductPromotionBean
            updateShareCount2(curItem)
            SharePopup(
                activity,
                curItem
            ) {
                requestStoragePermission(it)
            }.show()
        }
    }

    /**
     * The response body is ignored. The second argument is the same flag that loadPromotionData
     * passes as isDialog.
     */
    private class ShareCountSubscriber(activity: FragmentActivity) :
        ProgressSubscriber<Any>(activity, false) {
        override fun onNext(requestResult: Any) {

        }
    }

    private fun updateShareCount2(currentItem: ProductPromotionBean) {
        RequestClient.getInstance().updateShareCount(BodyPromotion(currentItem.spreadId))
            .subscribe(ShareCountSubscriber(activity))
    }

    /**
     * 复制文案到粘贴板
     */
    private fun copyCopywriting() {
        // Puts curItem.content on the clipboard as plain text under a fixed label, replacing
        // whatever was copied before.
        val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(
            "share2wxCircle",
            curItem.content
        )
        cmb.setPrimaryClip(clip)
        showToast("文案已复制到剪贴板")
    }

    override fun createBinding() = PromotionShareBinding.inflate(layoutInflater)

    /**
     * 保存view 到相册
     */
    private fun saveViewToAlbum(view: View) {
        //开启缓存
        view.buildDrawingCache()
        //生成bitmap对象
        val bitmap = view.drawingCache
        // When no drawing cache can be built, the method returns without a toast.
        if (bitmap == null) {
            return
        }
        val dt = System.currentTimeMillis().toString() + ".jpg"
        val path = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val file = File(path, dt)
        try {
            val fos = FileOutputStream(file)
            val isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            // The return value of insertImage is not checked, so the toast that follows reflects
            // only whether compress succeeded.
            MediaStore.Images.Media.insertImage(
                activity.contentResolver,
                file.path,
                dt,
                null
            )
            if (isSuccess) {
                showToast("保存图片成功")
            } else {
                showToast("保存图片失败")
            }
        } catch (e: Exception) {
            // Exceptions are only printed, and the user sees no toast in that case.
            e.printStackTrace()
        }
    }

    /**
     * 获取权限
     */
    private fun requestStoragePermission(view: View) {
        // 1.没有权限时先显示权限说明
        if (!PermissionX.isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            && !PermissionX.isGranted(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
        ) {
            dialog.setContent(
                "相册权限使用说明",
                "我们需要您的相册权限，用于保存推广图片到相册使用"
            )
            dialog.show()
        }

        // 2.申请权限
        PermissionX.init(this)
            .permissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .onExplainRequestReason { scope, deniedList ->
                //拒绝时 先提示用户这些权限的用途，用户同意后再请求
                scope.showRequestReasonDialog(
                    deniedList,
                    "需要您同意以下权限才能正常使用",
                    "确定", "取消"
                )
            }
            .onForwardToSettings { scope, deniedList ->
                //拒绝并禁止时,一般做法是提示用户这些权限被禁止，建议在设置页面手动开启
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "我们需要获取存储权限，用于分享内容；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用->示例应用->权限",
                    "确定", "取消"
                )
            }
            .request { allGranted, _, _ ->
                //监听最终的结果
                if (allGranted) {
                    //同意时执行操作
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                    saveViewToAlbum(view)
                } else {
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                    //拒绝操作
                    showToast("请先同意权限请求方可操作")
                }
            }
    }

    override fun onResumeLazy() {
    }

    /**
     * The request body carries the id argument from newInstance, the search text and the base
     * class's page index and size, with the index and size sent as strings.
     */
    private fun loadPromotionData(isDialog: Boolean) {
        RequestClient.getInstance().getPromotionData(
            BodyPromotion(
                arguments?.getString(ARG_ID),
                searchCondition,
                getPageIndex().toString(),
                getPageSize().toString()
            )
        ).subscribe(object :
            ProgressSubscriber<CommonListBean<ProductPromotionBean>>(activity, isDialog) {
            override fun onNext(requestResult: CommonListBean<ProductPromotionBean>) {
                binding.refreshLayout.finishRefresh()
                // Page 1 replaces the data and reattaches the adapter, and any later page is
                // appended to it.
                if (getPageIndex() == 1) {
                    binding.list.adapter = adapter
                    adapter.setDatas(requestResult.list)
                } else {
                    adapter.addDatas(requestResult.list)
                }

                // For example, with totalPage 3, pages 1 and 2 leave load-more enabled, and page 3
                // marks that there is no more data.
                if (getPageIndex() < requestResult.totalPage) {
                    binding.refreshLayout.setNoMoreData(false)
                    binding.refreshLayout.finishLoadMore()
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // The placeholder takes the list's place whenever the adapter holds nothing after
                // this response, whether on the first page or later.
                if (adapter.getDatas() == null || adapter.getDatas().size <= 0) {
                    binding.list.visibility = View.GONE
                    binding.includePlaceholder.root.visibility = View.VISIBLE
                } else {
                    binding.list.visibility = View.VISIBLE
                    binding.includePlaceholder.root.visibility = View.GONE
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                binding.refreshLayout.finishRefresh()
                // Failures end the refresh and load-more indicators and step a failed load-more
                // back one page. The list contents stay as they were.
                if (getPageIndex() > 1) {
                    // If loading page 3 fails, the index drops back to 2, so the next load-more
                    // asks for page 3 again. A failed page 1 request stays at 1.
                    setPageIndex(getPageIndex() - 1)
                }
                binding.refreshLayout.finishLoadMore()
            }
        })
    }

    /**
     * 生成海报图
     */
    private fun createPoster(type: Int, itemValue: ProductPromotionBean) {
        progressDialog.show()
        progressDialog.setMessage("海报生成中")
        // Both WeChat targets use only the first picture, which throws if picUrlList is empty.
        // Every other target builds and saves one poster per picture URL.
        if (type == R.id.wechat_chat_share || type == R.id.wechat_circle_share) {
            loadPictureSize(itemValue.picUrlList[0], type)
        } else {
            for (u in itemValue.picUrlList) {
                loadPictureSize(u, type)
            }
        }
    }

    /**
     * 通过context查找或插入指定已存在的媒体文件的uri
     * @param context 上下文
     * @param imageFile 图片文件
     * @param title 标题
     * @return 返回媒体的uri地址
     */
    private fun findOrInsertMediaUri(context: Context, imageFile: File, title: String): Uri? {
        var uri: Uri? = null
        val filePath = imageFile.absolutePath
        // Looks for an existing media row whose DATA column equals the file's absolute path.
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.DATA + "=? ",
            arrayOf(filePath),
            null
        )
        if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID))
            val baseUri = Uri.parse("content://media/external/images/media")
            // An existing row's id is appended to the external images base URI.
            uri = Uri.withAppendedPath(baseUri, "" + id)
        } else {
            // With no match, a new row holding only the path is inserted. The result is null if
            // the insert returns null.
            uri = ContentValues().run {
                put(MediaStore.Images.Media.DATA, filePath)
                context.contentResolver
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, this)
            }
        }
        return uri
    }

    private fun loadPictureSize(path: String, menuId: Int) {
        // Downloads and decodes the whole image on an IO thread only to read its width and height,
        // then recycles the bitmap. An exception thrown in the lambda, including a null bitmap
        // from decodeStream, reaches the error handler below. The size is emitted once, with no
        // completion.
        Observable.create<IntArray> { emitter ->
            val url = URL(path)
            val urlConnection = url.openConnection() as HttpURLConnection
            urlConnection.setDoInput(true)
            urlConnection.connect()
            val inputStream = urlConnection.getInputStream()
            val bitmap = BitmapFactory.decodeStream(inputStream)
            val size = intArrayOf(bitmap.width, bitmap.height)
            bitmap.recycle()
            inputStream.close()
            urlConnection.disconnect()
            emitter.onNext(size)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ value ->
                buildShareImage(path, value[0], value[1], menuId)
            }, {
                progressDialog.dismiss()
                showToast("海报生成失败")
            })
    }

    private fun buildShareImage(path: String, tuWidth: Int, tuHeight: Int, menuId: Int) {
        val phoneWidth: Int = ScreenUtil.getScreenWidth(activity)
        val phoneHeight: Int = ScreenUtil.getScreenHeight(activity)
        var tuWidth2 = phoneWidth
        // The image is scaled to the screen width, and if it is too tall it is scaled to fit the
        // screen height minus 100dp, all in integer math. For example, on a 1080x2340 screen where
        // 100dp is 300px, an 800x1600 image first becomes 1080x2160. That exceeds 2040, so it
        // becomes 1020x2040.
        var tuHeight2 = tuHeight * phoneWidth / tuWidth
        if (tuHeight2 > phoneHeight - DensityUtil.dp2px(activity, 100f)) {
            tuWidth2 =
                phoneWidth * (phoneHeight - DensityUtil.dp2px(activity, 100f)) / tuHeight2
            tuHeight2 =
                phoneHeight - DensityUtil.dp2px(activity, 100f) //过高时按屏幕剩余高度等比缩放
        }
        Log.e("lll", " 原始tu宽：$tuWidth , 高: $tuHeight")
        Log.e("lll", " 算后tu宽：$tuWidth2 , 高: $tuHeight2")
        val shareView = PosterView(activity)
        shareView.setUserInfo(AppSession.getInstance().user)
        shareView.setQRCode(curItem.shareLink)
        shareView.loadPoster(LinearLayout.LayoutParams(tuWidth2, tuHeight2), path)
        // The poster is 100dp taller than the picture, which is the same height that was held back
        // in the fit above.
        shareView.setSLayoutParams(
            LinearLayout.LayoutParams(
                tuWidth2,
                tuHeight2 + DensityUtil.dp2px(activity, 100f)
            )
        )
        // UNSPECIFIED lets the detached view report its own size. The measure and layout steps
        // must come before buildDrawingCache, or the cache has no size.
        val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        shareView.measure(w, h)
        shareView.layout(0, 0, shareView.measuredWidth, shareView.measuredHeight)
        shareView.isDrawingCacheEnabled = true
        shareView.buildDrawingCache()
        val bitmap: Bitmap = shareView.drawingCache
        //发送到不同平台，不同来源
        when (menuId) {
            // The chat target does nothing further with the bitmap, and the circle target only
            // copies the text.
            R.id.wechat_chat_share -> {
            }
            R.id.wechat_circle_share -> {
                copyCopywriting()
            }
            else -> {//保存到相册
                // The bitmap is written to disk off the main thread. The progress dialog is closed
                // in onComplete or onError.
                Observable.create<Int> { emitter ->
                    saveBitmapToShareDir(bitmap)
                    // onComplete shows the success toast. An exception rethrown from
                    // saveBitmapToShareDir ends up in onError instead.
                    emitter.onNext(1)
                    emitter.onComplete()
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Int> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(value: Int) {
                        }

                        override fun onError(e: Throwable) {
                            progressDialog.dismiss()
                            showToast("保存失败")
                        }

                        override fun onComplete() {
                            progressDialog.dismiss()
                            showToast("保存成功")
                        }
                    })
            }
        }
    }

    private fun saveBitmapToShareDir(bitmap: Bitmap) {
        // Runs on the IO thread when called from buildShareImage. The file name is the current
        // time in milliseconds, so two saves in the same millisecond would target the same file.
        val dt = System.currentTimeMillis().toString() + ".jpg"
        val path = (activity.getExternalFilesDir("share_img")?.path
                + File.separator + dt).also {
            Log.e("lll", "创建的path --> $it")
        }
        val file = File(path)
        try {
            val fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            // insertImage adds a copy to the media store, and the broadcast asks the scanner to
            // index the file itself.
            MediaStore.Images.Media.insertImage(activity.contentResolver, path, dt, null)
            activity.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file)
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // The exception is rethrown so the caller's Observable reports it through onError.
            throw e
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //退出时删除保存的分享图片
        val shareImgDir = activity.getExternalFilesDir("share_img")
        // Only files directly inside share_img are deleted; subdirectories and the media store
        // copies stay.
        val shareImgRoot = File(shareImgDir?.absolutePath + File.separator)
        if (shareImgRoot.exists() && shareImgRoot.isDirectory) {
            if (shareImgRoot.exists() && shareImgRoot.isDirectory) {
                val files = shareImgRoot.listFiles()
                files?.forEach {
                    if (it.isFile) {
                        it.delete()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Closes the permission explanation if it is still open when the fragment resumes, for
        // example after returning from another screen.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun search(condition: String) {
        // Setting page 1 and calling autoRefresh fires the refresh listener, which resets page 1
        // again and loads with the new condition.
        LoadingDialogUtils.hide(activity)
        searchCondition = condition
        setPageIndex(1)
        binding.refreshLayout.autoRefresh()
    }

    fun isPending(): Boolean {
        return pending
    }

    fun setPending(pending: Boolean) {
        this.pending = pending
    }

    fun isCreated(): Boolean {
        return created
    }

    fun setCreated(created: Boolean) {
        this.created = created
    }

    private fun initPlaceholder() = placeholder

    private fun loadIfVisible() {
        // setUserVisibleHint can arrive before onActivityCreated. The created check makes that
        // early call skip the request, and onActivityCreated then calls this method again.
        if (userVisibleHint && isCreated()) {
            setPending(false)
            setPageIndex(1)
            loadPromotionData(false)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            loadIfVisible()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setCreated(true)
        setPending(true)
        loadIfVisible()
    }

    /**
     * The fragment argument is always this, and the layout argument is unused.
     */
    private fun onRefreshAction(
        fragment: PromotionShareFragment,
        it: RefreshLayout
    ) {
        fragment.setPageIndex(1)
        fragment.loadPromotionData(false)
    }

    private fun onLoadMoreAction(
        fragment: PromotionShareFragment,
        it: RefreshLayout
    ) {
        // The index is advanced before the request, and the error handler in loadPromotionData
        // steps it back if the request fails.
        fragment.setPageIndex(fragment.getPageIndex() + 1)
        fragment.loadPromotionData(false)
    }

    companion object {
        @JvmStatic
        fun newInstance(id: String) =
            PromotionShareFragment().apply {
                // loadPromotionData reads this id back, and it is null when the fragment is built
                // without newInstance.
                arguments = Bundle().apply {
                    putString(ARG_ID, id)
                }
            }

        private const val ARG_ID = "id"
    }
}

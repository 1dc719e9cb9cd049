/*
 * Shows the signed-in user's share card: name, avatar, a server-supplied list of share items in a
 * gallery-style banner, and a QR code built from the first item's path with that item's logo
 * embedded. onCreate fills the user fields, starts the share-list request and blurs a snapshot of
 * cl into ivGlide. The request's callback later fills the banner, the description, the background
 * picture and the QR code. The save, download and two share buttons pass a type code from "1" to
 * "4" through checkStoragePermission into requestStoragePermissionAndDo, which runs the action
 * only once storage access is granted. shareList stays null until the request returns a non-empty
 * list, and the next button and types "2" to "4" return early until then.
 */
package com.sytalix.hdpro.tabfirst.myshare;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.common.model.CommonListBean;
import com.sytalix.hdpro.tabfirst.model.ShareBean;
import com.sytalix.hdpro.tabfour.login.model.User;
import com.libray.basetools.BaseAppContext;
import com.umeng.socialize.UMShareAPI;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import app.AppSession;
import app.level.adapter.ShareCardBannerAdapter;
import app.util.ConfirmDialog;
import app.util.ImageLoader;
import app.util.ShareHelper;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import basetools.util.QrCodeUtils;
import jp.wasabeef.glide.transformations.BlurTransformation;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class SpreadQrCodeShareActivity extends MyBaseActivity {
    @BindView(R.id.ivAvatar)
    public ImageView ivAvatar;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.rli)
    public RectangleIndicator rli;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.ivCode)
    public ImageView ivCode;
    @BindView(R.id.ivPicBg)
    public ImageView ivPicBg;
    @BindView(R.id.ivBackRl)
    public ImageView ivBackRl;
    @BindView(R.id.tvTitleQr)
    public TextView abTitleRl;
    @BindView(R.id.tvPersonalDesc)
    public TextView tvPersonalDesc;
    @BindView(R.id.stvNext)
    public ShapeTextView stvNext;
    @BindView(R.id.ivGlide)
    public ImageView ivGlide;
    @BindView(R.id.llDownLoadPic)
    public LinearLayout llDownLoadPic;
    @BindView(R.id.llWeChat)
    public LinearLayout llWeChat;
    @BindView(R.id.llShareView)
    public LinearLayout llShareView;
    @BindView(R.id.clSave)
    public ConstraintLayout clSave;
    @BindView(R.id.clShare)
    public ConstraintLayout clShare;
    @BindView(R.id.cl)
    public ConstraintLayout cl;
    @BindView(R.id.layout)
    public ConstraintLayout layout;

    /**
     * Built over the empty bannerItems list in onCreate; loadShareInvitation later hands it the
     * server list through setDatas.
     */
    private ShareCardBannerAdapter shareAdapter;
    /**
     * Null until the request returns a non-empty list; also used as the bounds for stepping
     * through the banner.
     */
    private List<ShareBean> shareList;
    /**
     * Path of the first share item; it is the text encoded into the QR code.
     */
    private String shareUrl;

    /**
     * 生成的二维码图片
     */
    private static Bitmap cachedQrBitmap;

    private List<ShareBean> bannerItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spread_qr_code_share);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setTitleText("个人名片");
        ButterKnife.bind(this);
        abTitleRl.setText("个人名片");

        // Only starts the request; the banner, description, background and QR code are filled when
        // it answers.
        loadShareInvitation();

        User user = AppSession.getInstance().getUser();// 获取用户信息
        // User fields are filled only when fullName is non-empty; the phone line shows
        // registerCode, falling back to mobile when registerCode is null or empty.
        if (user.fullName != null && !user.fullName.isEmpty()) {
            ImageLoader.loadAvatar(user.avatar, ivAvatar);
            tvName.setText(user.fullName);
            tvPhone.setText(TextUtils.isEmpty(user.registerCode) ? user.mobile : user.registerCode);
        }
        // 生成模糊背景
        generateBlurBackground();

        shareAdapter = new ShareCardBannerAdapter(bannerItems);

        banner.setAdapter(shareAdapter, false);
        banner.setBannerGalleryEffect(45, 45, 0, 1f);
        banner.addBannerLifecycleObserver(this);
        // False keeps the indicator in the separate rli view from the layout instead of adding it
        // inside the banner.
        banner.setIndicator(rli, false);
        // Normal dots are 10 wide and the selected one 60; both colours below are white, so width
        // alone marks the current card.
        banner.setIndicatorWidth(10, 60);
        banner.setIndicatorHeight(10);
        banner.setIndicatorRadius(90);
        banner.setIndicatorNormalColor(Color.parseColor("#FFFFFF"));
        banner.setIndicatorSelectedColor(Color.parseColor("#FFFFFF"));

        stvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wraps around: with 3 items, index 2 (size - 1) goes back to 0, while 0 and 1
                // advance by one.
                if (shareList == null) {
                    return;
                }
                if (banner.getCurrentItem() == shareList.size() - 1) {
                    banner.setCurrentItem(0, true);
                } else {
                    banner.setCurrentItem(banner.getCurrentItem() + 1, true);
                }
            }
        });

        ivBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the share panel that the llShare click made visible.
                layout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The explanation dialog appears only when neither read nor write storage permission is
     * granted, and the request starts only after the user confirms it. If either one is already
     * granted, it goes straight to requestStoragePermissionAndDo, which asks for both anyway.
     */
    private void checkStoragePermission(final String shareType) {
        if ((!PermissionX.isGranted(SpreadQrCodeShareActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) && !PermissionX.isGranted(SpreadQrCodeShareActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE))) {
            new ConfirmDialog(SpreadQrCodeShareActivity.this).show("储存/相册权限使用说明", "我们需要您的储存/相册权限，用于存储图片、视频内容、获取相册图片、视频进行内容发布", "确定", "取消", new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    requestStoragePermissionAndDo(shareType);
                }
            });
        } else {
            requestStoragePermissionAndDo(shareType);
        }
    }

    /**
     * Renders cl off-screen, takes its drawing cache as a bitmap, and has Glide blur it (radius
     * 25, sampling 3) into ivGlide. The snapshot shows cl as it is at this point in onCreate,
     * after the user fields are set but before the server data arrives.
     */
    private void generateBlurBackground() {
        // 创建模糊的背景图
        cl.setDrawingCacheEnabled(true);
        // UNSPECIFIED specs let cl size itself to its content, since nothing has been laid out yet
        // during onCreate.
        cl.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        cl.layout(0, 0, cl.getMeasuredWidth(), cl.getMeasuredHeight());
        cl.buildDrawingCache();

        Bitmap bitmap = Bitmap.createBitmap(cl.getDrawingCache());
        // 加载模糊的背景图
        Glide.with(this)
                .load(bitmap)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                .into(ivGlide);

        // 清除缓存以释放内存
        cl.destroyDrawingCache();
    }


    /**
     * A null or empty list changes nothing, so shareList stays null. Otherwise only the first item
     * feeds the share URL, description, background picture and logo, whatever the banner shows
     * later. The QR code is built only after the logo bitmap has loaded, so if the logo never
     * loads, ivCode stays unset.
     */
    private void loadShareInvitation() {
        RequestClient.getInstance().shareInvitation().subscribe(new ProgressSubscriber<CommonListBean<ShareBean>>(context) {
            @Override
            public void onNext(final CommonListBean<ShareBean> bean) {
                if (bean.getList() == null || bean.getList().size() == 0) {
                    return;
                }
                shareList = bean.getList();
                shareAdapter.setDatas(shareList);
                shareUrl = bean.getList().get(0).path;
                tvPersonalDesc.setText(TextUtils.isEmpty(shareList.get(0).appName) ? "" : shareList.get(0).appName);
                ImageLoader.load(shareList.get(0).picPath, R.mipmap.icon_personal, ivPicBg);
                Glide.with(SpreadQrCodeShareActivity.this).asBitmap().load(bean.getList().get(0).logo).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // 生成二维码并嵌入 logo
                        cachedQrBitmap = QrCodeUtils.createQrCode(shareUrl, 350, 350);
                        // createQrCode is asked for a 350 by 350 bitmap; a null result is shown as
                        // a toast instead of an image.
                        if (cachedQrBitmap != null) {
                            ivCode.setImageBitmap(QrCodeUtils.addLogo(cachedQrBitmap, resource, 10.0F));
                        } else {
                            showToast("生成注册链接失败");
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
            }
        });
    }

    /**
     * PermissionX shows the reason dialog for permissions the user has declined and the settings
     * dialog for those denied for good. Only when every requested permission is granted does it
     * switch on shareType: "1" saves llShareView, "2" saves the card view the banner currently
     * shows, "3" and "4" share the current item with position 0 or 1. Any other code does nothing.
     */
    private void requestStoragePermissionAndDo(final String shareType) {
        PermissionX.init(SpreadQrCodeShareActivity.this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
            @Override
            public void onExplainReason(ExplainScope permissionScope, List<String> permissions, boolean single) {
                permissionScope.showRequestReasonDialog(permissions, "需要您同意以下权限才能正常使用", "确定", "取消");
            }
        }).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope permissionScopeRequest, List<String> permissions) {
                permissionScopeRequest.showForwardToSettingsDialog(permissions, "我们需要获取存储/相测权限，用于保存/分享使用；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用-> + " + SpreadQrCodeShareActivity.this.getResources().getString(R.string.app_name) + " + ->权限", "确定", "取消");
            }
        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedPermissions, List<String> deniedPermissions) {
                if (allGranted) {
                    switch (shareType) {
                        case "1":
                            saveViewToGallery(llShareView);
                            break;
                        case "2":
                            // Types "2" to "4" need the server list, so they stop here until
                            // loadShareInvitation has stored a non-empty one.
                            if (shareList == null) {
                                return;
                            }
                            View view = shareAdapter.getViews().get(banner.getCurrentItem());
                            saveViewToGallery(view);
                            break;
                        case "3":
                            if (shareList == null) {
                                return;
                            }
                            shareBannerItem(0);
                            break;
                        case "4":
                            if (shareList == null) {
                                return;
                            }
                            shareBannerItem(1);
                            break;
                    }
                } else {
                    showToast("请先同意权限请求方可操作");
                }
            }
        });
    }


    /**
     * llSave, llDownLoadPic, llWeChat and llFriend map to type codes "1" to "4" for the permission
     * flow. llShare needs no permission and only shows the share panel.
     */
    @OnClick({R.id.llSave, R.id.llShare, R.id.llWeChat, R.id.llFriend, R.id.llDownLoadPic})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llSave:
                checkStoragePermission("1");
                return;
            case R.id.llShare:
                layout.setVisibility(View.VISIBLE);
                return;
            case R.id.llDownLoadPic:
                checkStoragePermission("2");
                return;
            case R.id.llWeChat:
                checkStoragePermission("3");
                return;
            case R.id.llFriend:
                checkStoragePermission("4");
                return;
            default:
                return;
        }
    }


    /**
     * 保存View到相册
     */
    private void saveViewToGallery(View view) {
        // 将 View 转换为 Bitmap
        view.buildDrawingCache(); // 构建绘图缓存
        // If no cache can be built, this is null; compress then throws, the catch below prints the
        // trace, and no toast appears.
        Bitmap bitmap = view.getDrawingCache(); // 获取绘图缓存
        // 保存图片到相册
        String fileName = System.currentTimeMillis() + ".jpg";
        // Saved in the app's own Pictures directory, with a name taken from the current time in
        // milliseconds plus ".jpg".
        File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        try {
            FileOutputStream fos = new FileOutputStream(dir);
            // The result of compress is checked only after the gallery insert and the scan
            // broadcast, so those two steps run even when compress reports failure.
            boolean compress = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            // insertImage adds the image to the system media store under the same name. The
            // broadcast then asks the media scanner to index the file at this path.
            MediaStore.Images.Media.insertImage(getContentResolver(), dir.getPath(), fileName, null);
            Uri uri = Uri.fromFile(dir);
            getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (compress) {
                // 保存成功
                showToast("保存图片成功");
            } else {
                // 保存失败
                showToast("保存图片失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 分享
     *
     * @param position 0微信好友，1微信朋友圈
     */
    private void shareBannerItem(final int position) {
        // Loads the current item's logo with the application context, then passes the item's path,
        // appName and the logo bitmap to ShareHelper with position 0 or 1. The current index is
        // read again when the logo arrives, so it reflects the banner at that moment. If the logo
        // fails to load, nothing is shared.
        Glide.with(BaseAppContext.getAppContext()).asBitmap().load(shareList.get(banner.getCurrentItem()).logo).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                new ShareHelper(SpreadQrCodeShareActivity.this, context).share(shareList.get(banner.getCurrentItem()).path, shareList.get(banner.getCurrentItem()).appName, resource, position);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so it can finish its share callbacks after the
        // user comes back from the target app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases UMShareAPI's hold on this activity once it is destroyed.
        UMShareAPI.get(this).release();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

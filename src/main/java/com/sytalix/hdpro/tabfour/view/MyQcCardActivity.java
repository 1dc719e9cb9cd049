/*
 * Builds a personal card showing the user's avatar, name and either an invitation code or a mobile
 * number, plus a QR code made from an invitation link fetched from the server. The save and share
 * buttons both wait for that link, then ask QrCardPermissionHelper for storage access.
 * writeStorage and readWriteStorage each draw the card layout into a new bitmap, which is then
 * either saved as an image or shared with the link and title.
 */
package com.sytalix.hdpro.tabfour.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.libray.basetools.activity.BaseActivity;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.tabfour.login.model.User;

import java.io.File;
import java.io.FileOutputStream;

import app.AppSession;
import app.module.core.tabfour.qrcard.QrCardPermissionHelper;
import app.util.ConfirmDialog;
import app.util.ImageLoader;
import app.util.ShareHelper;
import basetools.util.QrCodeUtils;

/**
 * 我的二维码名片：邀请链接生成二维码，可保存到相册或分享到朋友圈
 */
public class MyQcCardActivity extends MyBaseActivity {
    public LinearLayout llCard;
    public ImageView ivAvatar;
    public TextView tvName;
    public TextView tvPhone;
    public ImageView ivCode;
    public TextView tvDesc;

    /**
     * Both stay null until loadLink succeeds, and link decides whether save and share can go
     * ahead.
     */
    private String link;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qc_card);
        llCard = findViewById(R.id.llCard);
        ivAvatar = findViewById(R.id.ivAvatar);
        tvName = findViewById(R.id.tvName);
        tvPhone = findViewById(R.id.tvPhone);
        ivCode = findViewById(R.id.ivCode);
        tvDesc = findViewById(R.id.tvDesc);
        findViewById(R.id.tvSave).setOnClickListener(this::onClick);
        findViewById(R.id.tvShare).setOnClickListener(this::onClick);
        setTitleText("我的二维码");

        User user = AppSession.getInstance().getUser();
        if (user != null) {
            ImageLoader.loadAvatar(user.avatar, ivAvatar);
            tvName.setText(user.fullName);
            // Shows the invitation code when the user has one, and the mobile number otherwise.
            tvPhone.setText(TextUtils.isEmpty(user.registerCode) ? user.mobile : "邀请码：" + user.registerCode);
        }
        loadLink();
    }

    private void loadLink() {
        RequestClient.getInstance().getShareInvitationLink().subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                // The response is parsed from its string form; a key that is missing yields null
                // for that field.
                JSONObject data = JSON.parseObject(o.toString());
                link = data.getString("link");
                title = data.getString("title");
                tvDesc.setText(data.getString("desc"));
                // Encodes the link into a 350 by 350 bitmap. If the result is null, the image
                // stays empty and a toast appears, but link is already set, so save and share
                // still go ahead.
                Bitmap code = QrCodeUtils.createQrCode(link, 350, 350);
                if (code != null) {
                    ivCode.setImageBitmap(code);
                } else {
                    showToast("生成二维码失败");
                }
            }
        });
    }

    public void onClick(View v) {
        // 邀请链接未取到时不可保存或分享
        if (TextUtils.isEmpty(link)) {
            showToast("二维码生成中，请稍后");
            return;
        }
        // Save asks for write access only; any other click, which here means share, asks for read
        // and write access.
        if (v.getId() == R.id.tvSave) {
            QrCardPermissionHelper.requestWriteStorage(this);
        } else {
            QrCardPermissionHelper.requestReadWriteStorage(this);
        }
    }

    private Bitmap cardBitmap() {
        // Sizes the bitmap to the card layout, clamped to at least 1 by 1 because createBitmap
        // rejects a zero width or height, as happens before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(llCard.getWidth(), 1), Math.max(llCard.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first so transparent areas of the card do not end up transparent in the
        // saved image.
        canvas.drawColor(Color.WHITE);
        llCard.draw(canvas);
        return bitmap;
    }

    /**
     * 保存名片到相册
     */
    public void writeStorage() {
        // The millisecond timestamp in the name keeps successive saves from overwriting each
        // other.
        String fileName = System.currentTimeMillis() + ".png";
        // Writes to the app's own pictures folder, then separately inserts a copy into the media
        // store and asks for a media scan of the file.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        Bitmap card = cardBitmap();
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // saved only affects the toast after the media insert and the scan broadcast have also
            // run. An exception at any step shows the failure toast instead.
            boolean saved = card.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            MediaStore.Images.Media.insertImage(getContentResolver(), card, fileName, null);
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            showToast(saved ? "保存图片成功" : "保存图片失败");
        } catch (Exception e) {
            e.printStackTrace();
            showToast("保存图片失败");
        }
    }

    /**
     * 名片图片带邀请链接分享到朋友圈
     */
    public void readWriteStorage() {
        // Renders the card again at share time, so the picture matches the layout as it is then.
        new ShareHelper(this, context).share(link, title, cardBitmap(), 1);
    }

    public void showWriteStorageRationale(QrCardPermissionHelper.PendingQrCardRequest request) {
        // Confirming continues the pending request and cancelling drops it.
        new ConfirmDialog(this).show("储存/相册权限使用说明", "我们需要您的储存/相册权限，用于保存二维码图片", "确定", "取消", new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                request.proceed();
            }

            @Override
            public void onCancel() {
                request.cancel();
            }
        });
    }

    public void onWriteStorageDenied() {
        // Confirming opens the app's system settings page, where the storage permission can be
        // granted by hand.
        new ConfirmDialog(this).show("获取存储权限", "我们需要获取存储/相册权限，用于保存二维码图片；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用->"
                + getResources().getString(R.string.app_name) + "->权限", "去设置", "取消", () -> BaseActivity.openAppSettings(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result is passed to the helper along with its requestCode and grant results.
        QrCardPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }
}

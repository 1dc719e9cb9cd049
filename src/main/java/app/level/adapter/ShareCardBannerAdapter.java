/*
 * Binds share card pages, each with the current user's avatar, name and contact, a picture, the
 * app name, and a QR code for the bean's path. The QR code carries that app's logo, loaded
 * asynchronously. onBindView also records each page's picture layout at its position in viewList.
 * getViews exposes that list so callers can reach a page's layout, for example to render it. The
 * QR image is filled only after the logo bitmap arrives, so it stays empty until then.
 */
package app.level.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfirst.model.ShareBean;
import com.sytalix.hdpro.tabfour.login.model.User;
import com.libray.basetools.BaseAppContext;
import com.youth.banner.adapter.BannerAdapter;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.AppSession;
import app.util.ImageLoader;
import basetools.util.QrCodeUtils;
import app.utils.common.tool.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareCardBannerAdapter extends BannerAdapter<ShareBean, ShareCardBannerAdapter.ShareCardViewHolder> {
    /**
     * Indexed by adapter position; holds null for positions that have not been bound yet.
     */
    private List<View> viewList = new ArrayList<>();

    public ShareCardBannerAdapter(List<ShareBean> banners) {
        super(banners);
    }

    /**
     * Returns the live list, not a copy, so it reflects later binds.
     */
    public List<View> getViews() {
        return viewList;
    }

    @Override
    public ShareCardViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ShareCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false));
    }

    @Override
    public void onBindView(ShareCardViewHolder holder, ShareBean data, int position, int size) {
        // Each bind stores the layout at its real position, replacing the entry left there by an
        // earlier bind.
        while (viewList.size() <= position) {
            // Pads with nulls until the position is a valid index. With an empty list and position
            // 2 this adds three nulls, and the set below replaces index 2.
            viewList.add(null);
        }
        viewList.set(position, holder.picLayout);

        User user = AppSession.getInstance().getUser();
        // Without a full name the user fields are left as the holder last showed them.
        if (user.fullName != null && !user.fullName.isEmpty()) {
            ImageLoader.loadAvatar(user.avatar, holder.avatarImage);
            holder.nameText.setText(user.fullName);
            holder.contactText.setText(TextUtils.isEmpty(user.registerCode) ? user.mobile : user.registerCode);
        }

        // icon_personal is the placeholder passed with the page picture.
        ImageLoader.load(data.picPath, R.mipmap.icon_personal, holder.pictureImage);

        holder.appNameText.setText(data.appName);

        // load the app logo, then place it in the middle of the QR code
        com.bumptech.glide.Glide.with(BaseAppContext.getAppContext()).asBitmap().load(data.logo).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The QR code is built only once the logo is ready, at the same 350 by 350 size as
                // ShareBannerAdapter.
                Bitmap bitmap = QrCodeUtils.createQrCode(data.path, 350, 350);
                if (bitmap != null) {
                    holder.qrCodeImage.setImageBitmap(QrCodeUtils.addLogo(bitmap, resource, 10.0f));
                } else {
                    ToastUtils.show("生成注册链接失败");
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Inner class with seven view fields looked up once per inflated banner_image_title.
     */
    public class ShareCardViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarImage;
        public ImageView pictureImage;
        public TextView contactText;
        public LinearLayout picLayout;
        public TextView nameText;
        public ImageView qrCodeImage;
        public TextView appNameText;

        public ShareCardViewHolder(@NonNull View view) {
            super(view);
            avatarImage = view.findViewById(R.id.ivHead);
            qrCodeImage = view.findViewById(R.id.ivCode);
            pictureImage = view.findViewById(R.id.ivPic);
            contactText = view.findViewById(R.id.tvPhone);
            picLayout = view.findViewById(R.id.llAdapterPic);
            nameText = view.findViewById(R.id.tvName);
            appNameText = view.findViewById(R.id.tvAppName);
        }
    }
}

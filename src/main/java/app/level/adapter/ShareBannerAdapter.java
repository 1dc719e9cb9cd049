/*
 * Binds share poster pages, each showing a background picture, the current user's avatar, name and
 * contact, and a QR code for the bean's path with the app logo on top. onBindView records each
 * page's root view by position so getViewAt can return it later. The user data is read from
 * AppSession on every bind, so all pages show the same person.
 */
package app.level.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfirst.model.SharePicBean;
import com.sytalix.hdpro.tabfour.login.model.User;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;

import app.AppSession;
import app.util.ImageLoader;
import basetools.util.QrCodeUtils;
import app.utils.common.tool.ToastUtils;

import java.util.List;
import java.util.Map;

public class ShareBannerAdapter extends BannerAdapter<SharePicBean, ShareBannerAdapter.ShareViewHolder> {
    private final Context context;

    public ShareBannerAdapter(List<SharePicBean> banners, Context context) {
        super(banners);
        this.context = context;
    }

    /**
     * Position to item view, rewritten on each bind. A recycled view may still be stored under an
     * earlier position as well as the new one.
     */
    private final SparseArray<View> viewCache = new SparseArray<>();
    private final Map<String, Bitmap> bitmapCache = new androidx.collection.ArrayMap<>();

    /**
     * Returns null for a position that has not been bound yet.
     */
    public View getViewAt(int position) {
        return viewCache.get(position);
    }

    @Override
    public ShareViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ShareViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title_friend, parent, false));
    }

    @Override
    public void onBindView(ShareViewHolder holder, SharePicBean data, int position, int size) {
        viewCache.put(position, holder.itemView);
        ImageLoader.load(data.picPath, R.mipmap.icon_share_friend_bg, holder.pictureImage);
        
        User user = AppSession.getInstance().getUser();
        // User fields are set only when a full name exists; otherwise the holder keeps whatever
        // text and avatar it showed before.
        if (user.fullName != null && !user.fullName.isEmpty()) {
            ImageLoader.loadAvatar(user.avatar, holder.headImage);
            holder.nameText.setText(user.fullName);
            // The register code is shown when present, with the mobile number as the fallback.
            holder.contactText.setText(TextUtils.isEmpty(user.registerCode) ? user.mobile : user.registerCode);
        }

        Bitmap bitmap = bitmapCache.get(data.path);
        if (bitmap == null) {
            // A new 350 by 350 QR code is built for the page's path whenever the cache has none
            // for it.
            bitmap = QrCodeUtils.createQrCode(data.path, 350, 350);
        }
        holder.qrCodeImage.setImageBitmap(QrCodeUtils.addLogo(context, bitmap, R.mipmap.logo));
        // The toast shows only when the QR bitmap could not be built.
        if (bitmap == null) ToastUtils.show("生成注册链接失败");
    }

    /**
     * Static, so it holds no reference to the adapter; it caches the five views it fills.
     */
    public static class ShareViewHolder extends RecyclerView.ViewHolder {
        public ImageView headImage;
        public RoundedImageView pictureImage;
        public TextView contactText;
        public TextView nameText;
        public ImageView qrCodeImage;

        public ShareViewHolder(@NonNull View view) {
            super(view);
            headImage = view.findViewById(R.id.ivHead);
            qrCodeImage = view.findViewById(R.id.ivCode);
            pictureImage = view.findViewById(R.id.ivPic);
            contactText = view.findViewById(R.id.tvPhone);
            nameText = view.findViewById(R.id.tvName);
        }
    }
}

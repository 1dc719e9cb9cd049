/*
 * Static Glide wrappers tied to the ImageView's lifecycle through Glide.with(view): a plain load,
 * a load with one drawable used as both placeholder and error, a bitmap load that also reports the
 * bitmap, and a circle-cropped avatar load with a default avatar. Requests are asynchronous and
 * results arrive on the main thread.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sytalix.hdpro.R;

/**
 * Loads pictures into image views with Glide.
 */
public class ImageLoader {

    public interface Callback {
        void onLoaded(Bitmap bitmap);
    }

    public static void load(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void load(String url, int placeholder, ImageView imageView) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * Loads the picture, shows it and hands the bitmap to the callback.
     */
    public static void load(String url, final ImageView imageView, final Callback callback) {
        // The CustomTarget sets the bitmap itself, so a failed load leaves the view unchanged and
        // the callback is never called.
        Glide.with(imageView).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                imageView.setImageBitmap(resource);
                if (callback != null) {
                    callback.onLoaded(resource);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public static void loadAvatar(String url, ImageView imageView) {
        // circleCropTransform crops to a circle; the default avatar shows while loading and on
        // error.
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform())
                .placeholder(R.mipmap.my_default_avatar).error(R.mipmap.my_default_avatar).into(imageView);
    }
}

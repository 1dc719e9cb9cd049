/*
 * Supplies an ImageEngine for the picture-selector library, implemented by a private Glide-based
 * class returned from create. Plain, folder and grid loads go straight into the ImageView, the
 * last two center-cropped. The preview load fetches a bitmap, reports loading start and end
 * through the optional callback, and then shows the result either in the normal ImageView or in
 * the subsampling long-image view.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The picture selector's image loading, done with Glide.
 */
public class ImageEngineFactory {

    /**
     * Each call returns a new engine; the engine holds no state.
     */
    public static ImageEngine create() {
        return new GlideEngine();
    }

    private static class GlideEngine implements ImageEngine {

        @Override
        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                              final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
            // The callback may be null; every use of it is guarded.
            if (callback != null) {
                callback.onShowLoading();
            }
            Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                    // Very tall pictures go to the long-image view, which can be zoomed and scrolled.
                    boolean longImage = longImageView != null && resource.getHeight() > resource.getWidth() * 3;
                    if (longImage) {
                        // Both branches set the visibility of both views, so whichever view showed
                        // the previous picture is hidden.
                        imageView.setVisibility(View.GONE);
                        longImageView.setVisibility(View.VISIBLE);
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        // The decoded bitmap is passed directly, so the long view does not fetch
                        // the URL again.
                        longImageView.setImage(ImageSource.cachedBitmap(resource));
                    } else {
                        if (longImageView != null) {
                            longImageView.setVisibility(View.GONE);
                        }
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageBitmap(resource);
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }

        @Override
        public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}

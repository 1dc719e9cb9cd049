/*
 * Full-screen image viewer. start packs the URLs, start index and save permission into the intent.
 * onCreate reads them back and builds a black ViewPager in code, with one page per URL. Each page
 * is a new ImageView that Glide loads, and a tap on it finishes the activity. When saving is
 * allowed, a long press writes the shown bitmap to the device's images through MediaStore and
 * toasts the result.
 */
package com.libray.basetools.view.photoview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Shows a list of pictures full screen; a tap closes it, a long press saves the picture when allowed.
 */
public class PhotoViewActivity extends Activity {

    /**
     * Intent extra keys shared by start and onCreate.
     */
    private static final String EXTRA_URLS = "urls";
    private static final String EXTRA_INDEX = "index";
    private static final String EXTRA_SAVE = "save";

    public static void start(Context context, ArrayList<String> urls, int index, boolean canSave) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putStringArrayListExtra(EXTRA_URLS, urls);
        intent.putExtra(EXTRA_INDEX, index);
        intent.putExtra(EXTRA_SAVE, canSave);
        if (!(context instanceof Activity)) {
            // Needed when starting from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing URL list becomes an empty list, so the pager shows no pages instead of
        // failing.
        final ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS) == null
                ? new ArrayList<String>() : getIntent().getStringArrayListExtra(EXTRA_URLS);
        final boolean canSave = getIntent().getBooleanExtra(EXTRA_SAVE, false);
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page object returned by instantiateItem is the ImageView itself.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                final ImageView imageView = new ImageView(PhotoViewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(PhotoViewActivity.this).load(urls.get(position)).into(imageView);
                // A tap on any page closes the viewer.
                imageView.setOnClickListener(v -> finish());
                if (canSave) {
                    imageView.setOnLongClickListener(v -> {
                        // Saves whatever drawable the view holds when the press happens, which may
                        // not be loaded yet.
                        savePicture(imageView.getDrawable());
                        return true;
                    });
                }
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages are added and removed one by one as the pager pages, instead of being
                // cached here.
                container.removeView((View) object);
            }
        });
        // The start index defaults to 0 and is applied after the adapter is set, so the pager
        // knows how many pages there are.
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_INDEX, 0));
        setContentView(pager);
    }

    private void savePicture(Drawable drawable) {
        // Only bitmap drawables can be saved; any other drawable, or none, is ignored without a
        // toast.
        if (!(drawable instanceof BitmapDrawable)) {
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // The title is IMG_ followed by the current time in milliseconds, and a null result means
        // the insert failed.
        String uri = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap,
                "IMG_" + System.currentTimeMillis(), null);
        // The toast reads "saved" or "save failed".
        Toast.makeText(getApplicationContext(), uri != null ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
    }
}

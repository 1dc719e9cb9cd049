// Stand-in for Umeng Share's com.umeng.socialize.media.UMImage (not served by any registry here): the
// image to share, with its thumbnail; nothing is shared by the stand-in, so nothing is kept.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public UMImage(Context context, Bitmap bitmap) {
    }

    public void setThumb(UMImage thumb) {
    }
}

// Stand-in for Umeng Share's com.umeng.socialize.ShareAction (not served by any registry here). There is
// no share service behind it and the code holds no WeChat app id to hand the image to the WeChat OpenSDK,
// so share() reports onStart and then onError to the listener; it never reports a share as done.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {

    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    /**
     * Ignores the media, which the library attaches to the share.
     */
    public ShareAction withMedia(UMImage media) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        if (mListener == null) {
            return;
        }
        mListener.onStart(mPlatform);
        mListener.onError(mPlatform, new UnsupportedOperationException("share service not available"));
    }
}

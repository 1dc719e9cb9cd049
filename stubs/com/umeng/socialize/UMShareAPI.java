// Stand-in for Umeng Share's com.umeng.socialize.UMShareAPI (not served by any registry here): the
// per-activity hooks the app calls; with no share service behind them there is nothing to deliver or free.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Empty here; the library forwards results to share callbacks.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}

package app.core.common;

import android.content.Context;

import com.umeng.socialize.UMShareAPI;

/**
 * Starts the third-party SDKs; called only once the user has accepted the privacy agreement.
 */
public class AppInitializer {

    public static void initialize(Context context) {
        // The application context, so the SDK holds on to no Activity.
        UMShareAPI.get(context.getApplicationContext());
    }
}

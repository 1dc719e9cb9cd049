package base.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Sends the app's broadcasts; the base screens register the receivers for the actions they list.
 */
public class BroadcastUtils {

    public static void send(Context context, String action) {
        send(context, action, null);
    }

    public static void send(Context context, String action, Bundle extras) {
        Intent intent = new Intent(action);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Sent from the application context, so any Context may be passed; the extras are copied
        // into the intent.
        context.getApplicationContext().sendBroadcast(intent);
    }
}

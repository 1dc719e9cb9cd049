/*
 * Builds ACTION_SEND intents for a link, either as plain text or as a saved picture with a
 * caption, and starts them through send. send targets the WECHAT package directly when it is
 * installed and otherwise wraps the intent in a system chooser. The activity starts the intents,
 * while the context supplies the content resolver and package manager.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

/**
 * Hands a link to WeChat (or, without WeChat, to the system share sheet).
 */
public class ShareHelper {

    private static final String WECHAT = "com.tencent.mm";

    private final Activity activity;
    private final Context context;

    public ShareHelper(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /**
     * Shares a link with its title and description.
     */
    public void share(String url, String title, String description) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(title)) {
            text.append(title).append('\n');
        }
        if (!TextUtils.isEmpty(description)) {
            text.append(description).append('\n');
        }
        // The text is title, description and URL on separate lines, with each blank part omitted;
        // a null URL adds nothing.
        text.append(url == null ? "" : url);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        send(intent);
    }

    /**
     * Shares a link with a thumbnail; position 0 goes to a WeChat friend, 1 to the WeChat moments
     * (a picture with the link as its caption).
     */
    public void share(String url, String title, Bitmap thumb, int position) {
        // Any other position, a null thumbnail or a failed gallery insert falls back to the text
        // share, with no description and without the thumbnail.
        if (position == 1 && thumb != null) {
            // The thumbnail is first saved to the gallery under the title, which gives a content
            // URI to send in EXTRA_STREAM.
            String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), thumb, title, url);
            if (path != null) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
                intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + url);
                intent.putExtra("Kdescription", title + "\n" + url);
                send(intent);
                return;
            }
        }
        share(url, title, null);
    }

    private void send(Intent intent) {
        if (isWeChatInstalled()) {
            intent.setPackage(WECHAT);
            activity.startActivity(intent);
        } else {
            activity.startActivity(Intent.createChooser(intent, "分享到"));
        }
    }

    private boolean isWeChatInstalled() {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that
            // exception is the only signal used here.
            context.getPackageManager().getPackageInfo(WECHAT, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

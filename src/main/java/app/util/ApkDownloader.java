/*
 * Opens a connection to the URL and streams the body to update.apk in the app's external files
 * folder, or in the cache folder when that is unavailable, overwriting any earlier file. Returns
 * null for any status other than 200; I/O errors propagate to the caller. The connection is
 * disconnected in finally on every path.
 */
package app.util;

import android.app.ProgressDialog;
import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the update package; call it off the main thread.
 */
public class ApkDownloader {

    public static File download(Context context, String url, ProgressDialog progressDialog) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            int total = conn.getContentLength();
            if (progressDialog != null && total > 0) {
                // Progress is tracked in whole KB: a 5,242,880-byte body gives a max of 5120; with
                // no known length (-1) the dialog is not touched.
                progressDialog.setMax(total / 1024);
            }
            File dir = context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getCacheDir();
            File file = new File(dir, "update.apk");
            try (InputStream in = conn.getInputStream(); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                int done = 0;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    done += len;
                    if (progressDialog != null && total > 0) {
                        progressDialog.setProgress(done / 1024);
                    }
                }
            }
            return file;
        } finally {
            conn.disconnect();
        }
    }
}

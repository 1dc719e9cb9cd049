/*
 * Makes QR code bitmaps and lays a logo over their centre. createQrCode encodes the text into a
 * bit matrix of the requested size and turns it into black and white ARGB pixels. addLogo then
 * draws onto a copy: the code first, then a white rounded frame, then the scaled logo. Null input
 * or a failed encoding gives null, and a missing logo returns the code unchanged.
 */
package basetools.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QrCodeUtils {

    /**
     * Encodes the text as a black-on-white QR code; null when it cannot be encoded.
     */
    public static Bitmap createQrCode(String content, int width, int height) {
        // Empty text or a size that isn't positive gives null before any encoding.
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // H is the highest QR error-correction level, which leaves the code as much redundancy
            // as possible for the centre area the logo covers.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // A quiet zone of one module around the code.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // The pixels are stored row by row, so (x, y) goes to index y*width + x.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    public static Bitmap addLogo(Context context, Bitmap qrCode, int logoRes) {
        // If the resource cannot be decoded, the logo is null and the code comes back without one.
        return addLogo(qrCode, BitmapFactory.decodeResource(context.getResources(), logoRes), 10f);
    }

    /**
     * Draws the logo in the centre of the code (a fifth of its width) on a white frame with the given corner radius.
     */
    public static Bitmap addLogo(Bitmap qrCode, Bitmap logo, float radius) {
        if (qrCode == null) {
            return null;
        }
        if (logo == null) {
            return qrCode;
        }
        int width = qrCode.getWidth();
        int height = qrCode.getHeight();
        // The logo's longer side is scaled to a fifth of the code's width, keeping its aspect
        // ratio. For a 500px code and a 200x100 logo, scale is 0.5, so the logo is drawn at 100x50
        // from (200, 225).
        float size = width / 5f;
        float scale = size / Math.max(logo.getWidth(), logo.getHeight());
        float logoW = logo.getWidth() * scale;
        float logoH = logo.getHeight() * scale;
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(qrCode, 0, 0, null);
        float left = (width - logoW) / 2f;
        float top = (height - logoH) / 2f;
        // The frame is a twelfth of the logo size wider on each side, about 8.3px in the 500px
        // example.
        float border = size / 12f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(new RectF(left - border, top - border, left + logoW + border, top + logoH + border), radius, radius, paint);
        // At least 1px on each side, because createScaledBitmap rejects a zero width or height.
        canvas.drawBitmap(Bitmap.createScaledBitmap(logo, Math.max(1, (int) logoW), Math.max(1, (int) logoH), true), left, top, null);
        return result;
    }
}

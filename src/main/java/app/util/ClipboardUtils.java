/*
 * Static helpers for copying text to the clipboard, normalizing and styling money strings,
 * building spannable text, parsing JSON arrays with fastjson and converting or saving bitmaps. The
 * styling methods return SpannableStrings with RelativeSizeSpan at the SMALL scale, and
 * setPriceText applies formatPrice to a TextView. No method keeps state between calls.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.utils.common.tool.ToastUtils;

/**
 * Clipboard, money/price text and picture helpers.
 */
public class ClipboardUtils {

    /**
     * Scale used by every RelativeSizeSpan here: 70% of the TextView's text size.
     */
    private static final float SMALL = 0.7f;

    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * Formats an amount with two decimals, keeping a leading currency sign; null stays null.
     */
    public static String formatMoney(String money) {
        if (TextUtils.isEmpty(money)) {
            return null;
        }
        String prefix = "";
        String number = money.trim();
        // Both the half-width and the full-width yuan sign are set aside so BigDecimal only sees
        // the number.
        if (number.startsWith("¥") || number.startsWith("￥")) {
            prefix = number.substring(0, 1);
            number = number.substring(1).trim();
        }
        try {
            // HALF_UP rounding to two places: "¥3.456" gives "¥3.46" and "7" gives "7.00";
            // toPlainString avoids exponent notation for values like 1E+3.
            return prefix + new BigDecimal(number).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            // Non-numeric input, such as other text after the sign, is returned unchanged.
            return money;
        }
    }

    /**
     * "¥12.50": the currency sign and the decimals are drawn smaller.
     */
    public static SpannableString formatPrice(String price) {
        SpannableString span = new SpannableString(price == null ? "" : price);
        String s = span.toString();
        if (s.startsWith("¥") || s.startsWith("￥")) {
            span.setSpan(new RelativeSizeSpan(SMALL), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Only the first dot counts; everything from it to the end, dot included, is shrunk, so
        // "¥12.50" gets spans on "¥" and ".50".
        int dot = s.indexOf('.');
        if (dot >= 0) {
            span.setSpan(new RelativeSizeSpan(SMALL), dot, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * The last {@code count} characters (the unit, e.g. "积分") are drawn smaller.
     */
    public static SpannableString formatWithSuffix(String text, int count) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        int len = span.length();
        // A count outside 1..length leaves the text unstyled; count 2 on "100积分" shrinks only the
        // last two characters.
        if (count > 0 && count <= len) {
            span.setSpan(new RelativeSizeSpan(SMALL), len - count, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static void setPriceText(TextView textView, String price) {
        textView.setText(formatPrice(price));
    }

    public static SpannableString createText(String text) {
        return new SpannableString(text);
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }

    public static Bitmap base64ToBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Saves the picture to the gallery.
     */
    public static void saveBitmap(Context context, Bitmap bitmap) {
        // insertImage returns the new content URI as a string, or null on failure; that result
        // picks the toast text.
        String uri = null;
        if (bitmap != null) {
            uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                    "IMG_" + System.currentTimeMillis(), null);
        }
        ToastUtils.show(uri != null ? "保存成功" : "保存失败");
    }
}

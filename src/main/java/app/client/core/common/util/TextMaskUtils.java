package app.client.core.common.util;

public class TextMaskUtils {

    /**
     * Keeps the first {@code keepStart} and the last {@code keepEnd} characters and stars the rest.
     */
    public static String mask(String text, int keepStart, int keepEnd) {
        if (text == null) {
            return "";
        }
        // Text too short to hide anything comes back unchanged.
        if (keepStart + keepEnd >= text.length()) {
            return text;
        }
        // mask("13812345678", 3, 4) gives "138****5678".
        StringBuilder sb = new StringBuilder(text.substring(0, keepStart));
        for (int i = keepStart; i < text.length() - keepEnd; i++) {
            sb.append('*');
        }
        return sb.append(text.substring(text.length() - keepEnd)).toString();
    }
}

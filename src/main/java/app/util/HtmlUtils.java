package app.util;

public class HtmlUtils {

    /**
     * Wraps an HTML fragment in a page that fits the screen width (pictures included).
     */
    public static String formatHtml(String content) {
        // content goes in unescaped, and null becomes the text "null". Pinch zoom is turned off.
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;} body{margin:12px;word-wrap:break-word;}</style>"
                + "</head><body>" + content + "</body></html>";
    }
}

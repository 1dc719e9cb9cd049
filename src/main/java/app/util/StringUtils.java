package app.util;

public class StringUtils {

    /**
     * True for null, "" and the literal "null" that the server sometimes sends.
     */
    public static boolean isEmpty(String s) {
        // Whitespace-only strings and "null" with padding or in any case count as empty.
        return s == null || s.trim().isEmpty() || "null".equalsIgnoreCase(s.trim());
    }
}

/*
 * Checks that the trimmed text is 11 digits: a 1, then a digit from 3 to 9, then nine more digits.
 */
package base.util;

import java.util.regex.Pattern;

public class StringValidator {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String s) {
        return s != null && MOBILE.matcher(s.trim()).matches();
    }
}

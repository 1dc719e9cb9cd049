/*
 * Validates an 18-character ID number in three steps and returns the message of the first step
 * that fails: format, then birth date, then check character.
 */
package core.app.base.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks a mainland resident ID number (18 digits, birth date, check digit).
 */
public class IdCardUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * "" when the number is valid, otherwise the message to show.
     */
    public static String validate(String idCard) {
        if (idCard == null || idCard.isEmpty()) {
            return "请输入身份证号码";
        }
        // Upper-casing lets a lower-case trailing x pass the format check and match the 'X' in
        // CHECK.
        String id = idCard.toUpperCase(Locale.ROOT);
        if (!id.matches("\\d{17}[0-9X]")) {
            return "身份证号码应为18位";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Strict parsing rejects dates such as month 13 or February 30 instead of rolling them
        // over.
        sdf.setLenient(false);
        try {
            Date birth = sdf.parse(id.substring(6, 14));
            if (birth == null || birth.after(new Date())) {
                return "身份证号码出生日期无效";
            }
        } catch (ParseException e) {
            return "身份证号码出生日期无效";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // The weighted sum of the first 17 digits, taken mod 11, indexes CHECK; for example, a
        // remainder of 2 requires a trailing 'X'.
        if (CHECK[sum % 11] != id.charAt(17)) {
            return "身份证号码校验位错误";
        }
        return "";
    }
}

/*
 * Date helpers built on SimpleDateFormat with the China locale; each call creates its own
 * formatter, so no formatter is shared between calls.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    private static final String DAY = "yyyy-MM-dd";

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String now() {
        return format(new Date(), DAY);
    }

    /**
     * Whole days between two "yyyy-MM-dd" dates; -1 when either is missing or unreadable.
     */
    public static int daysBetween(String start, String end) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(DAY, Locale.CHINA);
            Date a = sdf.parse(start);
            Date b = sdf.parse(end);
            // The millisecond difference is truncated to whole days and made positive, so swapping
            // start and end gives the same count; the 1st and the 10th of a month give 9.
            return (int) Math.abs(TimeUnit.MILLISECONDS.toDays(a.getTime() - b.getTime()));
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String defaultFormat(Date date) {
        return format(date, "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatDate(Date date) {
        return format(date, DAY);
    }
}

package com.sytalix.hdpro.tabfirst.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A loop-delivery terminal; hasExchange "01" not exchanged, "02" exchanged.
 */
public class PosLoopDetail {
    public String deviceNum;
    public String hasExchange;
    public String circleTime;
    public String reachStandardOverdueDate;

    /**
     * "2020-01-02" becomes "2020.01.02"; text that is no such date is returned as it is.
     */
    public static String formatDate(String date) {
        if (date == null) {
            return "";
        }
        try {
            // Fresh formatters on each call, because SimpleDateFormat must not be shared across
            // threads.
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            SimpleDateFormat out = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
            // Parsing is lenient and ignores trailing text: "2020-01-02 10:30" gives "2020.01.02".
            return out.format(in.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}

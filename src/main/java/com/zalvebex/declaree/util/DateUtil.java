/*
 * isItADate tries four patterns in a fixed order (numeric year first, numeric day or month first,
 * year with month name, day with month name) and returns the first hit as a FoundDate, whose type
 * picks a format array for parsing. The other methods turn epoch milliseconds into the stored
 * yyyy-MM-dd text and turn that text into dd-MM-yyyy.
 */
package com.zalvebex.declaree.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateUtil {
    // Receipt dates. "yy" reads two digits in the current century and four digits as they are.
    /** Type 1, day first: 31-12-2023, 31/12/23, 31.12.2023. */
    public static final String[] date_formats = {"dd-MM-yy", "dd/MM/yy", "dd.MM.yy"};
    /** Type 2, month first: 12/31/2023. */
    public static final String[] date_formats_inv = {"MM-dd-yy", "MM/dd/yy", "MM.dd.yy"};
    /** Type 3, year first: 2023-12-31. */
    public static final String[] date_formats_ymd = {"yy-MM-dd", "yy/MM/dd", "yy.MM.dd"};
    /** Type 4, year, month name, day: 2023-dec-31. */
    public static final String[] date_formats_inv_2 = {"yy-MMM-dd", "yy/MMM/dd", "yy.MMM.dd"};
    /** Type 5, day, month name, year: 31-dec-2023, 31-december-23. */
    public static final String[] date_formats_2 = {"dd-MMM-yy", "dd/MMM/yy", "dd.MMM.yy"};

    private static final String MONTH = "(?:jan|feb|mar|maa|mrt|apr|may|mei|jun|jul|aug|sep|oct|okt|nov|dec)[a-z]*";
    /**
     * Lookarounds stop a match inside a longer number, and the back-reference makes both
     * separators the same, so 2023-12/31 fails.
     */
    private static final Pattern YMD = Pattern.compile("(?<!\\d)\\d{4}([-/.])(\\d{1,2})\\1(\\d{1,2})(?!\\d)");
    private static final Pattern DMY = Pattern.compile("(?<!\\d)(\\d{1,2})([-/.])(\\d{1,2})\\2(?:\\d{4}|\\d{2})(?!\\d)");
    private static final Pattern Y_MONTH_D = Pattern.compile("(?<!\\d)\\d{4}([-/.])" + MONTH + "\\1\\d{1,2}(?!\\d)", Pattern.CASE_INSENSITIVE);
    private static final Pattern D_MONTH_Y = Pattern.compile("(?<!\\d)\\d{1,2}([-/.])" + MONTH + "\\1(?:\\d{4}|\\d{2})(?!\\d)", Pattern.CASE_INSENSITIVE);

    /**
     * Finds a date in the text and tells its type, 1 to 5 as the format lists above, with the date's
     * own text; 0 when there is none. Day and month of 12 or less read day first.
     */
    public static FoundDate isItADate(String text) {
        Matcher m = YMD.matcher(text);
        // Only the first YMD hit is checked; if its month is over 12 or its day over 31, the
        // search moves on to DMY rather than to a later YMD hit.
        if (m.find() && Integer.parseInt(m.group(2)) <= 12 && Integer.parseInt(m.group(3)) <= 31) {
            return new FoundDate(m.group(), 3);
        }
        m = DMY.matcher(text);
        if (m.find()) {
            int first = Integer.parseInt(m.group(1)), second = Integer.parseInt(m.group(3));
            // Day first wins when both readings fit: 05/06/2023 gives 1. 12/31/2023 fails day
            // first (31 > 12) and gives 2, while 13/13/2023 fits neither and goes on to the
            // month-name patterns.
            if (first <= 31 && second <= 12) return new FoundDate(m.group(), 1);
            if (first <= 12 && second <= 31) return new FoundDate(m.group(), 2);
        }
        m = Y_MONTH_D.matcher(text);
        if (m.find()) return new FoundDate(m.group(), 4);
        m = D_MONTH_Y.matcher(text);
        if (m.find()) return new FoundDate(m.group(), 5);
        return new FoundDate(text, 0);
    }

    /**
     * Epoch milliseconds as an expense date, yyyy-MM-dd.
     */
    public static String convertLongDateToExpense(long millis) {
        // Uses the device's default time zone, so the same instant can give a different day on
        // another device.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }

    public static class FoundDate {
        private final String date;
        private final int value;

        public FoundDate(String date, int value) {
            this.date = date;
            this.value = value;
        }

        public String getDate() {
            return date;
        }

        public int getValue() {
            return value;
        }
    }

    // Trip screens
    /**
     * Turns an expense date ("yyyy-MM-dd", optionally followed by a time) into "dd-MM-yyyy", or
     * null when it does not start with such a date.
     */
    public static String formatToDisplayDate(String expenseDate) {
        SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Non-lenient, so 2023-02-30 is rejected instead of rolled into March.
        in.setLenient(false);
        try {
            // Only the first ten characters are parsed, so "2023-12-31 10:00" gives "31-12-2023";
            // a null date throws rather than returning null.
            return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(in.parse(expenseDate.substring(0, Math.min(10, expenseDate.length()))));
        } catch (ParseException e) {
            return null;
        }
    }
}

package com.zalvebex.declaree.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtil {

    /**
     * Turns an expense date ("yyyy-MM-dd", optionally followed by a time) into "dd-MM-yyyy", or
     * null when it does not start with such a date.
     */
    public static String formatToDisplayDate(String expenseDate) {
        SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        in.setLenient(false);
        try {
            return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(in.parse(expenseDate.substring(0, Math.min(10, expenseDate.length()))));
        } catch (ParseException e) {
            return null;
        }
    }
}

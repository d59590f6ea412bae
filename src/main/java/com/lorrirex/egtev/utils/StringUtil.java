/*
 * String checks and formats: blank test, masking part of a phone number, letter-and-digit
 * passwords and comparing two "yyyy-MM-dd HH:mm" times.
 */
package com.lorrirex.egtev.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class StringUtil {

    public static boolean isNotBlank(String s) {
        return s != null && s.trim().length() > 0;
    }

    /**
     * Replaces the characters from start (inclusive) to end (exclusive) with '*', e.g.
     * (3, 8, "13812345678") gives "138*****678".
     */
    public static String invisibleInfo(int start, int end, String info) {
        if (info == null || info.length() < end) {
            return info;
        }
        StringBuilder builder = new StringBuilder(info.substring(0, start));
        for (int i = start; i < end; i++) {
            builder.append('*');
        }
        return builder.append(info.substring(end)).toString();
    }

    /**
     * True when the text holds at least one letter and one digit and nothing else.
     */
    public static boolean isLetterDigit(String str) {
        return str != null && str.matches("^(?=.*[0-9])(?=.*[a-zA-Z])[a-zA-Z0-9]+$");
    }

    /**
     * 1 when date1 is later than date2, -1 when earlier, 0 when equal or unreadable.
     */
    public static int compare_date(String date1, String date2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            long one = format.parse(date1).getTime();
            long two = format.parse(date2).getTime();
            return Long.compare(one, two);
        } catch (ParseException e) {
            return 0;
        }
    }
}

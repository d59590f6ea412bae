/*
 * Number formatting for the feed's counters: counts from ten thousand on are shown in 万 with one
 * decimal (12345 gives "1.2万"), smaller ones as they are.
 */
package com.callania.module.main.util;

public class ToolKit {

    public static String getNumber(int number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        return String.format(java.util.Locale.CHINA, "%.1f万", number / 10000f);
    }
}

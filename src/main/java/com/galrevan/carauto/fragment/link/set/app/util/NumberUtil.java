/*
 * Writes a whole number in Chinese numerals for the page headers of the app order list, e.g. 1 as
 * 一, 10 as 十, 12 as 十二, 20 as 二十, 105 as 一百零五.
 */
package com.galrevan.carauto.fragment.link.set.app.util;

public class NumberUtil {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    public static String numberToChinese(int number) {
        if (number == 0) {
            return DIGITS[0];
        }
        if (number < 0) {
            return "负" + numberToChinese(-number);
        }
        if (number >= 10000) {
            String high = numberToChinese(number / 10000) + "万";
            int low = number % 10000;
            if (low == 0) {
                return high;
            }
            return high + (low < 1000 ? DIGITS[0] : "") + numberToChinese(low);
        }
        StringBuilder sb = new StringBuilder();
        String text = String.valueOf(number);
        boolean zero = false;
        for (int i = 0; i < text.length(); i++) {
            int digit = text.charAt(i) - '0';
            int unit = text.length() - 1 - i;
            if (digit == 0) {
                zero = true;
                continue;
            }
            if (zero) {
                sb.append(DIGITS[0]);
                zero = false;
            }
            // 10 to 19 read 十, 十一 ... rather than 一十
            if (!(digit == 1 && unit == 1 && i == 0)) {
                sb.append(DIGITS[digit]);
            }
            sb.append(UNITS[unit]);
        }
        return sb.toString();
    }
}

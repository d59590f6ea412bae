/*
 * Cuts a decimal string to scale places, rounding toward negative infinity: "3.789" at scale 1
 * gives "3.7", and "-3.71" gives "-3.8".
 */
package com.galrevan.autolink.firstscreen.navi.utils;

import java.math.BigDecimal;

public class StringUtil {
    public static String NumericScaleByFloor(String numberValue, int scale) {
        BigDecimal decimal = new BigDecimal(numberValue);
        return decimal.setScale(scale, BigDecimal.ROUND_FLOOR).toString();
    }
}

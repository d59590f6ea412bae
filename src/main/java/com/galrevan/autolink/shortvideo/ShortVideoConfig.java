/*
 * Returns true when Constant.VehicleDate sorts lexicographically at or after "2021.0101".
 */
package com.galrevan.autolink.shortvideo;

import com.galrevan.autolink.link.constant.Constant;

public class ShortVideoConfig {

    public static boolean isResponseList() {
        String date = "2021.0101";//选择需要对比的时间点
        return date.compareTo(Constant.VehicleDate) <= 0;
    }
}

/*
 * One public, mutable static switch, defaulting to true, that any code can change.
 */
package com.galrevan.autolink.weather;

public class WeatherConfig {

    /**
     * 是否获取本地位置。
     */
    public static boolean isGetLocalPos = true;
}

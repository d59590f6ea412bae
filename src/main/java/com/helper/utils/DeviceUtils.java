/*
 * A device id that stays the same for this installation.
 */
package com.helper.utils;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static String getUniqueDeviceId() {
        return com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId();
    }
}

/*
 * Whether the device has a connected network.
 */
package com.helper.utils;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isConnected() {
        return com.blankj.utilcode.util.NetworkUtils.isConnected();
    }
}

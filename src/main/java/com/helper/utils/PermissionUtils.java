/*
 * Runtime permissions: whether they are granted, and a request for some of them that reports
 * granted or denied to a callback.
 */
package com.helper.utils;

public final class PermissionUtils {

    private final com.blankj.utilcode.util.PermissionUtils request;

    private PermissionUtils(String... permissions) {
        request = com.blankj.utilcode.util.PermissionUtils.permission(permissions);
    }

    public static PermissionUtils getInstance(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public static boolean isGranted(String... permissions) {
        return com.blankj.utilcode.util.PermissionUtils.isGranted(permissions);
    }

    public PermissionUtils callback(SimpleCallback callback) {
        request.callback(callback);
        return this;
    }

    public void request() {
        request.request();
    }

    public interface SimpleCallback extends com.blankj.utilcode.util.PermissionUtils.SimpleCallback {
    }
}

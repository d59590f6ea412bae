/*
 * Stand-in for AndPermission's permission names (com.yanzhenjie:permission, not served).
 */
package com.yanzhenjie.permission.runtime;

/**
 * Keeps only three of the library's permission names.
 */
public final class Permission {
    public static final String CAMERA = "android.permission.CAMERA";
    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private Permission() {
    }
}

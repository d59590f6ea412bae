/*
 * Callbacks for a permission request's outcome: allowed, refused, or failed.
 */
package com.obmevia.framework.permission;

public interface PermissionListener {
    void onAllowPermission();

    void onRefusePermission();

    void onError(Throwable throwable);
}

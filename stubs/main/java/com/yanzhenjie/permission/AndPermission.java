/*
 * Stand-in for AndPermission (com.yanzhenjie:permission, not served). with(...).runtime()
 * .permission(...) builds a request; start() checks the permissions with the platform and calls
 * onGranted when all are granted, onDenied with the missing ones otherwise. It shows no system
 * dialog.
 */
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public class AndPermission {

    private final Context context;

    private AndPermission(Context context) {
        this.context = context;
    }

    public static AndPermission with(Activity activity) {
        return new AndPermission(activity);
    }

    public static AndPermission with(Fragment fragment) {
        return new AndPermission(fragment.requireContext());
    }

    public static AndPermission with(Context context) {
        return new AndPermission(context);
    }

    public PermissionRequest runtime() {
        return new PermissionRequest(context);
    }
}

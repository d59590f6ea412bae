/*
 * Entry of the permission helper: picks the handler for what the caller has at hand. An activity
 * or a fragment requests directly; any other context asks through PermissionApplyActivity.
 */
package com.lorrirex.iov.permissionutil;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorrirex.iov.permissionutil.impl.PermissionUtiFragmentImpl;
import com.lorrirex.iov.permissionutil.impl.PermissionUtilActivityImpl;
import com.lorrirex.iov.permissionutil.impl.PermissionUtilActivityRelaxedImpl;
import com.lorrirex.iov.permissionutil.protocol.ILyPermissionHandler;

public class LyPermissionUtil {

    private LyPermissionUtil() {
    }

    public static ILyPermissionHandler with(FragmentActivity activity) {
        return new PermissionUtilActivityImpl(activity);
    }

    public static ILyPermissionHandler with(Fragment fragment) {
        return new PermissionUtiFragmentImpl(fragment);
    }

    public static ILyPermissionHandler with(Context context) {
        return new PermissionUtilActivityRelaxedImpl(context);
    }
}

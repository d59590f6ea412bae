/*
 * Builder-style contract in which apply gathers permissions and request starts the request and
 * reports to a callback. checkPermissionAlreadyForbid is the shared pre-check the implementations
 * use to decide whether the callback sees an intercepted request.
 */
package com.lorrirex.iov.permissionutil.protocol;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import com.lorrirex.iov.permissionutil.model.PermissionBeforeRequestCheckResult;

import java.util.Collection;
import java.util.List;

public interface ILyPermissionHandler {

    ILyPermissionHandler apply(String s);

    ILyPermissionHandler apply(List<String> list);

    ILyPermissionHandler apply(String... strings);

    void request(ILyPermissionCallback callback);

    default PermissionBeforeRequestCheckResult checkPermissionAlreadyForbid(Collection<String> permission, Context context) {
        final PermissionBeforeRequestCheckResult checkResult = new PermissionBeforeRequestCheckResult();
        // Runtime permissions start at API 23, so on older systems everything requested is treated
        // as granted.
        if (Build.VERSION.SDK_INT < 23) {
            checkResult.getGrantedPermissions().addAll(permission);
            return checkResult;
        }

        if (permission != null && !permission.isEmpty()) {
            for (String s : permission) {
                final int result = ActivityCompat.checkSelfPermission(context, s);
                // The context must be an Activity. A rationale flag marks a permission the user
                // refused before, and it takes precedence over the grant check; permissions
                // neither granted nor flagged, such as never-asked ones, go into neither list.
                if (((Activity) context).shouldShowRequestPermissionRationale(s)) {
                    checkResult.getUserRefusedPermissions().add(s);
                } else if (result == PermissionChecker.PERMISSION_GRANTED) {
                    checkResult.getGrantedPermissions().add(s);
                }
            }
        } else {
            // Null or empty input yields an empty result.
            return checkResult;
        }
        return checkResult;
    }
}

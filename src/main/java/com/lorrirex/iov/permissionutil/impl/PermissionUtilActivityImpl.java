/*
 * Follows the same flow as the fragment variant but is bound directly to a FragmentActivity.
 * Permissions go both to the XXPermissions builder and to a local ordered set. request checks that
 * set against the activity and asks the callback whether to continue when some permissions were
 * refused earlier. It then sends the request and maps the library's answers onto onSuccess or
 * onFailure.
 */
package com.lorrirex.iov.permissionutil.impl;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lorrirex.iov.permissionutil.model.PermissionBeforeRequestCheckResult;
import com.lorrirex.iov.permissionutil.protocol.ContextHolderPermissionHandler;
import com.lorrirex.iov.permissionutil.protocol.ILyPermissionCallback;
import com.lorrirex.iov.permissionutil.protocol.ILyPermissionHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 用于使用不需要外部activity的方式的权限申请处理
 */
public class PermissionUtilActivityImpl extends ContextHolderPermissionHandler {

    private final XXPermissions xxPermission;
    /**
     * Keeps request order and ignores duplicates; it is also the working list from which reported
     * permissions are removed, so reusing the handler after a result starts from the reduced set.
     */
    private final LinkedHashSet<String> applyPermissionList = new LinkedHashSet<>();

    public PermissionUtilActivityImpl(FragmentActivity fragmentActivity) {
        // The activity also serves as the context that the pre-check casts to Activity.
        super(fragmentActivity);
        xxPermission = XXPermissions.with(fragmentActivity);
    }

    @Override
    public ILyPermissionHandler apply(String s) {
        xxPermission.permission(s);
        applyPermissionList.add(s);
        return this;
    }

    @Override
    public ILyPermissionHandler apply(List<String> list) {
        xxPermission.permission(list);
        applyPermissionList.addAll(list);
        return this;
    }

    @Override
    public ILyPermissionHandler apply(String... strings) {
        xxPermission.permission(strings);
        applyPermissionList.addAll(Arrays.asList(strings));
        return this;
    }

    @Override
    public void request(final ILyPermissionCallback callback) {
        // The check reads state before any dialog, so it shows which permissions the user already
        // turned down once.
        final PermissionBeforeRequestCheckResult permissionBeforeRequestCheckResult = checkPermissionAlreadyForbid(applyPermissionList, context);
        if (permissionBeforeRequestCheckResult.getUserRefusedPermissions().isEmpty()) {
            callback.beforeRequest(false, permissionBeforeRequestCheckResult);
        } else {
            callback.beforeRequest(true, permissionBeforeRequestCheckResult);
            // abortRequest is consulted only in the intercepted branch; without earlier refusals
            // the request always proceeds.
            if (callback.abortRequest()) {
                release();
                return;
            }
        }

        xxPermission.request(new OnPermissionCallback() {
            private boolean failureReported;

            @Override
            public void onGranted(List<String> list, boolean all) {
                // all is true only when every requested permission was granted, so list then
                // covers the whole request.
                if (all) {
                    callback.onSuccess(new ArrayList<>(list));
                } else {
                    // What remains after removing the granted list is reported as denied: A, B
                    // with onGranted([B], false) gives onFailure([B], [A]).
                    applyPermissionList.removeAll(list);
                    failureReported = true;
                    callback.onFailure(new ArrayList<>(list), new ArrayList<>(applyPermissionList));
                }
            }

            @Override
            public void onDenied(List<String> list, boolean never) {
                if (list != null) {
                    applyPermissionList.removeAll(list);
                }
                // A null list from the library is treated as an empty denied list; noAsk follows
                // onFailure with the library's flag.
                if (!failureReported) {
                    callback.onFailure(new ArrayList<>(applyPermissionList), new ArrayList<>(list == null ? new ArrayList<>() : list));
                }
                callback.noAsk(never);
            }
        });
    }
}

/*
 * Requests permissions for a fragment through XXPermissions. Each apply method feeds permissions
 * both to the XXPermissions builder and to an ordered set kept here. request first sorts the set
 * with checkPermissionAlreadyForbid against the host activity and lets the callback veto when some
 * permissions were refused before. It then sends the request and turns the library's results into
 * onSuccess or onFailure lists.
 */
package com.lorrirex.iov.permissionutil.impl;

import androidx.fragment.app.Fragment;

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

public class PermissionUtiFragmentImpl extends ContextHolderPermissionHandler {
    private final XXPermissions xxPermission;
    /**
     * Insertion-ordered and duplicate-free; request removes reported permissions from it, so after
     * a result it holds only what was left over.
     */
    private final LinkedHashSet<String> applyPermissionList = new LinkedHashSet<>();


    public PermissionUtiFragmentImpl(Fragment fragment) {
        // The host activity becomes the context because checkPermissionAlreadyForbid casts it to
        // Activity; requireActivity throws if the fragment is not attached.
        super(fragment.requireActivity());
        xxPermission = XXPermissions.with(fragment);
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
        final PermissionBeforeRequestCheckResult permissionBeforeRequestCheckResult = checkPermissionAlreadyForbid(applyPermissionList, context);
        // Only previously refused permissions count as intercepted; granted permissions and ones
        // never asked leave intercepted false.
        if (permissionBeforeRequestCheckResult.getUserRefusedPermissions().isEmpty()) {
            callback.beforeRequest(false, permissionBeforeRequestCheckResult);
        } else {
            callback.beforeRequest(true, permissionBeforeRequestCheckResult);
            // Stops before any system dialog only when the callback opts out; release clears the
            // context, and no onSuccess or onFailure follows.
            if (callback.abortRequest()) {
                release();
                return;
            }
        }

        xxPermission.request(new OnPermissionCallback() {
            private boolean failureReported;

            @Override
            public void onGranted(List<String> list, boolean all) {
                if (all) {
                    callback.onSuccess(new ArrayList<>(list));
                } else {
                    // Removing the granted ones leaves the rest as denied: asking for A, B, C and
                    // getting onGranted([A], false) reports onFailure([A], [B, C]).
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
                // Here the set left after removal is reported as granted: A, B, C with
                // onDenied([C], true) gives onFailure([A, B], [C]) unless onGranted already
                // reported the failure, and then noAsk(true).
                if (!failureReported) {
                    callback.onFailure(new ArrayList<>(applyPermissionList), new ArrayList<>(list == null ? new ArrayList<>() : list));
                }
                callback.noAsk(never);
            }
        });
    }
}

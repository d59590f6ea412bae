/*
 * Stand-in for XXPermissions' callback (com.github.getActivity:XXPermissions, JitPack only).
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}

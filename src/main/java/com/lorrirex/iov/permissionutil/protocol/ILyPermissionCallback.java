/*
 * Receives one permission request's events: beforeRequest with the pre-check, abortRequest to stop
 * when something was refused before, then onSuccess or onFailure, and noAsk after a denial. Only
 * the two result methods must be implemented.
 */
package com.lorrirex.iov.permissionutil.protocol;

import com.lorrirex.iov.permissionutil.model.PermissionBeforeRequestCheckResult;

import java.util.List;

public interface ILyPermissionCallback {

    /**
     * 在权限请求前回调
     *
     * @param intercepted 标识是否已处于拒绝状态，
     *                    true = 已处于拒绝状态，
     *                    false = 未处于拒绝状态
     * @param checkResult 权限申请前检查结果
     */
    default void beforeRequest(boolean intercepted, PermissionBeforeRequestCheckResult checkResult) {
    }

    /**
     * 指示遇到拒绝请求权限时放弃请求权限
     * true = 放弃
     * false = 继续
     *
     * @return boolean
     */
    default boolean abortRequest() {
        // The default continues, so the system dialog still appears for previously refused
        // permissions.
        return false;
    }

    /**
     * 已经禁止询问
     *
     * @param noMoreAsk true = 已禁止询问
     */
    default void noAsk(boolean noMoreAsk) {

    }

    /**
     * @param permissionOpenedList 被授权的权限
     */
    void onSuccess(List<String> permissionOpenedList);

    /**
     * @param permissionOpenedList 被授权的权限
     * @param permissionCloseList  被拒绝的权限
     */
    void onFailure(List<String> permissionOpenedList, List<String> permissionCloseList);
}

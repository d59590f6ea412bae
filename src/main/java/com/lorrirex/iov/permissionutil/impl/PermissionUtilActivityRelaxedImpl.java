/*
 * Collects permissions without touching XXPermissions and hands them to PermissionApplyActivity,
 * which starts its own activity to run the request. Any Context works here because the request
 * runs from that started activity rather than from this context.
 */
package com.lorrirex.iov.permissionutil.impl;

import android.content.Context;

import com.lorrirex.iov.permissionutil.feature.PermissionApplyActivity;
import com.lorrirex.iov.permissionutil.protocol.ContextHolderPermissionHandler;
import com.lorrirex.iov.permissionutil.protocol.ILyPermissionCallback;
import com.lorrirex.iov.permissionutil.protocol.ILyPermissionHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 用于使用需要外部activity的方式的权限申请处理
 */
public class PermissionUtilActivityRelaxedImpl extends ContextHolderPermissionHandler {

    /**
     * Ordered and duplicate-free, so applying the same permission twice requests it once.
     */
    private final LinkedHashSet<String> applyPermissionList = new LinkedHashSet<>();

    public PermissionUtilActivityRelaxedImpl(Context context) {
        super(context);
    }

    @Override
    public ILyPermissionHandler apply(String s) {
        applyPermissionList.add(s);
        return this;
    }

    @Override
    public ILyPermissionHandler apply(List<String> list) {
        applyPermissionList.addAll(list);
        return this;
    }

    @Override
    public ILyPermissionHandler apply(String... strings) {
        applyPermissionList.addAll(Arrays.asList(strings));
        return this;
    }

    @Override
    public void request(final ILyPermissionCallback callback) {
        // Copies the set into a list for the intent; PermissionApplyActivity stores the callback
        // and reaches it again only through its generated key.
        PermissionApplyActivity.applyPermission(context, new ArrayList<>(applyPermissionList), callback);
    }
}

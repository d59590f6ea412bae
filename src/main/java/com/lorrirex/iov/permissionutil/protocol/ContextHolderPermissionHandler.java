/*
 * Base for handlers that keep the Context their permission check and request run against.
 */
package com.lorrirex.iov.permissionutil.protocol;

import android.content.Context;

public abstract class ContextHolderPermissionHandler implements ILyPermissionHandler {

    protected Context context;

    public ContextHolderPermissionHandler(Context context) {
        this.context = context;
    }

    /**
     * After release the context is null, so later checks would receive null.
     */
    public void release() {
        this.context = null;
    }
}

/*
 * Base of the IM service's managers: IMService starts each one with its context, and each posts
 * its events on EventBus.
 */
package com.valtetia.im.imcore.manager;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

public abstract class IMManager {
    protected Context ctx;

    public void onStartIMManager(Context ctx) {
        this.ctx = ctx;
        doOnStart();
    }

    public abstract void doOnStart();

    /** Drops the manager's state, e.g. when the user logs out. */
    public abstract void reset();

    public void triggerEvent(Object event) {
        EventBus.getDefault().post(event);
    }
}

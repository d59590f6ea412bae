/*
 * Binds a context to the IMService and tells its subclass when the service is there
 * (onIMServiceConnected, then getIMService) and when it went away.
 */
package com.valtetia.im.imcore.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.orhanobut.logger.Logger;
import com.orhanobut.logger.Printer;

public abstract class IMServiceConnector {
    protected Printer logger = Logger.t("IMServiceConnector");

    private IMService imService;

    private final ServiceConnection imServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            imService = ((IMService.IMServiceBinder) service).getService();
            onIMServiceConnected();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            imService = null;
            IMServiceConnector.this.onServiceDisconnected();
        }
    };

    public abstract void onIMServiceConnected();

    public abstract void onServiceDisconnected();

    public IMService getIMService() {
        return imService;
    }

    public boolean connect(Context ctx) {
        return ctx.bindService(new Intent(ctx, IMService.class), imServiceConnection, Context.BIND_AUTO_CREATE);
    }

    public void disconnect(Context ctx) {
        ctx.unbindService(imServiceConnection);
    }
}

/*
 * The bound service that holds the IM client's managers (socket, login, contacts, journey): it
 * starts them when created and hands them out through getLoginManager, getContactManager and
 * getImJourneyManager.
 */
package com.valtetia.im.imcore.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.valtetia.im.imcore.manager.IMContactManager;
import com.valtetia.im.imcore.manager.IMJourneyManager;
import com.valtetia.im.imcore.manager.IMLoginManager;
import com.valtetia.im.imcore.manager.IMSocketManager;

public class IMService extends Service {
    public class IMServiceBinder extends Binder {
        public IMService getService() {
            return IMService.this;
        }
    }

    private final IMServiceBinder binder = new IMServiceBinder();
    private final IMSocketManager socketMgr = IMSocketManager.instance();
    private final IMLoginManager loginMgr = IMLoginManager.instance();
    private final IMContactManager contactMgr = IMContactManager.instance();

    @Override
    public void onCreate() {
        super.onCreate();
        Context ctx = getApplicationContext();
        socketMgr.onStartIMManager(ctx);
        loginMgr.onStartIMManager(ctx);
        contactMgr.onStartIMManager(ctx);
        IMJourneyManager.getInstance().onStartIMManager(ctx);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        socketMgr.reset();
        super.onDestroy();
    }

    public IMLoginManager getLoginManager() {
        return loginMgr;
    }

    public IMContactManager getContactManager() {
        return contactMgr;
    }

    public IMJourneyManager getImJourneyManager() {
        return IMJourneyManager.getInstance();
    }
}

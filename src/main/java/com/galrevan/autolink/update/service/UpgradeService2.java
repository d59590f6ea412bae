/*
 * The bound service of the phone app's upgrade check: a screen binds it (in-process, so the binder
 * hands out the service itself) and asks it to run the check.
 */
package com.galrevan.autolink.update.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.galrevan.autolink.update.phone.PhoneUpgrade;

public class UpgradeService2 extends Service {

    private final MyBinder binder = new MyBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** Runs the upgrade check for this app. */
    public void initCheckUpgrade() {
        PhoneUpgrade.getInstance().checkUpgrade();
    }

    public class MyBinder extends Binder {
        public UpgradeService2 getService() {
            return UpgradeService2.this;
        }
    }
}

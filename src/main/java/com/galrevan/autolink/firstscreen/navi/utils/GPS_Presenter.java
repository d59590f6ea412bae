/*
 * Watches the phone's GPS switch and tells the screen its state each time the location providers
 * change, until onDestroy.
 */
package com.galrevan.autolink.firstscreen.navi.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import com.galrevan.autolink.firstscreen.navi.interf.GPS_Interface;

public class GPS_Presenter {
    private final Context context;
    private final GPS_Interface gpsInterface;
    /**
     * Reads the GPS switch again on each providers-changed broadcast instead of using the intent's
     * extras, so the screen hears only of changes and not of the state at registration.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            gpsInterface.gpsSwitchState(PhoneUtils.isGpsEnable(context));
        }
    };

    /**
     * Registers at once, so onDestroy must be called exactly once; Android throws
     * IllegalArgumentException when asked to unregister a receiver it does not hold.
     */
    public GPS_Presenter(Context context, GPS_Interface gpsInterface) {
        this.context = context;
        this.gpsInterface = gpsInterface;
        context.registerReceiver(receiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    public void onDestroy() {
        context.unregisterReceiver(receiver);
    }
}

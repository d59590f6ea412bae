/*
 * Stand-in for the Getui push SDK's push service (a push service is not rebuilt): when started it
 * hands this installation's client id (made once, kept in the app's preferences) to the registered
 * intent service, as the SDK does after registering; no messages arrive.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import java.util.UUID;

public class PushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SharedPreferences prefs = getSharedPreferences("getui", Context.MODE_PRIVATE);
        String clientId = prefs.getString("clientid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("clientid", clientId).apply();
        }
        Class<? extends GTIntentService> target = PushManager.getInstance().getIntentService();
        if (target != null) {
            startService(new Intent(this, target).putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

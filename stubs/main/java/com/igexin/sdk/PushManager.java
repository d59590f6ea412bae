/*
 * Stand-in for the Getui push SDK's entry point (a push service is not rebuilt): initialize starts
 * the app's push service and registerPushIntentService names the service that gets the callbacks.
 * No push server is reached.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private Class<? extends GTIntentService> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<? extends PushService> pushService) {
        context.startService(new Intent(context, pushService));
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> userIntentService) {
        intentService = userIntentService;
    }

    Class<? extends GTIntentService> getIntentService() {
        return intentService;
    }
}

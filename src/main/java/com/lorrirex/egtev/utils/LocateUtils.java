/*
 * Asks the location client for one fix and hands it to the listener, then releases the client.
 */
package com.lorrirex.egtev.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocateUtils {

    /**
     * Holds the client of the latest request only; each locateOnce call replaces it, so a
     * request's own client is released through requestClient in its callback.
     */
    private AMapLocationClient client;

    public void locateOnce(Context context, AMapLocationListener listener) {
        try {
            client = new AMapLocationClient(context.getApplicationContext());
        } catch (Exception e) {
            // A client that can't be built still answers once, with null, so every listener must
            // handle a null location.
            listener.onLocationChanged(null);
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        // One fix is asked for; the callback below then stops and destroys the client, so each
        // client serves a single answer.
        option.setOnceLocation(true);
        client.setLocationOption(option);
        // Captured because a later locateOnce call can overwrite client before this callback
        // fires, and the callback must release the client that answered.
        final AMapLocationClient requestClient = client;
        client.setLocationListener(aMapLocation -> {
            listener.onLocationChanged(aMapLocation);
            requestClient.stopLocation();
            requestClient.onDestroy();
        });
        client.startLocation();
    }
}

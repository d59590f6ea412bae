/*
 * Receives the connectivity broadcasts and tells every registered screen or service the network
 * state (NetUtil: -1 none, 0 mobile data, 1 Wi-Fi). Listeners register in the static map by name.
 */
package com.galrevan.autolink.firstscreen.navi.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NetBroadcastReceiver extends BroadcastReceiver {

    public interface NetEvevt {
        void onNetChange(int netMobile);
    }

    public static final Map<String, NetEvevt> events = new ConcurrentHashMap<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            int state = NetUtil.getNetWorkState(context);
            for (NetEvevt event : new ArrayList<>(events.values())) {
                event.onNetChange(state);
            }
        }
    }
}

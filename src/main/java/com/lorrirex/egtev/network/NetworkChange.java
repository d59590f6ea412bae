/*
 * Receiver of connectivity changes: works out whether the device is on Wi-Fi, on mobile data or
 * offline and tells every registered listener the old and the new state.
 */
package com.lorrirex.egtev.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared instance holds the last seen state and the listener list; listeners hear changes only
 * through the instance that receives the connectivity broadcasts.
 */
public class NetworkChange extends BroadcastReceiver {

    public static final int WIFI = 1;
    public static final int MOBILE = 2;
    public static final int NO_INTERNET = 0;

    private static NetworkChange instance;
    private final List<OnNetWorkChange> listeners = new ArrayList<>();
    /**
     * Starts at -1, a value none of the three constants has, so the first broadcast reports
     * oldState -1 and a listener can tell a first reading from a real change.
     */
    private int state = -1;

    private NetworkChange() {
    }

    public static synchronized NetworkChange getInstance() {
        if (instance == null) {
            instance = new NetworkChange();
        }
        return instance;
    }

    /**
     * contains uses equals, so registering the same listener twice leaves one entry, and it is
     * called once per broadcast.
     */
    public void setOnNetWorkChange(OnNetWorkChange onNetWorkChange) {
        if (!listeners.contains(onNetWorkChange)) {
            listeners.add(onNetWorkChange);
        }
    }

    public void delOnNetWorkChange(OnNetWorkChange onNetWorkChange) {
        listeners.remove(onNetWorkChange);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both leave newState at NO_INTERNET.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        int newState = NO_INTERNET;
        if (info != null && info.isConnected()) {
            // Any connected type other than Wi-Fi, Ethernet for example, is reported as MOBILE.
            newState = info.getType() == ConnectivityManager.TYPE_WIFI ? WIFI : MOBILE;
        }
        int oldState = state;
        state = newState;
        // Iterating a copy lets a listener add or remove itself inside onChange without a
        // ConcurrentModificationException; such changes take effect from the next broadcast.
        for (OnNetWorkChange listener : new ArrayList<>(listeners)) {
            // Listeners are called even when nothing changed: two Wi-Fi broadcasts in a row give
            // oldState 1 and newState 1.
            listener.onChange(WIFI, MOBILE, NO_INTERNET, oldState, newState);
        }
    }

    public interface OnNetWorkChange {
        void onChange(int wifi, int mobile, int noInternet, int oldState, int newState);
    }
}

/*
 * The phone's network: -1 none, 0 mobile data, 1 Wi-Fi.
 */
package com.galrevan.autolink.firstscreen.navi.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtil {
    public static final int NETWORK_NONE = -1;
    public static final int NETWORK_MOBILE = 0;
    public static final int NETWORK_WIFI = 1;

    public static int getNetWorkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but is still connecting, or is disconnected, counts as none.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Any other connected type, such as Ethernet or Bluetooth tethering, counts as mobile
        // data.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }
}

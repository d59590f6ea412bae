/*
 * Process-wide watcher of connectivity changes. The single instance registers a broadcast receiver
 * for CONNECTIVITY_ACTION when it is first created. On each broadcast the receiver reads the
 * current connected state, publishes it to a LiveData and passes it to every callback registered
 * under a string key. Callers either observe getNetworkState or register a keyed callback and
 * later remove it with the same key.
 */
package com.galrevan.carauto.http;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.helper.logging.Logcat;
import com.helper.utils.NetworkUtils;
import com.helper.utils.Utils;

public class NetworkStateManager {

    /**
     * Declared volatile so that a thread skipping the lock in getInstance sees a fully built
     * instance.
     */
    private static volatile NetworkStateManager manager;
    private MutableLiveData<Boolean> networkState = new MutableLiveData<>();
    private ArrayMap<String, NetworkStateCallBack> callBackArrayMap = new ArrayMap<>();
    private NetworkStateReceive mNetworkStateReceive = new NetworkStateReceive();

    private NetworkStateManager() {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on the application context inside the private constructor, so listening
        // starts with the first getInstance call.
        Utils.getApp().registerReceiver(mNetworkStateReceive, intentFilter);
    }

    public static NetworkStateManager getInstance() {

        if (manager == null) {
            synchronized (NetworkStateManager.class) {
                if (manager == null) {
                    manager = new NetworkStateManager();
                }
            }
        }
        return manager;
    }

    public void registerReceiver(String key, NetworkStateCallBack callBack) {
        // A key that already holds a callback keeps it, and a second registration under the same
        // key is ignored until unregisterReceiver removes the first.
        if (callBackArrayMap.get(key) == null) {
            callBackArrayMap.put(key, callBack);
        }
    }

    public void unregisterReceiver(String key) {
        if (callBackArrayMap.get(key) != null) {
            callBackArrayMap.remove(key);
        }
    }

    public MutableLiveData<Boolean> getNetworkState() {
        return networkState;
    }

    interface NetworkStateCallBack {
        void notifyNetworkState(boolean isNetworkAvailable);
    }

    class NetworkStateReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
                Logcat.e("NetworkInfo.isConnected(): " + NetworkUtils.isConnected());
                // setValue rather than postValue works here because a receiver registered without
                // a handler runs on the main thread.
                networkState.setValue(NetworkUtils.isConnected());
                for (NetworkStateCallBack value : callBackArrayMap.values()) {
                    if (value != null) {
                        value.notifyNetworkState(NetworkUtils.isConnected());
                    }
                }
            }
        }
    }
}

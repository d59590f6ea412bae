/*
 * Plays the client side of a Wi-Fi Direct link: it looks for a peer named wifiTarget or btTarget,
 * connects to it, and checks that it joined that peer's group as a non-owner. Discovery and
 * connect requests go to a main-thread Handler with a 1000 ms debounce, so a burst of callbacks
 * becomes one request. Callbacks chain from peers to connection info to group info; the group
 * check either sets isConnected or removes the group and reconnects.
 */
package com.galrevan.wifidirect.wifi;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.galrevan.link.utils.BluetoothUtil;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * WiFiDirectClient
 * 连接WiFiDirectGroup角色
 */
public class WiFiDirectClient extends WiFiDirectImpl {
    private static final int WHAT_DISCOVER_PEERS = 1;
    private static final int WHAT_CONNECT = 2;
    /**
     * Always true, so both discovery and connect are posted 1000 ms ahead.
     */
    private static final boolean isDelay = true;

    private ConnectActionListener listener = new ConnectActionListener();
    /**
     * Set true only when group info shows this device as a client of a target owner; cleared on
     * disable, disconnect, a null group and before every reconnect.
     */
    private AtomicBoolean isConnected = new AtomicBoolean(false);
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_DISCOVER_PEERS:
                    // Calls the base method directly; calling the override here would only post
                    // another delayed message and never start discovery.
                    WiFiDirectClient.super.discoverPeers();
                    break;
                case WHAT_CONNECT:
                    // Tries wifiTarget first and falls back to btTarget only when that attempt
                    // returns false.
                    if (!connect(wifiTarget, listener)) {
                        connect(btTarget, listener);
                    }
                    break;
            }
        }
    };


    @Override
    public void onWiFiP2PEnabled(boolean isEnabled) {
        super.onWiFiP2PEnabled(isEnabled);
        if (isEnabled) {
            requestGroupInfo();
            setDeviceName(BluetoothUtil.getBluetoothName());
            discoverPeers();
        } else {
            isConnected.set(false);
            stopDiscover();
            sendBtDisconnect();
        }
    }

    @Override
    public boolean isRequestPeers() {
        requestGroupInfo();
        // Peers are wanted only while not connected; the group request refreshes isConnected
        // through onGroupInfoAvailable.
        return !isConnected.get();
    }

    @Override
    public void onPeersAvailable(Collection<WifiP2pDevice> wifiP2pDeviceList) {
        super.onPeersAvailable(wifiP2pDeviceList);
        if (wifiP2pDeviceList == null) return;
        WifiP2pDevice wifiP2pDevice = null;
        boolean isFound = false;
        Iterator<WifiP2pDevice> iterator = wifiP2pDeviceList.iterator();
        while (iterator.hasNext()) {
            wifiP2pDevice = iterator.next();
            if (TextUtils.equals(wifiTarget, wifiP2pDevice.deviceName)) {
                isFound = true;
                break;
            }
            if (TextUtils.equals(btTarget, wifiP2pDevice.deviceName)) {
                isFound = true;
                break;
            }
        }
        // A match whose status is anything but AVAILABLE is ignored; isFound guarantees
        // wifiP2pDevice is the matching device, not just the last one iterated.
        if (isFound && wifiP2pDevice.status == WifiP2pDevice.AVAILABLE) {
            requestConnectionInfo();
        }
    }

    @Override
    public void onConnectionInfoAvailable(WifiP2pInfo wifiP2pInfo) {
        super.onConnectionInfoAvailable(wifiP2pInfo);
        if (wifiP2pInfo == null) {
            connect();
            return;
        }
        // An owner address means a group already exists, so its owner is checked; without one a
        // connect is scheduled.
        if (wifiP2pInfo.groupOwnerAddress != null) {
            requestGroupInfo();
        } else {
            connect();
        }
    }

    @Override
    public void onGroupInfoAvailable(WifiP2pGroup wifiP2pGroup) {
        super.onGroupInfoAvailable(wifiP2pGroup);
        if (wifiP2pGroup == null) {
            isConnected.set(false);
        } else {
            Log.d(TAG, "btTarget = [" + btTarget + "], wifiTarget = [" + wifiTarget + "]");
            // Accepted only when this device is a client and the owner has one of the target
            // names; being the owner, or in another group, tears the group down and reconnects.
            if (!wifiP2pGroup.isGroupOwner()
                    && (TextUtils.equals(btTarget, wifiP2pGroup.getOwner().deviceName)
                    || TextUtils.equals(wifiTarget, wifiP2pGroup.getOwner().deviceName))) {
                isConnected.set(true);
                // Cancels the 30 s timeout started by sendBtConnect.
                stopCount();
            } else {
                removeGroup();
                connect();
            }
        }
    }

    @Override
    public void onDisconnection() {
        super.onDisconnection();
        isConnected.set(false);
    }

    @Override
    public void discoverPeers() {
        mHandler.removeMessages(WHAT_DISCOVER_PEERS);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(WHAT_DISCOVER_PEERS),
                isDelay ? 1000 : 0);
    }

    private void connect() {
        // Cleared because a new attempt is starting; removeMessages keeps at most one pending
        // connect.
        isConnected.set(false);
        mHandler.removeMessages(WHAT_CONNECT);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(WHAT_CONNECT),
                isDelay ? 1000 : 0);
    }

    class ConnectActionListener extends WiFiDirect.WifiDirectLog.ActionListener {

        @Override
        public void onSuccess() {
            Log.d(TAG, "connect onSuccess");
            sendBtConnect();
        }

        @Override
        public void onFailure(int reason) {
            Log.d(TAG, "connect onFailure: reason = [" + getReason(reason) + "]");
            // Aborts the attempt; no retry is scheduled here.
            cancelConnect();
        }
    }

}

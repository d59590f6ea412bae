/*
 * Callback contract through which WiFiDirect delivers Wi-Fi P2P events; WiFiDirectImpl and its
 * role subclasses implement it, and isRequestPeers is the one method that returns a decision
 * instead of reacting.
 */
package com.galrevan.wifidirect.wifi;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pInfo;

import java.util.Collection;

/**
 * Implementations may issue further requests from these callbacks, as both roles do.
 */
public interface WiFiDirectListener {

    /**
     * WIFI P2P enable状态回调
     *
     * @param isEnabled 是否enable
     */
    void onWiFiP2PEnabled(boolean isEnabled);

    /**
     * 自身device信息回调
     */
    void onSelfDeviceAvailable(WifiP2pDevice wifiP2pDevice);

    /**
     * 发现peers回调
     */
    void onPeersAvailable(Collection<WifiP2pDevice> wifiP2pDeviceList);

    /**
     * requestConnectionInfo回调
     */
    void onConnectionInfoAvailable(WifiP2pInfo wifiP2pInfo);

    /**
     * wifi-direct断开连接回调
     */
    void onDisconnection();

    /**
     * requestGroupInfo回调
     */
    void onGroupInfoAvailable(WifiP2pGroup wifiP2pGroup);

    /**
     * 是否满足requestPeers
     */
    boolean isRequestPeers();
}

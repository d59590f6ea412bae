/*
 * Plays the group-owner side: it names the Wi-Fi Direct device after the Bluetooth name, makes
 * sure a group exists and judges whether the current group is acceptable. onGroupInfoAvailable
 * decides; an accepted group is stored in wifiP2pGroup with isPrepared set, otherwise prepare
 * removes it, creates a new one and restarts discovery. From Android Q the group uses a network
 * name generated once and persisted through MMKVUtil.
 */
package com.galrevan.wifidirect.wifi;

import android.bluetooth.BluetoothDevice;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pGroup;
import android.os.Build;
import android.text.TextUtils;

import com.galrevan.wifidirect.MMKVUtil;
import com.galrevan.link.utils.BluetoothUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import lie.assist.xlog.XLog;

/**
 * WiFiDirectGroup
 * 具体实现组角色
 * 组设备名设置为与BT DeviceName一致
 */
public class WiFiDirectGroup extends WiFiDirectImpl {

    @Override
    public void onWiFiP2PEnabled(boolean isEnabled) {
        super.onWiFiP2PEnabled(isEnabled);
        XLog.d("onWiFiP2PEnabled " + isEnabled);
        if (isEnabled) {
            setDeviceName(BluetoothUtil.getBluetoothName());
            discoverPeers();
            // Half a second later, if no self-device callback has filled selfDevice yet, group
            // info is requested anyway.
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        if (selfDevice == null) {
                            requestGroupInfo();
                        }
                    });
        }
    }

    @Override
    public void onSelfDeviceAvailable(WifiP2pDevice wifiP2pDevice) {
        super.onSelfDeviceAvailable(wifiP2pDevice);
        XLog.i("onSelfDeviceAvailable " + wifiP2pDevice);
        // super has already stored this device in selfDevice; a matching name moves on to the
        // group check, a different one is renamed and rediscovered, but only below Android R.
        if (TextUtils.equals(BluetoothUtil.getBluetoothName(), wifiP2pDevice.deviceName)) {
            requestGroupInfo();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // 名称与蓝牙名不一致时重新设置
            setDeviceName(BluetoothUtil.getBluetoothName());
            discoverPeers();
        }
    }

    @Override
    public void onGroupInfoAvailable(WifiP2pGroup wifiP2pGroup) {
        super.onGroupInfoAvailable(wifiP2pGroup);
        if (wifiP2pGroup == null) {
            XLog.i("group is null, prepare");
            // No group exists, so one is created without removing anything first.
            createGroup();
            return;
        }
        Collection<WifiP2pDevice> clientList = wifiP2pGroup.getClientList();
        // An empty group is kept only once selfDevice is known; otherwise it is rebuilt.
        if (clientList.isEmpty()) {
            if (selfDevice == null) {
                XLog.i("clientList isEmpty and selfDevice is null, prepare");
                prepare();
            } else {
                XLog.i("clientList isEmpty, ok");
                this.wifiP2pGroup = wifiP2pGroup;
                isPrepared = true;
            }
        } else {
            BluetoothDevice connectedBluetooth = BluetoothUtil.getConnectedBluetoothDevice();
            String connectBluetoothName = null;
            if (connectedBluetooth != null) {
                connectBluetoothName = connectedBluetooth.getName();
            }

            if (!TextUtils.isEmpty(connectBluetoothName)) {
                boolean isConnectedMatch = false;
                Iterator<WifiP2pDevice> iterator = wifiP2pGroup.getClientList().iterator();
                while (iterator.hasNext()) {
                    WifiP2pDevice next = iterator.next();
                    // A client counts as the Bluetooth peer if its name equals the connected
                    // Bluetooth device name or is blank; the first such client accepts the whole
                    // group.
                    if (TextUtils.equals(connectBluetoothName, next.deviceName)
                            || TextUtils.isEmpty(next.deviceName)) {
                        XLog.i("client [%s] is match, ok", next.deviceName);
                        isConnectedMatch = true;
                        this.wifiP2pGroup = wifiP2pGroup;
                        isPrepared = true;
                        break;
                    }
                }
                if (!isConnectedMatch) {
                    XLog.w("client is not match, prepare");
                    prepare();
                }
            } else if (selfDevice == null) {
                XLog.i("connectBluetoothName isEmpty and selfDevice is null, prepare");
                prepare();
            } else {
                XLog.i("connectBluetoothName isEmpty, ok");
                this.wifiP2pGroup = wifiP2pGroup;
                isPrepared = true;
            }
        }
    }

    @Override
    public void createGroup() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // The other arguments are fixed; only the network name varies, and it stays the same
            // because networkName persists it.
            WifiP2pConfig config = wiFiDirect.buildNetworkConfig(networkName(), "12345678", 2);
            createGroup10(config);
        } else {
            super.createGroup();
        }
    }

    private void prepare() {
        if (wiFiDirect == null) {
            return;
        }
        // Cleared before tearing down so isPrepared() reports false until a later group check
        // accepts the new group.
        isPrepared = false;
        // The old group is removed before the new one is requested.
        removeGroup();
        createGroup();
        discoverPeers();
    }

    private String networkName() {
        String key = "wifi-direct-network";
        String networkName = MMKVUtil.getInstance().getString(key, "");
        if (TextUtils.isEmpty(networkName)) {
            StringBuffer sb = new StringBuffer();
            sb.append(Build.MANUFACTURER);
            sb.append("-");
            sb.append(Build.VERSION.SDK_INT);
            sb.append("-");
            // Keeps the last eight digits of the clock, e.g. maker X, SDK 30, time 1700000012345
            // gives "X-30-12345"; the DIRECT- prefix appears only in the log text.
            sb.append(System.currentTimeMillis() % 100000000);
            networkName = sb.toString();
            XLog.e("new networkName DIRECT-" + networkName);
            // Saved so every later call returns this name instead of a new timestamp.
            MMKVUtil.getInstance().putString(key, networkName);
        } else {
            XLog.e("networkName == DIRECT-" + networkName);
        }
        return networkName;
    }

}

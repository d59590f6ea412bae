/*
 * Shared base for the group and client roles: it implements WiFiDirectListener, registers itself
 * with the WiFiDirect singleton and forwards requests to it, skipping them when no instance is
 * held. Default callbacks only log or record state; subclasses call super first and then add their
 * own reactions. It also owns a repeating discovery subscription and a 30 s countdown started on
 * connect, and broadcasts connect, disconnect and timeout actions for the UI. Target names and
 * selfDevice are static, so every instance sees the same values.
 */
package com.galrevan.wifidirect.wifi;

import android.content.Intent;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import com.helper.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import lie.assist.xlog.XLog;

public class WiFiDirectImpl implements WiFiDirectListener {
    protected static String TAG = WiFiDirectImpl.class.getSimpleName();

    /**
     * Names of the peer to join, compared with Wi-Fi Direct device names by the client role;
     * shared by all instances.
     */
    public static String btTarget;
    public static String wifiTarget;

    /**
     * Set true by a subclass only after it accepts a group; read through isPrepared().
     */
    protected boolean isPrepared = false;

    public static String getBtTarget() {
        return btTarget;
    }

    public static void setBtTarget(String btTarget) {
        WiFiDirectImpl.btTarget = btTarget;
    }

    public static String getWifiTarget() {
        return wifiTarget;
    }

    public static void setWifiTarget(String wifiTarget) {
        WiFiDirectImpl.wifiTarget = wifiTarget;
    }

    /**
     * Static and never cleared here, so a value recorded by one instance stays visible to others
     * and across re-enables.
     */
    protected static WifiP2pDevice selfDevice;

    protected WifiP2pGroup wifiP2pGroup;

    protected WiFiDirect wiFiDirect;
    private WiFiP2PEnabledListener mWiFiP2PEnabledListener;

    private volatile Disposable discoverSubscribe;

    public static void gotoWiFiSetting() {
        WiFiDirect.gotoWiFiSetting();
    }

    public static void openWiFi(boolean isOpen) {
        WiFiDirect.openWiFi(isOpen);
    }

    public WiFiDirectImpl() {
        // Registers this object as the callback target of the singleton, so the listener methods
        // below receive its events.
        wiFiDirect = WiFiDirect.getInstance();
        wiFiDirect.setListener(this);
    }

    public void registerBroadcastReceiver() {
        if (wiFiDirect == null) return;
        wiFiDirect.registerBroadcastReceiver();
    }

    public void unRegisterBroadcastReceiver() {
        if (wiFiDirect == null) return;
        wiFiDirect.unRegisterBroadcastReceiver();
    }

    public boolean isWiFiDirectEnabled() {
        return wiFiDirect != null && wiFiDirect.isWiFiDirectEnabled();
    }

    public void setIsRequestPeers(boolean isRequestPeers) {
        if (wiFiDirect == null) return;
        wiFiDirect.setIsRequestPeers(isRequestPeers);
    }

    public void discoverPeers() {
        if (wiFiDirect == null) return;
        wiFiDirect.discoverPeers();
    }

    public void stopPeerDiscovery() {
        if (wiFiDirect == null) return;
        wiFiDirect.stopPeerDiscovery();
    }

    public void requestPeers() {
        if (wiFiDirect == null) return;
        wiFiDirect.requestPeers();
    }


    /**
     * @param deviceName WiFiDirect name
     */
    public boolean connect(String deviceName) {
        return wiFiDirect.connect(deviceName, null);
    }

    /**
     * @param deviceName     WiFiDirect name
     * @param actionListener ActionListener
     */
    public boolean connect(String deviceName, WifiP2pManager.ActionListener actionListener) {
        // Returns false without a WiFiDirect; otherwise returns what WiFiDirect.connect reports,
        // which the client uses to pick a fallback target.
        if (wiFiDirect == null) return false;
        return wiFiDirect.connect(deviceName, actionListener);
    }

    public void cancelConnect() {
        if (wiFiDirect == null) return;
        wiFiDirect.cancelConnect();
    }

    public void setDeviceName(String deviceNickName) {
        // Empty names are ignored, so a missing Bluetooth name leaves the current name unchanged.
        if (wiFiDirect == null || TextUtils.isEmpty(deviceNickName)) {
            return;
        }
        wiFiDirect.setDeviceName(deviceNickName);
    }

    public void createGroup() {
        if (wiFiDirect == null) return;
        wiFiDirect.createGroup();
    }

    public void createGroup10(WifiP2pConfig networkConfig) {
        if (wiFiDirect == null) return;
        // Does nothing below Android Q; older versions go through createGroup().
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            Log.e("DTQ", "createGroup10");
            wiFiDirect.createGroup10(networkConfig);
        }
    }

    public void removeGroup() {
        if (wiFiDirect == null) return;
        wiFiDirect.removeGroup();
    }

    public void setWiFiP2PEnabledListener(WiFiP2PEnabledListener wiFiP2PEnabledListener) {
        mWiFiP2PEnabledListener = wiFiP2PEnabledListener;
    }

    public void requestGroupInfo() {
        requestGroupInfo(null);
    }

    public void requestGroupInfo(WifiP2pManager.GroupInfoListener groupInfoListener) {
        if (wiFiDirect == null) return;
        wiFiDirect.requestGroupInfo(groupInfoListener);
    }

    public void requestConnectionInfo() {
        requestConnectionInfo(null);
    }

    public void requestConnectionInfo(WifiP2pManager.ConnectionInfoListener connectionInfoListener) {
        if (wiFiDirect == null) return;
        wiFiDirect.requestConnectionInfo(connectionInfoListener);
    }

    public WifiP2pDevice getSelfDevice() {
        return selfDevice;
    }

    @Override
    public void onWiFiP2PEnabled(boolean isEnabled) {
        XLog.i("onWiFiP2PEnabled: " + isEnabled);
        if (mWiFiP2PEnabledListener != null) {
            mWiFiP2PEnabledListener.notifyWiFiP2PEnabled(isEnabled);
        }
    }

    @Override
    public void onSelfDeviceAvailable(WifiP2pDevice wifiP2pDevice) {
        if (wifiP2pDevice == null) return;
        Log.i(TAG, "onSelfDeviceAvailable: " + wifiP2pDevice.deviceName);
        // Stored before subclass logic runs, since subclasses call super first.
        selfDevice = wifiP2pDevice;
    }

    @Override
    public void onPeersAvailable(Collection<WifiP2pDevice> wifiP2pDeviceList) {
        if (wifiP2pDeviceList == null) return;
        Log.i(TAG, "onPeersAvailable: " + wifiP2pDeviceList.size());
    }

    @Override
    public void onConnectionInfoAvailable(WifiP2pInfo wifiP2pInfo) {
        if (wifiP2pInfo == null) {
            Log.i(TAG, "onConnectionInfoAvailable: wifiP2pInfo is NULL!");
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("groupFormed: ").append(wifiP2pInfo.groupFormed)
                .append("\nisGroupOwner: ").append(wifiP2pInfo.isGroupOwner)
                .append("\ngroupOwnerAddress: ").append(wifiP2pInfo.groupOwnerAddress);

        Log.i(TAG, "onConnectionInfoAvailable:\n" + sb.toString());
    }

    @Override
    public void onDisconnection() {
        Log.i(TAG, "onDisconnection");
    }

    @Override
    public void onGroupInfoAvailable(WifiP2pGroup wifiP2pGroup) {
        Log.i(TAG, "onGroupInfoAvailable: ");
        if (wifiP2pGroup == null) {
            Log.i(TAG, "group is NULL");
            return;
        }
        Iterator<WifiP2pDevice> iterator = wifiP2pGroup.getClientList().iterator();
        while (iterator.hasNext()) {
            WifiP2pDevice next = iterator.next();
            Log.i(TAG, "client is " + next.deviceName);
        }
    }

    @Override
    public boolean isRequestPeers() {
        return true;
    }

    private volatile CountDownTimer countDownTimer;

    public void startDiscover() {
        startDiscover(10000);
    }

    /**
     * The argument is used as milliseconds despite its name: the default 10000 calls discoverPeers
     * every 10 s, first after 10 s. Only one subscription exists at a time, so a second call while
     * running changes nothing, even with another period. RxJava's interval emits on its
     * computation scheduler, so discoverPeers runs off the main thread here.
     */
    public void startDiscover(long seconds) {
        if (discoverSubscribe == null) {
            discoverSubscribe = Observable
                    .interval(seconds, TimeUnit.MILLISECONDS)
                    .subscribe(aLong -> {
                        discoverPeers();
                    });
        }
    }

    public void stopDiscover() {
        if (discoverSubscribe != null && !discoverSubscribe.isDisposed()) {
            discoverSubscribe.dispose();
            // Nulled so a later startDiscover can subscribe again.
            discoverSubscribe = null;
        }
    }

    /**
     * 连结成功，通知蓝牙
     */
    protected void sendBtConnect() {
        // Discovery stops once a connection is reported and the countdown begins; unless stopCount
        // cancels it within 30 s, a timeout broadcast follows.
        stopPeerDiscovery();
        sendBroadcastForUI("bluetoothConnect");
        statCount();
    }

    public void sendBtDisconnect() {
        sendBroadcastForUI("bluetoothDisConnect");
        stopCount();
    }

    private void statCount() {
        // Starts only when no timer is held, so repeated connects do not restart the 30 s window;
        // a finished timer stays in the field until stopCount clears it.
        if (countDownTimer == null) {
            // 30000 ms in all with a tick every 1000 ms, so about 30 log ticks come before
            // onFinish.
            countDownTimer = new MyCountDownTimer(30000, 1000);
            countDownTimer.start();
        }
    }

    /**
     * Called by the client once group info confirms the link, and by sendBtDisconnect.
     */
    protected void stopCount() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private class MyCountDownTimer extends CountDownTimer {


        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Log.d("BT2WiFi", "WiFiDirect onTick: " + millisUntilFinished);
        }

        @Override
        public void onFinish() {
            Log.d("BT2WiFi", "WiFiDirect timeout");
            // Reached only if stopCount was not called within the 30 s window.
            sendBroadcastForUI("btConnectTimeout");
        }
    }

    private void sendBroadcastForUI(String str) {
        // When Utils.getApp() returns null the action is dropped without broadcasting.
        if (Utils.getApp() != null) {
            // Implicit broadcast whose action is the given string, such as "bluetoothConnect".
            Utils.getApp().sendBroadcast(new Intent(str));
        }
    }


    public boolean isPrepared() {
        return isPrepared;
    }

    public WifiP2pGroup getWifiP2pGroup() {
        return wifiP2pGroup;
    }

    public interface WiFiP2PEnabledListener {
        void notifyWiFiP2PEnabled(boolean isEnabled);
    }
}

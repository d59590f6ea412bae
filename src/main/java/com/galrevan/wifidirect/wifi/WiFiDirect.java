/*
 * Wraps Android's Wi-Fi P2P manager as a process-wide singleton that owns one channel, tracks
 * whether P2P is enabled, caches the last peer list and reports results to one WiFiDirectListener.
 * The broadcast receiver must be registered first, because only it sets the enabled flag that
 * isNull checks. A typical flow: discoverPeers, the peers broadcast triggers requestPeers, connect
 * picks a cached peer by name, and the connection broadcast triggers requestConnectionInfo. Most
 * actions run through CheckPermission.location, so they may run later or not at all.
 */
package com.galrevan.wifidirect.wifi;

import static android.net.wifi.p2p.WifiP2pManager.EXTRA_NETWORK_INFO;
import static android.net.wifi.p2p.WifiP2pManager.EXTRA_WIFI_P2P_DEVICE;
import static android.net.wifi.p2p.WifiP2pManager.EXTRA_WIFI_STATE;
import static android.net.wifi.p2p.WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION;
import static android.net.wifi.p2p.WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION;
import static android.net.wifi.p2p.WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION;
import static android.net.wifi.p2p.WifiP2pManager.WIFI_P2P_STATE_DISABLED;
import static android.net.wifi.p2p.WifiP2pManager.WIFI_P2P_STATE_ENABLED;
import static android.net.wifi.p2p.WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WpsInfo;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.IntDef;
import androidx.annotation.RequiresApi;

import com.helper.utils.ReflectUtils;
import com.helper.utils.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class WiFiDirect {
    private final static String TAG = WiFiDirect.class.getSimpleName();
    private static volatile WiFiDirect instance;
    /**
     * Double-checked locking on the volatile field builds the instance once; the constructor binds
     * it to the application context from Utils.getApp rather than to any caller's context.
     */
    public static WiFiDirect getInstance() {
        if (instance == null) {
            synchronized (WiFiDirect.class) {
                if (instance == null) {
                    instance = new WiFiDirect();
                }
            }
        }
        return instance;
    }
    /**
     * Filled only by requestPeersActual and read by connect; the same list object is handed to the
     * listener, so it is cleared and refilled on the next peer result.
     */
    private List<WifiP2pDevice> mPeers = new ArrayList<>();
    private WifiP2pManager mWifiP2pManager;
    /**
     * Set only by the receiver on the P2P state broadcast; until that arrives it is false and
     * every isNull-guarded action returns early.
     */
    private boolean isWiFiDirectEnabled;
    private WifiP2pManager.Channel mChannel;
    private Context mContext;
    private BroadcastReceiver mReceiver;
    private WiFiDirectListener listener;

    /**
     * True by default, letting the peers-changed broadcast trigger requestPeers automatically;
     * setIsRequestPeers(false) stops that.
     */
    public AtomicBoolean isRequestPeers = new AtomicBoolean(true);
    private WifiDirectLog.ActionListener mActionListener;

    private WiFiDirect() {
        mContext = Utils.getApp();
        mWifiP2pManager = (WifiP2pManager) mContext.getSystemService(Context.WIFI_P2P_SERVICE);
        initialize();
    }

    /**
     * 前往设置页面
     */
    public static void gotoWiFiSetting() {
        Log.i(TAG, "----------gotoWiFiSetting()----------");
        final String pac = "com.android.settings";
        Intent intent = new Intent();
        // The activity is started from the application context, not an Activity, so Android
        // requires the new-task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClassName(pac, pac + ".wifi.p2p.WifiP2pSettings");
        try {
            Utils.getApp().startActivity(intent);//open WifiP2pSettings UI
        } catch (Exception e) {
            // If the P2P settings screen cannot be opened, fall back to the wireless settings
            // screen on API 15 and lower, or to the regular Wi-Fi settings screen in the same
            // package otherwise; a second failure is only logged.
            Log.e(TAG, "gotoWiFiSetting() e : ", e);
            // <= API 15 (Ice Cream Sandwich)
            if (Build.VERSION.SDK_INT <= 15) {
                Intent localIntent = new Intent("android.settings.WIRELESS_SETTINGS");
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Utils.getApp().startActivity(localIntent);
            } else {
                intent.setClassName(pac, pac + ".wifi.WifiSettings");
                try {
                    Utils.getApp().startActivity(intent);
                } catch (Exception e1) {
                    Log.e(TAG, "gotoWiFiSetting() e1 :", e1);
                }
            }
        }
    }

    public static void openWiFi(boolean enable) {
        Log.i(TAG, "----------openWiFi: " + enable + "----------");
        WifiManager wifi =
                (WifiManager) Utils.getApp().getApplicationContext().getSystemService(Context
                        .WIFI_SERVICE);
        if (wifi == null) {
            return;
        }
        // Only calls setWifiEnabled when the current state differs, so asking for the state Wi-Fi
        // is already in does nothing.
        if (wifi.isWifiEnabled() != enable) {
            wifi.setWifiEnabled(enable);
        }
    }

    /**
     * Turns Wi-Fi on (P2P needs it) and tells whether it is on.
     */
    public static boolean openWiFi() {
        openWiFi(true);
        WifiManager wifi = (WifiManager) Utils.getApp().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifi != null && wifi.isWifiEnabled();
    }

    /**
     * 与 WiFiDirectManager 通信互连互通
     */
    private void initialize() {
        // The channel is bound to the main looper, so every listener callback below, including
        // peer, group and connection results, runs on the main thread. A null channel is only
        // logged; isNull(true) then blocks the later actions.
        mChannel =
                mWifiP2pManager.initialize(mContext, Looper.getMainLooper(), new WifiP2pManager.ChannelListener() {
                    @Override
                    public void onChannelDisconnected() {
                        Log.i(TAG, "WifiP2pManager.ChannelListener onChannelDisconnected()");
                    }
                });
        if (mChannel == null) {
            Log.e(TAG, "initialize failure");
        }
    }

    public void setListener(WiFiDirectListener listener) {
        this.listener = listener;
    }

    public boolean isWiFiDirectEnabled() {
        return isWiFiDirectEnabled;
    }

    /**
     * 判 WiFiDirect 空对象
     */
    private boolean isNull(boolean isCheckChannel) {
        // Creates the shared logging ActionListener lazily, so it exists for any action that has
        // passed this check.
        if (mActionListener == null) {
            mActionListener = new WifiDirectLog.ActionListener();
        }
        if (!isWiFiDirectEnabled) {// WiFiDirect OFF
            Log.i(TAG, "Wi-Fi Direct is OFF! and try to Setting");
            return true;
        }
        if (mWifiP2pManager == null) {
            Log.i(TAG, "mWifiP2pManager is NULL! and try to getSystemService");
            return true;
        }
        if (isCheckChannel && mChannel == null) {
            Log.i(TAG, "mChannel is NULL! and try to initialize");
            return true;
        }
        return false;
    }

    public void registerBroadcastReceiver() {
        IntentFilter filter = new IntentFilter();
        // Indicates a change in the Wi-Fi P2P status.
        filter.addAction(WIFI_P2P_STATE_CHANGED_ACTION);
        // Indicates a change in the list of available peers.
        filter.addAction(WIFI_P2P_PEERS_CHANGED_ACTION);
        // Indicates the state of Wi-Fi P2P connectivity has changed.
        filter.addAction(WIFI_P2P_CONNECTION_CHANGED_ACTION);
        // Indicates this device's details have changed.
        filter.addAction(WIFI_P2P_THIS_DEVICE_CHANGED_ACTION);
        mReceiver = new WiFiDirectBroadcastReceiver();
        // The P2P state broadcast is sticky, so registering here delivers the current enabled
        // state at once and sets isWiFiDirectEnabled.
        mContext.registerReceiver(mReceiver, filter);
    }

    public void unRegisterBroadcastReceiver() {
        if (mReceiver != null) {
            // Clearing the field makes a second call skip unregisterReceiver, which throws for a
            // receiver that is no longer registered.
            mContext.unregisterReceiver(mReceiver);//cancel BroadcastReceiver
            mReceiver = null;
        }
    }

    public void setIsRequestPeers(boolean isRequestPeers) {
        this.isRequestPeers.set(isRequestPeers);
    }

    /**
     * 发现节点 <p>
     * <p>
     * 开启->扫描->停止(->连接)
     */
    public void discoverPeers() {
        Log.i(TAG, "----------discoverPeers()----------");
        if (isNull(true)) {
            return;
        }
        Log.i("DTQ", "discoverPeers() peimission");
        // Only starts discovery; found devices arrive later through the peers-changed broadcast,
        // while mActionListener just logs whether the request was accepted.
        CheckPermission.location(() -> mWifiP2pManager.discoverPeers(mChannel, mActionListener));

    }

    /**
     * 停止发现节点
     * <p>
     * 开启->扫描->停止(->连接)
     */
    public void stopPeerDiscovery() {
        Log.i(TAG, "----------stopPeerDiscovery()----------");
        if (isNull(true)) {
            return;
        }
        Log.i("DTQ", "stopPeerDiscovery() peimission");
        CheckPermission.location(() -> mWifiP2pManager.stopPeerDiscovery(mChannel, mActionListener));

    }

    /**
     * 请求查找到的节点列表Devices <p>
     */
    public void requestPeers() {
        Log.i(TAG, "----------requestPeers()----------");
        if (isNull(true)) {
            return;
        }
        Log.i("DTQ", "requestPeers() peimission");
        CheckPermission.location(this::requestPeersActual);
    }

    /**
     * Asks the system for the current peer list; the answer arrives asynchronously on the main
     * looper.
     */
    private void requestPeersActual() {
        mWifiP2pManager.requestPeers(mChannel, new WifiP2pManager.PeerListListener() {
            @Override
            public void onPeersAvailable(WifiP2pDeviceList peers) {
                // A null result keeps the previous mPeers; otherwise old entries are replaced
                // wholesale, so devices that vanished drop out.
                if (peers == null) return;
                mPeers.clear();
                mPeers.addAll(peers.getDeviceList());
                int num = mPeers.size();
                Log.i(TAG, "onPeersAvailable: num of peers[" + num + "]");
                for (int i = 0; i < num; i++) {
                    Log.i(TAG, "***************[" + i + "]***************");
                    Log.i(TAG, WifiDirectLog.deviceToString(mPeers.get(i)));
                }
                if (listener != null) {
                    listener.onPeersAvailable(mPeers);
                }
            }
        });

    }

    /**
     * 直接连接peer device
     */
    public boolean connect(String target) {
        return connect(target, null);
    }

    public boolean connect(String target, WifiP2pManager.ActionListener actionListener) {
        if (TextUtils.isEmpty(target)) {
            Log.i(TAG, "target isEmpty!");
            return false;
        }
        Log.i(TAG, "----------connect(" + target + ")----------");
        if (isNull(true)) return false;
        // connect depends on an earlier requestPeers result: with an empty cache it returns false
        // without asking the system.
        int num = mPeers.size();
        if (num == 0) {
            Log.i(TAG, "peer not found! try discoverPeers & requestPeers");
            return false;
        }
        AtomicBoolean isConnect = new AtomicBoolean(false);
        // Matches deviceName exactly and takes the first peer with that name; e.g. target "TV"
        // with peers "TV" and "Phone" connects to the first, while "tv" matches none and the
        // method returns false.
        for (WifiP2pDevice p : mPeers) {
            if (TextUtils.equals(target, p.deviceName)) {
                WifiP2pConfig config = new WifiP2pConfig();
                config.deviceAddress = p.deviceAddress;
                // -1 leaves the choice of group owner to the framework instead of pushing this
                // side toward owner (15) or client (0).
                config.groupOwnerIntent = -1;//Android determine Group Owner
                config.wps.setup = WpsInfo.PBC;//Config.WPS_PBC AndroidOS Support WPS_PBC

                Log.i(TAG,
                        "connecting to [" + target + "][" + config.deviceAddress + "] G.O.[" + config.groupOwnerIntent + "] " +
                                "WPS[" + config.wps.setup + "]");
                // True means a request was issued, not that the link is up; the permission step
                // may still delay or drop it, and the real outcome comes through the action
                // listener and the connection broadcast.
                isConnect.set(true);
                if (actionListener == null) {
                    CheckPermission.location(() -> mWifiP2pManager.connect(mChannel, config, mActionListener));
                } else {
                    CheckPermission.location(() -> mWifiP2pManager.connect(mChannel, config, actionListener));
                }
                break;
            }
        }

        return isConnect.get();
    }

    /**
     * 取消连接
     */
    public void cancelConnect() {
        Log.i(TAG, "----------cancelConnect()----------");
        if (isNull(true)) return;
        // Unlike discovery and connect, cancelConnect and removeGroup call the manager directly
        // without the location permission check.
        mWifiP2pManager.cancelConnect(mChannel, mActionListener);
    }

    /**
     * 设置设备名
     */
    public void setDeviceName(String devName) {
        Log.i(TAG, "----------setDeviceName(" + devName + ")----------");
        try {
            // setDeviceName is not in the public WifiP2pManager API, so it is invoked by
            // reflection with the channel, name and logging listener; if reflection fails it is
            // logged and the name stays unchanged.
            ReflectUtils.reflect(mWifiP2pManager).method("setDeviceName", mChannel, devName, mActionListener);
        } catch (ReflectUtils.ReflectException e) {
            e.printStackTrace();
            Log.e(TAG, "setDeviceName", e);
        }
    }

    /**
     * 创建组(设置G.O.)
     */
    public void createGroup() {
        Log.i(TAG, "----------createGroup()----------");
        if (isNull(true)) return;
        Log.e("DTQ", "createGroup 222 ");
        CheckPermission.location(() -> mWifiP2pManager.createGroup(mChannel, mActionListener));
    }

    /**
     * 创建组(设置G.O.)
     */
    public void createGroup10(WifiP2pConfig config) {
        createGroup10(config, null);
    }

    /**
     * 创建组(设置G.O.)
     */
    public void createGroup10(WifiP2pConfig config,
                              WifiP2pManager.ActionListener actionListener) {
        Log.i(TAG, "----------createGroup()----------");
        if (isNull(true)) return;
        // Uses the createGroup overload that takes a config, so the name, passphrase and band from
        // buildNetworkConfig apply; without a caller listener the shared logging one reports the
        // result.
        CheckPermission.location(() -> mWifiP2pManager.createGroup(mChannel, config,
                (actionListener == null) ? mActionListener: actionListener));
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public WifiP2pConfig buildNetworkConfig (String networkName, String passphrase,
        @GroupOperatingBandType int band) {
        final WifiP2pConfig.Builder builder = new WifiP2pConfig.Builder();

        final String NETWORK_PREFIX = "DIRECT-";
        // Every name gets the DIRECT- prefix; e.g. "Car" becomes "DIRECT-Car", and an empty name
        // with manufacturer "Maker" on SDK 30 becomes "DIRECT-Maker-30".
        String newNetworkName = TextUtils.isEmpty(networkName) ?
                NETWORK_PREFIX + Build.MANUFACTURER + "-" + Build.VERSION.SDK_INT :
                NETWORK_PREFIX + networkName;
        builder.setNetworkName(newNetworkName);
        // The length of a passphrase must be between 8 and 63; otherwise a random one is used,
        // never the network name that every nearby device sees.
        if (TextUtils.isEmpty(passphrase)
                || passphrase.length() < 8 || passphrase.length() > 63) {
            Log.e(TAG, "The length of a passphrase must be between 8 and 63.");
            builder.setPassphrase(UUID.randomUUID().toString());
        } else {
            builder.setPassphrase(passphrase);
        }
        builder.setGroupOperatingBand(band);

        return builder.build();
    }

    /**
     * 移除组
     */
    public void removeGroup() {
        Log.i(TAG, "----------removeGroup()----------");
        if (isNull(true)) return;
        mWifiP2pManager.removeGroup(mChannel, mActionListener);
    }

    public void requestGroupInfo() {
        if (isNull(true)) return;
        // Both overloads defer to requestGroupInfoActual once location permission is granted; a
        // null listener selects the default logging one.
        CheckPermission.location(() -> requestGroupInfoActual(null));
    }

    public void requestGroupInfo(WifiP2pManager.GroupInfoListener groupInfoListener) {
        if (isNull(true)) return;
        CheckPermission.location(() -> requestGroupInfoActual(groupInfoListener));
    }

    /**
     * 请求G.O.群主的信息
     */
    private void requestGroupInfoActual(WifiP2pManager.GroupInfoListener groupInfoListener) {
        Log.i(TAG, "----------requestGroupInfo()----------");
        // Checked again because the permission callback can run later, after P2P may have been
        // disabled.
        if (isNull(true)) return;
        final WifiP2pManager.GroupInfoListener listener = groupInfoListener == null ? new WifiP2pManager.GroupInfoListener() {
            @Override
            public void onGroupInfoAvailable(WifiP2pGroup group) {
                Log.i(TAG, "onGroupInfoAvailable: ");
                // The WiFiDirect listener is told first, even when group is null, so it also
                // learns that no group exists.
                if (WiFiDirect.this.listener != null) {
                    WiFiDirect.this.listener.onGroupInfoAvailable(group);
                }
                if (group == null) {
                    Log.i(TAG, "group is NULL!");
                    return;
                }
                StringBuilder sb = new StringBuilder();
                sb.append(group.toString());
                sb.append("\npassword: ");
                // Only the group owner exposes the passphrase, so a client logs a placeholder
                // instead.
                if (group.isGroupOwner()) {
                    sb.append(group.getPassphrase());
                } else {
                    sb.append("Client Couldn't Get Password");
                }
                Log.i(TAG, sb.toString());
            }
        } : groupInfoListener;

        mWifiP2pManager.requestGroupInfo(mChannel, listener);
    }


    /**
     * 请求连接的信息
     */
    public void requestConnectionInfo() {
        requestConnectionInfo(null);

    }

    public void requestConnectionInfo(
            WifiP2pManager.ConnectionInfoListener connectionInfoListener) {
        Log.i(TAG, "----------requestConnectionInfo()----------");
        if (isNull(true)) return;
        // The default listener forwards the info, null included, to the WiFiDirect listener before
        // logging; the connection broadcast uses this path to deliver group owner details.
        final WifiP2pManager.ConnectionInfoListener mConnectionInfoListener = connectionInfoListener == null ? new WifiP2pManager.ConnectionInfoListener() {
            @Override
            public void onConnectionInfoAvailable(WifiP2pInfo info) {
                Log.i(TAG, "onConnectionInfoAvailable: ");
                if (listener != null) {
                    listener.onConnectionInfoAvailable(info);
                }

                if (info == null) {
                    Log.i(TAG, "info is NULL!");
                    return;
                }
                StringBuilder sb = new StringBuilder();
                sb.append(" \ngroupFormed        :").append(info.groupFormed);
                sb.append("\nisGroupOwner       :").append(info.isGroupOwner);
                sb.append("\ngroupOwnerAddress  :").append(info.groupOwnerAddress);
                Log.i(TAG, sb.toString());
            }
        } : connectionInfoListener;

        // Not wrapped in the permission check, unlike requestGroupInfo.
        mWifiP2pManager.requestConnectionInfo(mChannel, mConnectionInfoListener);
    }

    /**
     * Formatting helpers plus the shared listener used for actions whose result only needs
     * logging.
     */
    public static class WifiDirectLog {
        public static String deviceToString(WifiP2pDevice device) {
            if (device == null) return "device is null";
            // Appends a readable status line below the framework's own device dump.
            return device.toString() + "\n" + getDeviceStatus(device.status);
        }

        /**
         * Maps WifiP2pDevice status codes to names; any other code gives "Unknown".
         */
        public static String getDeviceStatus(int deviceStatus) {
            String status;
            switch (deviceStatus) {
                case WifiP2pDevice.AVAILABLE:
                    status = "Available";
                    break;
                case WifiP2pDevice.INVITED:
                    status = "Invited";
                    break;
                case WifiP2pDevice.CONNECTED:
                    status = "Connected";
                    break;
                case WifiP2pDevice.FAILED:
                    status = "Failed";
                    break;
                case WifiP2pDevice.UNAVAILABLE:
                    status = "Unavailable";
                    break;
                default:
                    status = "Unknown";
            }
            return status;
        }

        static class ActionListener implements WifiP2pManager.ActionListener {
            @Override
            public void onSuccess() {
                Log.i(TAG, "onSuccess()");
            }

            @Override
            public void onFailure(int reason) {
                Log.i(TAG, " onFailure(" + getReason(reason) + ")");
            }

            public String getReason(int reason) {
                // Indexes by the failure code, so 0, 1 and 2 map to WifiP2pManager's ERROR,
                // P2P_UNSUPPORTED and BUSY; e.g. 2 gives "BUSY(2)", while 3 or a negative code
                // lands in the catch and gives "UNKNOWN REASON CODE(3)".
                String[] strs = {"ERROR", "P2P_UNSUPPORTED", "BUSY"};
                try {
                    return strs[reason] + "(" + reason + ")";
                } catch (ArrayIndexOutOfBoundsException e) {
                    return "UNKNOWN REASON CODE(" + reason + ")";
                }
            }
        }
    }

    //----------------------------内部类----------------------------
    public class WiFiDirectBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (null == intent) return;
            String action = intent.getAction();
            Log.i(TAG, "onReceive() [" + action + "]");

            if (WIFI_P2P_STATE_CHANGED_ACTION.equals(action)) {// Wi-Fi Direct Enabled or Disabled
                // Cleared before the switch so any state other than ENABLED, including a missing
                // extra read as -1, counts as disabled.
                isWiFiDirectEnabled = false;
                int state = intent.getIntExtra(EXTRA_WIFI_STATE, -1);
                String sttStr;
                switch (state) {
                    case WIFI_P2P_STATE_ENABLED:
                        isWiFiDirectEnabled = true;
                        sttStr = "ENABLED";
                        break;
                    case WIFI_P2P_STATE_DISABLED:
                        sttStr = "DISABLED";
                        break;
                    default:
                        sttStr = "UNKNOWN";
                }
                Log.i(TAG, "state[" + sttStr + "](" + state + ")");
                //Wi-Fi Direct Enabled or Disabled, change listener
                if (WiFiDirect.this.listener != null) {
                    WiFiDirect.this.listener.onWiFiP2PEnabled(isWiFiDirectEnabled);
                }
            } else if (WIFI_P2P_PEERS_CHANGED_ACTION.equals(action)) {// peer list changed
                Log.i(TAG, "can requestPeers");
                // Peers are fetched automatically only while the flag is on and there is no
                // listener or its isRequestPeers agrees; otherwise the broadcast is only logged.
                if (isRequestPeers.get()) {
                    if (WiFiDirect.this.listener == null || WiFiDirect.this.listener.isRequestPeers()) {
                        requestPeers();
                    }
                }
            } else if (WIFI_P2P_CONNECTION_CHANGED_ACTION.equals(action)) {
                // Respond to new connection or disconnections
                NetworkInfo networkInfo =
                        (NetworkInfo) intent.getParcelableExtra(EXTRA_NETWORK_INFO);//networkInfo.isConnected = true/false
                Log.i(TAG, networkInfo.toString().replaceAll(",", "\n　"));
                // A new connection triggers requestConnectionInfo with the default listener, which
                // passes the group owner details on; a lost connection goes straight to
                // onDisconnection.
                if (networkInfo.isConnected()) {
                    requestConnectionInfo();// get InetAddress of Group Owner
                } else {
                    if (listener != null) {
                        listener.onDisconnection();
                    }
                }

            } else if (WIFI_P2P_THIS_DEVICE_CHANGED_ACTION.equals(action)) {// device changed
                WifiP2pDevice dev = intent.getParcelableExtra(EXTRA_WIFI_P2P_DEVICE);
                Log.i(TAG, WifiDirectLog.deviceToString(dev));
                if (listener != null) {
                    // Passes this device's own P2P details as carried by the broadcast, null
                    // included.
                    listener.onSelfDeviceAvailable(dev);
                }
            }
        }
    }

    /**
     * Source-only IntDef so lint checks that the band passed to buildNetworkConfig is one of the
     * three WifiP2pConfig band constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            WifiP2pConfig.GROUP_OWNER_BAND_2GHZ,
            WifiP2pConfig.GROUP_OWNER_BAND_5GHZ,
            WifiP2pConfig.GROUP_OWNER_BAND_AUTO,
    })
    public @interface GroupOperatingBandType {
    }
}

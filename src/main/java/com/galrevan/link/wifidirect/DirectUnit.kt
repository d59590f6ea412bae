/*
 * Drives a Wi-Fi Direct connection to the peer named by a ScanResult's p2p field, acting as the
 * WiFiDirect singleton's listener. start turns Wi-Fi on and polls for connection info until the
 * enabled callback fires. Each connection-info reply records groupFormed and requests group info.
 * If the group owner matches the target name, the link is marked right. If another device owns the
 * group, that group is removed and discovery restarts, and with no owner discovery simply
 * restarts. Peer lists then trigger a connect to the matching name.
 */
package com.galrevan.link.wifidirect

import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pGroup
import android.net.wifi.p2p.WifiP2pInfo

import com.galrevan.link.coroutine.Coroutine
import com.galrevan.wifidirect.wifi.WiFiDirect
import com.galrevan.wifidirect.wifi.WiFiDirectListener

import kotlinx.coroutines.delay

import lie.assist.xlog.XLog

class DirectUnit : WiFiDirectListener {

    private val wiFiDirect by lazy { WiFiDirect.getInstance() }
    private var deviceName: String? = null
    private var p2pEnabled = false
    private var groupFormed = false
    private var isRight = false

    init {
        wiFiDirect.setListener(this)
        wiFiDirect.registerBroadcastReceiver()
    }

    fun start(scanResult: ScanResult) {
        XLog.d(scanResult.toString())
        deviceName = scanResult.p2p
        // An absent target name stops before Wi-Fi is touched.
        if (deviceName.isNullOrEmpty()) {
            return
        }
        Coroutine.async {
            // Turn on Wi-Fi first
            if (!WiFiDirect.openWiFi()) {
                return@async
            }

            // Poll connection info until Wi-Fi P2P reports enabled
            delay(100)
            // Unbounded: polls every 100 ms until onWiFiP2PEnabled has set p2pEnabled true.
            while (true) {
                wiFiDirect.requestConnectionInfo()

                if (p2pEnabled) {
                    return@async
                }

                delay(100)
            }
        }
    }

    override fun onWiFiP2PEnabled(enabled: Boolean) {
        XLog.d("onWiFiP2PEnabled $enabled")
        p2pEnabled = enabled
    }

    override fun onSelfDeviceAvailable(wifiP2pDevice: WifiP2pDevice?) {

    }

    override fun onPeersAvailable(wifiP2pDeviceList: MutableCollection<WifiP2pDevice>?) {
        wifiP2pDeviceList?.forEach {
            if (deviceName == it.deviceName) {
                XLog.d("onPeersAvailable connect($deviceName), ${groupFormed && isRight}")
                // Skipping needs both flags; a formed group that is not yet marked right still
                // gets a connect.
                if (groupFormed && isRight) {
                    return@forEach
                }
                wiFiDirect.connect(deviceName)
            }
        }
    }

    override fun onConnectionInfoAvailable(wifiP2pInfo: WifiP2pInfo?) {
        groupFormed = wifiP2pInfo?.groupFormed ?: false
        XLog.d("onConnectionInfoAvailable groupFormed $groupFormed")
        wiFiDirect.requestGroupInfo()
    }

    override fun onGroupInfoAvailable(group: WifiP2pGroup?) {
        XLog.d("onGroupInfoAvailable $group")
        val ownerName = group?.owner?.deviceName
        XLog.d("$deviceName, $ownerName")
        ownerName?.let {
            if (it == deviceName) {
                isRight = true
            } else {
                wiFiDirect.removeGroup()
                wiFiDirect.discoverPeers()
            }
        } ?: wiFiDirect.discoverPeers()
    }

    override fun onDisconnection() {
        XLog.d("onDisconnection")
    }

    override fun isRequestPeers() = true
}

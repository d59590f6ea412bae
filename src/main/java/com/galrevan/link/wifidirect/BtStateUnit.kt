/*
 * Tracks whether a Bluetooth device is connected as an observable boolean. At construction, the
 * flag is set from whether BluetoothUtil reports a connected device. A receiver registered on the
 * application context then sets it on ACL connect and disconnect broadcasts. Adapter-state and
 * A2DP broadcasts are received but change nothing.
 */
package com.galrevan.link.wifidirect

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.galrevan.link.utils.BluetoothUtil
import com.helper.utils.Utils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import lie.assist.xlog.XLog

class BtStateUnit {

    /**
     * Starts false, but init overwrites it before registering the receiver, so the first broadcast
     * lands on an already seeded value.
     */
    val connected: MutableStateFlow<Boolean> by lazy { MutableStateFlow(false) }

    inner class BluetoothStateReceive : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent ?: return
            when (intent.action) {
                // Registered, but no state change is tracked for this action
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                }

                BluetoothDevice.ACTION_ACL_CONNECTED -> {
                    XLog.d("ACTION_ACL_CONNECTED")
                    // Any single connect sets true and any single disconnect sets false, with no
                    // count of how many links remain up.
                    connected.update { true }
                }

                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    XLog.d("ACTION_ACL_DISCONNECTED")
                    connected.update { false }
                }

                // Registered, but no state change is tracked for this action
                BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED -> {
                }
            }
        }

    }

    init {
        val receiver = BluetoothStateReceive()
        connected.value = BluetoothUtil.getConnectedBluetoothDevice() != null
        val intentFilter = IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
            addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)
        }

        Utils.getApp().registerReceiver(receiver, intentFilter)
    }
}

/*
 * Hears a Bluetooth link (server or client side) come up, each text line the peer sends, and the
 * link going down.
 */
package com.galrevan.wifidirect.bt;

import android.bluetooth.BluetoothDevice;

public interface BluetoothListener {
    void onConnected(BluetoothDevice device);

    void onMessage(String message);

    void onDisconnected();
}

/*
 * The client end of the Wi-Fi Direct module's Bluetooth link: connects to the peer's RFCOMM
 * service (secure or insecure) on a worker thread, then exchanges text lines with it.
 */
package com.galrevan.wifidirect.bt;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;

import lie.assist.xlog.XLog;

public class BluetoothClient {
    private final BluetoothListener listener;
    private volatile BluetoothLink link;

    public BluetoothClient(BluetoothListener listener) {
        this.listener = listener;
    }

    @SuppressLint("MissingPermission")
    public void connect(BluetoothDevice device, boolean secure) {
        new Thread(() -> {
            try {
                BluetoothSocket socket = secure
                        ? device.createRfcommSocketToServiceRecord(BluetoothLink.SERVICE_UUID)
                        : device.createInsecureRfcommSocketToServiceRecord(BluetoothLink.SERVICE_UUID);
                socket.connect();
                link = new BluetoothLink(socket, listener);
            } catch (IOException e) {
                XLog.e("bt connect " + e);
            }
        }, "bt-connect").start();
    }

    public void sendMessage(String message) {
        BluetoothLink current = link;
        if (current != null) {
            current.send(message);
        }
    }

    public void stop() {
        BluetoothLink current = link;
        if (current != null) {
            current.close();
        }
        link = null;
    }
}

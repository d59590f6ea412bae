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
    /**
     * stop increments this value. A connect attempt keeps the value it started with and drops its
     * socket if stop ran in the meantime.
     */
    private volatile int generation;

    public BluetoothClient(BluetoothListener listener) {
        this.listener = listener;
    }

    @SuppressLint("MissingPermission")
    public void connect(BluetoothDevice device, boolean secure) {
        // Captured before the thread starts, so a stop made while socket.connect blocks leaves gen
        // stale.
        final int gen = generation;
        new Thread(() -> {
            BluetoothSocket socket = null;
            try {
                socket = secure
                        ? device.createRfcommSocketToServiceRecord(BluetoothLink.SERVICE_UUID)
                        : device.createInsecureRfcommSocketToServiceRecord(BluetoothLink.SERVICE_UUID);
                socket.connect();
                // Checked under the same lock that stop takes, so stop cannot run between the
                // check and the assignment of link. For example, connect starts at 0, stop raises
                // generation to 1, and connect then sees 0 != 1 and closes the new socket.
                synchronized (this) {
                    if (gen != generation) {
                        socket.close();
                        return;
                    }
                    // The BluetoothLink constructor reports onConnected and starts the read
                    // thread.
                    link = new BluetoothLink(socket, listener);
                }
            } catch (IOException e) {
                XLog.e("bt connect " + e);
                // socket is still null if creating it threw, so only a socket that was created
                // gets closed.
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }, "bt-connect").start();
    }

    public void sendMessage(String message) {
        // Read once into a local so a concurrent stop cannot null it between the check and the
        // send. Messages sent before the link is up are dropped.
        BluetoothLink current = link;
        if (current != null) {
            current.send(message);
        }
    }

    public void stop() {
        BluetoothLink current;
        synchronized (this) {
            generation++;
            current = link;
            link = null;
        }
        if (current != null) {
            // Closed outside the lock, so the onDisconnected callback fired by close runs without
            // holding this client's monitor.
            current.close();
        }
    }
}

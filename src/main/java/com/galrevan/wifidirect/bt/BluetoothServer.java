/*
 * The server end of the Wi-Fi Direct module's Bluetooth link: listens for one RFCOMM client
 * (secure or insecure) on a worker thread, then exchanges text lines with it.
 */
package com.galrevan.wifidirect.bt;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;

import java.io.IOException;

import lie.assist.xlog.XLog;

public class BluetoothServer {
    private final BluetoothListener listener;
    /**
     * Set by start and closed by stop.
     */
    private BluetoothServerSocket serverSocket;
    private volatile BluetoothLink link;

    public BluetoothServer(BluetoothListener listener) {
        this.listener = listener;
    }

    @SuppressLint("MissingPermission")
    public void start(boolean secure) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            // Registers the SERVICE_NAME and SERVICE_UUID record that BluetoothClient connects to.
            serverSocket = secure
                    ? adapter.listenUsingRfcommWithServiceRecord(BluetoothLink.SERVICE_NAME, BluetoothLink.SERVICE_UUID)
                    : adapter.listenUsingInsecureRfcommWithServiceRecord(BluetoothLink.SERVICE_NAME, BluetoothLink.SERVICE_UUID);
        } catch (IOException e) {
            XLog.e("bt listen " + e);
            // If listening fails, no accept thread starts and link stays null, so sendMessage does
            // nothing.
            return;
        }
        new Thread(() -> {
            try {
                // accept blocks until a client connects. Only this one accept is made per start,
                // so later clients are not taken.
                link = new BluetoothLink(serverSocket.accept(), listener);
            } catch (IOException e) {
                // Also reached when stop closes serverSocket while accept is still waiting, which
                // ends the thread.
                XLog.d("bt accept " + e);
            }
        }, "bt-accept").start();
    }

    public void sendMessage(String message) {
        BluetoothLink current = link;
        if (current != null) {
            current.send(message);
        }
    }

    public void stop() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignore) {
        }
        BluetoothLink current = link;
        if (current != null) {
            // Closing a link that is still open calls onDisconnected on the listener.
            current.close();
        }
        link = null;
    }
}

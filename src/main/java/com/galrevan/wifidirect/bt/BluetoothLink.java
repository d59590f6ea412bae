/*
 * One open RFCOMM socket of the Wi-Fi Direct module's Bluetooth link: reads UTF-8 text lines from
 * the peer on its own thread and writes lines to it; shared by BluetoothServer and BluetoothClient.
 */
package com.galrevan.wifidirect.bt;

import android.bluetooth.BluetoothSocket;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import lie.assist.xlog.XLog;

class BluetoothLink {
    /** The serial-port service both ends use. */
    static final UUID SERVICE_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    static final String SERVICE_NAME = "WiFiDirectBt";

    private final BluetoothSocket socket;
    private final BluetoothListener listener;
    /**
     * Set by the first close, so a later call returns early without closing the socket or calling
     * onDisconnected again.
     */
    private volatile boolean closed;

    BluetoothLink(BluetoothSocket socket, BluetoothListener listener) {
        this.socket = socket;
        this.listener = listener;
        if (listener != null) {
            // onConnected runs on the constructing thread, before the read thread starts.
            listener.onConnected(socket.getRemoteDevice());
        }
        new Thread(this::read, "bt-read").start();
    }

    private void read() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
            // readLine strips the line ending. A null result means the peer ended the stream,
            // which ends the loop.
            for (String line; (line = reader.readLine()) != null; ) {
                if (listener != null) {
                    listener.onMessage(line);
                }
            }
        } catch (IOException e) {
            // An IOException also ends reading, for example when another thread's close shuts the
            // socket.
            XLog.d("bt read " + e);
        }
        // However reading stops, the link closes itself and reports onDisconnected.
        close();
    }

    void send(String message) {
        try {
            OutputStream out = socket.getOutputStream();
            // The appended newline lets the peer read one message per line. A message that itself
            // contains a newline therefore arrives as several messages.
            out.write((message + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        } catch (IOException e) {
            XLog.e("bt send " + e);
            // A failed write closes the link. Closing the socket also makes the read thread's
            // blocking read fail and stop.
            close();
        }
    }

    void close() {
        if (closed) {
            return;
        }
        closed = true;
        try {
            socket.close();
        } catch (IOException ignore) {
        }
        if (listener != null) {
            listener.onDisconnected();
        }
    }
}

/*
 * Waits on a background thread until Bluetooth is usable and a peer is known, then opens one
 * Bluetooth link as either server or client. It also forwards outgoing messages to whichever end
 * was created. The constructor fixes the role, and run picks the matching loop. Both loops poll
 * every 500 ms and return as soon as exit has set isExit. setTarget and setBtConnectState feed the
 * loops from other threads, while exit stops and clears the endpoint.
 */
package com.galrevan.wifidirect.bt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.SystemClock;
import android.text.TextUtils;

import com.galrevan.link.utils.BluetoothUtil;
import com.galrevan.wifidirect.wifi.WiFiDirectImpl;

import lie.assist.xlog.XLog;

public class WaitRunnable implements Runnable{
    /**
     * Written by exit on another thread and read by the polling loops, hence volatile; once set it
     * is never reset, so an instance cannot be restarted.
     */
    private volatile boolean isExit = false;
    private final boolean secure;
    /**
     * Chooses how the peer is found: true relies on a device BluetoothUtil already reports as
     * connected, false waits for isConnected to be set from outside (and, for a client, a target
     * name).
     */
    private final boolean original;
    private final boolean isBtService;
    private volatile boolean isConnected = false;
    private String target;
    private BluetoothServer bluetoothServer;
    private BluetoothClient bluetoothClient;
    private BluetoothListener listener;

    public WaitRunnable(boolean isBtService, boolean secure, boolean original, BluetoothListener listener) {
        this.secure = secure;
        this.isBtService = isBtService;
        this.original = original;
        this.listener = listener;
    }

    public void setTarget(String target) {
        this.target = target;
    }
    public void setBtConnectState(boolean isConnected){
        this.isConnected = isConnected;
    }


    @Override
    public void run() {
        if(isBtService){
            runService();
        }else {
            runClient();
        }

    }

    /**
     * Spins until the adapter is enabled and a peer is present, then starts the server with the
     * secure flag. In original mode the connected device's name is handed to
     * WiFiDirectImpl.setBtTarget before the server starts.
     */
    private void runService() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if(bluetoothAdapter == null){
            return;
        }

        for (; ; ) {
            if (isExit) {
                return;
            }
            // A disabled adapter is not an error; the loop keeps sleeping until Bluetooth is
            // turned on or exit is called.
            if(!bluetoothAdapter.isEnabled()){
                SystemClock.sleep(500);
                continue;
            }

            if (!original) {
                if (isConnected) {
                    break;
                }
            } else {
                BluetoothDevice connected = BluetoothUtil.getConnectedBluetoothDevice();
                if (connected != null) {
                    WiFiDirectImpl.setBtTarget(connected.getName());
                    break;
                }
            }
            SystemClock.sleep(500);
        }

        // exit may have been called during the last sleep; checking again keeps a server from
        // being created after shutdown began.
        synchronized (this) {
            if (isExit) return;
            bluetoothServer = new BluetoothServer(listener);
            bluetoothServer.start(secure);
        }
    }

    /**
     * Looks up the device only once isConnected is true and target is non-empty (non-original
     * mode); a name with no match leaves device null and the loop retries after 500 ms.
     */
    private void runClient(){
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if(bluetoothAdapter == null){
            return;
        }
        BluetoothDevice device = null;
        for (; ; ) {
            if (isExit) {
                return;
            }
            if(!bluetoothAdapter.isEnabled()){
                SystemClock.sleep(500);
                continue;
            }
            if (original) {
                device = BluetoothUtil.getConnectedBluetoothDevice();
            } else {
                if(isConnected && !TextUtils.isEmpty(target)) {
                    device = BluetoothUtil.getBluetoothDeviceByName(target);
                }else {
                    SystemClock.sleep(500);
                    continue;
                }
            }
            if (device != null) {
                break;
            }
            SystemClock.sleep(500);
        }

        synchronized (this) {
            if (isExit) return;

            bluetoothClient = new BluetoothClient(listener);
            bluetoothClient.connect(device,secure);
        }
    }

    /**
     * Null or empty messages are dropped, and so is any message sent before the endpoint exists or
     * after exit. Reading the field once into a local means the null check and the call see the
     * same object even if exit clears the field in between.
     */
    public void sendMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        XLog.i("sendMessage: " + message);
        if(isBtService){
            BluetoothServer server = bluetoothServer;
            if(server != null){
                server.sendMessage(message);
            }
        }else {
            BluetoothClient client = bluetoothClient;
            if(client != null){
                client.sendMessage(message);
            }
        }
    }

    /**
     * Sets isExit first so a loop still polling returns instead of creating a new endpoint, then
     * stops whichever endpoint this role owns.
     */
    public synchronized void exit() {
        isExit = true;
        if(isBtService){
            BluetoothServer server = bluetoothServer;
            if(server != null){
                server.stop();
            }
            bluetoothServer = null;
        }else {//client
            BluetoothClient client = bluetoothClient;
            if(client != null){
                client.stop();
            }
            bluetoothClient = null;
        }
    }

}

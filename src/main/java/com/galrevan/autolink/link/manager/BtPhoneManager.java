/*
 * The car's Bluetooth phone: sends the phone panel's JSON requests (requestID "btphone": the
 * Bluetooth connection state, dialling, hanging up) to the car on the "mirrorcontrol" socket, and
 * hands the car's answers to the one registered callback: "btConnState" with its btState (0 not
 * connected, 1 connected) and "dialState" with its phoneState.
 */
package com.galrevan.autolink.link.manager;

import com.galrevan.link.socket.SubAppManager;
import com.helper.logging.Logcat;

import org.json.JSONObject;

public class BtPhoneManager {

    private static volatile BtPhoneManager btPhoneManager;
    private CarBluetoothCallBack carBluetoothCallBack;

    public static BtPhoneManager getInstance() {
        if (btPhoneManager == null) {
            synchronized (BtPhoneManager.class) {
                if (btPhoneManager == null) {
                    btPhoneManager = new BtPhoneManager();
                }
            }
        }
        return btPhoneManager;
    }

    /** Replaces the earlier callback: only the last screen that set one hears the car. */
    public void setBluetoothCallBack(CarBluetoothCallBack callBack) {
        this.carBluetoothCallBack = callBack;
    }

    public void sendBluetoothPhoneMessage2Car(String message) {
        Logcat.i("DTQBt", "sendBluetoothPhoneMessage2Car " + message);
        SubAppManager.getSubAppManager().sendMessage("mirrorcontrol", message);
    }

    /** An answer of the car with requestID "btphone"; dropped while no callback is set. */
    public void handleCarJson(JSONObject json) {
        if (carBluetoothCallBack == null) {
            return;
        }
        String action = json.optString("action");
        if ("btConnState".equals(action)) {
            carBluetoothCallBack.callBackBtState(json.optInt("btState"));
        } else if ("dialState".equals(action)) {
            carBluetoothCallBack.callBackDialState(json.optInt("phoneState"));
        }
    }

    public interface CarBluetoothCallBack {
        void callBackBtState(int blueStatus);

        void callBackDialState(int phoneState);
    }
}

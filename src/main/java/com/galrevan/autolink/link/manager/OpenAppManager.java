/*
 * Asks the car to bring one of the phone's apps to its front on the "mirrorcontrol" socket:
 * {"requestID":"openapp","app":n} (1 navigation, 2 the listening player).
 */
package com.galrevan.autolink.link.manager;

import com.galrevan.link.socket.SubAppManager;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenAppManager {

    private static volatile OpenAppManager openAppManager;

    public static OpenAppManager getInstance() {
        if (openAppManager == null) {
            synchronized (OpenAppManager.class) {
                if (openAppManager == null) {
                    openAppManager = new OpenAppManager();
                }
            }
        }
        return openAppManager;
    }

    public void sendOpenAppMessage2Car(int app) {
        try {
            JSONObject json = new JSONObject();
            json.put("requestID", "openapp");
            json.put("app", app);
            SubAppManager.getSubAppManager().sendMessage("mirrorcontrol", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

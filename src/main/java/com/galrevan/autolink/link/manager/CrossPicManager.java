/*
 * Sends the navigation's junction picture to the car on the "mirrorcontrol" socket:
 * {"requestID":"crosspic","state":s,"picID":n} with the picture as Base64 PNG in "pic" when there
 * is one (state 0 with no picture takes the last one off the car's screen).
 */
package com.galrevan.autolink.link.manager;

import android.graphics.Bitmap;
import android.util.Base64;

import com.galrevan.link.socket.SubAppManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;

public class CrossPicManager {

    private static volatile CrossPicManager crossPicManager;

    public static CrossPicManager getInstance() {
        if (crossPicManager == null) {
            synchronized (CrossPicManager.class) {
                if (crossPicManager == null) {
                    crossPicManager = new CrossPicManager();
                }
            }
        }
        return crossPicManager;
    }

    public void sendPicMessage2Car(int state, Bitmap bitmap, int picID) {
        try {
            JSONObject json = new JSONObject();
            json.put("requestID", "crosspic");
            json.put("state", state);
            json.put("picID", picID);
            if (bitmap != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                json.put("pic", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
            }
            SubAppManager.getSubAppManager().sendMessage("mirrorcontrol", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

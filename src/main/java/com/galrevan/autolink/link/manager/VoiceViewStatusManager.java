/*
 * Turns voice-view JSON from the peer into calls on one registered callback, and sends the view's
 * location or text back on the "mirrorcontrol" socket. handleCarJson can emit up to two state
 * callbacks and then always reports visibility. The callback must be set before any message
 * arrives.
 */
package com.galrevan.autolink.link.manager;

import android.text.TextUtils;
import android.util.Log;

import com.galrevan.link.socket.SubAppManager;
import com.helper.logging.Logcat;

import org.json.JSONException;
import org.json.JSONObject;

public class VoiceViewStatusManager {

    /**
     * Public static and not volatile; getInstance creates it lazily with double-checked locking.
     */
    public static VoiceViewStatusManager voiceViewStatusManager;
    private VoiceViewStatusCallBack voiceViewStatusCallBack;

    public static VoiceViewStatusManager getInstance() {
        if (voiceViewStatusManager == null) {
            synchronized (VoiceViewStatusManager.class) {
                if (voiceViewStatusManager == null) {
                    voiceViewStatusManager = new VoiceViewStatusManager();
                }
            }
        }
        return voiceViewStatusManager;
    }

    /**
     * Order: a non-empty action is forwarded first, then startVR maps "open" to "clickVoiceIcon"
     * and "close" to "closeVoiceBtn", and isVisible is always reported last. For example,
     * {"startVR":"open"} gives callBackVoiceViewState("clickVoiceIcon") and then
     * callBackIsVisible(false), because a missing isVisible reads as false. A null callback throws
     * NullPointerException.
     */
    public void handleCarJson(JSONObject json ) {
        Logcat.i("DTQVoice","-------message = "+json.toString());
        //执行操作
        String action = json.optString("action");
        if (!TextUtils.isEmpty(action)) {
            voiceViewStatusCallBack.callBackVoiceViewState(action);
        }
        boolean isVisible = json.optBoolean("isVisible");
        Logcat.i("DTQVoice","88888888 isVisible = "+isVisible);

        //打开或者关闭 语音识别
        String startVR = json.optString("startVR");
        if ("open".equals(startVR)) {
            voiceViewStatusCallBack.callBackVoiceViewState("clickVoiceIcon");

        } else if ("close".equals(startVR)) {
            voiceViewStatusCallBack.callBackVoiceViewState("closeVoiceBtn");
        }
        voiceViewStatusCallBack.callBackIsVisible(isVisible);
    }

    public void setVoiceViewStatusCallBack(VoiceViewStatusCallBack callBack) {
        this.voiceViewStatusCallBack = callBack;
        Log.e("DTQVoice","-----");
    }

    public interface VoiceViewStatusCallBack {
        void callBackVoiceViewState(String voiceViewStatus);
        //设置界面是否可视
        void callBackIsVisible(boolean isVisible);
    }

    /**
     * Sends under requestID "voiceViewStatus" with the "viewLocation" key.
     */
    public void sendVoiceViewStatusMessage2Car_Location(String viewLocation) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("requestID", "voiceViewStatus");
            jsonObject.put("viewLocation", viewLocation);
            SubAppManager.getSubAppManager().sendMessage("mirrorcontrol",jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Same requestID as the location method, but the text goes under "context".
     */
    public void sendVoiceViewStatusMessage2Car_Messager(String context) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("requestID", "voiceViewStatus");
            jsonObject.put("context", context);
            Log.e("DTQVoice","语音 context = " +context);
            SubAppManager.getSubAppManager().sendMessage("mirrorcontrol",jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

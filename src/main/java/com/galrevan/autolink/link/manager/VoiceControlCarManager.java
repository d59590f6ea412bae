/*
 * Sends voice-control JSON to the peer on the "mirrorcontrol" socket. The text-carrying variants
 * use requestID "voicecontrol" and remove every Chinese full stop "。" from the text first. The
 * view-status variant uses "voiceViewStatus", and the front-switch flag uses "carFront". The front
 * flag is stored as 0 or 1 and sent again on every set. A JSONException is only printed, and
 * nothing is sent.
 */
package com.galrevan.autolink.link.manager;

import com.galrevan.link.socket.SubAppManager;
import com.helper.logging.Logcat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语音控制车机端 并回复车机端 设置相关的信息
 */

public class VoiceControlCarManager {
    /**
     * Public and not volatile; getInstance lazily creates it with double-checked locking.
     */
    public static VoiceControlCarManager voiceControlCarManager;
    //是否需要车机端切到前台 1 是 0 否
    private int isNeedCarFront;
    public static VoiceControlCarManager getInstance() {
        if (voiceControlCarManager == null) {
            synchronized (VoiceControlCarManager.class) {
                if (voiceControlCarManager == null) {
                    voiceControlCarManager = new VoiceControlCarManager();
                }
            }
        }
        return voiceControlCarManager;
    }

    /**
     * @param messageStr 消息内容
     * @param function 消息类型
     */
    public void sendVoiceControlCarMessage2Car(String messageStr,int function) {
        // For example, ("开灯。", 3) sends {"requestID":"voicecontrol","text":"开灯","function":3}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("requestID", "voicecontrol");
            // replace removes every occurrence, so "a。b。" becomes "ab". A null messageStr throws
            // NullPointerException from contains, and only JSONException is caught.
            if (messageStr.contains("。")) {
                messageStr = messageStr.replace("。","");
            }
            jsonObject.put("text", messageStr);
            jsonObject.put("function", function);
            Logcat.i("DTQVoice","----------- sendVoiceControlCarMessage2Car sendMessage = "+jsonObject.toString());
            SubAppManager.getSubAppManager().sendMessage("mirrorcontrol",jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @return 是否需要车机端切到前台 1 是 0 否
     */
    public int isNeedCarFront(){
        // Returns 0 until setNeedCarFront is first called.
        return isNeedCarFront;
    }
    public void setNeedCarFront(boolean isNeedCarFront) {
        // Stores true as 1 and false as 0, then sends the new value at once.
        this.isNeedCarFront = isNeedCarFront?1:0;
        sendVoiceFrontMessage2Car();
    }

    /**
     * Sends whatever value is stored, so it can resend the flag without changing it.
     */
    public void sendVoiceFrontMessage2Car() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("requestID", "carFront");
            jsonObject.put("isNeedCarFront", isNeedCarFront);
            SubAppManager.getSubAppManager().sendMessage("mirrorcontrol",jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The same as the two-argument form plus a "mode" key. A null mode leaves the key out, because
     * org.json removes a mapping put with null.
     */
    public void sendVoiceControlCarMessage2Car(String messageStr,int function, String mode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("requestID", "voicecontrol");
            if (messageStr.contains("。")) {
                messageStr = messageStr.replace("。","");
            }
            jsonObject.put("text", messageStr);
            jsonObject.put("function", function);
            jsonObject.put("mode", mode);
            Logcat.i("DTQVoice","----------- sendVoiceControlCarMessage2Car sendMessage = "+jsonObject.toString());
            SubAppManager.getSubAppManager().sendMessage("mirrorcontrol",jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Like the two-argument form plus "level", which is sent as a string value.
     */
    public void sendVoiceControlCarMessage2Car_level(String messageStr,int function, String level) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("requestID", "voicecontrol");
            if (messageStr.contains("。")) {
                messageStr = messageStr.replace("。","");
            }
            jsonObject.put("text", messageStr);
            jsonObject.put("function", function);
            jsonObject.put("level", level);
            Logcat.i("DTQVoice","-----------sendVoiceControlCarMessage2Car_level  sendMessage = "+jsonObject.toString());
            SubAppManager.getSubAppManager().sendMessage("mirrorcontrol",jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Puts the text under "message" instead of "text" and does not strip "。".
     */
    public void sendVoiceMessage2Car(String messageStr) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("requestID", "voicecontrol");
            jsonObject.put("message", messageStr);
            SubAppManager.getSubAppManager().sendMessage("mirrorcontrol",jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param wordStr 我的话
     *                用户语音 发送给车机端
     */
    public void sendVoiceWordMessage2Car(String wordStr) {
        // Puts the user's spoken words under "word", unmodified.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("requestID", "voicecontrol");
            jsonObject.put("word", wordStr);
            SubAppManager.getSubAppManager().sendMessage("mirrorcontrol",jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param viewStatus 页面传回的状态
     *                   语音识别 界面显示的状态
     */
    public void sendVoiceViewStatusMessage2Car(String viewStatus) {
        // Uses requestID "voiceViewStatus", unlike the other methods here.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("requestID", "voiceViewStatus");
            jsonObject.put("viewStatus", viewStatus);
            Logcat.i("DTQVoice","sendVoiceViewStatusMessage2Car viewStatus = "+viewStatus);
            SubAppManager.getSubAppManager().sendMessage("mirrorcontrol",jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

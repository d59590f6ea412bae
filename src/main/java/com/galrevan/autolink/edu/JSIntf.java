/*
 * Bridges calls from a web page's JavaScript into the app. Media notifications are logged and
 * turned into EduMediaInfo or EduMediaPlayOrPause events posted on EventBus for subscribers
 * elsewhere. A PCM byte array is streamed into TTSManager in fixed-size chunks. Methods annotated
 * with @JavascriptInterface are called on a WebView background thread, so every event here is
 * posted from that thread rather than from the UI thread.
 */
package com.galrevan.autolink.edu;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.galrevan.autolink.audio.tts.TTSManager;
import com.galrevan.autolink.edu.event.EduMediaInfo;
import com.galrevan.autolink.edu.event.EduMediaPlayOrPause;
import com.galrevan.autolink.link.util.LogUtil;
import com.helper.logging.Logcat;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class JSIntf
{
    @JavascriptInterface
    public void notifyEduMediaInfo(String id, String name, String type, boolean isProcess, String URL, String extra) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("\nid: " + id);
        stringBuffer.append("\nname: " + name);
        stringBuffer.append("\ntype: " + type);
        stringBuffer.append("\nisProcess: " + isProcess);
        stringBuffer.append("\nurl: " + URL);
        stringBuffer.append("\nextra: " + extra);
        LogUtil.i("@JavascriptInterface notifyEduMediaInfo: \n" + stringBuffer.toString());
        // Only the "audio" and "video" types produce an event; any other type is logged and
        // dropped. Audio needs a non-empty URL and is posted with an empty name. Video needs a
        // non-empty name and may carry an empty URL.
        if ("audio".equals(type)) {
            if (!TextUtils.isEmpty(URL)) {
                EventBus.getDefault().post(new EduMediaInfo(id, URL, "", type, isProcess));
            }
        } else if ("video".equals(type)) {
            if (!TextUtils.isEmpty(name)) {
                EventBus.getDefault().post(new EduMediaInfo(id, URL, name, type, isProcess));
            }
        }
    }

    @JavascriptInterface
    public void notifyUserInfoGet() {

    }

    @JavascriptInterface
    public void notifyGameInfo(int dirCount) {

    }

    @JavascriptInterface
    public void notifyEduMediaPlayOrPause(String id, int state) {
        LogUtil.i("@JavascriptInterface notifyEduMediaPlayOrPause \nid: " + id + "\nstate: " + state);
        // The third argument is always false on this path, which replaces the class's field
        // default of true.
        EventBus.getDefault().post(new EduMediaPlayOrPause(id, state, false));
    }

    @JavascriptInterface
    public void notifyAudioMp3Play(byte[] pcm) {
        // The calls run in a fixed order: startMic once, then addMicPcm for each chunk, then
        // endMicPcm once after the tail.
        TTSManager.getInstance().startMic();
        int totle = pcm.length;
        int len = 5000;
        int i = 0;
        // Feed the audio to the TTS manager in chunks of len bytes
        for (; totle - i >= len; i += len) {
            byte[] datas = Arrays.copyOfRange(pcm, i, i + len);
            TTSManager.getInstance().addMicPcm(datas);
        }
        // The tail holds the 0 to 4999 bytes left after the loop. For example, 12000 bytes give
        // [0,5000) and [5000,10000) in the loop, then [10000,12000) here. When the length is an
        // exact multiple of 5000, the tail is an empty array, and it is still passed to addMicPcm.
        byte[] datas = Arrays.copyOfRange(pcm, i, totle);
        TTSManager.getInstance().addMicPcm(datas);
        TTSManager.getInstance().endMicPcm();
    }

    @JavascriptInterface
    public void notifyAudioMp3Pause() {
        Logcat.e("edu_js","notifyAudioMp3Pause");
    }

    @JavascriptInterface
    public void notifyEduToast(String message) {
    }
}

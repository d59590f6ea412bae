/*
 * Bridges TV playback between this side and a remote peer over two SubAppManager sockets.
 * "tvcontrol" carries JSON command strings in both directions, and "tvdata" carries outgoing
 * binary media packets. Incoming control strings pass through handleJson, which updates the
 * beingUsed and isPlaying flags and forwards each command to the one registered Callback. Each
 * data packet is a JSON header line ending in CRLF, followed by the raw bytes in the same send.
 * When tvdata disconnects, a main-thread Handler sends a tvdataLost command 200 ms later carrying
 * the last packet index. release closes both sockets and clears the singleton, so the next
 * getInstance opens new ones.
 */
package com.galrevan.autolink.link.manager;

import android.os.Handler;
import android.os.Looper;

import com.galrevan.autolink.link.api.LinkApi;
import com.galrevan.autolink.link.util.CommonByteUtil;
import com.galrevan.link.socket.SubAppListener;
import com.galrevan.link.socket.SubAppManager;
import com.helper.logging.Logcat;
import com.helper.utils.ReflectUtils;
import com.helper.utils.ThreadUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 电视 管理 监听 流程控制
 * 处理电视控制
 */

public class TVManager {

  private static final String TAG = TVManager.class.getSimpleName();

  /**
   * volatile so that the double-checked locking in getInstance publishes a fully constructed
   * instance to other threads.
   */
  private static volatile TVManager instance = null;
  private SubAppManager subAppManager;
  /**
   * Holds the last packet index given to the seven-argument sendByte2Car, and tvdataLost reports
   * it so the peer learns where the data stream stopped.
   */
  private int index;

  /**
   * Set by a remote or local play and cleared by stop and by any control connect or disconnect;
   * only the private beingUsed() reads it.
   */
  private boolean beingUsed = false;
  /**
   * Created later on the UI thread by the constructor, and volatile so that socket callback
   * threads see it. While it is still null, a tvdata disconnect schedules no tvdataLost.
   */
  private volatile Handler mHandler = null;

  private SubAppListener dataListener = new SubAppListener() {
    @Override
    public void connected() {
      Logcat.i(TAG, "tv data connected");
    }

    @Override
    public void disconnect(String error) {

      Logcat.i(TAG, "tv data disconnect: " + error);

      if (mHandler != null) {
        // Message what 0 is the only code the Handler acts on; it calls tvdataLost after the 200
        // ms delay.
        mHandler.sendEmptyMessageDelayed(0, 200);
      }

    }

    @Override
    public void receive(Object json) {

    }
  };

  private SubAppListener controlListener = new SubAppListener() {
    @Override
    public void connected() {

      Logcat.i(TAG, "tv control connected");

      // Both flags are cleared on connect and on disconnect, so every new control session starts
      // as idle and not playing.
      beingUsed = false;

      isPlaying = false;
    }

    @Override
    public void disconnect(String error) {
      Logcat.i(TAG, "tv control disconnect: " + error);

      beingUsed = false;

      isPlaying = false;

    }

    @Override
    public void receive(Object json) {
      // Only String payloads are parsed; any other object type is ignored.
      if (json instanceof String) {
        String message = (String) json;

        Logcat.i(TAG, message);

        handleJson(message);
      }
    }
  };

  /**
   * Written by local calls (play, pause, stop) and by remote commands, so it reflects whichever
   * happened last.
   */
  private boolean isPlaying = false;

  private Callback callback;

  public static TVManager getInstance() {
    if (instance == null) {
      synchronized (TVManager.class) {
        if (instance == null) {
          instance = new TVManager();
        }
      }
    }
    return instance;
  }

  private TVManager() {
    subAppManager = SubAppManager.getSubAppManager();
    // Both sockets are registered with their listeners before the Handler exists; the tvdata
    // socket passes an extra true flag to createSocket.
    subAppManager.createSocket("tvcontrol", 23904, controlListener);
    subAppManager.createSocket("tvdata", 23905, dataListener, true);

    // Looper.myLooper() runs inside runOnUiThread, so the Handler is bound to the main looper.
    // Returning false leaves the message unconsumed by this callback.
    ThreadUtils.runOnUiThread(() -> mHandler = new Handler(Looper.myLooper(), msg -> {

      if (msg.what == 0) {
        tvdataLost();
      }

      return false;
    }));

  }

  public void release() {
    // Each exit has its own try so that a failure closing tvcontrol does not skip closing tvdata.
    try {
      if (subAppManager != null) {
        subAppManager.exit("tvcontrol");
      }
    } catch (Exception e) {

    }
    try {
      if (subAppManager != null) {
        subAppManager.exit("tvdata");
      }
    } catch (Exception e) {

    }

    instance = null;
  }

  /**
   * 处理电视消息
   */
  private void handleJson(String string) {
    // Only requestID "command" (case-insensitive) is handled. Commands take effect only while a
    // callback is set, so without one even the flags stay unchanged. For example,
    // {"requestID":"command","command":"seek","position":30} posts a music pause and then calls
    // seek(30).
    try {
      JSONObject json = new JSONObject(string);
      String requestID = json.optString("requestID");
      //如果是 控制 电视
      if ("command".equalsIgnoreCase(requestID)) {

        String command = json.optString("command");

        if (callback != null) {
          switch (command) {
            case "startup":
              isPlaying = false;

              // A missing level becomes 0.
              int level = json.optInt("level", 0);

              callback.startup(level);

              break;
            case "play":
              //开始播放电视前 暂停音乐
              sendMusicPauseBecauseOfTVPlay();

              beingUsed = true;
              isPlaying = true;

              callback.play();
              break;
            case "pause":

              isPlaying = false;

              callback.pause();
              break;
            case "stop":
              beingUsed = false;
              isPlaying = false;
              callback.stop();
              break;
            case "seek":
              //seek 前 暂停音乐
              sendMusicPauseBecauseOfTVPlay();
              callback.seek(json.optInt("position"));

              break;

            case "update":

              // A missing position or duration becomes 0, and a missing volume becomes -1.0.
              callback.update(json.optInt("position"), json.optInt("duration"),
                  json.optDouble("volume", -1.0));

              break;
            case "bufferNext":

              callback.bufferNext(json.optInt("index"));
              break;
            case "bufferStart":
              callback.bufferStart();
              break;
            case "bufferOK":

              callback.bufferOK(json.optInt("index"));

              break;
            case "completion":
              callback.completion();
              break;
            case "next":
              callback.next();
              break;
            case "noSupport":
              callback.noSupport();
              break;
            // Unknown commands are ignored without any reply.
            default:
              break;
          }
        }
      }
    } catch (JSONException e) {
      // Malformed JSON is only printed, so the message is dropped.
      e.printStackTrace();
    }

  }

  /**
   * 播放
   */
  public void play() {
    // The local flag is set before the command goes out, so isPlaying() is true even if the send
    // fails.
    isPlaying = true;
    sendMessage2Car("{\"requestID\":\"command\",\"command\":\"play\"}");
  }

  public void pause() {
    isPlaying = false;

    sendMessage2Car("{\"requestID\":\"command\",\"command\":\"pause\"}");
  }

  public void seekTo(String id, int position) {

    // For example, seekTo("a1", 120) sends {"requestID":"command","command":"seek","id":
    // "a1","position":120}.
    sendMessage2Car("{\"requestID\":\"command\",\"command\":\"seek\",\"id\": \""
        + id
        + "\",\"position\":"
        + position
        + "}");
  }

  public void setVolume(double volume) {
    // Clamps to 0..1, so 1.5 is sent as 1.0 and -0.2 as 0.0; double concatenation always writes a
    // decimal point.
    if (volume < 0) {
      volume = 0;
    } else if (volume > 1) {
      volume = 1;
    }
    sendMessage2Car("{\"requestID\":\"command\",\"command\":\"volume\",\"volume\":" + volume + "}");
  }

  public void bufferFailure(int index) {
    sendMessage2Car("{\"requestID\":\"command\",\"command\":\"bufferFailure\",\"index\":" + index + "}");
  }

  private void tvdataLost() {
    // Reports the index recorded by the last seven-argument sendByte2Car, or 0 if none was sent.
    sendMessage2Car("{\"requestID\":\"command\",\"command\":\"tvdataLost\",\"index\":" + index + "}");
  }

  /**
   * 设置观察者
   */
  public void setCallBack(Callback callback) {
    this.callback = callback;
  }

  /**
   * 打开电视(手机端)
   */
  public void tvOpened() {
    // Goes on the mirrorcontrol socket rather than tvcontrol.
    SubAppManager.getSubAppManager().sendMessage("mirrorcontrol", "{\"requestID\":\"opened\",\"app\":\"TV\"}");
  }

  /**
   * 告诉车机端
   */
  private void sendMessage2Car(String message) {
    Logcat.i(TAG, message);
    // Every TV command and mediaInfo message uses the tvcontrol socket.
    SubAppManager.getSubAppManager().sendMessage("tvcontrol", message);
  }

  /**
   * 发送数据包
   */
  public void sendByte2Car(String id, int idx, int start, int end, int time, boolean videoEnd,
      int length, byte[] data) {
    // Records idx before sending so that a later tvdata disconnect reports this packet.
    this.index = idx;
    byte[] infoBytes = getByteInfo(id, idx, start, end, time, videoEnd, length);
    // The header bytes come first and data follows, so one sendBytes call carries both.
    byte[] content = CommonByteUtil.mergeByteArray(infoBytes, data);
    SubAppManager.getSubAppManager().sendBytes("tvdata", content);
  }

  /**
   * 发送数据包
   */
  public void sendByte2Car(String id, int type, int length, byte[] data) {
    index = this.index;
    // Builds a header with a type instead of range fields and does not change the recorded index.
    byte[] infoBytes = getByteInfo(id, type, length);
    byte[] content = CommonByteUtil.mergeByteArray(infoBytes, data);
    SubAppManager.getSubAppManager().sendBytes("tvdata", content);
  }

  /**
   * 发送媒体json
   */
  public void sendMediaJson(String id, int tsNum, String name, int position, int duration, int live,
      int style, boolean hasVideoEnd) {

    JSONObject json = new JSONObject();

    // A put that throws is swallowed, so the message still goes out with the fields added before
    // the failure.
    try {
      json.put("requestID", "mediaInfo");
      json.put("id", id);
      json.put("tsNum", tsNum);
      json.put("name", name);
      json.put("position", position);
      json.put("duration", duration);
      json.put("live", live);
      json.put("style", style);
      json.put("hasVideoEnd", hasVideoEnd);
    } catch (JSONException e) {

    } catch (Exception e) {

    }
    String message = json.toString();

    sendMessage2Car(message);

  }

  private byte[] getByteInfo(String id, int idx, int start, int end, int time, boolean videoEnd,
      int length) {
    JSONObject json = new JSONObject();

    try {
      json.put("id", id);
      json.put("index", idx);
      json.put("start", start);
      json.put("end", end);
      json.put("time", time);
      json.put("videoEnd", videoEnd);
      json.put("length", length);

    } catch (JSONException e) {

    } catch (Exception e) {

    }

    // The trailing CRLF ends the header line, and getBytes uses the platform default charset,
    // which is UTF-8 on Android.
    String str = json.toString() + "\r\n";
    Logcat.i(TAG, "sendByte2Car: " + str);
    return str.getBytes();
  }

  private byte[] getByteInfo(String id, int type, int length) {
    JSONObject json = new JSONObject();

    try {
      json.put("id", id);
      json.put("type", type);
      json.put("length", length);

    } catch (JSONException e) {

    } catch (Exception e) {

    }

    String str = json.toString() + "\r\n";
    Logcat.i(TAG, "sendByte2Car: " + str);
    return str.getBytes();
  }

  /**
   * 是否在播放视频
   */
  public boolean isPlaying() {
    return isPlaying;
  }

  public void stop() {
    beingUsed = false;
    isPlaying = false;
    sendMessage2Car("{\"requestID\":\"command\",\"command\":\"stop\"}");
  }

  /**
   * 是否在使用
   */
  private boolean beingUsed() {
    return beingUsed;
  }

  /**
   * 语音控制电视
   */
  public void voiceControlTV() {
    // Feeds a synthetic stop through handleJson. This clears the flags and calls callback.stop,
    // but unlike stop() it sends nothing to the peer.
    String message = "{\"requestID\":\"command\",\"command\":\"stop\"}";
    handleJson(message);
  }

  /**
   * 打开电视 暂停 后台的音乐播放
   */
  public void sendMusicPauseBecauseOfTVPlay() {

    String jsonMsg = "";

    JSONObject json = new JSONObject();
    try {
      json.put("requestID", "audio");
      json.put("command", "pause");
      json.put("sampleRate", 0);
      jsonMsg = json.toString();
    } catch (JSONException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      // Builds the bean by class name through reflection, with the JSON string as its constructor
      // argument, then posts it on the default EventBus. Any failure is printed, and no pause is
      // posted.
      Object audioBean = ReflectUtils.reflect("com.galrevan.autolink.audio.tts.AudioControlBean")
          .newInstance(jsonMsg)
          .get();
      EventBus.getDefault().post(audioBean);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * 是否兼容 车机端
   */
  public boolean isCompatMirror() {
    // Returns false only when a LinkApi exists and reports mirroring on; with no LinkApi it
    // returns true.
    LinkApi api = LinkApi.getLinkApi();
    if (api == null) {
      return true;
    }

    return !api.isMirrorOn();
  }

  /**
   * Called from handleJson, on the thread that delivered the control message or that called
   * voiceControlTV.
   */
  public interface Callback {

    void startup(int level);

    void play();

    void pause();

    void stop();

    void seek(int progress);

    void update(int position, int duration, double volume);

    void bufferNext(int index);

    void bufferStart();

    void bufferOK(int index);

    void completion();

    void next();

    void noSupport();
  }
}

/*
 * Runs as an Android service that owns four SubAppManager sockets: voicedata, audiodata,
 * audiocontrol and voicerecord. Text from audiodata and audiocontrol is parsed as JSON and either
 * applied to AudioManager's AudioMusic or republished on EventBus. Raw bytes from voicerecord feed
 * the wake-up stream. Outgoing data arrives as EventBus events on the main thread and is handed to
 * SendThread, whose own looper performs each socket write in arrival order off the main thread.
 * Sockets and EventBus registration are set up in onCreate and removed in onDestroy.
 */
package com.galrevan.autolink.audio;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.galrevan.autolink.audio.bean.FangKong;
import com.galrevan.autolink.audio.tts.AudioControlBean;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.link.util.LogUtil;
import com.galrevan.autolink.music.bean.MusicCarBean;
import com.galrevan.autolink.music.utils.MusicUtil;
import com.galrevan.autolink.voice.bean.VoiceByteBean;
import com.galrevan.autolink.voice.bean.VoiceDataBean2;
import com.galrevan.autolink.voice.recognization.inputstream.WakeUpStream;
import com.galrevan.link.socket.SubAppListener;
import com.galrevan.link.socket.SubAppManager;
import com.google.gson.Gson;
import com.helper.logging.Logcat;
import com.helper.utils.PathUtils;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AudioService extends Service implements SubAppListener {

    private static final String TAG = AudioService.class.getSimpleName();
    public static final String CHANNEL_ID_STRING = "nyd003";

    /**
     * Bound to the looper of the thread that constructs the service, which for an Android Service
     * is the main thread, so load-state notifications reach AudioMusic there.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // what 0 reports loading (second argument true) and what 1 reports that data
                    // has resumed; handleJson decides which one is queued and when.
                    AudioManager.getInstance().getAudioMusic().notifyLoadState(false,true);

                    break;
                case 1:
                    //恢复播放
                    AudioManager.getInstance().getAudioMusic().notifyLoadState(false,false);

                    break;
                default:
                    break;
            }
            return false;
        }
    });

    private Gson gson = new Gson();
    private SendThread sendThread;

    String RecordPath = PathUtils.getExternalAppCachePath() + PathUtils.SEP + "vendoRecord";

    private SubAppManager subAppManager;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("SubAppManager", getClass().getSimpleName() + " getSubAppManager()");

        subAppManager = SubAppManager.getSubAppManager();
        // SendThread must be started before events are routed to it. Its handler exists only once
        // run() creates it, and until then outgoing messages are dropped.
        sendThread = new SendThread();
        sendThread.start();
        // Later sends and exit refer to channels by these names, so renaming one here must be
        // mirrored there. voicedata has no listener, so nothing arriving on it reaches this
        // service.
        subAppManager.createSocket("voicedata", 23770, null, true);
        subAppManager.createSocket("audiodata", 23773, this);
        subAppManager.createSocket("audiocontrol", 23772, audioControlListener);
        subAppManager.createSocket("voicerecord", 23771, voiceRecordListener, true);

        // Registered after SendThread is running, so subscriber events already have a worker to
        // forward to, though its handler may not exist yet.
        EventBus.getDefault().register(this);

    }


    @Override
    public void connected() {

    }

    @Override
    public void disconnect(String from) {

    }

    @Override
    public void receive(Object obj) {
        // Only text frames are handled on audiodata; other object types are ignored.
        if (obj instanceof String) {
            String message = (String) obj;
            LogUtil.i(message);
            handleJson(message);
        }
    }

    private void handleJson(String message) {
        try {
            LogUtil.i("handleJson:" + message);
            JSONObject jsonObject = new JSONObject(message);

            String businessType = jsonObject.optString("businessType");
            LogUtil.i("businessType:" + businessType);
            if (!TextUtils.isEmpty(businessType)) {
                if ("AccWait".equals(businessType) ) {
                    // waitTime falls back to 2000 when the key is absent or not a number.
                    int waitTime = jsonObject.optInt("waitTime", 2000);
                    AudioManager.getInstance().getAudioMusic().setAccWait(waitTime);
                } else if("playState".equals(businessType)) {
                    String playState = jsonObject.optString("playState");
                    if(!TextUtils.isEmpty(playState)) {
                        // With no listener set on AudioMusic, playState reports are ignored
                        // entirely.
                        if(AudioManager.getInstance().getAudioMusic().getListener() != null) {
                            if ("nodata".equals(playState)){
                                // Debounces status reports. "nodata" schedules the loading notice
                                // 500 ms later, and "havedata" clears that pending message before
                                // posting resume. For example, nodata at 0 ms followed by havedata
                                // at 300 ms yields only the resume notice, while nodata alone
                                // yields loading at 500 ms. removeCallbacksAndMessages(null)
                                // clears every queued message, so the newest report always wins.
                                mHandler.removeCallbacksAndMessages(null);
                                mHandler.sendEmptyMessageDelayed(0,500);
                            } else if("havedata".equals(playState)) {
                                mHandler.removeCallbacksAndMessages(null);
                                mHandler.sendEmptyMessage(1);
                            }
                        }
                    }

                }
            }

        } catch (Exception e) {
            // Malformed JSON or a failure in AudioMusic only prints the stack trace; the message
            // is dropped and the socket listener keeps running.
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {

        // Each bind gets a new MyBinder, but every one of them returns this same service instance.
        return new MyBinder();
    }

    /**
     * A single worker with its own Looper, so socket writes leave the main thread and run one at a
     * time in the order they were queued.
     */
    class SendThread extends Thread {
        /**
         * Null until run() creates it on this thread; senders check for null and drop anything
         * posted before then.
         */
        public Handler sendHandler;

        @Override
        public void run() {
            Looper.prepare();
            sendHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // what 0 sends text on voicedata, 1 sends text on audiocontrol, and 2 sends a
                    // VoiceByteBean's bytes on voicedata; other codes are ignored.
                    switch (msg.what) {
                        case 0:
                            String strJson = (String) msg.obj;
                            send(strJson);
                            Logcat.i(TAG, "sendHandler 000 " + strJson);
                            break;
                        case 1:
                            String str = (String) msg.obj;
                            sendControl(str);
                            Logcat.i(TAG, "sendHandler 11 " + str);
                            break;
                        case 2:
                            VoiceByteBean voiceByteBean = (VoiceByteBean) msg.obj;
                            sendTTSByte(voiceByteBean.getB());
                            Logcat.i(TAG, "sendHandler 22 " + voiceByteBean.getB().length);
                            break;
                    }
                }
            };
            Looper.loop();

        }

    }

    @Override
    public void onDestroy() {
        exit();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void exit() {
        // An exception while closing any socket skips the remaining exits through the shared
        // catch, but the send thread is still stopped in its own try block: an interrupt doesn't
        // end a looper, so its looper is quit as well.
        try {
            if (subAppManager != null) {
                subAppManager.exit("voicedata");
                subAppManager.exit("audiodata");
                subAppManager.exit("audiocontrol");
                subAppManager.exit("voicerecord");
            }
        } catch (Exception ignored) {

        }
        try {
            if (sendThread != null) {
                sendThread.interrupt();
                if (sendThread.sendHandler != null) {
                    sendThread.sendHandler.getLooper().quit();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendMessage(String json) {
        Message msg = Message.obtain();
        msg.obj = json;
        // what 0 routes the text to the voicedata channel on SendThread; if the worker's handler
        // does not exist yet, the JSON is not sent.
        msg.what = 0;
        if (sendThread != null && sendThread.sendHandler != null) {
            sendThread.sendHandler.sendMessage(msg);
        }
    }

    private void sendControlMessage(String json) {
        Message msg = Message.obtain();
        msg.obj = json;
        // what 1 routes the text to the audiocontrol channel through the same worker queue.
        msg.what = 1;
        if (sendThread != null && sendThread.sendHandler != null) {
            sendThread.sendHandler.sendMessage(msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceByteBean(VoiceByteBean voiceByteBean) {
        // Byte payloads share the queue with text, so TTS audio and voicedata JSON reach the
        // socket in the order their events were posted.
        Message msg = Message.obtain();
        msg.obj = voiceByteBean;
        msg.what = 2;
        if (sendThread != null && sendThread.sendHandler != null) {
            sendThread.sendHandler.sendMessage(msg);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceData(VoiceDataBean2 voiceDataBean) {
        // Each JSON record sent on voicedata is terminated with "\r\n".
        String strJson = gson.toJson(voiceDataBean.getMessageMap()) + "\r\n";
        Logcat.i(TAG, "send voicedata message = " + strJson);
        sendMessage(strJson);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onControlData(AudioControlBean audioControlBean) {
        String jsonMessage = audioControlBean.getControlMsg();
        sendControlMessage(jsonMessage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendMusicMesagetoCar(MusicCarBean musicCarBean) {
        JSONObject jsonParent = new JSONObject();
        JSONObject jsonChild = new JSONObject();
        try {
            jsonChild.put("length", musicCarBean.getLength());
            jsonChild.put("status", musicCarBean.getStatus());
            jsonChild.put("title", musicCarBean.getTitle());
            jsonChild.put("artist", musicCarBean.getArtist());
            jsonChild.put("album", musicCarBean.getAlbum());
            jsonChild.put("albumArtist", musicCarBean.getAlbumArtist());

            jsonParent.put("requestID", "musicInfo");
            // The details go in as a string, so the receiver gets nested escaped JSON, e.g.
            // {"requestID":"musicInfo","message":"{\"length\":…,\"title\":…}"}. If a put throws,
            // the partly filled parent is still sent.
            jsonParent.put("message", jsonChild.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("DTQ1199", "sendMusicMessage = " + jsonParent.toString());
        sendControlMessage(jsonParent.toString());
    }

    /**
     * Listener for the audiocontrol channel. Text frames go to handleAudioControlJson and other
     * frame types are ignored.
     */
    private SubAppListener audioControlListener = new SubAppListener() {
        @Override
        public void connected() {

        }

        @Override
        public void disconnect(String from) {

        }

        @Override
        public void receive(Object obj) {
            if (obj instanceof String) {
                String message = (String) obj;
                LogUtil.i(message);
                handleAudioControlJson(message);
            }
        }
    };

    private void handleAudioControlJson(String message) {
        try {
            Logcat.i(TAG, "handleAudioControlJson:" + message);
            JSONObject jsonObject = new JSONObject(message);

            String requestID = jsonObject.optString("requestID");
            if (!TextUtils.isEmpty(requestID)) {
                LogUtil.i("requestID:" + requestID);
                if ("hardkey".equals(requestID)) {
                    // control defaults to an empty string and type to 0. The resulting FangKong is
                    // republished on EventBus for the hard-key subscribers.
                    String command = jsonObject.optString("control", "");
                    int type = jsonObject.optInt("type");
                    FangKong fangKong = new FangKong();
                    fangKong.setCommand(command);
                    fangKong.setType(type);
                    Logcat.e("202AudioTest", "AudioService " + command + type);
                    EventBus.getDefault().post(fangKong);
                } else if ("audioVer".equals(requestID)) {
                    int isSupportVer = jsonObject.optInt("isSupportVer", 0);
                    // The reply always advertises version 2, whatever value the peer reported;
                    // that reported value is stored separately just below.
                    sendControl(String.format(Locale.US, "{\"requestID\":\"audioVer\",\"isSupportVer\":%d}", 2));
                    AudioManager.getInstance().getAudioMusic().setAudioVersion(isSupportVer);
                    //如果wifi连接上了，判断是否有正在播放的音乐，有就暂停掉
                    if (Constant.isWifiConnect) {
                        if (PresentationManager.getInstance().getTopPresentation() != null) {
                            PresentationManager.getInstance().getTopPresentation().pauseAudio();
                            AudioManager.getInstance().stop("", null);
                            MusicUtil.playAppName = "default";
                        }
                    }

                } else if ("audio".equals(requestID)) {
                    String command = jsonObject.optString("command", "");
                    // playtime defaults to 0 when absent, and both values are passed unchanged to
                    // AudioMusic.command.
                    int distance = jsonObject.optInt("playtime", 0);
                    AudioManager.getInstance().getAudioMusic().command(command, distance);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendTTSByte(byte[] pcm) {
        if (subAppManager != null) {
            subAppManager.sendBytes("voicedata", pcm);
        }
    }

    /**
     * Lets clients in the same process reach the service object directly.
     */
    public class MyBinder extends Binder {
        public AudioService getService() {
            return AudioService.this;
        }
    }

    /**
     * Formats milliseconds as hours, minutes and seconds with Chinese unit suffixes, truncating to
     * whole seconds. Seconds always have two digits, and minutes are padded only when hours are
     * shown. For example, 3725000 gives s=3725, ss=5, min=62, mm=2, hour=1, so "1时02分05秒". 125000
     * gives "2分05秒", and anything under 1000 returns "0秒".
     */
    public static String getTimeString(long duration) {
        if (duration < 1000) {
            return "0秒";
        }
        String str = "";
        long s = duration / 1000;
        long ss = s % 60;
        long min = s / 60;
        long mm = 0;
        long hour = 0;
        if (min >= 60) {
            mm = min % 60;
            hour = min / 60;
        } else {
            mm = min;
        }
        String sss = "";
        if (ss < 10) {
            sss = "0" + ss + "秒";
        } else {
            sss = "" + ss + "秒";
        }
        String mmm = "";
        if (mm < 10 && hour < 1) {
            mmm = "" + mm + "分";
        } else if (mm < 10) {
            mmm = "0" + mm + "分";
        } else {
            mmm = mm + "分";
        }
        String HH = "";
        if (hour < 10) {
            HH = "" + hour + "时";
        } else {
            HH = "" + hour + "时";
        }

        if (hour != 0) {
            str = "" + HH + mmm + sss;
        } else {
            str = "" + mmm + sss;
        }
        return str;
    }

    /**
     * Called only from SendThread's handler; the null check covers use before onCreate assigns
     * subAppManager.
     */
    private void send(String message) {
        if (subAppManager != null) {
            subAppManager.sendMessage("voicedata", message);
        }
    }

    private void sendControl(String message) {
        if (subAppManager != null) {
            subAppManager.sendMessage("audiocontrol", message);
        }
    }
    int lastMinute;

    private SubAppListener voiceRecordListener = new SubAppListener() {
        @Override
        public void connected() {

        }

        @Override
        public void disconnect(String from) {

        }

        @Override
        public void receive(final Object obj) {
            if (obj instanceof byte[]) {
                byte[] speexData = (byte[]) obj;
                // Bytes are forwarded only while WakeUpStream.isFromCar is set and are discarded
                // otherwise. getInstance() runs before the static write, so whatever it sets up is
                // in place first.
                if (WakeUpStream.isFromCar) {
                    WakeUpStream.getInstance();
                    WakeUpStream.write(speexData);
                }
            }
        }
    };


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system will not recreate this service after killing it unless new start intents
        // arrive; the intent itself is not used here.
        return START_NOT_STICKY;
    }
}

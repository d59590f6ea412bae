/*
 * Client-side facade for audio playback that reaches AudioService only through a started Intent
 * and the default EventBus. start launches the service with the url and audio ID. pauseAudio,
 * setVolume and waitAudio post EventBusBean commands typed 4102, 4105 and 4112, which the service
 * acts on. The service posts back status beans typed 4098 to 4101, and eventMsg turns them into
 * PlayStateInterf callbacks and updates the isPlaying flag. A static context must exist before
 * start is called; it is set by init or taken from AppUtils.
 */
package com.galrevan.audio;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.galrevan.audio.encode.EncodeThread;
import com.galrevan.audio.event.EventBusBean;
import com.galrevan.audio.event.EventType;
import com.galrevan.audio.event.PauseResumeResultBean;
import com.galrevan.audio.event.VolumeBean;
import com.galrevan.audio.interf.PlayStateInterf;
import com.galrevan.audio.util.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioApi {

    private static final String TAG = AudioApi.class.getSimpleName();          //TAG
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile AudioApi instance = null;                          //单例对象
    /**
     * Static so init can set it before the singleton exists; the constructor only fills it when it
     * is still null.
     */
    private static Context mContext;                                           //上下文对象
    private PlayStateInterf interf;                                         //监听播放状态接口
    private boolean isPlaying;
    private EncodeThread encodeThread;

    //pause
    private EventBusBean eventPauseResumeBean;
    //音量
    private EventBusBean eventVolumeBean;
    //等待音频
    private EventBusBean waitBean;

    /**
     * AudioApi 单例
     *
     * @return AudioApi
     */
    public static AudioApi getInstance() {
        if (instance == null) {
            synchronized (AudioApi.class) {
                if (instance == null) {
                    instance = new AudioApi();
                }
            }
        }
        return instance;
    }

    private AudioApi() {
        //上下文
        if (mContext == null) {
            mContext = AppUtils.getApplicationContext();
        }

        // Only logs when no context is available; construction still continues.
        testInitialize();

        // Guarded because registering the same subscriber twice makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * testInitialize
     */
    private void testInitialize() {
        if (mContext == null) {
            Log.e(TAG, "请先调用 AudioApi.init() 初始化！");
        }
    }

    /**
     * 初始化
     *
     * @param context 上下文对象
     */
    public static void init(Context context) {
        mContext = context;
    }


    /**
     * setPlayStateIntf
     */
    public void setPlayStateIntf(PlayStateInterf Intf) {
        this.interf = Intf;
    }

    /**
     * start
     *
     * @param url     音频路径
     * @param audioID 音频ID
     */
    public void start(String url, String audioID) {
        Log.e(TAG, "start " + url + " audioID: " + audioID);
        testInitialize();
        isPlaying = false;
        // Calling startService on a service that is already running only delivers a new
        // onStartCommand, which switches the track rather than creating a second player.
        mContext.startService(new Intent(mContext, AudioService.class).putExtra("url", url).putExtra("audioID", audioID));
    }

    public void release() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        stopService();
        // Clearing the singleton lets the next getInstance build a new object that registers with
        // EventBus again.
        instance = null;
    }

    /**
     * stopService
     * 停止
     */
    private void stopService() {
        if (mContext != null) {
            mContext.stopService(new Intent(mContext, AudioService.class));
        }

        if (interf != null) {
            interf.onReset();
        }
    }

    /**
     * pauseAudio
     * 暂停
     */
    public void pauseAudio(boolean notify) {
        if (eventPauseResumeBean == null) {
            // One bean is reused across calls: the first call creates it, and later calls
            // overwrite its type and value before posting it again.
            eventPauseResumeBean = new EventBusBean(EventType.AUDIO_PAUSE_RESUME, notify);
        } else {
            eventPauseResumeBean.setType(EventType.AUDIO_PAUSE_RESUME);
            eventPauseResumeBean.setObject(notify);
        }

        EventBus.getDefault().post(eventPauseResumeBean);
    }

    /**
     * setVolume
     *
     * @param percent 百分比
     */
    private void setVolume(int percent) {
        if (eventVolumeBean == null) {
            eventVolumeBean = new EventBusBean(EventType.AUDIO_VOLUME, new VolumeBean(percent));
        } else {
            eventVolumeBean.setType(EventType.AUDIO_VOLUME);
            eventVolumeBean.setObject(new VolumeBean(percent));
        }

        EventBus.getDefault().post(eventVolumeBean);
    }

    /**
     * waitAudio
     *
     * @param wait 是否等待
     */
    public void waitAudio(boolean wait) {
        if (waitBean == null) {
            waitBean = new EventBusBean(EventType.AUDIO_WAIT, wait);
        } else {
            waitBean.setType(EventType.AUDIO_WAIT);
            waitBean.setObject(wait);
        }

        EventBus.getDefault().post(waitBean);
    }

    /**
     * Runs on the main thread. This object also posts EventBusBean commands, so it receives its
     * own 4102, 4105 and 4112 posts too; they match no branch here and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventBusBean messBean) {
        if (messBean.getType() == EventType.AUDIO_TIME_INFO) {

        } else if (messBean.getType() == EventType.AUDIO_ERROR) {
            String msg = (String) messBean.getObject();
            Log.e(TAG, "error");
            isPlaying = false;

            if (interf != null) {
                interf.onError();
            }
        } else if (messBean.getType() == EventType.AUDIO_LOAD) {
            boolean load = (boolean) messBean.getObject();
            if (load) {
                Log.i(TAG, "loading...");
            } else {
                Log.i(TAG, "loading ok");
            }

            if (interf != null) {
                interf.onLoading(load);
            }
        } else if (messBean.getType() == EventType.AUDIO_COMPLETE) {
            Log.i(TAG, "complete");
            isPlaying = false;
            if (interf != null) {
                interf.onComplete();
            }
        } else if (messBean.getType() == EventType.AUDIO_PAUSE_RESUME_RESULT) {
            PauseResumeResultBean pauseResumeResultBean = (PauseResumeResultBean) messBean.getObject();
            boolean pause = pauseResumeResultBean.isPause();
            String id = pauseResumeResultBean.getId();
            // A pause result clears isPlaying and a resume result sets it, so isPlaying follows
            // the last state the service reported.
            if (pause) {
                Log.i(TAG, "pause");
                isPlaying = false;
            } else {
                Log.i(TAG, "resume");
                isPlaying = true;
            }
            if (interf != null) {
                interf.onPause(pause, id);
            }
        }
    }

    /**
     * The argument is not used; any call stops the service and resets the listener.
     */
    public void notifyConnected(boolean isConnected) {
        stopService();
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public EncodeThread getEncodeThread() {
        return encodeThread;
    }

    public void setEncodeThread(EncodeThread threadEncode) {
        this.encodeThread = threadEncode;
    }
}

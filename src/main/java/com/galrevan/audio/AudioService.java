/*
 * Android service that owns one MyPlayer and drives it from two directions. Start Intents from
 * AudioApi choose the track, and EventBusBean commands on the default EventBus pause, resume,
 * switch, seek, change volume or set the queue depth. Player callbacks become EventBusBean status
 * posts (error 4098, loading 4099, complete 4100, pause or resume 4101), which AudioApi relays.
 * When Config.isConnected is true, the player is muted and only decodes, and its PCM output is fed
 * to the EncodeThread held by AudioApi. The map pairs each requested url with its audio ID until
 * the player reports that url prepared.
 */
package com.galrevan.audio;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.galrevan.audio.encode.EncodeThread;
import com.galrevan.audio.event.EventBusBean;
import com.galrevan.audio.event.EventType;
import com.galrevan.audio.event.PauseResumeResultBean;
import com.galrevan.audio.event.SeekBean;
import com.galrevan.audio.event.VolumeBean;
import com.galrevan.myplayer.bean.TimeInfoBean;
import com.galrevan.myplayer.listener.OnCompleteListener;
import com.galrevan.myplayer.listener.OnErrorListener;
import com.galrevan.myplayer.listener.OnLoadListener;
import com.galrevan.myplayer.listener.OnPauseResumeListener;
import com.galrevan.myplayer.listener.OnPreparedListener;
import com.galrevan.myplayer.listener.OnShowPcmDataListener;
import com.galrevan.myplayer.listener.OnTimeInfoListener;
import com.galrevan.myplayer.muteenum.MuteEnum;
import com.galrevan.myplayer.player.MyPlayer;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioService extends Service {

    private static final String TAG = AudioService.class.getSimpleName();
    private MyPlayer mPlayer;
    private boolean isPlaying;
    private String url;
    /**
     * Holds pending url-to-ID pairs. An entry is removed when its url is prepared, and the map is
     * nulled in onDestroy so that late callbacks skip their work.
     */
    private HashMap<String, String> map = new HashMap<>();
    /**
     * ID of the track prepared last; it is attached to pause results and passed to the encode
     * thread. A url switched to by a 4103 command, which carries no ID, keeps the ID before it.
     */
    private String audioID;
    private EncodeThread encodeThread;

    //播放错误
    private EventBusBean errorEventBean;
    //播放完成
    private EventBusBean completeEventBean;
    //播放加载
    private EventBusBean loadEventBean;
    //pause or resume
    private EventBusBean pauseResumtEventBean;
    //时间进度
    private EventBusBean timeEventBean;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate.................");
        // Created once per service instance; later start Intents reuse this player.
        mPlayer = new MyPlayer();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy.................");
        if (mPlayer != null) {
            mPlayer.stop();
        }
        EventBus.getDefault().unregister(this);
        if (encodeThread != null) {
            encodeThread.halt();
        }
        // Nulling the map also disables the onPrepared branch, which checks it, for any callback
        // that arrives after destruction.
        if (map != null) {
            map.clear();
            map = null;
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The default return value of super.onStartCommand can let the system restart the service
        // with a null intent, so this case only logs.
        if (intent == null) {
            Log.e(TAG, "Audio Initializer Error");
        } else {
            String tempUrl = intent.getStringExtra("url");
            String tempID = intent.getStringExtra("audioID");

            Log.i(TAG, "onStartCommand................." + tempUrl + " audioID: " + tempID);
            // Both extras are required; an empty url or ID starts nothing.
            if (TextUtils.isEmpty(tempUrl) || TextUtils.isEmpty(tempID)) {
                Log.e(TAG, "Audio url or id Initializer Error !!!");
            } else {
                start(tempUrl, tempID);
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * start
     *
     * @param tempUrl 音频路径
     * @param tempID  音频ID
     */
    private void start(String tempUrl, final String tempID) {
        // Halts the thread used for the previous track; onPcmInfo fetches the thread again from
        // AudioApi for the new track.
        if (encodeThread != null) {
            encodeThread.halt();
            encodeThread = null;
        }

        isPlaying = false;
        url = tempUrl;
        if (map != null) {
            map.put(tempUrl, tempID);
        }
        mPlayer.setPlayCircle(true);
        mPlayer.setSpeed(1.0f);
        mPlayer.setPitch(1.0f);
        mPlayer.setMute(MuteEnum.MUTE_CENTER);
        mPlayer.setVolume(100);

        mPlayer.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared(String source) {
                Log.i(TAG, "onPrepared " + source);
                if (map != null) {
                    // Several urls can be pending when tracks are switched quickly. For example,
                    // start(A, 1) followed by start(B, 2) before A is prepared: when A is
                    // prepared, ID 1 is taken from the map, but url is now B, so the player is
                    // sent on to B with playNext instead of starting A.
                    audioID = map.containsKey(source) ? map.remove(source) : audioID;
                    if (encodeThread != null) {
                        encodeThread.setAudioID(audioID);
                    }
                    Log.i(TAG, "onPrepared audioID " + audioID);
                    if (TextUtils.equals(source, url)) {
                        mPlayer.start();
                    } else {
                        mPlayer.playNext(url);
                    }
                }
            }
        });

        mPlayer.setOnTimeInfoListener(new OnTimeInfoListener() {
            @Override
            public void onTimeInfo(TimeInfoBean timeInfoBean) {
                // Mirrors the player's own playing flag; onLoad reads it.
                boolean bo = mPlayer.isPlaying();
                if (isPlaying != bo) {
                    isPlaying = bo;
                }
            }
        });

        mPlayer.setOnErrorListener(new OnErrorListener() {
            @Override
            public void onError(int code, String msg) {
                if (errorEventBean == null) {
                    errorEventBean = new EventBusBean(EventType.AUDIO_ERROR, msg);
                } else {
                    errorEventBean.setType(EventType.AUDIO_ERROR);
                    errorEventBean.setObject(msg);
                }
                EventBus.getDefault().post(errorEventBean);
                // Clearing url makes the next 4103 command differ from it, so replaying the same
                // url after an error or a completion is not skipped.
                url = "";
            }
        });

        mPlayer.setOnLoadListener(new OnLoadListener() {
            @Override
            public void onLoad(boolean load) {
                if (loadEventBean == null) {
                    loadEventBean = new EventBusBean(EventType.AUDIO_LOAD, load);
                } else {
                    loadEventBean.setType(EventType.AUDIO_LOAD);
                    loadEventBean.setObject(load);
                }
                EventBus.getDefault().post(loadEventBean);

                // When loading ends and the player was not playing, a resume result (pause false)
                // is posted so that AudioApi marks playback as running.
                if(!isPlaying && !load){
                    if (pauseResumtEventBean == null) {
                        pauseResumtEventBean = new EventBusBean(EventType.AUDIO_PAUSE_RESUME_RESULT, new PauseResumeResultBean(false, audioID));
                    } else {
                        pauseResumtEventBean.setType(EventType.AUDIO_PAUSE_RESUME_RESULT);
                        pauseResumtEventBean.setObject(new PauseResumeResultBean(false, audioID));
                    }
                    EventBus.getDefault().post(pauseResumtEventBean);
                }
            }
        });

        mPlayer.setOnCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete() {
                if (completeEventBean == null) {
                    completeEventBean = new EventBusBean(EventType.AUDIO_COMPLETE, true);
                } else {
                    completeEventBean.setType(EventType.AUDIO_COMPLETE);
                    completeEventBean.setObject(true);
                }
                EventBus.getDefault().post(completeEventBean);
                url = "";
            }
        });

        mPlayer.setOnPauseResumeListener(new OnPauseResumeListener() {
            @Override
            public void onPause(boolean pause) {
                // The encoder is paused and resumed together with the player.
                if(encodeThread != null){
                    encodeThread.pause(pause);
                }

                if (pauseResumtEventBean == null) {
                    pauseResumtEventBean = new EventBusBean(EventType.AUDIO_PAUSE_RESUME_RESULT, new PauseResumeResultBean(pause, audioID));
                } else {
                    pauseResumtEventBean.setType(EventType.AUDIO_PAUSE_RESUME_RESULT);
                    pauseResumtEventBean.setObject(new PauseResumeResultBean(pause, audioID));
                }
                EventBus.getDefault().post(pauseResumtEventBean);
            }
        });

        // Connected mode: output is silenced and the player only decodes, handing PCM to the
        // encoder instead of playing it.
        if (Config.isConnected) {
            mPlayer.setVolume(0);
            mPlayer.setOnlyDecode(true);
            mPlayer.setCallBackPcmData(true);
            mPlayer.setOnShowPcmDataListener(new OnShowPcmDataListener() {
                @Override
                public void onPcmInfo(int samplerate, int bit, int channels) {
                    Log.i(TAG, samplerate + "---" + bit + "---" + channels);
                    encodeThread = AudioApi.getInstance().getEncodeThread();
                    // A Java thread can be started only once, so the encoder is configured and
                    // started only while it is still NEW; later onPcmInfo calls leave a running
                    // thread alone. The bit depth is converted to bytes per sample, so 16 bits
                    // gives 2.
                    if (encodeThread != null && encodeThread.getState() == Thread.State.NEW) {
                        encodeThread.setAudioParams(samplerate, bit / 8, channels);
                        encodeThread.setAudioID(audioID);
                        encodeThread.start();
                    }
                }

                @Override
                public void onPcmData(byte[] pcmdata, int size) {
                    if (encodeThread != null) {
                        encodeThread.offer(pcmdata);
                    }
                }
            });
        } else {
            // Normal mode restores audible output and removes the PCM listener.
            mPlayer.setVolume(100);
            mPlayer.setOnlyDecode(false);
            mPlayer.setCallBackPcmData(false);
            mPlayer.setOnShowPcmDataListener(null);
        }

        // A player that is already playing moves to the new url with playNext. Otherwise the
        // source is set and preparation starts, and onPrepared then starts playback.
        if (mPlayer.isPlaying()) {
            mPlayer.playNext(url);
        } else {
            mPlayer.setSource(url);
            mPlayer.prepared();
        }
    }

    /**
     * Runs on the main thread and also receives this service's own status posts, which match no
     * branch. Each branch checks mPlayer and casts the payload to the type that command must
     * carry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventBusBean messBean) {
        if (messBean.getType() == EventType.AUDIO_PAUSE_RESUME) {
            if (mPlayer != null) {
                boolean pause = (boolean) messBean.getObject();
                if (pause) {
                    mPlayer.pause();
                } else {
                    mPlayer.resume();
                }
            }
        } else if (messBean.getType() == EventType.AUDIO_NEXT) {
            if (mPlayer != null) {
                String u = (String) messBean.getObject();
                // A 4103 that names the current url is ignored.
                if (!TextUtils.equals(url, u)) {
                    url = u;
                    mPlayer.playNext(u);
                }
            }
        } else if (messBean.getType() == EventType.AUDIO_SEEK_TIME) {
            if (mPlayer != null) {
                SeekBean seekBean = (SeekBean) messBean.getObject();
                mPlayer.seek(seekBean.getPosition());
            }
        } else if (messBean.getType() == EventType.AUDIO_VOLUME) {
            if (mPlayer != null) {
                VolumeBean volumeBean = (VolumeBean) messBean.getObject();
                mPlayer.setVolume(volumeBean.getPercent());
            }
        } else if (messBean.getType() == EventType.AUDIO_WAIT) {
            if (mPlayer != null) {
                boolean wait = (boolean) messBean.getObject();
                if (wait) {//wait
                    mPlayer.setQueueCount(200);
                } else {
                    mPlayer.setQueueCount(0);
                }
            }
        }
    }

}

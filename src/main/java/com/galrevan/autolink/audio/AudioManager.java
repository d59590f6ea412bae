/*
 * Holds the single process-wide controller that fronts one AudioMusic player for local files, live
 * streams, QPlay PCM sources and TV casting. Each set* entry point first asks AudioMusic to stop
 * the current track. Only inside the stop callback does it hand over the new source and, except
 * for QPlay, start playback. Transport calls such as start, pause, seek and position queries go
 * straight to the same AudioMusic instance. Building the singleton initialises TTS, and release
 * tears down TTS, the bound music service and AudioApi while clearing the singleton so the next
 * getInstance builds a fresh manager.
 */
package com.galrevan.autolink.audio;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.galrevan.audio.AudioApi;
import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.audio.constant.PCMPool;
import com.galrevan.autolink.audio.interf.IDataObtain;
import com.galrevan.autolink.audio.interf.PlayerStateInterf;
import com.galrevan.autolink.audio.player.MusicPlayerService;
import com.galrevan.autolink.audio.tts.TTSByteBean;
import com.galrevan.autolink.audio.tts.TTSManager;
import com.galrevan.autolink.audio.util.MD5Util;
import com.galrevan.autolink.dlna.player.VideoPlayer;
import com.galrevan.autolink.link.util.SystemUtil;
import com.helper.logging.Logcat;

import java.io.File;

public class AudioManager implements TTSByteBean.AudioNameInfo {
    private final static String TAG = "AudioManager";
    /**
     * Output folder for the .aac files named by setLiveAudioPath and setTVAudioPath; resolved
     * once, from external storage, when the class loads.
     */
    private final static String MIX_PATH = Environment.getExternalStorageDirectory().getPath() + "/Autolink/mix/";

    /**
     * volatile so the double-checked locking in getInstance never hands another thread a reference
     * to a partially built manager.
     */
    private volatile static AudioManager instance = null;

    private static final int SAMPLERATE = 44100;

    /**
     * Exposes the shared player so callers such as AudioService can reach AudioMusic methods the
     * manager does not wrap.
     */
    public AudioMusic getAudioMusic() {
        return audioMusic;
    }

    /**
     * One player for the manager's lifetime; every playback method here delegates to it, so a new
     * source replaces the previous one rather than running beside it.
     */
    AudioMusic audioMusic = new AudioMusic();

    private AudioManager() {
        prepare();
    }

    /**
     * The first check skips locking once the instance exists; the second, under the class lock,
     * stops two threads arriving together from each constructing a manager and initialising TTS
     * twice.
     */
    public static AudioManager getInstance() {
        if (instance == null) {
            synchronized (AudioManager.class) {
                if (instance == null) {
                    instance = new AudioManager();
                }
            }
        }
        return instance;
    }

    public ACC getAcc() {
        return acc;
    }

    public void setAcc(ACC acc) {
        this.acc = acc;
    }

    /**
     * Defaults to Music; only stored and returned here, never read by the playback methods.
     */
    private ACC acc = ACC.Music;

    /**
     * 释放播放资源
     */
    public void release() {
        TTSManager.getInstance().release();
        // Clearing the singleton here means any later getInstance builds a new manager and re-runs
        // TTS initialisation instead of reusing this released one.
        instance = null;
        stopMusicService();
        AudioApi.getInstance().release();

    }

    /**
     * 作用： 创建AudioTrack来控制播放音乐
     */
    public AudioTrack initTrackPlayer(int rate, int channelNum, int bitDepth) {
        // Any channel count other than 1 maps to stereo and any depth other than 16 maps to 8-bit.
        // For example (44100, 2, 16) gives a stereo 16-bit stream, while (44100, 6, 24) becomes
        // stereo 8-bit.
        int channel = channelNum == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        int bit = bitDepth == 16 ? AudioFormat.ENCODING_PCM_16BIT : AudioFormat.ENCODING_PCM_8BIT;

        // The buffer is exactly the platform minimum for this format, so the caller must keep
        // writing PCM promptly to avoid gaps.
        int bufsize = AudioTrack.getMinBufferSize(rate, channel, bit);
        Log.i("vendo", "initTrackPlayer bufsize: " + bufsize);

        AudioTrack trackplayer = new AudioTrack(android.media.AudioManager.STREAM_MUSIC,
                rate, channel,
                bit, bufsize,
                AudioTrack.MODE_STREAM);
        // The track is returned already playing, so the caller only has to write PCM into it; this
        // method keeps no reference and never stops or releases it.
        trackplayer.play();
        return trackplayer;
    }


    private void prepare() {

        // Runs once per manager from the private constructor, so TTS is initialised before any
        // caller can obtain the instance.
        TTSManager.getInstance().initTTS();
    }


    /**
     * 播放本机音乐
     */
    private boolean isBindMusicPlayer = false;

    private void startMusicService() {
        isBindMusicPlayer = false;
        Intent intent = new Intent(MyApplication.getInstance().getApplicationContext(), MusicPlayerService.class);
        MyApplication.getInstance().getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void stopMusicService() {
        // The flag is true only between onServiceConnected and onServiceDisconnected, so unbinding
        // is skipped when the connection never came up or has already dropped.
        if (isBindMusicPlayer) {
            MyApplication.getInstance().getApplicationContext().unbindService(serviceConnection);
        }
    }


    private MusicPlayerService.MusicBinder musicBinder;
    /**
     * The same object must be passed to both bindService and unbindService for the binding to be
     * released.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            isBindMusicPlayer = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            isBindMusicPlayer = true;
            // The cast assumes MusicPlayerService returns a MusicBinder from onBind; any other
            // binder type would throw ClassCastException here.
            musicBinder = (MusicPlayerService.MusicBinder) service;
        }
    };

    private void startMix() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {

                    byte[][] allbytes = null;

                    byte[] musicPcm = PCMPool.getMusicPcm();

                    byte[] naviPcm = PCMPool.getNaviPcm();

                    if (musicPcm != null && naviPcm != null) {
                        allbytes = new byte[2][];
                        allbytes[0] = musicPcm;
                        allbytes[1] = naviPcm;

                    } else if (musicPcm != null && naviPcm == null) {
                        allbytes = new byte[1][];
                        allbytes[0] = musicPcm;
                    } else if (musicPcm == null && naviPcm != null) {
                        allbytes = new byte[1][];
                        allbytes[0] = naviPcm;
                    }

                    if (allbytes == null) {
                        continue;
                    }
                    byte[] mixPcm;

                    if (allbytes.length == 1) {
                        mixPcm = allbytes[0];
                    } else {
                        mixPcm = MultiAudioMixer.normalizationMix(allbytes, 15, 15);
                    }
                    PCMPool.putMixPcm(mixPcm);
                }
            }
        }).start();


    }

    /**
     * 播放本地音乐
     */
    public void setAudioPath(final String musicId, final String audioPath, final String saveAudioPath, final PlayerStateInterf playerStateInterf) {
        Logcat.i(TAG, "setAudioPath == " + audioPath);

        // The new source is configured only when AudioMusic invokes the stop callback, so it is
        // never handed over while the previous track is still being stopped.
        stop(musicId, new AudioMusic.StopCallBack() {
            @Override
            public void callback(final String musicId) {
                Log.e("alex", "audioMusic.setAudioPath: " + musicId);
                audioMusic.setAudioPath(musicId, audioPath, saveAudioPath, playerStateInterf);
                audioMusic.startMusic();
            }
        });
    }

    /**
     * 播放流音乐
     */
    public void setLiveAudioPath(final String musicId, final String audioPath, final PlayerStateInterf playerStateInterf) {
        Logcat.i(TAG, "setLiveAudioPath == " + audioPath);
        stop(musicId, new AudioMusic.StopCallBack() {
            @Override
            public void callback(final String musicId) {
                // Pre-increment makes each name unique even for the same URL. The first stream
                // becomes MIX_PATH + "1-" + MD5 of the path + ".aac", and replaying the same URL
                // gives "2-…".
                String outFile = MIX_PATH + ++musicCount + "-" + MD5Util.getMD5Str(audioPath) + ".aac";
                Log.e("sam_k", "AudioManager outFile: " + outFile);
                audioMusic.setLiveAudioPath(musicId, audioPath, outFile, playerStateInterf);
                audioMusic.startMusic();
            }
        });
    }

    public void setQPlayAudio(String musicId, int sampleRate, int pcmEncoding, int channelCount, IDataObtain dataObtain, String audioPath, PlayerStateInterf playerStateInterf) {
        stop(musicId, new AudioMusic.StopCallBack() {
            @Override
            public void callback(final String musicId) {
                // Unlike the other set* methods, no startMusic follows here. The parameters can be
                // captured only because Java treats them as effectively final.
                audioMusic.setQPlayAudio(musicId, sampleRate, pcmEncoding, channelCount, dataObtain, audioPath, playerStateInterf);
            }
        });
    }

    /**
     * 投电视视频
     *
     * @param audioPath
     */
    public void setTVAudioPath(String musicId, final String audioPath, final VideoPlayer.StateInterface stateInterface) {
        Log.e("sam_k", "tv audioPath: " + audioPath);
        stop(musicId, new AudioMusic.StopCallBack() {
            @Override
            public void callback(String musicId) {
                // Shares musicCount with setLiveAudioPath, so stream and TV output files are
                // numbered in one sequence.
                String outFile = MIX_PATH + ++musicCount + "-" + MD5Util.getMD5Str(audioPath) + ".aac";
                Log.e("sam_k", "AudioManager outFile: " + outFile);
                audioMusic.setTVAudioPath(musicId, audioPath, outFile, stateInterface);
                audioMusic.startMusic();
            }
        });
    }

    public void setListener(PlayerStateInterf listener) {
        audioMusic.setListener(listener);
    }

    public void start() {
        Logcat.i(TAG, "AudioManager--------------start---------------");
        // While a call is in progress the resume request is dropped, not deferred; nothing here
        // retries once the call ends.
        if (SystemUtil.isCalling()) {
            return;
        }
        audioMusic.start();
    }

    public void pause() {
        Logcat.i(TAG, "AudioManager--------------pause---------------");
        audioMusic.pause();
    }

    public int getDuration() {
        return audioMusic.getDuration();
    }

    public int getCurrentPosition() {
        return audioMusic.getCurrentPosition();
    }

    public void seekTo(int msec) {

        audioMusic.seekTo(msec);
    }

    public boolean isPlaying() {
        return audioMusic.isPlaying();
    }

    /**
     * Every set* method routes through here, passing a callback that installs its new source once
     * stopping is handled.
     */
    public void stop(String musicId, AudioMusic.StopCallBack stopCallBack) {
        Logcat.i(TAG, "AudioManager--------------stop---------------");
        Logcat.e("alex", "AudioManager--------------stop---------------");
        Log.e("alex", "11111");
        Log.e("qiezi", "0000");
        audioMusic.stop(musicId, stopCallBack);
    }

    private boolean createFile(String destFileName, boolean resetFile) {
        if (TextUtils.isEmpty(destFileName)) {
            return false;
        }
        try {
            File file = new File(destFileName);
            if (file.exists()) {
                if (resetFile) {
                    file.delete();
                    file.createNewFile();
                }
            } else {
                File destParentFile = file.getParentFile();
                if (!destParentFile.exists()) {
                    destParentFile.mkdirs();
                }
                file.createNewFile();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private boolean deleteFile(String path) {
        File file = new File(path);
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }

    private boolean deleteDirectory(String dir) throws Exception {
        if (!dir.endsWith(File.separator)) {
            dir = dir + File.separator;
        }
        File dirFile = new File(dir);
        //如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        //删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        if (files == null) {
            return false;
        }
        for (int i = 0; i < files.length; i++) {
            //删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            } //删除子目录
            else {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }
        if (!flag) {
            return false;
        }
        //删除当前目录
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isLoading() {
        return audioMusic.isLoading();
    }

    /**
     * Starts at 0 for each new manager and only ever increments, so output file numbers keep
     * growing until release clears the singleton.
     */
    public int musicCount = 0;

    public enum ACC {
        Music, Mic, Voice
    }


    /**
     * Follows the same stop-then-configure sequence as setAudioPath and uses saveAudioPath as
     * given, but finishes by calling audioMusic.sisi() instead of startMusic.
     */
    public void sisi(final String musicId, final String audioPath, final String saveAudioPath, final PlayerStateInterf playerStateInterf) {

        stop(musicId, new AudioMusic.StopCallBack() {
            @Override
            public void callback(final String musicId) {
                Log.e("sam_k", "AudioManager outFile: " + saveAudioPath);
                audioMusic.setAudioPath(musicId, audioPath, saveAudioPath, playerStateInterf);
                audioMusic.sisi();
            }
        });
    }

}

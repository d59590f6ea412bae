/*
 * The car-link player behind AudioManager: one track at a time, decoded by the link core's player
 * (com.galrevan.myplayer). While the car is linked (com.galrevan.audio.Config.isConnected) the
 * player only decodes and its PCM is encoded to AAC frames that go to the car on the "audiodata"
 * channel (and, for live streams and TV sound, into the output file); otherwise it plays on the
 * phone. QPlay sources hand in raw PCM frames instead. The head unit's commands on the control
 * channel (play, pause, stop, seek) and its buffer reports reach the player through command and
 * notifyLoadState; progress, state, completion and failures go to the PlayerStateInterf listener.
 */
package com.galrevan.autolink.audio;

import android.media.AudioFormat;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.galrevan.audio.Config;
import com.galrevan.audio.encode.EncodeThread;
import com.galrevan.autolink.audio.bean.MusicBean;
import com.galrevan.autolink.audio.interf.IDataObtain;
import com.galrevan.autolink.audio.interf.PlayerStateInterf;
import com.galrevan.autolink.audio.player.MyAudioTrack;
import com.galrevan.autolink.dlna.player.VideoPlayer;
import com.galrevan.link.socket.SubAppManager;
import com.galrevan.myplayer.player.MyPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class AudioMusic {
    private static final String TAG = "AudioMusic";
    /** The sub-app channel the car reads the music's AAC frames from (AudioService opens it). */
    private static final String MUSIC_CHANNEL = "audiodata";

    public interface StopCallBack {
        void callback(String musicId);
    }

    private final MyPlayer player = new MyPlayer();
    private PlayerStateInterf listener;
    private VideoPlayer.StateInterface tvState;
    private String musicId = "";
    private String source;
    private String outFile;
    private volatile boolean loading;
    private volatile boolean started;
    private volatile int duration;
    private volatile int position;
    private int audioVersion;
    private CarEncoder encoder;
    private QPlayThread qPlayThread;

    public void setListener(PlayerStateInterf listener) {
        this.listener = listener;
    }

    public PlayerStateInterf getListener() {
        return listener;
    }

    /** A local file or URL; outFile, when given, keeps the AAC sent to the car. */
    public void setAudioPath(String musicId, String path, String outFile, PlayerStateInterf listener) {
        setSource(musicId, path, outFile, false);
        this.listener = listener;
    }

    public void setLiveAudioPath(String musicId, String path, String outFile, PlayerStateInterf listener) {
        setSource(musicId, path, outFile, true);
        this.listener = listener;
    }

    /** The sound of a TV video segment: it plays while the video player says it plays. */
    public void setTVAudioPath(String musicId, String path, String outFile, VideoPlayer.StateInterface stateInterface) {
        setSource(musicId, path, outFile, false);
        this.tvState = stateInterface;
    }

    private void setSource(String musicId, String path, String outFile, boolean live) {
        this.musicId = musicId == null ? "" : musicId;
        this.source = toUrl(path);
        this.outFile = outFile;
        this.tvState = null;
        duration = 0;
        position = 0;
    }

    /** Raw PCM frames pulled from dataObtain until it is finished; they play at once. */
    public void setQPlayAudio(String musicId, int sampleRate, int pcmEncoding, int channelCount, IDataObtain dataObtain, String path, PlayerStateInterf listener) {
        setSource(musicId, path, null, true);
        this.listener = listener;
        qPlayThread = new QPlayThread(sampleRate, pcmEncoding, channelCount, dataObtain);
        started = true;
        qPlayThread.start();
        notifyState(true);
    }

    /** Prepares the chosen source and plays it, to the car while it is linked. */
    public void startMusic() {
        play(Config.isConnected);
    }

    /** Prepares the chosen source and plays it on the phone itself, never to the car. */
    public void sisi() {
        play(false);
    }

    private void play(boolean toCar) {
        if (TextUtils.isEmpty(source)) {
            onFail();
            return;
        }
        final String id = musicId;
        started = true;
        player.setOnLoadListener(load -> {
            if (TextUtils.equals(id, musicId)) {
                notifyLoadState(true, load);
            }
        });
        player.setOnPreparedListener(prepared -> player.start());
        player.setOnTimeInfoListener(info -> {
            duration = info.getTotalTime() * 1000;
            position = info.getCurrentTime() * 1000;
            if (tvState != null && !tvState.isPlaying()) {
                player.pause();
            }
            if (listener != null) {
                listener.notifyProgress(id, duration, position);
            }
        });
        player.setOnPauseResumeListener(pause -> {
            if (encoder != null) {
                encoder.pause(pause);
            }
            notifyState(!pause);
        });
        player.setOnCompleteListener(() -> {
            started = false;
            haltEncoder();
            if (listener != null) {
                listener.notifyComplete(id);
            }
        });
        player.setOnErrorListener((code, msg) -> {
            Log.e(TAG, "play " + id + " failed: " + msg);
            started = false;
            haltEncoder();
            onFail();
        });
        if (toCar) {
            encoder = new CarEncoder(outFile);
            encoder.setAudioID(id);
            player.setVolume(0);
            player.setOnlyDecode(true);
            player.setCallBackPcmData(true);
            player.setOnShowPcmDataListener(new com.galrevan.myplayer.listener.OnShowPcmDataListener() {
                @Override
                public void onPcmInfo(int sampleRate, int bit, int channels) {
                    CarEncoder current = encoder;
                    if (current != null && current.getState() == Thread.State.NEW) {
                        current.setAudioParams(sampleRate, bit == 8 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT, channels);
                        current.start();
                    }
                }

                @Override
                public void onPcmData(byte[] pcm, int size) {
                    CarEncoder current = encoder;
                    if (current != null) {
                        current.offer(pcm);
                    }
                }
            });
        } else {
            player.setVolume(100);
            player.setOnlyDecode(false);
            player.setCallBackPcmData(false);
            player.setOnShowPcmDataListener(null);
        }
        player.setSource(source);
        player.prepared();
    }

    public void start() {
        if (qPlayThread != null && !qPlayThread.halted) {
            qPlayThread.paused = false;
            notifyState(true);
        } else if (started) {
            player.resume();
        } else {
            startMusic();
        }
    }

    public void pause() {
        if (qPlayThread != null && !qPlayThread.halted) {
            qPlayThread.paused = true;
            notifyState(false);
        } else {
            player.pause();
        }
    }

    /** Stops the current track, then hands its id to stopCallBack (which may be null). */
    public void stop(String musicId, StopCallBack stopCallBack) {
        String stopped = this.musicId;
        boolean wasPlaying = isPlaying();
        if (qPlayThread != null) {
            qPlayThread.halted = true;
            qPlayThread = null;
        }
        player.stop();
        haltEncoder();
        started = false;
        loading = false;
        if (wasPlaying && listener != null) {
            listener.notifyState(stopped, false);
        }
        if (stopCallBack != null) {
            stopCallBack.callback(musicId);
        }
    }

    public void seekTo(int msec) {
        player.seek(Math.max(0, msec) / 1000);
        position = msec;
    }

    public int getDuration() {
        return duration;
    }

    public int getCurrentPosition() {
        return position;
    }

    public boolean isPlaying() {
        if (qPlayThread != null && !qPlayThread.halted) {
            return !qPlayThread.paused;
        }
        return player.isPlaying();
    }

    public boolean isLoading() {
        return loading;
    }

    /** Loading state, from the player or from the car's "nodata"/"havedata" buffer reports. */
    public void notifyLoadState(boolean force, boolean loading) {
        this.loading = loading;
        if (listener != null) {
            listener.onLoading(musicId, force, loading);
        }
    }

    /** The car asks the player to hold back its frames for waitTime ms (a bigger queue meanwhile). */
    public void setAccWait(int waitTime) {
        player.setQueueCount(200);
        new Thread(() -> {
            SystemClock.sleep(waitTime);
            player.setQueueCount(0);
        }, "acc-wait").start();
    }

    /** The audio protocol version the car reported. */
    public void setAudioVersion(int audioVersion) {
        this.audioVersion = audioVersion;
        Log.i(TAG, "car audio version " + audioVersion);
    }

    /** A command of the head unit: play/start, pause, stop or seek (playtime in ms). */
    public void command(String command, int playtime) {
        Log.i(TAG, "car command " + command + " " + playtime);
        if ("play".equals(command) || "start".equals(command)) {
            start();
        } else if ("pause".equals(command)) {
            pause();
        } else if ("stop".equals(command)) {
            stop(musicId, null);
        } else if ("seek".equals(command)) {
            seekTo(playtime);
        }
    }

    private void notifyState(boolean playing) {
        if (listener != null) {
            listener.notifyState(musicId, playing);
        }
    }

    private void onFail() {
        if (listener != null) {
            listener.onFail(musicId);
        }
    }

    private void haltEncoder() {
        if (encoder != null) {
            encoder.halt();
            encoder = null;
        }
    }

    private static String toUrl(String path) {
        if (TextUtils.isEmpty(path) || path.contains("://")) {
            return path;
        }
        return Uri.fromFile(new File(path)).toString();
    }

    /** Encodes the decoded PCM to AAC frames for the car and keeps them in outFile when given. */
    private static class CarEncoder extends EncodeThread {
        private final String outFile;
        private OutputStream out;

        CarEncoder(String outFile) {
            this.outFile = outFile;
        }

        @Override
        public void info(int sampleRate, int pcmEncoding, int channelCount) {
            Log.i(TAG, "to car: " + sampleRate + " Hz, " + channelCount + " channels");
        }

        @Override
        public void play(String audioID, int bufSize, byte[] buf) {
            SubAppManager.getSubAppManager().sendBytes(MUSIC_CHANNEL, buf);
            if (!TextUtils.isEmpty(outFile)) {
                try {
                    if (out == null) {
                        File file = new File(outFile);
                        file.getParentFile().mkdirs();
                        out = new FileOutputStream(file);
                    }
                    out.write(buf, 0, bufSize);
                } catch (IOException e) {
                    Log.e(TAG, "can't keep " + outFile + ": " + e);
                }
            }
        }

        @Override
        public void stop(String audioID) {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignore) {
                }
                out = null;
            }
        }

        @Override
        public void pause(String audioID) {
        }
    }

    /** Pulls QPlay's raw frames and plays them: to the car through the encoder, else on the phone. */
    private class QPlayThread extends Thread {
        private final int sampleRate;
        private final int pcmEncoding;
        private final int channelCount;
        private final IDataObtain dataObtain;
        volatile boolean halted;
        volatile boolean paused;

        QPlayThread(int sampleRate, int pcmEncoding, int channelCount, IDataObtain dataObtain) {
            super("qplay");
            this.sampleRate = sampleRate;
            this.pcmEncoding = pcmEncoding;
            this.channelCount = channelCount;
            this.dataObtain = dataObtain;
        }

        @Override
        public void run() {
            CarEncoder carEncoder = null;
            MyAudioTrack track = null;
            if (Config.isConnected) {
                carEncoder = new CarEncoder(outFile);
                carEncoder.setAudioID(musicId);
                carEncoder.setAudioParams(sampleRate, pcmEncoding, channelCount);
                carEncoder.start();
                encoder = carEncoder;
            } else {
                track = new MyAudioTrack(sampleRate, channelCount == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO, pcmEncoding);
                track.init();
            }
            while (!halted) {
                MusicBean frame = paused ? null : dataObtain.getRawFrame();
                if (frame == null || frame.getData() == null) {
                    if (!paused && dataObtain.isFinish()) {
                        break;
                    }
                    SystemClock.sleep(10);
                    continue;
                }
                if (carEncoder != null) {
                    carEncoder.offer(frame.getData());
                } else {
                    track.playAudioTrack(frame.getData(), 0, frame.getData().length);
                }
            }
            if (carEncoder != null) {
                carEncoder.halt();
            }
            if (track != null) {
                track.release();
            }
            boolean finished = !halted;
            halted = true;
            if (finished && listener != null) {
                listener.notifyComplete(musicId);
            }
        }
    }
}

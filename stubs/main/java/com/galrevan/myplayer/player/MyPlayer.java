/*
 * Stand-in for the native player module com.galrevan.myplayer (its FFmpeg-based library is not
 * here). It plays PCM WAV sources (file or HTTP URLs) on a worker thread: prepared() reads the
 * header, start() hands the PCM out in 20 ms chunks, in real time, either to an AudioTrack or, in
 * decode-only mode, to the PCM listener only, and reports loading, position, pause/resume, errors
 * and the end to the listeners. Other formats are reported as errors. Speed, pitch, channel mute,
 * looping and the queue size are kept but change nothing here.
 */
package com.galrevan.myplayer.player;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.galrevan.myplayer.bean.TimeInfoBean;
import com.galrevan.myplayer.listener.OnCompleteListener;
import com.galrevan.myplayer.listener.OnErrorListener;
import com.galrevan.myplayer.listener.OnLoadListener;
import com.galrevan.myplayer.listener.OnPauseResumeListener;
import com.galrevan.myplayer.listener.OnPreparedListener;
import com.galrevan.myplayer.listener.OnShowPcmDataListener;
import com.galrevan.myplayer.listener.OnTimeInfoListener;
import com.galrevan.myplayer.muteenum.MuteEnum;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class MyPlayer {
    private String source;
    private volatile boolean playing;
    private volatile boolean paused;
    private volatile boolean onlyDecode;
    private volatile boolean callBackPcmData;
    private volatile int volume = 100;
    private volatile int seekSeconds = -1;
    private boolean playCircle;
    private float speed = 1f;
    private float pitch = 1f;
    private MuteEnum mute = MuteEnum.MUTE_CENTER;
    private int queueCount;
    private Thread worker;
    private DataInputStream in;
    private int sampleRate;
    private int channels;
    private int bits;
    private int dataSize;

    private OnPreparedListener onPreparedListener;
    private OnErrorListener onErrorListener;
    private OnLoadListener onLoadListener;
    private OnCompleteListener onCompleteListener;
    private OnPauseResumeListener onPauseResumeListener;
    private OnTimeInfoListener onTimeInfoListener;
    private OnShowPcmDataListener onShowPcmDataListener;

    public void setSource(String source) {
        this.source = source;
    }

    /** Reads the source's header on a worker thread, then reports it prepared (or an error). */
    public void prepared() {
        final String current = source;
        worker = new Thread(() -> {
            load(true);
            try {
                open(current);
            } catch (IOException e) {
                load(false);
                if (onErrorListener != null) {
                    onErrorListener.onError(1001, "can't play " + current + ": " + e.getMessage());
                }
                return;
            }
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(current);
            }
        }, "myplayer-prepare");
        worker.start();
    }

    private void open(String url) throws IOException {
        InputStream stream = new URL(url).openStream();
        DataInputStream data = new DataInputStream(stream);
        byte[] id = new byte[4];
        data.readFully(id);
        if (!"RIFF".equals(new String(id, "US-ASCII"))) {
            stream.close();
            throw new IOException("not a WAV source");
        }
        data.skipBytes(8);
        while (true) {
            data.readFully(id);
            int size = Integer.reverseBytes(data.readInt());
            String chunk = new String(id, "US-ASCII");
            if ("fmt ".equals(chunk)) {
                int format = Short.reverseBytes(data.readShort());
                channels = Short.reverseBytes(data.readShort());
                sampleRate = Integer.reverseBytes(data.readInt());
                data.skipBytes(6);
                bits = Short.reverseBytes(data.readShort());
                data.skipBytes(size - 16);
                if (format != 1) {
                    stream.close();
                    throw new IOException("not PCM");
                }
            } else if ("data".equals(chunk)) {
                dataSize = size;
                in = data;
                return;
            } else {
                data.skipBytes(size);
            }
        }
    }

    public void start() {
        if (in == null || playing) {
            return;
        }
        playing = true;
        paused = false;
        worker = new Thread(this::play, "myplayer-play");
        worker.start();
    }

    private void play() {
        int bytesPerSecond = sampleRate * channels * bits / 8;
        byte[] chunk = new byte[Math.max(channels * bits / 8, bytesPerSecond / 50)];
        AudioTrack track = null;
        if (!onlyDecode) {
            int channelMask = channels == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
            int encoding = bits == 8 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
            track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channelMask, encoding,
                    Math.max(chunk.length, AudioTrack.getMinBufferSize(sampleRate, channelMask, encoding)), AudioTrack.MODE_STREAM);
            track.setVolume(volume / 100f);
            track.play();
        }
        if (callBackPcmData && onShowPcmDataListener != null) {
            onShowPcmDataListener.onPcmInfo(sampleRate, bits, channels);
        }
        load(false);
        int played = 0;
        try {
            while (playing && played < dataSize) {
                if (paused) {
                    sleep(10);
                    continue;
                }
                if (seekSeconds >= 0) {
                    int target = Math.min(dataSize, seekSeconds * bytesPerSecond);
                    seekSeconds = -1;
                    if (target > played) {
                        played += in.skipBytes(target - played);
                    }
                }
                int n = in.read(chunk, 0, Math.min(chunk.length, dataSize - played));
                if (n <= 0) {
                    break;
                }
                played += n;
                byte[] pcm = new byte[n];
                System.arraycopy(chunk, 0, pcm, 0, n);
                if (callBackPcmData && onShowPcmDataListener != null) {
                    onShowPcmDataListener.onPcmData(pcm, n);
                }
                if (track != null) {
                    track.write(pcm, 0, n);
                } else {
                    sleep(n * 1000L / bytesPerSecond);
                }
                if (onTimeInfoListener != null) {
                    onTimeInfoListener.onTimeInfo(new TimeInfoBean(played / bytesPerSecond, dataSize / bytesPerSecond));
                }
            }
        } catch (IOException e) {
            if (onErrorListener != null) {
                onErrorListener.onError(1002, e.getMessage());
            }
        }
        boolean ended = playing;
        release(track);
        if (ended && onCompleteListener != null) {
            onCompleteListener.onComplete();
        }
    }

    /** Real time passes (a test's SystemClock only moves its clock), so the PCM keeps its pace. */
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private synchronized void release(AudioTrack track) {
        playing = false;
        if (track != null) {
            track.stop();
            track.release();
        }
        try {
            if (in != null) {
                in.close();
            }
        } catch (IOException ignore) {
        }
        in = null;
    }

    private void load(boolean load) {
        if (onLoadListener != null) {
            onLoadListener.onLoad(load);
        }
    }

    public void pause() {
        paused = true;
        if (onPauseResumeListener != null) {
            onPauseResumeListener.onPause(true);
        }
    }

    public void resume() {
        paused = false;
        if (onPauseResumeListener != null) {
            onPauseResumeListener.onPause(false);
        }
    }

    public void stop() {
        playing = false;
        Thread current = worker;
        if (current != null && current != Thread.currentThread()) {
            try {
                current.join(1000);
            } catch (InterruptedException ignore) {
            }
        }
        release(null);
    }

    public void playNext(String url) {
        stop();
        setSource(url);
        prepared();
    }

    public void seek(int seconds) {
        seekSeconds = seconds;
    }

    public boolean isPlaying() {
        return playing && !paused;
    }

    public void setVolume(int percent) {
        volume = percent;
    }

    public void setMute(MuteEnum mute) {
        this.mute = mute;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setPlayCircle(boolean playCircle) {
        this.playCircle = playCircle;
    }

    public void setQueueCount(int queueCount) {
        this.queueCount = queueCount;
    }

    public void setOnlyDecode(boolean onlyDecode) {
        this.onlyDecode = onlyDecode;
    }

    public void setCallBackPcmData(boolean callBackPcmData) {
        this.callBackPcmData = callBackPcmData;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        onLoadListener = listener;
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        onCompleteListener = listener;
    }

    public void setOnPauseResumeListener(OnPauseResumeListener listener) {
        onPauseResumeListener = listener;
    }

    public void setOnTimeInfoListener(OnTimeInfoListener listener) {
        onTimeInfoListener = listener;
    }

    public void setOnShowPcmDataListener(OnShowPcmDataListener listener) {
        onShowPcmDataListener = listener;
    }
}

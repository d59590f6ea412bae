/*
 * Bound Android service that exposes playback control through MusicBinder. A client binds, gets a
 * new MusicBinder from onBind, and calls its methods. These forward to the service's private
 * control methods or read the state fields. Choosing a source releases, reinitializes and then
 * stores the path, and isLive records whether a live or a normal path was chosen.
 */
package com.galrevan.autolink.audio.player;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.galrevan.autolink.audio.interf.PlayerStateInterf;

public class MusicPlayerService extends Service {
    private static final String TAG = MusicPlayerService.class.getSimpleName();
    private Context context;
    private PlayerStateInterf listener;
    private float curVolume;
    private String musicString;
    private boolean isPlaying = false;
    int curProgress = 0;
    int duration = 0;
    private boolean isSeek = false;
    private String liveString;
    private boolean isLive = false;

    /**
     * The callback returns false, leaving each message to the Handler's own handleMessage.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    });

    private void initExoPlayer() {
    }

    private void start() {
    }

    private void play() {
        Log.e(TAG, "MusicService>>>play");
    }

    public void pause() {
        Log.e(TAG, "MusicService>>>pause");
    }

    private boolean isPlaying() {
        return false;
    }


    private void stop() {
        Log.e(TAG, "MusicService>>>stop");
    }

    private void seekTo(int progress) {
    }

    private void release() {
        Log.e(TAG, "MusicService>>>release");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new MusicBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    @Override
    public void onDestroy() {
        release();
        context = null;
        super.onDestroy();
    }

    /**
     * An inner class, so each binder reads and writes the enclosing service's fields. As a plain
     * Binder it serves only clients bound in the same process.
     */
    public class MusicBinder extends Binder {

        public void setListener(PlayerStateInterf l) {
            listener = l;
        }

        public void setAudioPath(String path) {
            isLive = false;
            release();
            initExoPlayer();
            musicString = path;
        }

        public void setLiveAudioPath(String path) {
            isLive = true;
            release();
            initExoPlayer();
            liveString = path;
        }

        public void start() {
            MusicPlayerService.this.start();
        }

        public void play() {
            MusicPlayerService.this.play();
        }

        public void pause() {
            MusicPlayerService.this.pause();
        }

        /**
         * Reads the isPlaying field directly rather than calling the service's private isPlaying
         * method.
         */
        public boolean isPlaying() {
            return isPlaying;
        }

        public void seekTo(int i) {
            MusicPlayerService.this.seekTo(i);
        }

        /**
         * Returns the curProgress and duration fields as last stored, not a live query.
         */
        public int getCurrentPosition() {
            return curProgress;
        }

        public int getDuration() {
            return duration;
        }

        public void stop() {
            MusicPlayerService.this.stop();
        }

        public void release() {
            MusicPlayerService.this.release();
        }
    }
}

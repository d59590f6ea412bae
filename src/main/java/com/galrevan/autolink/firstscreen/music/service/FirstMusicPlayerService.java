/*
 * Plays the phone music panel's songs (MediaPlayer), bound by MusicViewManager. Through the
 * MusicBinder: setAudioPath names the song, start loads it, play plays it (at once, or as soon as
 * it is loaded), pause holds it; the listener hears the progress every second while it plays, and
 * the end of each song.
 */
package com.galrevan.autolink.firstscreen.music.service;

import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

public class FirstMusicPlayerService extends Service {

    private static final String TAG = "PlayerService";

    private final MusicBinder musicBinder = new MusicBinder();
    /**
     * Bound to the main looper, so progress reports and the one-second loop run on the main
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private PlayerStateListener playerStateListener;
    /**
     * True only between the prepared callback and the next reset or error. Starting or pausing the
     * player is attempted only while it is true.
     */
    private boolean prepared = false;
    /** play was asked for while the song was still loading. */
    private boolean playWhenPrepared = false;
    /** the song named by setAudioPath could not be opened. */
    private boolean loadFailed = false;
    /**
     * True after a pause by the user. It is cleared again by a new song, by playback starting and
     * by a song's end.
     */
    private boolean paused = false;

    /**
     * Runs from onCreate until onDestroy whether or not music plays, but reports only while a
     * prepared song is actually playing.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (prepared && mediaPlayer.isPlaying() && playerStateListener != null) {
                playerStateListener.notifyProgress(mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition());
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        // A play() that arrived during loading is carried out here, as soon as loading finishes.
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (playWhenPrepared) {
                playWhenPrepared = false;
                startPlaying();
            }
        });
        // At a song's end, paused is cleared so isPause reads false and the listener can move to
        // the next song.
        mediaPlayer.setOnCompletionListener(mp -> {
            paused = false;
            notifyState(false);
            if (playerStateListener != null) {
                playerStateListener.playComplete();
            }
        });
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener and no automatic next song starts.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Log.e(TAG, "play error " + what + "/" + extra);
            prepared = false;
            playWhenPrepared = false;
            notifyState(false);
            return true;
        });
        // Starts the progress loop as soon as the service exists.
        handler.post(progressTask);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return musicBinder;
    }

    @Override
    public void onDestroy() {
        // The task is removed before release so it never touches a released player.
        handler.removeCallbacks(progressTask);
        mediaPlayer.release();
        super.onDestroy();
    }

    private void startPlaying() {
        mediaPlayer.start();
        paused = false;
        notifyState(true);
    }

    private void notifyState(boolean isPlay) {
        if (playerStateListener != null) {
            playerStateListener.notifyState(isPlay);
        }
    }

    /**
     * The only way MusicViewManager drives playback. Set the path, then start, then play. Play may
     * come before loading finishes.
     */
    public class MusicBinder extends Binder {

        public void setListener(PlayerStateListener listener) {
            playerStateListener = listener;
        }

        public void setAudioPath(String path) {
            // reset returns the player to its idle state, which setDataSource requires. All four
            // flags restart for the new song.
            mediaPlayer.reset();
            prepared = false;
            playWhenPrepared = false;
            paused = false;
            loadFailed = false;
            try {
                mediaPlayer.setDataSource(path);
            } catch (Exception e) {
                Log.e(TAG, "can't play " + path + ": " + e);
                // A song that cannot be opened is remembered, so a later play() reports "not
                // playing" instead of waiting for a load that will never come.
                loadFailed = true;
                notifyState(false);
            }
        }

        /** Loads the song named by setAudioPath. */
        public void start() {
            // After a failed setDataSource the player is still idle, so prepareAsync throws
            // IllegalStateException, which is logged and ignored.
            try {
                mediaPlayer.prepareAsync();
            } catch (IllegalStateException e) {
                Log.e(TAG, "nothing to load: " + e);
            }
        }

        /**
         * There are three cases: play now if loaded, report stopped if the song could not be
         * opened, or otherwise play once loading completes.
         */
        public void play() {
            if (prepared) {
                startPlaying();
            } else if (loadFailed) {
                notifyState(false);
            } else {
                playWhenPrepared = true;
            }
        }

        /**
         * A pause during loading cancels the pending play. Stopped is reported to the listener in
         * every case, even when nothing was playing.
         */
        public void pause() {
            if (prepared && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                paused = true;
            } else if (playWhenPrepared) {
                playWhenPrepared = false;
                paused = true;
            }
            notifyState(false);
        }

        /**
         * A pending play already counts as playing, so the controls show play while the song is
         * still loading.
         */
        public boolean isPlaying() {
            return playWhenPrepared || prepared && mediaPlayer.isPlaying();
        }

        public boolean isPause() {
            return paused;
        }

        /**
         * The same value goes to both channels. MediaPlayer takes it as a scalar from 0.0 to 1.0.
         */
        public void setVolume(float volume) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public interface PlayerStateListener {
        void notifyProgress(int duration, int curProgress);

        void notifyState(boolean isPlay);

        void playComplete();
    }
}

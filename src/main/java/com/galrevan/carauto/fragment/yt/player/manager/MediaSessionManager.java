/*
 * Publishes this app's playback to the system media session and turns media-button and
 * transport-control presses into EventBus NotifyBean messages. The constructor creates, flags and
 * activates the session. setInfo and updatePlaybackState then push metadata and playback state,
 * and release tears the session down and must be the last call. The shared static flag
 * Constant.isMusicConnect gates both directions: while it is true, updates and incoming commands
 * are dropped. The update methods also set Constant.IsSendID3. The "2" variants skip both the gate
 * and the flag.
 */
package com.galrevan.carauto.fragment.yt.player.manager;

import android.content.Context;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.carauto.fragment.yt.player.bean.NotifyBean;

import org.greenrobot.eventbus.EventBus;

public class MediaSessionManager {

    private static final String TAG = "MediaSessionManager";

    private final Context context;
    private MediaSessionCompat mMediaSession;


    /**
     * Each state update starts from a new Builder, which has no actions, so this mask is set on
     * every state update. Without it, controllers would not offer these buttons.
     */
    private static final long MEDIA_SESSION_ACTIONS =
            PlaybackStateCompat.ACTION_PLAY
                    | PlaybackStateCompat.ACTION_PAUSE
                    | PlaybackStateCompat.ACTION_PLAY_PAUSE
                    | PlaybackStateCompat.ACTION_SEEK_TO
                    | PlaybackStateCompat.ACTION_STOP
                    | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                    | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;

    public MediaSessionManager(Context context) {
        this.context =context;
        setupMediaSession();
    }

    private void setupMediaSession() {
        mMediaSession = new MediaSessionCompat(context, TAG);
        // Both flags let the session receive hardware media buttons and TransportControls commands
        // through the callback below.
        mMediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        PlaybackStateCompat state = new PlaybackStateCompat.Builder()
                .setActions(MEDIA_SESSION_ACTIONS)
                .build();
        mMediaSession.setPlaybackState(state);


        // Field initializers run before the constructor body, so callback is already assigned here
        // even though it is declared further down.
        mMediaSession.setCallback(callback);
        // Enable callbacks from MediaButtons and TransportControls
        mMediaSession.setActive(true);
    }

    /**
     * While isMusicConnect is true, this returns before touching the session. Otherwise it marks
     * IsSendID3 and replaces the whole metadata with title, artist and duration.
     */
    public void setInfo(String song,String singer,long duration){
        if(Constant.isMusicConnect)
            return;
        Constant.IsSendID3 = true;
        MediaMetadataCompat.Builder metaDta = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE,song) //歌名
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST,singer ) // 作者
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION,duration); // 时间
        Log.e("PlayerService", "song = " + song);
        mMediaSession.setMetadata(metaDta.build());
    }

    /**
     * The callback is cleared first so that no command arriving during teardown posts an event.
     * After release the session must not be used by any other method here.
     */
    public void release(){
        mMediaSession.setCallback(null);
        mMediaSession.setActive(false);
        mMediaSession.release();
    }

    public void updatePlaybackState(boolean isPlaying,long currentPosition) {
        if(Constant.isMusicConnect)
            return;
        Constant.IsSendID3 = true;
        // For example, isPlaying=true with currentPosition=30000 reports STATE_PLAYING at 30000
        // with speed 1.0; false reports STATE_PAUSED at the same position.
        int state =isPlaying?PlaybackStateCompat.STATE_PLAYING:PlaybackStateCompat.STATE_PAUSED;
        Log.e("PlayerService", "state = " + state);
        PlaybackStateCompat bulid = new PlaybackStateCompat.Builder()
                .setActions(MEDIA_SESSION_ACTIONS)
                .setState(state, currentPosition, 1.0f)
                .build();
        mMediaSession.setPlaybackState(bulid);
    }

    /**
     * This always reports STATE_STOPPED at the given position, whatever isPlaying holds. It
     * bypasses the isMusicConnect gate and leaves IsSendID3 untouched.
     */
    public void updatePlaybackState2(boolean isPlaying,long currentPosition) {
        Log.e("PlayerService", "state = " + 1);
        PlaybackStateCompat bulid = new PlaybackStateCompat.Builder()
                .setActions(MEDIA_SESSION_ACTIONS)
                .setState(PlaybackStateCompat.STATE_STOPPED, currentPosition, 1.0f)
                .build();
        mMediaSession.setPlaybackState(bulid);
    }

    /**
     * This sets the same metadata as setInfo, but without the isMusicConnect gate and without
     * setting IsSendID3.
     */
    public void setInfo2(String song,String singer,long duration){
        MediaMetadataCompat.Builder metaDta = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE,song) //歌名
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST,singer ) // 作者
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION,duration); // 时间
        Log.e("PlayerService", "song = " + song);
        mMediaSession.setMetadata(metaDta.build());
    }

    /**
     * Each handler drops the command while isMusicConnect is true. Otherwise it posts a NotifyBean
     * with a fixed command string: play, pause, next, previous, stop or seek (with its position).
     * Subscribers on the default EventBus carry out the action.
     */
    private final MediaSessionCompat.Callback callback = new MediaSessionCompat.Callback() {

        @Override
        public void onPlay() {
            if(Constant.isMusicConnect)
                return;
			Log.e(TAG, "onPlay");
			EventBus.getDefault().post(new NotifyBean("play"));
        }

        @Override
        public void onPause() {
            if(Constant.isMusicConnect)
                return;
			Log.e(TAG, "onPause");
			EventBus.getDefault().post(new NotifyBean("pause"));
        }

        @Override
        public void onSkipToNext() {
            if(Constant.isMusicConnect)
                return;
			Log.e(TAG, "onSkipToNext");
			EventBus.getDefault().post(new NotifyBean("next"));
        }

        @Override
        public void onSkipToPrevious() {
            if(Constant.isMusicConnect)
                return;
			Log.e(TAG, "onSkipToPrevious");
			EventBus.getDefault().post(new NotifyBean("previous"));
        }

        @Override
        public void onStop() {
            if(Constant.isMusicConnect)
                return;
			Log.e(TAG, "onStop");
			EventBus.getDefault().post(new NotifyBean("stop"));
        }

        @Override
        public void onSeekTo(long pos) {
            // This logs before the gate, unlike the other handlers. The posted "seek" bean
            // carries pos.
            Log.e(TAG, "onSeekTo");
            if(Constant.isMusicConnect)
                return;
			EventBus.getDefault().post(new NotifyBean("seek", pos));
        }
    };

}

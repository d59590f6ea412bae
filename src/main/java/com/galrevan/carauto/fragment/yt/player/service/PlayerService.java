/*
 * Runs one ExoPlayer for audio, HLS live streams and video, and clients reach it through the
 * MusicBinder returned by onBind. A client sets a PlayerStateListener and then starts playback.
 * Player events and a one-second Handler loop push state and progress to that listener, and the
 * isVideoPlay flag decides whether the audio or the video callbacks are used. Every start path
 * requests audio focus first and stores the result in Constant.IsFocus. The focus listener pauses
 * on loss and resumes on regain through isBreak. onCreate must run initExoPlayer before any binder
 * call, and release ends the loop and drops the player.
 */
package com.galrevan.carauto.fragment.yt.player.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.RemoteControlClient;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.fragment.yt.player.receiver.MyRemoteControlEventReceiver;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

public class PlayerService extends Service {
	private static final String TAG = "huxia";

	private Context context;
	
	/**
	 * Created in onCreate and set to null by release. After that, the null checks make play,
	 * pause, stop and isPlaying do nothing.
	 */
	ExoPlayer player;
	/**
	 * Set to true only by playVideo and seekPlayVideo, and set to false by every audio path. Every
	 * listener callback is routed by this flag.
	 */
	boolean isVideoPlay;
	HlsMediaSource hlsMediaSource;
	MediaSource mediaSource;
	MediaItem mediaItem;
	PlayerView mPlayerView;
	DataSource.Factory dataSourceFactory;
	private AudioManager mAudioManager;

 	/**
 	 * Holds the player state copied on the latest handler tick. It is distinct from the
 	 * isPlaying() method and from the onIsPlayingChanged parameter of the same name.
 	 */
 	private boolean isPlaying = false;
 	/**
 	 * Positions and durations are in milliseconds and narrowed to int. They are written only by
 	 * the handler tick, so binder getters return values up to one second old and return 0 before
 	 * the first tick.
 	 */
 	int curProgress = 0;
 	int duration = 0;
    int bufferProgress = 0;
    
    private boolean canPlay = false;
    
    /**
     * Lock-screen control client. play() marks it as playing.
     */
    private RemoteControlClient myRemoteControlClient;



	private void initExoPlayer() {

		player = new ExoPlayer.Builder(context).build();
		dataSourceFactory = new DefaultHttpDataSource.Factory();
		mAudioManager = (AudioManager)(context.getSystemService(Context.AUDIO_SERVICE));
		// Pauses when audio output is about to switch back to the speaker, for example when
		// headphones are unplugged.
		registerReceiver(headsetPlugReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));

		//注册  锁屏控制类，里面可以响应开始、暂停等动作，然后处理
		ComponentName myEventReceiver = new ComponentName(context.getPackageName(), MyRemoteControlEventReceiver.class.getName());
		// Sends system media button broadcasts to MyRemoteControlEventReceiver, which drives
		// playback through PlayerManager rather than through this binder.
		mAudioManager.registerMediaButtonEventReceiver(myEventReceiver);

		//注册  锁屏后在锁屏界面显示自定义的播放界面
		Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
		mediaButtonIntent.setComponent(myEventReceiver);
		PendingIntent mediaPendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, mediaButtonIntent, 0);
		// The client fires the same media-button intent, so lock-screen controls end up in the
		// same receiver.
		myRemoteControlClient = new RemoteControlClient(mediaPendingIntent);
		mAudioManager.registerRemoteControlClient(myRemoteControlClient);


		isPlaying = false;
		// This listener handles state transitions, and the Handler loop below handles periodic
		// progress.
		player.addListener(new Player.Listener() {
			// ExoPlayer 2.18 renamed TracksInfo and its callback to Tracks and onTracksChanged.
			@Override
			public void onTracksChanged(Tracks tracksInfo) {

				Log.e("exo", ">>>onTracksInfoChanged "+ tracksInfo.toString());
				// A track change is what starts the progress loop. Removing pending messages first
				// keeps a single chain of one-second ticks instead of stacking a new chain for
				// every track.
				if (handler != null) {
					handler.removeMessages(0);
					handler.sendEmptyMessage(0);
				}

			}

			@Override
			public void onPlaybackStateChanged(int playbackState) {
				Log.e("exo", ">>>onPlaybackStateChanged " + playbackState);

				// Only BUFFERING, READY and ENDED are reported. STATE_IDLE, for example after
				// stop(), produces no callback.
				if (playbackState == Player.STATE_BUFFERING) {
					Log.e(TAG, "加载中");
					if (playerStateInterface != null) {
						if(isVideoPlay){
							playerStateInterface.notifyVideoLoading();
						}else{
							playerStateInterface.notifyLoading();
						}

					}
				} else if (playbackState == Player.STATE_READY) {
					Log.e(TAG, "播放中");
					if (playerStateInterface != null) {

						if(isVideoPlay){
							playerStateInterface.notifyVideoReady();
						}else{
							playerStateInterface.notifyReady();
						}

					}

				} else if (playbackState == Player.STATE_ENDED) {
					Log.e(TAG, "播放完成");
					if (playerStateInterface != null) {

						if(isVideoPlay){
							playerStateInterface.notifyVideoPlayComplete();
						}else{
							playerStateInterface.playComplete();
						}


					}
				}
			}

			@Override
			public void onPlayWhenReadyChanged(boolean playWhenReady, @Player.PlayWhenReadyChangeReason int reason) {
				Log.e("exo", ">>>onPlayWhenReadyChanged "+ playWhenReady);

			}

			@Override
			public void onIsPlayingChanged(boolean isPlaying) {
				Log.e("exo", ">>>onIsPlayingChanged "+ isPlaying);

				// Pushes play state right away instead of waiting for the next tick. The mode not
				// in use always receives false, so its UI shows as stopped.
				if (playerStateInterface != null) {

					if(isVideoPlay){
						playerStateInterface.notifyVideoState(isPlaying);
						playerStateInterface.notifyState(false);
					}else{
						playerStateInterface.notifyState(isPlaying);
						playerStateInterface.notifyVideoState(false);
					}

				}
			}

			@Override
			public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {

			}

			@Override
			public void onVolumeChanged(float volume) {

				Log.e("exo", ">>>onVolumeChanged "+ volume);
			}

			@Override
			public void onIsLoadingChanged(boolean isLoading) {
				Log.e("exo", ">>>onIsLoadingChanged "+ isLoading);

			}

			@Override
			public void onEvents(Player player, Player.Events events) {

				Log.e("exo", ">>>onEvents ");
			}
		});

	}
	private boolean isVideoPlay() {
		return isVideoPlay;
	}

	private void setIsVideoPlay(boolean isPlay) {
		isVideoPlay = isPlay;
	}
	/**
	 * Starts audio from a URL as a plain MediaItem. Playback begins even when focus is denied, and
	 * only Constant.IsFocus records the denial.
	 */
	private void play(String url) {
		Log.e(TAG, "PlayerService>>>play "+ url);
		int result = mAudioManager.requestAudioFocus(mFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
		Log.e("PlayerService", "seekToPlay  请求焦点");
		if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
			Constant.IsFocus = false;
		}else{
			Constant.IsFocus = true;
		}
		isVideoPlay = false;
		// Replacing the media item discards whatever was loaded before, including a live or FLAC
		// source.
		mediaItem = MediaItem.fromUri(Uri.parse(url));

		player.setMediaItem(mediaItem);
		player.prepare();
		player.play();


	}

	/**
	 * Uses the view stored by setPlayerView, so setPlayerView must have been called before this.
	 */
	private void playVideo(String url,PlayerView playerView) {
		Log.e(TAG, "PlayerService>>>playVideo "+ url);
		int result = mAudioManager.requestAudioFocus(mFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
		Log.e("PlayerService", "seekToPlay  请求焦点");
		if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
			Constant.IsFocus = false;
		}else{
			Constant.IsFocus = true;
		}
		isVideoPlay = true;
		mPlayerView.setPlayer(player);
		mediaItem = MediaItem.fromUri(Uri.parse(url));

		player.setMediaItem(mediaItem);
		player.prepare();
		player.play();


	}

	/**
	 * Same as playVideo, but it then seeks to pos milliseconds once the new item is prepared and
	 * playing.
	 */
	private void seekPlayVideo(String url,int pos) {
		Log.e(TAG, "PlayerService>>>seekPlayVideo "+ url);
		int result = mAudioManager.requestAudioFocus(mFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
		Log.e("PlayerService", "seekToPlay  请求焦点");
		if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
			Constant.IsFocus = false;
		}else{
			Constant.IsFocus = true;
		}
		isVideoPlay = true;
		mPlayerView.setPlayer(player);
		mediaItem = MediaItem.fromUri(Uri.parse(url));

		player.setMediaItem(mediaItem);
		player.prepare();
		player.play();
	    // The seek is issued after prepare so it applies to the new item rather than the old one.
	    player.seekTo(pos);

	}

	/**
	 * Stores the view for the video play paths.
	 */
	private void setPlayerView(PlayerView playerView) {

		mPlayerView = playerView;
		// Clearing the player first makes the view do a full attach, even when it already held
		// this player.
		mPlayerView.setPlayer(null);
		mPlayerView.setPlayer(player);

	}


	/**
	 * Prepares a progressive source through the HTTP data source factory. It does not request
	 * focus or call play, so sound starts only if the player was already set to play when ready,
	 * or if play() follows.
	 */
	private void playFlac(String url) {
		Log.e(TAG, "PlayerService>>>playFlac "+ url);
		isVideoPlay = false;

		mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
				.createMediaSource(MediaItem.fromUri(Uri.parse(url)));
		player.setMediaSource(mediaSource);
		player.prepare();


	}

	/**
	 * Prepares an HLS source from the URL. As with playFlac, nothing here calls play, so playback
	 * depends on the player's play-when-ready state or a later play().
	 */
	private void playLive(String url) {
		Log.e(TAG, "PlayerService>>>playLive "+ url);
		int result = mAudioManager.requestAudioFocus(mFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
		Log.e("PlayerService", "seekToPlay  请求焦点");
		if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
			Constant.IsFocus = false;
		}else{
			Constant.IsFocus = true;
		}
		isVideoPlay = false;

		hlsMediaSource = new HlsMediaSource.Factory(dataSourceFactory)
				.createMediaSource(MediaItem.fromUri(Uri.parse(url)));
		player.setMediaSource(hlsMediaSource);
		player.prepare();

	}

	/**
	 * Seeks within the current item to pos milliseconds, after requesting focus. It also clears
	 * isVideoPlay, so callbacks after a seek go to the audio methods.
	 */
	private void seekTo(int pos) {
		Log.e("peng", ">>>>>>seekTo");
		int result = mAudioManager.requestAudioFocus(mFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
		Log.e("PlayerService", "seekToPlay  请求焦点");
		if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
			Constant.IsFocus = false;
		}else{
			Constant.IsFocus = true;
		}
		isVideoPlay = false;
		player.seekTo(pos);
	}

	/**
	 * Loads a new audio URL, then starts playing at pos milliseconds. For example, pos 30000
	 * begins 30 seconds in.
	 */
	private void seekToPlay(String url,int pos) {
		Log.e("peng", ">>>>>>seekToPlay "+url);
		int result = mAudioManager.requestAudioFocus(mFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
		Log.e("PlayerService", "seekToPlay  请求焦点");
		if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
			Constant.IsFocus = false;
		}else{
			Constant.IsFocus = true;
		}
		isVideoPlay = false;
		mediaItem = MediaItem.fromUri(Uri.parse(url));

		player.setMediaItem(mediaItem);
		player.prepare();
		player.play();
		player.seekTo(pos);

	}
	
	 /**
	  * Resumes the loaded item. This is also how the focus listener resumes after a focus loss.
	  */
	 private void play() {     
		 Log.e(TAG, "MusicService>>>play");
         if (player != null) {
        	myRemoteControlClient.setPlaybackState(RemoteControlClient.PLAYSTATE_PLAYING);
        	  
  			Log.e("PlayerService", "----------- play 请求焦点");
  			// Focus is requested again on every resume, because a pause caused by focus loss may
  			// have left it with another app.
  			int result = mAudioManager.requestAudioFocus(mFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
  			if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
				Constant.IsFocus = false;
			}else{
				Constant.IsFocus = true;
			}
        	player.play();          
         }  
     }  
     
     /**
      * Used by the focus listener and the noisy receiver as well as by the binder. It never
      * touches isBreak, so a pause from the user or from the receiver is not resumed when focus
      * returns.
      */
     public void pause() {  
    	 Log.e(TAG, "MusicService>>>pause");
         if (player != null) {
        	 player.pause();	  
         }  
     }  
     private boolean isPlaying() {
         if (player != null) {
        	 return player.isPlaying();

         }
		return false;
     }

	/**
	 * Reports true only in video mode. For audio it returns false even while sound plays.
	 */
	private boolean isVideoPlaying() {
		if(isVideoPlay){
			return player.isPlaying();
		}
		return false;
	}
     private void stop() {  
    	 Log.e(TAG, "MusicService>>>stop");
         if (player != null) {
        	 player.stop();
         }
     } 
     
     /**
      * Runs from onDestroy and from the binder. Removing all handler messages ends the progress
      * loop before the player is freed.
      */
     private void release(){
    	 Log.e(TAG, "PlayService>>>release");
    	 handler.removeCallbacksAndMessages(null);
    	 if(player != null){
    		 player.stop();
			 player.release();
			 // Nulling the player makes the guarded methods and the handler tick skip work from
			 // now on.
			 player = null;
			
		 }
     }
     
     
  // 代理类  
    public class MusicBinder extends Binder {
    	/**
    	 * onBind creates a new binder on every call, but all binders forward to this one service.
    	 * So the last setListener call from any client replaces the single listener.
    	 */
    	public void setListener(PlayerStateListener listener) {
    		playerStateInterface = listener;
    	}
    	
    	public void play() {  
    		PlayerService.this.play();  
         }  
         public void play(String url) {  
 			PlayerService.this.play(url);;
         } 
		public void playVideo(String url,PlayerView playerView) {
			PlayerService.this.playVideo(url,playerView);;
		}
		public void setIsVideoPlay(boolean isPlay){
			PlayerService.this.setIsVideoPlay(isPlay);
		}
		public void setPlayerView(PlayerView playerView) {

			PlayerService.this.setPlayerView(playerView);
		}

		public void seekToPlay(String url,int pos){
			Log.e("peng", "seekToPlay " + url+pos);
			PlayerService.this.seekToPlay(url,pos);
		}
		public void seekTo(int pos){
			Log.e("peng", "seekTo ");
			PlayerService.this.seekTo(pos);
		}
		public void seekPlayVideo(String url, int pos){
			Log.e("peng", "seekPlayVideo " + url+pos);
			PlayerService.this.seekPlayVideo(url,pos);
		}

		public void playLive(String url){
			PlayerService.this.playLive(url);
		}
         public void pause() {  
        	 PlayerService.this.pause();
         }  
         public boolean isPlaying() {  
        	 return PlayerService.this.isPlaying();
         }

		 public boolean isVideoPlaying() {
			 return PlayerService.this.isVideoPlaying();
		 }
		public boolean isVideoPlay(){
			return PlayerService.this.isVideoPlay();
		}
         /**
          * Returns the cached tick value, not a live player query.
          */
         public int getCurrentPosition() {  
        	 return curProgress;
         }  
         public int getDuration() {  
        	 return duration;
         }
         public void stop() {  
        	 PlayerService.this.stop();
         } 
         public void release(){
        	 PlayerService.this.release();
         }
         public boolean isPause(){
         	return canPlay;
         }
         
    }  
    
    /**
     * The only receiver of state and progress callbacks. While it is null, the service plays
     * silently with no UI updates.
     */
    private PlayerStateListener playerStateInterface;

    // 监听接口  
    public interface PlayerStateListener {  
        /**
         * Durations and positions are milliseconds.
         */
        public void notifyProgress(int duration,int currentPosition,int bufferPosition);  
        public void notifyState(boolean isPlaying);
        public void notifyReady();
		public void notifyLoading();
        public void playComplete();
    
        public void notifyVideoReady();
		public void notifyVideoLoading();
		public void notifyVideoProgress(int duration,int currentPosition,int bufferPosition);
		public void notifyVideoState(boolean isPlaying);
		public void notifyVideoPlayComplete();
    }  
    
     /**
      * Message 0 is one progress tick, and each tick schedules the next one. The chain starts from
      * onTracksInfoChanged and ends only through release.
      */
     Handler handler = new Handler(new Handler.Callback() {
         @Override
         public boolean handleMessage(Message msg) {
             if (msg.what == 0) {
                 if(player != null) {
                     curProgress = (int) player.getCurrentPosition();
                     duration = (int) player.getDuration();
                     bufferProgress = (int)player.getBufferedPosition();
                     // 更新当前播放视频的进度  此处应注意   如果当前播放进度大于0 且播放时间大于0 并处于播放状态才通知
         			if("fm".equals(YuetingUtil.fromPageToPlayer)) {
						// On the fm page, progress is sent whenever the player is playing, even at
						// position 0 or with no known duration, which suits live streams.
						if (isPlaying() && playerStateInterface != null) {
							if (isVideoPlay) {
								playerStateInterface.notifyVideoProgress(duration, curProgress, bufferProgress);
							} else {
								playerStateInterface.notifyProgress(duration, curProgress, bufferProgress);
							}
						}
					} else {
         				// On other pages, progress is sent only once position and duration are
         				// both positive and the player is playing. This holds back updates at the
         				// very start of an item.
         				if(curProgress > 0 && duration > 0 && isPlaying() && playerStateInterface != null){
         					if (isVideoPlay) {
         						playerStateInterface.notifyVideoProgress(duration,curProgress,bufferProgress);
         					}else{
         						playerStateInterface.notifyProgress(duration,curProgress,bufferProgress);
         					}
         				}
         			}
                     // Play state is pushed on every tick in addition to the event callbacks, so a
                     // listener set late still catches up within a second.
                     isPlaying = isPlaying();
					if (playerStateInterface != null) {
						if(isVideoPlay){
							playerStateInterface.notifyVideoState(isPlaying);
							playerStateInterface.notifyState(false);
						}else{
							playerStateInterface.notifyState(isPlaying);
							playerStateInterface.notifyVideoState(false);
						}
					}

                 }

                 // Rescheduling happens even while the player is null, so the loop keeps ticking
                 // until release removes it.
                 handler.sendEmptyMessageDelayed(0,1000);
             }
             return false;
         }
     });
	@Override
	public IBinder onBind(Intent intent) {

		// All clients share one player and one listener, whatever binder they hold.
		return new MusicBinder();
	}
	@Override
	public void onCreate() {

		super.onCreate();
		context = this;
		// initExoPlayer needs context, so context must be assigned before this call.
		initExoPlayer();
	}

	@Override
	public void onDestroy() {

		release();
		super.onDestroy();
	}



	/**
	 * Set only when a focus loss paused active playback. It marks that the next focus gain should
	 * resume.
	 */
	private boolean isBreak = false;
     /**
      * If focus was denied, a start path still plays, and this listener then handles the focus
      * changes that follow.
      */
     private final AudioManager.OnAudioFocusChangeListener mFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
         public void onAudioFocusChange(int focusChange) {
         	Log.e(TAG, "focusChange = " + focusChange);
             switch (focusChange) {
                 case AudioManager.AUDIOFOCUS_GAIN:
                 	Log.e(TAG, "AUDIOFOCUS_GAIN");
					// Resumes only if this listener did the pausing. Playback paused by the user
					// stays paused.
					if(isBreak){
						isBreak = false;
						play();
					}
                     break;
                 case AudioManager.AUDIOFOCUS_LOSS:
					 Log.e(TAG, "AUDIOFOCUS_LOSS");
					 // Only a permanent loss clears Constant.IsFocus. Transient losses leave it as
					 // it was.
					 Constant.IsFocus = false;
					 if (isPlaying()) {
							pause();
							isBreak = true;
					 }
                     break;
                 case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                 	Log.e(TAG, "AUDIOFOCUS_LOSS_TRANSIENT"); 
					 if (isPlaying()) {
						 pause();
						 isBreak = true;
					 }
                     break;
                 // Ducking is handled with a full pause instead of a lower volume, and it resumes
                 // on the next gain like the other losses.
                 case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                 	Log.e(TAG, "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK"); 

					 if (isPlaying()) {
						 pause();
						 isBreak = true;
					 }
                 	break;
             }
         }
     };
     
     /**
      * Registered in initExoPlayer for ACTION_AUDIO_BECOMING_NOISY only. The action check guards
      * against any other intent.
      */
     private final BroadcastReceiver headsetPlugReceiver = new BroadcastReceiver(){

         @Override

         public void onReceive(Context context, Intent intent) {

             final String action = intent.getAction();
             Log.e(TAG, "action " + action);
             if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(action)) {
                 // Because this pause does not set isBreak, a later focus gain does not restart
                 // playback.
                 pause();
             }        

         }

     };
     
}

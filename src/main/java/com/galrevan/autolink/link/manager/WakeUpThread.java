/*
 * Plays the raw resource di with MediaPlayer on a worker thread. Each completion releases the
 * player and starts a new one, so playback repeats until quit is called. run returns right after
 * the first start, and completion callbacks drive the later cycles.
 */
package com.galrevan.autolink.link.manager;

import android.content.Context;
import android.media.MediaPlayer;

import com.galrevan.link1.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 播放唤醒的声音
 */

public
class WakeUpThread extends Thread {

  private final Context mContext;

  private MediaPlayer mMediaPlayer;

  private AtomicBoolean mQuit;

  /**
   * Package-private constructor; the thread begins playing only when start() is called.
   */
  WakeUpThread( Context context ) {
    super();
    mQuit = new AtomicBoolean( false );
    mContext = context;

  }

  public final void quit() {
    try {
      mQuit.set( true );
    } catch ( Exception e ) {
      e.printStackTrace();
    }
  }

  @Override public void run() {
    super.run();

    playWakeUpSound();

  }

  private void playWakeUpSound() {

    // quit is checked only here, before each new player, so the current playback always runs to
    // its end.
    if ( !mQuit.get() ) {
      try {
        mMediaPlayer = MediaPlayer.create( mContext, R.raw.di );
        mMediaPlayer.setVolume( 0, 0 );
        mMediaPlayer.start();

        mMediaPlayer.setOnCompletionListener( new MediaPlayer.OnCompletionListener() {

          @Override public void onCompletion( MediaPlayer mp ) {
            // The finished player is released before the recursive call replaces mMediaPlayer with
            // a new one.
            mMediaPlayer.release();
            playWakeUpSound();

          }
        } );
      } catch ( Exception e ) {
        e.printStackTrace();
      }

    }

  }

}

/*
 * Stand-in for the native player module com.galrevan.myplayer (its library is not here):
 * playback paused (true) or resumed (false).
 */
package com.galrevan.myplayer.listener;

public interface OnPauseResumeListener {
    void onPause(boolean pause);
}

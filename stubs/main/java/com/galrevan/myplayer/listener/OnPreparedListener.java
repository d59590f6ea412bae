/*
 * Stand-in for the native player module com.galrevan.myplayer (its library is not here):
 * the source is read and ready to start.
 */
package com.galrevan.myplayer.listener;

public interface OnPreparedListener {
    void onPrepared(String source);
}

/*
 * Stand-in for the native player module com.galrevan.myplayer (its library is not here):
 * the source could not be read or played.
 */
package com.galrevan.myplayer.listener;

public interface OnErrorListener {
    void onError(int code, String msg);
}

/*
 * Stand-in for the native player module com.galrevan.myplayer (its library is not here):
 * loading began (true) or ended (false).
 */
package com.galrevan.myplayer.listener;

public interface OnLoadListener {
    void onLoad(boolean load);
}

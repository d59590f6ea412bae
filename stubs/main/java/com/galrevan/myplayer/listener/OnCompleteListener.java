/*
 * Stand-in for the native player module com.galrevan.myplayer (its library is not here):
 * the source played to its end.
 */
package com.galrevan.myplayer.listener;

public interface OnCompleteListener {
    void onComplete();
}

/*
 * A wake-up listener that only logs what the engine reports; subclasses act on what they need.
 */
package com.galrevan.autolink.voice.wakeup;

import android.util.Log;

public class SimpleWakeupListener implements IWakeupListener {

    private static final String TAG = "SimpleWakeupListener";

    @Override
    public void onSuccess(String word, WakeUpResult result) {
        Log.i(TAG, "wake-up word: " + word);
    }

    @Override
    public void onStop() {
        Log.i(TAG, "wake-up stopped");
    }

    @Override
    public void onError(int errorCode, String errorMessge, WakeUpResult result) {
        Log.e(TAG, "wake-up error " + errorCode + " " + errorMessge);
    }

    @Override
    public void onASrAudio(byte[] data, int offset, int length) {
    }
}

/*
 * Callback contract for a wakeup engine: success, stop, error, and raw audio chunks.
 */
package com.galrevan.autolink.voice.wakeup;

public interface IWakeupListener {

    void onSuccess(String wordString, WakeUpResult result);

    void onStop();

    void onError(int errorCode, String errorMessge, WakeUpResult result);

    void onASrAudio(byte[] data, int offset, int length);
}

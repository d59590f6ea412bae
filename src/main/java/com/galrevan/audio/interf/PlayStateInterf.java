/*
 * Callbacks an implementer receives when playback pauses or resumes, loads, fails, completes or
 * resets.
 */
package com.galrevan.audio.interf;

public interface PlayStateInterf {
    /**
     * 暂停
     * @param pause
     * @param audioID
     */
    void onPause(boolean pause,String audioID);

    /**
     * 加载
     * @param loading
     */
    void onLoading(boolean loading);

    void onError();

    void onComplete();

    void onReset();
}

/*
 * What the car-link player tells a screen about the track it plays: play state, progress,
 * completion, failure and loading, each with the track's id.
 */
package com.galrevan.autolink.audio.interf;

public interface PlayerStateInterf {
    void notifyState(String id, boolean isPlaying);

    void notifyProgress(String id, int duration, int currentPosition);

    void notifyComplete(String id);

    void onFail(String id);

    /**
     * @param force     true when the loading belongs to a newly chosen track
     * @param isLoading true while the player waits for data
     */
    void onLoading(String id, boolean force, boolean isLoading);
}

/*
 * Listener for a queued job: onStart comes first, then either onSuccess or onFailure with an error
 * code.
 */
package com.galrevan.ffmpeg.cmd;

public interface OnHandleListener {
    public void onSuccess(int itemId);

    public void onFailure(int itemId, int errorCode);

    public void onStart(int itemId);
}

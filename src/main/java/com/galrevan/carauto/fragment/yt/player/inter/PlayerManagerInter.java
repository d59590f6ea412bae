/*
 * Callbacks through which PlayerManager passes playback events to one listener: the response
 * methods carry audio events, and the notify methods carry readiness and video events.
 */
package com.galrevan.carauto.fragment.yt.player.inter;

/**
 * 介绍：音频播放接口
 */
public interface PlayerManagerInter {
    void responsePlayProgress(int duration,int curProgress,int bufferProgress);
    void responsePlayStatus(boolean isPlay);
    void responsePlayComplete();
    void responseLoading();

    void notifyReady();
    void notifyVideoProgress(int duration,int curProgress,int bufferProgress);
    void notifyVideoState(boolean isPlay);
    void notifyVideoPlayComplete();
    void notifyVideoReady();
    void notifyVideoLoading();
}

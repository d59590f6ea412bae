/*
 * Integer codes for audio player events: progress, errors, loading, completion, pause/resume and
 * its result, next track, seek, volume, and a wait state after everything has played.
 */
package com.galrevan.audio.event;

public class EventType {
    // 音频进度信息
    public final static int AUDIO_TIME_INFO = 0x1001;
    // 音频错误
    public final static int AUDIO_ERROR = 0x1002;
    // 音频加载
    public final static int AUDIO_LOAD = 0X1003;
    // 音频播放完成
    public final static int AUDIO_COMPLETE = 0X1004;
    public final static int AUDIO_PAUSE_RESUME_RESULT = 0X1005;
    // 音频播放,暂停
    public final static int AUDIO_PAUSE_RESUME = 0X1006;
    /**
     * 下一首
     */
    public final static int AUDIO_NEXT = 0X1007;

    public final static int AUDIO_SEEK_TIME = 0X1008;

    public final static int AUDIO_VOLUME = 0X1009;

    /**
     * 当前全部播放完成，等待
     */
    public final static int AUDIO_WAIT = 0x1010;

}

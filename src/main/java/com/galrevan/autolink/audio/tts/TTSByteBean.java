/*
 * Holds a byte array and groups string constants for control commands, audio source names and
 * message types in nested interfaces. The constructor and setB store the caller's array itself, so
 * later changes by the caller show through getB.
 */
package com.galrevan.autolink.audio.tts;

public class TTSByteBean {
    public byte[] b;

    public TTSByteBean(byte[] b) {
        this.b = b;
    }

    public byte[] getB() {
        return b;
    }

    public void setB(byte[] b) {
        this.b = b;
    }

    public interface ControlInfo {
        public static final String PLAY = "play";               //播放
        public static final String STOP = "stop";               //停止
        public static final String PAUSE = "pause";              //暂停
        public static final String START = "start";              //开始
    }


    public interface AudioNameInfo {

        /**
         * The value "VR" matches AudioConfig.TTS_VR, although the constant name differs.
         */
        public static final String TTS_VOICE = "VR";                  //语音助手
        public static final String TTS_NEWS = "News";               //新闻播报
        public static final String TTS_WECHAT = "Wechat";              //微信语音回复
        public static final String TTS_NAVI = "Navi";                 //导航
        public static final String TTS_OTHER = "other_";              //其他应用

        public static final String TTS_WEATHER = "Weather";           //天气

    }

    public interface MsgTypeInfo {
        public static final String AUDIO_TTS = "TTS";              //音频数据
        /**
         * Lower-case "music", so case-sensitive String.equals does not match it with
         * AudioConfig.AUDIO_MUSIC.
         */
        public static final String AUDIO_MUSIC = "music";
    }

}

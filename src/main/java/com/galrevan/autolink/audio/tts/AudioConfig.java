/*
 * String constants naming audio sources (news, voice assistant, navigation, WeChat reply, radio,
 * music, information) and playback commands. Several values equal TTSByteBean's nested constants,
 * so String.equals matches across both sets.
 */
package com.galrevan.autolink.audio.tts;

public class AudioConfig {
    public static final String TTS_NEWS = "News";               //新闻播报
    public static final String TTS_VR = "VR";                  //语音助手
    public static final String TTS_NAVI = "Navi";                 //导航
    public static final String TTS_WECHAT = "Wechat";              //微信语音回复
    public static final String AUDIO_RADIO = "Radio";              //广播
    /**
     * Capitalized "Music", unlike TTSByteBean.MsgTypeInfo.AUDIO_MUSIC, so the two never compare
     * equal.
     */
    public static final String AUDIO_MUSIC = "Music";              //云音乐/爱奇艺
    public static final String AUDIO_INFORMATION = "Information";      //视频资讯
    public static final String CONTROL_PLAY = "play";               //播放
    public static final String CONTROL_PAUSE = "pause";              //暂停
    public static final String CONTROL_STOP = "stop";               //停止
    public static final String CONTROL_START = "start";              //开始
}

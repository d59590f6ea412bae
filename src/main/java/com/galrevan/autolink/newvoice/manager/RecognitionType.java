package com.galrevan.autolink.newvoice.manager;

/**
 * 语音识别的类型
 */
public enum RecognitionType {
    //音乐类型
     MUSIC,
    //普通类型
     VOICE,
    //微信类型
     WECHAT
}

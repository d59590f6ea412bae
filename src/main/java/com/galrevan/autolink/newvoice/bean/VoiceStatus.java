/*
 * Stages a voice session passes through, declared from BEGIN to CLOSE.
 */
package com.galrevan.autolink.newvoice.bean;

//语音流程状态
public enum VoiceStatus {
    BEGIN,//流程开始
    START_RECOGNITON,//开启语音识别
    RECOGNIZE_TEXT,//文字已识别出来
    ANALYSIS,//语义分析完成
    SPEAKING,
    CLOSE,//正常关闭
}

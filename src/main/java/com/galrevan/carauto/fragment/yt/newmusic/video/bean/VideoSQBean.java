/*
 * Holds an int and a String, both set by the only constructor and changeable later through
 * setters. There is no no-argument constructor, so callers must supply both values when creating
 * one.
 */
package com.galrevan.carauto.fragment.yt.newmusic.video.bean;

/**
 * 视频指令需要传递的数据类 视频Id
 *
 */
public class VideoSQBean {

    public VideoSQBean(int number, String sq) {
        this.number = number;
        this.sq = sq;
    }

    /// <summary>
    /// 指令对应的值
    /// </summary>
    int number;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getSq() {
        return sq;
    }

    public void setSq(String sq) {
        this.sq = sq;
    }

    /// <summary>
    /// 指令对应的字符串名称
    /// </summary>
    String sq;
}

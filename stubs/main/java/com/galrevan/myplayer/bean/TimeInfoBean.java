/*
 * Stand-in for the native player module com.galrevan.myplayer (its library is not here):
 * the playing position and the duration, in seconds.
 */
package com.galrevan.myplayer.bean;

public class TimeInfoBean {
    private int currentTime;
    private int totalTime;

    public TimeInfoBean(int currentTime, int totalTime) {
        this.currentTime = currentTime;
        this.totalTime = totalTime;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public int getTotalTime() {
        return totalTime;
    }
}

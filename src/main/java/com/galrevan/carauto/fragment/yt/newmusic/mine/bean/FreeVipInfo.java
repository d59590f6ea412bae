/*
 * Holds free-VIP status as plain mutable fields with getter and setter pairs. Nothing checks or
 * converts them, so isVip may hold values other than 0 or 1, and expire stays an unparsed String.
 * The millisecond fields are int, so they top out at 2147483647 ms, about 24.8 days.
 */
package com.galrevan.carauto.fragment.yt.newmusic.mine.bean;

public class FreeVipInfo {

    /**
     * 是否是vip 0-否 1-是
     */
    int isVip;
    int left;
    String expire;
    /**
     * 剩余声音 毫秒
     */
    int leftTime;
    /**
     * 体验时间 毫秒
     */
    int time;

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public int getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(int leftTime) {
        this.leftTime = leftTime;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}

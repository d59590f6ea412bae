/*
 * The music account's user info: nickname, picture, whether it is VIP (1) and until when.
 */
package com.galrevan.carauto.fragment.yt.newmusic.mine.bean;

public class KgUserInfo {

    String nickname;
    String pic;
    int isVip;
    String vipEnd;

    public int getIsVip() {
        return isVip;
    }
}

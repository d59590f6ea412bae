/*
 * EventBus event: a WeChat user signed in on the car's screen, with the name and avatar URL the
 * phone's personal centre shows.
 */
package com.galrevan.autolink.wechat.event;

public class LoginSecond {
    private String userName;
    private String headUrl;

    public LoginSecond(String userName, String headUrl) {
        this.userName = userName;
        this.headUrl = headUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }
}

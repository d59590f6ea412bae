/*
 * EventBus event of a finished sign-in (phone and SMS code, or WeChat): the user's avatar URL, id,
 * nickname, token and phone number. The empty form only says that a sign-in happened.
 */
package com.galrevan.autolink.wechat.event;

public class LoginEvent {
    private String url;
    private String userID;
    private String nickName;
    private String token;
    private String phoneNum;

    public LoginEvent() {
    }

    public LoginEvent(String url, String userID, String nickName, String token, String phoneNum) {
        this.url = url;
        this.userID = userID;
        this.nickName = nickName;
        this.token = token;
        this.phoneNum = phoneNum;
    }

    public String getUrl() {
        return url;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getToken() {
        return token;
    }

    public String getPhoneNum() {
        return phoneNum;
    }
}

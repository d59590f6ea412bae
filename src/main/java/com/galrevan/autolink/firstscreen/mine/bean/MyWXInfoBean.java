/*
 * The account server's answer to a WeChat sign-in or phone binding (its data object, read with Gson).
 */
package com.galrevan.autolink.firstscreen.mine.bean;

public class MyWXInfoBean {
    private String userID;
    private String userName;
    private String avatar;
    private String phoneNum;
    private String token;

    public String getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getToken() {
        return token;
    }
}

/*
 * The account server's answer to a phone and SMS code sign-in (its data object, read with Gson).
 */
package com.galrevan.autolink.firstscreen.mine.bean;

public class MyPhoneInfoBean {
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

/*
 * The account a WeChat sign-in returned (user id, name, avatar address, token), handed on in the
 * "loginInfo" broadcast's bundle.
 */
package com.galrevan.carauto.wxapi;

import java.io.Serializable;

public class MyInfoBean implements Serializable {
    private String userID;
    private String userName;
    private String avatar;
    private String token;

    public MyInfoBean(String userID, String userName, String avatar, String token) {
        this.userID = userID;
        this.userName = userName;
        this.avatar = avatar;
        this.token = token;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getToken() {
        return token;
    }
}

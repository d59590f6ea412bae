/*
 * The signed-in user of the car-link screens, held in memory: login state, user id, token,
 * nickname, avatar URL and phone number.
 */
package com.galrevan.autolink.firstscreen.navi.manager;

/**
 * One shared instance whose fields start empty (false and null) and change only through the
 * setters; nothing here saves them, so they last as long as the process, and the fields are
 * neither synchronized nor volatile.
 */
public class UserManager {

    private boolean login;
    private String userID;
    private String token;
    private String nickName;
    private String url;
    private String phoneNum;

    private UserManager() {
    }

    /**
     * Holder class: the JVM creates the instance once, the first time getInstance reads it, even
     * when several threads call at the same time.
     */
    private static class Inner {
        private static final UserManager instance = new UserManager();
    }

    public static UserManager getInstance() {
        return Inner.instance;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * RequestManager sends this token and the user id as headers of the signed-in requests.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}

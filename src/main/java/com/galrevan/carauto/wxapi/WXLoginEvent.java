/*
 * Carries the result of the server-side WeChat login over EventBus. Its three constructors match
 * the three results: a full profile with token, a tempCode for the phone-binding step, or a plain
 * failure. Fields that a constructor doesn't set keep Java defaults, so a failure event returns
 * null from every string getter and false from isBandPhone.
 */
package com.galrevan.carauto.wxapi;

public class WXLoginEvent {

    //微信登录是否成功
    boolean isWxLoginSuccess;
    //token
    String token;
    //头像url
    String url;
    //用户id
    String userID;
    //昵称
    String nickName;
    //是否绑定手机号
    boolean isBandPhone;
    //手机号
    String phoneNum;
    //tempCode 手机号绑定接口用
    String tempCode;

    /**
     * The argument order differs from the field order: token comes fourth, after nickName, and
     * isBandPhone is worked out by the sender from phoneNum.
     */
    public WXLoginEvent(boolean isWxLoginSuccess, String url, String userID, String nickName, String token, boolean isBandPhone, String phoneNum) {
        this.isWxLoginSuccess = isWxLoginSuccess;
        this.url = url;
        this.userID = userID;
        this.nickName = nickName;
        this.token = token;
        this.isBandPhone = isBandPhone;
        this.phoneNum = phoneNum;
    }

    public WXLoginEvent(boolean isWxLoginSuccess) {
        this.isWxLoginSuccess = isWxLoginSuccess;
    }

    /**
     * Used for the tempCode reply, with isWxLoginSuccess true and isBandPhone false; token, url,
     * userID, nickName and phoneNum stay null.
     */
    public WXLoginEvent(boolean isWxLoginSuccess, boolean isBandPhone, String tempCode) {
        this.isWxLoginSuccess = isWxLoginSuccess;
        this.isBandPhone = isBandPhone;
        this.tempCode = tempCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isBandPhone() {
        return isBandPhone;
    }

    public void setBandPhone(boolean bandPhone) {
        isBandPhone = bandPhone;
    }

    public boolean isWxLoginSuccess() {
        return isWxLoginSuccess;
    }

    public void setWxLoginSuccess(boolean wxLoginSuccess) {
        isWxLoginSuccess = wxLoginSuccess;
    }

    public String getTempCode() {
        return tempCode;
    }

    public void setTempCode(String tempCode) {
        this.tempCode = tempCode;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}

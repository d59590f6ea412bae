/*
 * Pairs a login outcome flag with the returned user object; loginResult defaults to false and the
 * user field to null until set.
 */
package com.garlador.commonlib.bean;

public class ThirdPartLogin {

    private boolean loginResult;
    private User appLoginUserInfoVO;

    public boolean isLoginResult() {
        return loginResult;
    }

    public void setLoginResult(boolean loginResult) {
        this.loginResult = loginResult;
    }

    public User getAppLoginUserInfoVO() {
        return appLoginUserInfoVO;
    }

    public void setAppLoginUserInfoVO(User appLoginUserInfoVO) {
        this.appLoginUserInfoVO = appLoginUserInfoVO;
    }
}

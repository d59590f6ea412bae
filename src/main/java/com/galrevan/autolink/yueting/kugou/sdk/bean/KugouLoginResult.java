/*
 * EventBus event: the music account's login ended, successfully or not (also posted at logout).
 */
package com.galrevan.autolink.yueting.kugou.sdk.bean;

public class KugouLoginResult {

    boolean loginSuccess;

    public KugouLoginResult(boolean loginSuccess) {
        this.loginSuccess = loginSuccess;
    }

    public boolean isLoginSuccess() {
        return loginSuccess;
    }
}

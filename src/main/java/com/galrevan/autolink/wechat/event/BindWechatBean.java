/*
 * EventBus event: whether the signed-in user has the WeChat official account bound.
 */
package com.galrevan.autolink.wechat.event;

public class BindWechatBean {
    private boolean isBindWx;

    public BindWechatBean(boolean isBindWx) {
        this.isBindWx = isBindWx;
    }

    public boolean isBindWx() {
        return isBindWx;
    }
}

/*
 * EventBus event: the end of a WeChat send; success is false when the user cancelled.
 */
package com.galrevan.autolink.weixin.bean;

public class SendSuccess {

    private final boolean success;

    public SendSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}

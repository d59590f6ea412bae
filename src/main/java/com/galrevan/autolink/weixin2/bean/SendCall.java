/*
 * EventBus event: a spoken request to place a WeChat audio call to name.
 */
package com.galrevan.autolink.weixin2.bean;

public class SendCall {

    private final boolean isCall;
    private final String name;

    public SendCall(boolean isCall, String name) {
        this.isCall = isCall;
        this.name = name;
    }

    public boolean isCall() {
        return isCall;
    }

    public String getName() {
        return name;
    }
}

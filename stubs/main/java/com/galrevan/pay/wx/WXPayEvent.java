/*
 * Part of the WeChat Pay stand-in (com.galrevan.pay): EventBus event with a payment's state
 * (2: paid).
 */
package com.galrevan.pay.wx;

public class WXPayEvent {
    private int state;

    public WXPayEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}

/*
 * EventBus event: a spoken command word (such as "发送") heard while a WeChat call or prompt waits for
 * it.
 */
package com.galrevan.autolink.weixin.bean;

public class CallWakeUpBean {

    private final String word;

    public CallWakeUpBean(String word) {
        this.word = word;
    }

    public String getWord() {
        return word;
    }
}

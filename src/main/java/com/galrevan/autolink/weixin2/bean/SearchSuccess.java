/*
 * EventBus event: the contact of a WeChat text request was found and its chat opened on the phone.
 */
package com.galrevan.autolink.weixin2.bean;

public class SearchSuccess {

    private final SendMessage sendMessage;

    public SearchSuccess(SendMessage sendMessage) {
        this.sendMessage = sendMessage;
    }

    public SendMessage getSendMessage() {
        return sendMessage;
    }
}

/*
 * EventBus event: asks the car's WeChat screen to switch to a page ("message" or "person_message").
 */
package com.galrevan.autolink.weixin.bean;

public class SkipPage {

    private final String page;

    public SkipPage(String page) {
        this.page = page;
    }

    public String getPage() {
        return page;
    }
}

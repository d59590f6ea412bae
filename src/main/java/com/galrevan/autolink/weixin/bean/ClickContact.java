/*
 * EventBus event: a contact tapped in the car's WeChat contact list; the screen opens that contact's
 * conversation page.
 */
package com.galrevan.autolink.weixin.bean;

public class ClickContact {

    private final String name;

    public ClickContact(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

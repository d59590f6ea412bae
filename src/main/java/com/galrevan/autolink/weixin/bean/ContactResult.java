/*
 * EventBus event: the WeChat contact list read from the phone's screens.
 */
package com.galrevan.autolink.weixin.bean;

import com.galrevan.autolink.weixin.azlist.ContactInfo;

import java.util.List;

public class ContactResult {

    private final List<ContactInfo> list;

    public ContactResult(List<ContactInfo> list) {
        this.list = list;
    }

    public List<ContactInfo> getList() {
        return list;
    }
}

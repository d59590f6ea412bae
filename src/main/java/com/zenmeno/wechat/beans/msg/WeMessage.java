/*
 * One message batch of the WeChat web sync answer: the list of added messages.
 */
package com.zenmeno.wechat.beans.msg;

import java.util.List;

public class WeMessage {

    private List<AddMsgList> AddMsgList;

    public void setAddMsgList(List<AddMsgList> AddMsgList) {
        this.AddMsgList = AddMsgList;
    }

    public List<AddMsgList> getAddMsgList() {
        return AddMsgList;
    }
}

/*
 * One added message of a WeChat web sync batch: sender, receiver ("@@" names are group chats)
 * and message type.
 */
package com.zenmeno.wechat.beans.msg;

public class AddMsgList {

    private String FromUserName;
    private String ToUserName;
    private int MsgType;

    public void setFromUserName(String FromUserName) {
        this.FromUserName = FromUserName;
    }

    public String getFromUserName() {
        return FromUserName;
    }

    public void setToUserName(String ToUserName) {
        this.ToUserName = ToUserName;
    }

    public String getToUserName() {
        return ToUserName;
    }

    public void setMsgType(int MsgType) {
        this.MsgType = MsgType;
    }

    public int getMsgType() {
        return MsgType;
    }
}

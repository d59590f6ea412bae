/*
 * Message bean wrapping a single Buff string with a getter and a setter.
 */
package com.zenmeno.wechat.beans.msg;

public class NickName {

    private String Buff;

    public void setBuff(String Buff) {
        this.Buff = Buff;
    }

    public String getBuff() {
        return Buff;
    }
}

/*
 * Message bean wrapping a single Buff string, an XML fragment that carries the bind-email status.
 */
package com.zenmeno.wechat.beans.msg;

public class BindEmail {

    /**
     * Buff : <bindemailstatus>0</bindemailstatus>
     */

    private String Buff;

    public void setBuff(String Buff) {
        this.Buff = Buff;
    }

    public String getBuff() {
        return Buff;
    }
}

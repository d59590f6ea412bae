/*
 * Message bean wrapping a single Buff string, an XML fragment that carries a sync status code.
 */
package com.zenmeno.wechat.beans.msg;

public class BindMobile {

    /**
     * Buff : <SyncStatus><code>1</code></SyncStatus>
     */

    private String Buff;

    public void setBuff(String Buff) {
        this.Buff = Buff;
    }

    public String getBuff() {
        return Buff;
    }
}

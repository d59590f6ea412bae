/*
 * The result of adding tracks to or removing them from a song sheet: the operation ("add",
 * "remove") and whether it succeeded.
 */
package com.galrevan.yueting.bean;

public class EditSheetSongResultBean {

    String type;
    boolean success;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}

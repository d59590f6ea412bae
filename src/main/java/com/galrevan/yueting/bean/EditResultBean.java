/*
 * The result of creating, renaming or deleting a song sheet: code (0 success, 1 failure), the
 * operation ("create", "update", "delete") and the sheet it concerns.
 */
package com.galrevan.yueting.bean;

public class EditResultBean {

    int code;
    String type;
    Sheet sheet;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Sheet getSheet() {
        return sheet;
    }

    public void setSheet(Sheet sheet) {
        this.sheet = sheet;
    }
}

/*
 * The account backend's answer to a profile, phone or WeChat change: status code and error text.
 */
package com.galrevan.carauto.mine.bean;

import androidx.annotation.NonNull;

public class MineResultBean {
    private int statusCode;
    private String errorMsg;

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @NonNull
    @Override
    public String toString() {
        return "MineResultBean{statusCode=" + statusCode + ", errorMsg='" + errorMsg + "'}";
    }
}

/*
 * The backend's answer to a wake word query: status code, error text and the car's wake word.
 */
package com.galrevan.carauto.fragment.link.set.word.bean;

import androidx.annotation.NonNull;

public class WakeupWordBean {
    private int statusCode;
    private String errorMsg;
    private String data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getData() {
        return data;
    }

    @NonNull
    @Override
    public String toString() {
        return "WakeupWordBean{statusCode=" + statusCode + ", errorMsg='" + errorMsg + "', data='" + data + "'}";
    }
}

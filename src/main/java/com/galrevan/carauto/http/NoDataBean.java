/*
 * A backend answer that carries no data: status code (200 when done) and error text.
 */
package com.galrevan.carauto.http;

import androidx.annotation.NonNull;

public class NoDataBean {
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
        return "NoDataBean{statusCode=" + statusCode + ", errorMsg='" + errorMsg + "'}";
    }
}

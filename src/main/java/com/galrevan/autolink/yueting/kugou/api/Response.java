/*
 * The backend's answer to the music device's activation: the {statusCode, errorMsg, data} envelope,
 * successful with statusCode 200.
 */
package com.galrevan.autolink.yueting.kugou.api;

public class Response {

    int statusCode;
    String errorMsg;
    Object data;

    public boolean isSuccess() {
        return statusCode == 200;
    }

    @Override
    public String toString() {
        return "Response{statusCode=" + statusCode + ", errorMsg='" + errorMsg + "', data=" + data + "}";
    }
}

/*
 * The weather service's reply envelope: a status code (200 when the data is valid), an error
 * message and the data itself.
 */
package com.galrevan.autolink.weather.http;

public class BaseModel<T> {

    private int statusCode;
    private String errorMsg;
    private T data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

/*
 * The envelope of every backend answer: a code (200 is success), a message and the typed data.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

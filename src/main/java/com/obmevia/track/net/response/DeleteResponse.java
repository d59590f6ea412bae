/*
 * Reply wrapper for a body format that carries its status as a string "code" plus "description"
 * and "data". Success is a code that parses to 0. Both status methods convert the string with
 * Integer.parseInt on every call.
 */
package com.obmevia.track.net.response;

import com.obmevia.framework.net.response.Result;

/**
 * 网络请求体返回
 */
public class DeleteResponse<T> implements Result {
    //请求成功的状态码
    public static final int RESULT_OK = 0;

    /**
     * "code": "0",
     * "description": "",
     * "data": []
     */
    public String code;
    public String description;

    public T data;

    public DeleteResponse() {
        super();
    }

    public DeleteResponse(int throwableCode, String message, T data) {
        super();
        // Stores the int as its decimal string so the other methods can parse it back; for
        // example, 404 becomes "404".
        this.code = throwableCode+"";
        this.description = message;
        this.data = data;
    }

    @Override
    public boolean isReqOK() {
        // A null code is failure. "00" parses to 0 and counts as success. A non-numeric code makes
        // Integer.parseInt throw NumberFormatException.
        return code != null && Integer.parseInt(code) == RESULT_OK;
    }

    @Override
    public int getCode() {
        // Uses the same parse, so the same exception applies; -1 is returned only when code is
        // null.
        return code == null ? -1 : Integer.parseInt(code);
    }

    @Override
    public String getMsg() {
        return description;
    }
}

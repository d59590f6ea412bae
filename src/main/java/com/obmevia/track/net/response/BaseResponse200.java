/*
 * Reply wrapper for the statusCode, statusMessage and data body format, in which success is
 * statusCode 200. getCode returns -1 when the code is absent, and getMsg returns statusMessage
 * unchanged.
 */
package com.obmevia.track.net.response;

import com.obmevia.framework.net.response.Result;

/**
 *  response body的另一种返回格式
 *
 */
public class BaseResponse200<T> implements Result {
    //请求成功的状态码
    public static final int RESULT_OK = 200;

    /**
     * "statusCode": 0,
     * "statusMessage": "",
     * "data": []
     */
    public Integer statusCode;
    public String statusMessage;

    public T data;

    public BaseResponse200() {
        super();
    }

    /**
     * Manual construction stores the code unchanged; for example, (500, "err", null) gives isReqOK
     * false and getCode 500.
     */
    public BaseResponse200(int throwableCode, String message, T data) {
        super();
        this.statusCode = throwableCode;
        this.statusMessage = message;
        this.data = data;
    }

    @Override
    public boolean isReqOK() {
        // The comparison is written constant-first, but it still needs the null check, since
        // unboxing a null statusCode would throw.
        return statusCode != null && RESULT_OK == statusCode;
    }

    @Override
    public int getCode() {
        return statusCode == null ? -1 : statusCode;
    }

    @Override
    public String getMsg() {
        return statusMessage;
    }
}

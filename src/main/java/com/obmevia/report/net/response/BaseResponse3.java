/*
 * Same JSON shape as BaseResponse2, but here success means statusCode 0. A reply carrying 200
 * therefore counts as failed with this wrapper, so the class must match the server's convention.
 */
package com.obmevia.report.net.response;

import com.obmevia.framework.net.response.Result;

/**
 * 通用类json返回格式实体基类
 */
public class BaseResponse3<T> implements Result {
    //请求成功的状态码
    public static final int RESULT_OK = 0;

    /**
     * "statusCode": 0,
     * "statusMessage": "",
     * "data": []
     */
    public Integer statusCode;
    public String statusMessage;

    public T data;

    public BaseResponse3() {
        super();
    }

    public BaseResponse3(int throwableCode, String message, T data) {
        super();
        this.statusCode = throwableCode;
        this.statusMessage = message;
        this.data = data;
    }

    @Override
    public boolean isReqOK() {
        // statusCode is unboxed only after the null check; 0 is success, and null or any other
        // value is not.
        return statusCode != null && statusCode == RESULT_OK;
    }

    @Override
    public int getCode() {
        // -1 stands for a missing code, which is also never success.
        return statusCode == null ? -1 : statusCode;
    }

    @Override
    public String getMsg() {
        return statusMessage;
    }
}

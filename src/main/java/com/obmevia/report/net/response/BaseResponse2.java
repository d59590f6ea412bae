/*
 * Generic JSON reply wrapper holding statusCode, statusMessage and data, where only a statusCode
 * of exactly 200 counts as success. It implements Result so callers can check isReqOK, getCode and
 * getMsg without knowing the format.
 */
package com.obmevia.report.net.response;

import com.obmevia.framework.net.response.Result;

/**
 * 通用类json返回格式实体基类
 */
public class BaseResponse2<T> implements Result {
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

    public BaseResponse2() {
        super();
    }

    /**
     * Builds a wrapper by hand; the code is stored as given, so (200, "", null) makes isReqOK true
     * and (500, "err", null) makes it false.
     */
    public BaseResponse2(int throwableCode, String message, T data) {
        super();
        this.statusCode = throwableCode;
        this.statusMessage = message;
        this.data = data;
    }

    @Override
    public boolean isReqOK() {
        // The null check must come first, because unboxing a missing statusCode would throw; 200
        // passes, while 0 does not.
        return statusCode != null && RESULT_OK == statusCode;
    }

    @Override
    public int getCode() {
        // Reports -1 when the server sent no statusCode.
        return statusCode == null ? -1 : statusCode;
    }

    @Override
    public String getMsg() {
        return statusMessage;
    }
}

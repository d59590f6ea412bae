/*
 * The common reply body {statusCode, statusMessage, data}, in which success is statusCode 0.
 */
package com.obmevia.framework.net.response;

/**
 * 通用类json返回格式实体基类
 */
public class BaseResponse<T> implements Result {
    //请求成功的状态码
    public static final int RESULT_OK = 0;

    /**
     * An Integer rather than an int, so a reply without statusCode stays null instead of reading
     * as 0, which is success.
     */
    public Integer statusCode;
    public String statusMessage;

    public T data;

    public BaseResponse() {
        super();
    }

    /**
     * Lets code build a reply locally, with the given code as its status code.
     */
    public BaseResponse(int throwableCode, String message, T data) {
        super();
        this.statusCode = throwableCode;
        this.statusMessage = message;
        this.data = data;
    }

    @Override
    public boolean isReqOK() {
        // A missing status code is never a success.
        return statusCode != null && statusCode == RESULT_OK;
    }

    @Override
    public int getCode() {
        // Reports a missing status code as -1.
        return statusCode == null ? -1 : statusCode;
    }

    @Override
    public String getMsg() {
        return statusMessage;
    }
}

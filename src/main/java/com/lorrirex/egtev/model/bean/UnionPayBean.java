/*
 * Result of a UnionPay payment as the web page reports it.
 */
package com.lorrirex.egtev.model.bean;

public class UnionPayBean {
    private String payNo;
    private String respMsg;

    public String getPayNo() {
        return payNo;
    }

    public String getRespMsg() {
        return respMsg;
    }
}

/*
 * WeChat Pay order parameters from the gateway.
 */
package com.lorrirex.egtev.model.bean;

/**
 * Has no setters or constructor, so its fields get values only when the gateway's JSON is
 * deserialised into it, and the getters return them as read. The field packageX carries the X
 * because package is a reserved word in Java.
 */
public class WXPayBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String packageX;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}

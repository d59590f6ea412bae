/*
 * A created order with the WeChat Pay parameters to pay it.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

/**
 * The values have getters only and are all strings, timestamp included; in WeChat Pay the sign
 * value is computed over the other parameters, so they must be passed on unchanged for the
 * signature to match.
 */
public class BigOrderPays implements Serializable {

    private String orderNo;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timestamp;
    private String packageVal;
    private String sign;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageVal() {
        return packageVal;
    }

    public String getSign() {
        return sign;
    }
}

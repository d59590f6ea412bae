/*
 * A VIP order's payment request: the order id and the WeChat Pay fields it is paid with.
 */
package com.galrevan.carauto.fragment.yt.newmusic.pay.bean;

public class KgOrderBean {

    String orderId;
    String partnerAppId;
    String partnerId;
    String prepayId;
    String nonceStr;
    String timestamp;
    String sign;

    public String getPartnerAppId() {
        return partnerAppId;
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

    public String getSign() {
        return sign;
    }
}

/*
 * A dealer: code, name, address, phone, position and distance ("--" when unknown), whether it
 * services cars ("yes") and its QR code picture.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

public class DealerInfoBean implements Serializable {

    private String dealerCode;
    private String dealerName;
    private String dealerAddr;
    private String salePhone;
    private String lat;
    private String lng;
    private String distance;
    private String serviceFlag;
    private String sqrImgUrl;

    public String getDealerCode() {
        return dealerCode;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getDealerAddr() {
        return dealerAddr;
    }

    public String getSalePhone() {
        return salePhone;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getDistance() {
        return distance;
    }

    public String getServiceFlag() {
        return serviceFlag;
    }

    public String getSqrImgUrl() {
        return sqrImgUrl;
    }
}

/*
 * One shipping address of the user: receiver, phone, region and detail, its default and
 * edit state flags ("1"/"0").
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

public class AddressMagBean implements Serializable {

    private String id;
    private String name;
    private String phone;
    private String province;
    private String city;
    private String region;
    private String detail;
    private String addressCode;
    private String isDefault;
    private String status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public String getDetail() {
        return detail;
    }

    public String getAddressCode() {
        return addressCode;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

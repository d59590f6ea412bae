/*
 * One shipping address of the user: receiver, phone, region and detail, its default and
 * edit state flags ("1"/"0").
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

/**
 * Serializable, so any field added must be serializable too; all ten fields are Strings.
 */
public class AddressMagBean implements Serializable {

    /**
     * id has a getter but no setter, so an address built in code keeps a null id.
     */
    private String id;
    private String name;
    private String phone;
    /**
     * Province, city and region are three separate texts beside the free-text detail; nothing here
     * checks them against one another.
     */
    private String province;
    private String city;
    private String region;
    private String detail;
    private String addressCode;
    /**
     * The flags are strings, not booleans: compare with "1".equals(...), which also copes with
     * null on a bean never filled, rather than with ==.
     */
    private String isDefault;
    private String status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getAddressCode() {
        return addressCode;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        // Setters store any string; nothing restricts the values to "1" and "0".
        this.isDefault = isDefault;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

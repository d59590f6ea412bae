/*
 * The user's current car as the gateway describes it: VIN, telematics unit type and number,
 * plate, brand and series, pictures and the car-status socket URL.
 */
package com.lorrirex.egtev.model.bean;

public class CarInfoBean {
    public String vin;
    public String dcmType;
    public String dcmNo;
    public String carNo;
    public String brandName;
    public String carSeriesName;
    public String carTypeName;
    public String carTypeImg;
    public String carChargingImg;
    public String url;
}

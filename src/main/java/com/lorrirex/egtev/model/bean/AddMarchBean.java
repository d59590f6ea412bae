/*
 * A planned trip as sent to the gateway: tag, type, address and coordinates, departure time,
 * repeat, two reminders and a remark.
 */
package com.lorrirex.egtev.model.bean;

public class AddMarchBean {
    public String label;
    public String type;
    public String adress;
    public String detailedAdress;
    public String adressLng;
    public String adressLat;
    public String routeTime;
    public String repeat;
    public String remind1;
    public String remind2;
    public String remark;
}

/*
 * Serializable holder for one ride order, the item type of MemberBean's orderInfoList. It pairs a
 * driver id and a passenger id with two point strings, distance and time strings, a boarding-state
 * enum, a time int and an order int. It stores whatever it is given, with no parsing, validation
 * or conversion.
 */
package com.t.bean;

import com.valtetia.im.protobuf.IMBaseDefine;

import java.io.Serializable;

public class JourneyDriveOrderInfo implements  Serializable{
    private int drive_id;
    private int passenger_id;
    private String psg_point;
    private String drive_point;
    /**
     * Distance and time are kept as strings exactly as set; nothing here turns them into numbers
     * or units.
     */
    private String distance;
    private String time;
    /**
     * Null until setJourneyupcarstate is called.
     */
    private IMBaseDefine.JOURNEYUPCARSTATE journeyupcarstate;
    private int upcar_time;
    /**
     * Defaults to 0; nothing in this class sorts or compares by it.
     */
    private int order;

    public int getDrive_id() {
        return drive_id;
    }

    public void setDrive_id(int drive_id) {
        this.drive_id = drive_id;
    }

    public int getPassenger_id() {
        return passenger_id;
    }

    public void setPassenger_id(int passenger_id) {
        this.passenger_id = passenger_id;
    }

    public String getPsg_point() {
        return psg_point;
    }

    public void setPsg_point(String psg_point) {
        this.psg_point = psg_point;
    }

    public String getDrive_point() {
        return drive_point;
    }

    public void setDrive_point(String drive_point) {
        this.drive_point = drive_point;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public IMBaseDefine.JOURNEYUPCARSTATE getJourneyupcarstate() {
        return journeyupcarstate;
    }

    public void setJourneyupcarstate(IMBaseDefine.JOURNEYUPCARSTATE journeyupcarstate) {
        this.journeyupcarstate = journeyupcarstate;
    }

    public int getUpcar_time() {
        return upcar_time;
    }

    public void setUpcar_time(int upcar_time) {
        this.upcar_time = upcar_time;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

}

/*
 * Serializable, mutable state of one journey member: identity and avatar, ready, driver, pick and
 * navigation states as protobuf enums, and a position as two doubles plus two strings. It also
 * holds an online flag, arrival duration and distance, and a list of JourneyDriveOrderInfo orders.
 * Journey keeps these objects in Integer-keyed maps. It holds values only; no method derives one
 * field from another.
 */
package com.t.bean;

import com.valtetia.im.protobuf.IMBaseDefine;

import java.io.Serializable;
import java.util.List;

public class MemberBean implements Serializable {
    private int userID;//用户id
    private String userName;//用户名
    private String url;//头像地址
    private IMBaseDefine.JOURNEYREADYSTATE journeyreadystate;//准备就绪状态
    private IMBaseDefine.JOURNEYDRIVERTYPE journeydrivertype;//是否为车主或乘客
    /**
     * Null until setOrderInfoList is called. The setter keeps the caller's list, so later changes
     * to that list show here.
     */
    private List<JourneyDriveOrderInfo> orderInfoList;//当前车主的订单列表
    private IMBaseDefine.PickStatusType pickStatusType;
    /**
     * Latitude and longitude default to 0.0, so an unset position reads as 0,0 rather than as
     * absent. They are not kept in step with location or LocationJsonStr, which are set
     * separately.
     */
    private double latitude;
    private double longitude;
    /**
     * The capital L is the field's real name; setLocationJsonStr assigns it directly without using
     * this.
     */
    private String LocationJsonStr;
    private String location;
    /**
     * Starts at 1, which the comment calls online, so a member counts as online until
     * setOnlineState says otherwise.
     */
    private int onlineState = 1;//默认在线
    /**
     * Duration and distance both default to 0 and are stored as given, with no unit conversion
     * here.
     */
    private int arriveDuration;
    private int arriveDistance;
    private IMBaseDefine.JOURNEYNAVISTATE journeynavistate;


    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public IMBaseDefine.JOURNEYDRIVERTYPE getJourneydrivertype() {
        return journeydrivertype;
    }

    public void setJourneydrivertype(IMBaseDefine.JOURNEYDRIVERTYPE journeydrivertype) {
        this.journeydrivertype = journeydrivertype;
    }

    public String getUrl() {
        return url;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserID() {
        return userID;
    }

    public IMBaseDefine.JOURNEYREADYSTATE getJourneyreadystate() {
        return journeyreadystate;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public void setJourneyreadystate(IMBaseDefine.JOURNEYREADYSTATE journeyreadystate) {
        this.journeyreadystate = journeyreadystate;
    }

    public IMBaseDefine.PickStatusType getPickStatusType() {
        return pickStatusType;
    }

    public void setPickStatusType(IMBaseDefine.PickStatusType pickStatusType) {
        this.pickStatusType = pickStatusType;
    }

    public List<JourneyDriveOrderInfo> getOrderInfoList() {
        return orderInfoList;
    }

    public void setOrderInfoList(List<JourneyDriveOrderInfo> orderInfoList) {
        this.orderInfoList = orderInfoList;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getLocationJsonStr() {
        return LocationJsonStr;
    }

    public void setLocationJsonStr(String locationJsonStr) {
        LocationJsonStr = locationJsonStr;
    }

    public int getArriveDuration() {
        return arriveDuration;
    }

    public void setArriveDuration(int arriveDuration) {
        this.arriveDuration = arriveDuration;
    }

    public int getArriveDistance() {
        return arriveDistance;
    }

    public void setArriveDistance(int arriveDistance) {
        this.arriveDistance = arriveDistance;
    }

    public IMBaseDefine.JOURNEYNAVISTATE getJourneynavistate() {
        return journeynavistate;
    }

    public void setJourneynavistate(IMBaseDefine.JOURNEYNAVISTATE journeynavistate) {
        this.journeynavistate = journeynavistate;
    }

    public int getOnlineState() {
        return onlineState;
    }

    public void setOnlineState(int onlineState) {
        this.onlineState = onlineState;
    }

}

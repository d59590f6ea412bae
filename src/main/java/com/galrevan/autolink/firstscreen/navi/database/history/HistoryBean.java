/*
 * A place the user searched for or went to (the search screens' history), stored by greenDAO in
 * the HISTORY_BEAN table (list.dao.HistoryBeanDao): POI id, name, position, address and region names.
 */
package com.galrevan.autolink.firstscreen.navi.database.history;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

@Entity
public class HistoryBean implements Serializable {

    private static final long serialVersionUID = 4312387562038471190L;

    @Id(autoincrement = true)
    private Long ID;
    @Property
    private String poiID;
    @Property
    private String name;
    @Property
    private double latitude;
    @Property
    private double longitude;
    @Property
    private String address;
    @Property
    private String provinceName;
    @Property
    private String cityName;
    @Property
    private String districtName;

    @Generated(hash = 1539137412)
    public HistoryBean(Long ID, String poiID, String name, double latitude, double longitude, String address, String provinceName, String cityName, String districtName) {
        this.ID = ID;
        this.poiID = poiID;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.districtName = districtName;
    }

    @Generated(hash = 48590348)
    public HistoryBean() {
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getPoiID() {
        return poiID;
    }

    public void setPoiID(String poiID) {
        this.poiID = poiID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }
}

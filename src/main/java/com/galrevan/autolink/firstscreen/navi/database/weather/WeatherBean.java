package com.galrevan.autolink.firstscreen.navi.database.weather;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

@Entity
public class WeatherBean implements Serializable {

        private static final long serialVersionUID = -902255137924406007L;

        @Id
        private Long cityID;

        @Property
        private String cityName;
        @Property
        private String provinceName;

        @Property
        private String weatherDescription;
        @Property
        private String dPicNum;
        @Property
        private String dTem;
        @Property
        private String nTem;
        @Property
        private double latitude;
        @Property
        private double longitude;
        @Property
        private String  dpicUrl;

    @Generated(hash = 2015473307)
    public WeatherBean(Long cityID, String cityName, String provinceName,
            String weatherDescription, String dPicNum, String dTem, String nTem,
            double latitude, double longitude, String dpicUrl) {
        this.cityID = cityID;
        this.cityName = cityName;
        this.provinceName = provinceName;
        this.weatherDescription = weatherDescription;
        this.dPicNum = dPicNum;
        this.dTem = dTem;
        this.nTem = nTem;
        this.latitude = latitude;
        this.longitude = longitude;
        this.dpicUrl = dpicUrl;
    }


    @Generated(hash = 1833636739)
    public WeatherBean() {
    }


    public Long getCityID() {
        return cityID;
    }


    public void setCityID(Long cityID) {
        this.cityID = cityID;
    }


    public String getCityName() {
        return cityName;
    }


    public void setCityName(String cityName) {
        this.cityName = cityName;
    }


    public String getProvinceName() {
        return provinceName;
    }


    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }


    public String getWeatherDescription() {
        return weatherDescription;
    }


    public void setWeatherDescription(String weatherDescription) {
        this.weatherDescription = weatherDescription;
    }


    public String getDPicNum() {
        return dPicNum;
    }


    public void setDPicNum(String dPicNum) {
        this.dPicNum = dPicNum;
    }


    public String getDTem() {
        return dTem;
    }


    public void setDTem(String dTem) {
        this.dTem = dTem;
    }


    public String getNTem() {
        return nTem;
    }


    public void setNTem(String nTem) {
        this.nTem = nTem;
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


    public String getDpicUrl() {
        return dpicUrl;
    }


    public void setDpicUrl(String dpicUrl) {
        this.dpicUrl = dpicUrl;
    }

}

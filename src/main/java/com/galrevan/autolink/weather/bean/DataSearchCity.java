/*
 * One hit of the weather service's city search: the city's numeric id, its name, the parent
 * (province) id, the full "province_city" name, the city type and the weather code of the city.
 */
package com.galrevan.autolink.weather.bean;

import java.io.Serializable;

public class DataSearchCity implements Serializable {

    private long id;
    private String name;
    private String parentID;
    private String fullName;
    private int cityType;
    private String code;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentID() {
        return parentID;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public int getCityType() {
        return cityType;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

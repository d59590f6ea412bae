/*
 * Stand-in for the pickers library's city entry (not served): an area id (the city code) and
 * its name.
 */
package cn.addapp.pickers.entity;

public class City {

    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}

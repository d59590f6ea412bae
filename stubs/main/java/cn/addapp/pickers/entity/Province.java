/*
 * Stand-in for the pickers library's province entry (not served): an area with its cities, in
 * the shape of the province/city JSON list.
 */
package cn.addapp.pickers.entity;

import java.util.ArrayList;
import java.util.List;

public class Province {

    private String areaId;
    private String areaName;
    private List<City> cities = new ArrayList<>();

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

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }
}

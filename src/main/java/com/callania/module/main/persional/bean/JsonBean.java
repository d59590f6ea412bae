/*
 * A province of the city table (the city.json asset) with its cities; the options picker writes a
 * province by its name.
 */
package com.callania.module.main.persional.bean;

import java.util.List;

public class JsonBean {

    private String areaId;
    private String areaName;
    private List<CityBean> cities;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<CityBean> getCities() {
        return cities;
    }

    @Override
    public String toString() {
        return areaName;
    }

    /**
     * A city of the province.
     */
    public static class CityBean {

        private String areaId;
        private String areaName;

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }
    }
}

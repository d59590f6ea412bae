/*
 * A province of the city table (the city.json asset) with its cities, as the options picker shows
 * them: the picker writes each entry through getPickerViewText.
 */
package com.callania.module.main.persional.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class JsonBean implements IPickerViewData {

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
    public String getPickerViewText() {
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

/*
 * EventBus event posted on the first location fix that has a city: the city, province and the
 * name of the place there, for the screens that wait for it to load weather and recommendations.
 */
package com.galrevan.autolink.firstscreen.navi.bean;

public class LocationSuccessed {
    private String city;
    private String province;
    private String poiName;

    public LocationSuccessed(String city, String province, String poiName) {
        this.city = city;
        this.province = province;
        this.poiName = poiName;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getPoiName() {
        return poiName;
    }
}

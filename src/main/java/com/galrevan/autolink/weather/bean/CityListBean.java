/*
 * Holds one city entry as a Serializable value: its name, numeric cityCode, string code, cityType,
 * pinyin text, the pId, pCityName and pCode values, an HLTemp text and a checked flag. Three
 * constructors fill different subsets. Any field a constructor skips keeps its default (null, 0 or
 * false), so callers must not assume every getter returns a value.
 */
package com.galrevan.autolink.weather.bean;

import java.io.Serializable;

public class CityListBean implements Serializable {

    private String pId;
    private String pCityName;
    private long cityCode;
    private String cityName;
    //拼音
    private String cityPinyin;
    private String pCode;
    private int cityType;
    private String HLTemp;
    private String code;
    /**
     * No constructor sets this, so it stays false until setChecked is called.
     */
    private boolean isChecked;

    /**
     * Name-only form: cityCode and cityType are 0, the checked flag is false, and every other
     * string is null.
     */
    public CityListBean(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Leaves cityPinyin, pCode and HLTemp null; this is the only constructor that fills pCityName.
     */
    public CityListBean(long cityCode, String cityName,String pId, String pCityName,int cityType, String code) {
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.pId = pId;
        this.pCityName = pCityName;
        this.cityType = cityType;
        this.code = code;
    }

    /**
     * Fills pinyin, pCode and HLTemp but leaves pCityName null; its parameter order starts with
     * cityType, unlike the other constructors.
     */
    public CityListBean(int cityType, String pId, long cityCode, String cityName, String cityPinyin, String pCode, String HLTemp, String code) {
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.cityPinyin = cityPinyin;
        this.pCode = pCode;
        this.cityType = cityType;
        this.HLTemp = HLTemp;
        this.pId = pId;
        this.code = code;
    }

    public int getCityType() {
        return cityType;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }

    public long getCityCode() {
        return cityCode;
    }

    public void setCityCode(long cityCode) {
        this.cityCode = cityCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getpCityName() {
        return pCityName;
    }

    public void setpCityName(String pCityName) {
        this.pCityName = pCityName;
    }

    public String getCityPinyin() {
        return cityPinyin;
    }

    public void setCityPinyin(String cityPinyin) {
        this.cityPinyin = cityPinyin;
    }

    public String getpCode() {
        return pCode;
    }

    public void setpCode(String pCode) {
        this.pCode = pCode;
    }

    public String getHLTemp() {
        return HLTemp;
    }

    public void setHLTemp(String HLTemp) {
        this.HLTemp = HLTemp;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

}

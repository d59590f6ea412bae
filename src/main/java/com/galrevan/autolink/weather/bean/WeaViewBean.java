/*
 * Describes one city page by pairing a layout int with the city's cityCode, name, pinyin text,
 * pCode and code, plus a cityType. Values are kept exactly as given, with no checks, and every
 * field can be changed later through its setter.
 */
package com.galrevan.autolink.weather.bean;

public class WeaViewBean {
    private int cityType;
    private int layout;
    private long cityCode;
    private String cityName;
    private String cityPinyin;
    private String pCode;
    private String code;

    /**
     * The six-argument form leaves cityType at 0, so getCityType returns 0 unless setCityType is
     * called.
     */
    public WeaViewBean(int layout, long cityCode, String cityName, String cityPinyinName, String pCode, String code) {
        this.layout = layout;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.cityPinyin = cityPinyinName;
        this.pCode = pCode;
        this.code = code;
    }

    /**
     * Same as the six-argument constructor but with cityType first; the parameter cityPinyinName
     * is stored in the cityPinyin field.
     */
    public WeaViewBean(int cityType, int layout, long cityCode, String cityName, String cityPinyinName, String pCode, String code) {
        this.cityType = cityType;
        this.layout = layout;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.cityPinyin = cityPinyinName;
        this.pCode = pCode;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCityType() {
        return cityType;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }

    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public long getCityCode() {
        return cityCode;
    }

    public void setCityCode(long cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityPinyin() {
        return cityPinyin;
    }

    /**
     * The parameter name differs from the field, but it writes cityPinyin, the same field
     * getCityPinyin reads.
     */
    public void setCityPinyin(String cityPinyinName) {
        this.cityPinyin = cityPinyinName;
    }

    public String getpCode() {
        return pCode;
    }

    public void setpCode(String pCode) {
        this.pCode = pCode;
    }
}

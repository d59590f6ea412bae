/*
 * Holds a vehicle usage summary: mileage, consumption totals and averages, driving and
 * air-conditioning times, and counts of rapid acceleration and slowdown, together with a date and
 * project id. All values are Strings with direct getters and setters, so counts and averages need
 * parsing before arithmetic and stay null until set. Field names mix lowercase, underscore and
 * camelCase styles, and each accessor copies its field's spelling exactly.
 */
package com.obmevia.module_lovely_car.net.response;

public class SummaryInfoEntity {
    /**
     * locusnum, max_mileage, idlingacon and idlingacon_num have no explanatory comments. Keep
     * their spellings, because getMax_mileage and getIdlingacon_num follow them and callers use
     * those names.
     */
    private String locusnum;
    private String max_mileage;
    private String idlingacon;
    private String idlingacon_num;

    private String projectid;
    private String mileage;//里程
    private String airconditioningtime;//空调运行时间
    private String lowspeeddrivingtime;//低速行驶时间

    private String oilconsumed;//累计燃油量
    private String elecconsumed;//电耗量

    /**
     * The averages are held as given strings; this class does not derive them from mileage and
     * oilconsumed, so the values can disagree without any check.
     */
    private String avgOilConsumed;//平均百公里油耗
    private String avgEnergyConsumed;//平均百公里能耗
    /**
     * pdate is kept as raw text with no date parsing or format check, so sorting summaries by it
     * compares strings, not dates.
     */
    private String pdate;//日期

    private String slowdownnum;//累计减速次数
    /**
     * duration has no unit recorded here, so callers must know the source's unit before converting
     * it.
     */
    private String duration;
    private String rapidaccelerationnum;//累计急加速次数

    public String getLocusnum() {
        return locusnum;
    }

    public void setLocusnum(String locusnum) {
        this.locusnum = locusnum;
    }

    public String getMax_mileage() {
        return max_mileage;
    }

    public void setMax_mileage(String max_mileage) {
        this.max_mileage = max_mileage;
    }

    public String getIdlingacon() {
        return idlingacon;
    }

    public void setIdlingacon(String idlingacon) {
        this.idlingacon = idlingacon;
    }

    public String getIdlingacon_num() {
        return idlingacon_num;
    }

    public void setIdlingacon_num(String idlingacon_num) {
        this.idlingacon_num = idlingacon_num;
    }

    public String getElecconsumed() {
        return elecconsumed;
    }

    public void setElecconsumed(String elecconsumed) {
        this.elecconsumed = elecconsumed;
    }

    public String getPdate() {
        return pdate;
    }

    public void setPdate(String pdate) {
        this.pdate = pdate;
    }

    public String getOilconsumed() {
        return oilconsumed;
    }

    public void setOilconsumed(String oilconsumed) {
        this.oilconsumed = oilconsumed;
    }

    public String getSlowdownnum() {
        return slowdownnum;
    }

    public void setSlowdownnum(String slowdownnum) {
        this.slowdownnum = slowdownnum;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getProjectid() {
        return projectid;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public String getAirconditioningtime() {
        return airconditioningtime;
    }

    public void setAirconditioningtime(String airconditioningtime) {
        this.airconditioningtime = airconditioningtime;
    }

    public String getLowspeeddrivingtime() {
        return lowspeeddrivingtime;
    }

    public void setLowspeeddrivingtime(String lowspeeddrivingtime) {
        this.lowspeeddrivingtime = lowspeeddrivingtime;
    }

    public String getRapidaccelerationnum() {
        return rapidaccelerationnum;
    }

    public void setRapidaccelerationnum(String rapidaccelerationnum) {
        this.rapidaccelerationnum = rapidaccelerationnum;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getAvgOilConsumed() {
        return avgOilConsumed;
    }

    public void setAvgOilConsumed(String avgOilConsumed) {
        this.avgOilConsumed = avgOilConsumed;
    }

    public String getAvgEnergyConsumed() {
        return avgEnergyConsumed;
    }

    public void setAvgEnergyConsumed(String avgEnergyConsumed) {
        this.avgEnergyConsumed = avgEnergyConsumed;
    }
}

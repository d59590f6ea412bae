/*
 * Carries a vehicle's charging state: battery level, ranges, live charging electrical values,
 * times, limits and four slow/quick status codes. Every field is a String with a bare getter and
 * setter, so nothing here parses units, checks ranges or supplies defaults, and unset values read
 * as null. A caller that compares or computes, for example to test whether soc has reached
 * chargeLimit, must first convert both strings to numbers and must expect null or non-numeric
 * text.
 */
package com.obmevia.module_lovely_car.net.response;

public class QueryChargeStatusEntity {
    private String pureElectricRange;//纯电里程
    /**
     * slowCcpStatus, slowCgpStatus, quickCcpStatus and quickCgpStatus form two slow and two quick
     * codes with the same Ccp/Cgp split. They are stored as opaque strings, and nothing here
     * defines their possible values.
     */
    private String slowCcpStatus;
    /**
     * Comparing soc as text is unreliable: the string "9" sorts after "80", so numeric checks need
     * parsing first.
     */
    private String soc;//电量
    private String slowCgpStatus;
    private String quickCcpStatus;
    private String quickCgpStatus;
    private String fuelMileage;//续航里程
    /**
     * The charging values that follow are independent strings, and nothing here keeps them
     * consistent; chargingPower, for instance, is not derived from chargingVoltage times
     * chargingCurrent.
     */
    private String chargeStatus;//充电状态
    private String chargingVoltage;//充电电压
    private String chargingCapacity;//充电电量
    private String chargingIncreasesMileage;//充电增加里程
    private String chargingCurrent;//充电电流
    private String totalChargingTime;//总充电时间
    private String chargingPower;//充电功率
    private String remainingChargingTime;//剩余充电时间
    private String maxTemperature;//最高温度
    private String chargeLimit;//最高电量
    /**
     * Stored exactly as received, with no time format or zone applied by this class.
     */
    private String appointmentTime;//预约时间

    public String getPureElectricRange() {
        return pureElectricRange;
    }

    public void setPureElectricRange(String pureElectricRange) {
        this.pureElectricRange = pureElectricRange;
    }

    /**
     * Each accessor reads or writes its field directly, and the setters accept null or any text.
     */
    public String getSlowCcpStatus() {
        return slowCcpStatus;
    }

    public void setSlowCcpStatus(String slowCcpStatus) {
        this.slowCcpStatus = slowCcpStatus;
    }

    public String getSlowCgpStatus() {
        return slowCgpStatus;
    }

    public void setSlowCgpStatus(String slowCgpStatus) {
        this.slowCgpStatus = slowCgpStatus;
    }

    public String getSoc() {
        return soc;
    }

    public void setSoc(String soc) {
        this.soc = soc;
    }

    public String getQuickCcpStatus() {
        return quickCcpStatus;
    }

    public void setQuickCcpStatus(String quickCcpStatus) {
        this.quickCcpStatus = quickCcpStatus;
    }

    public String getQuickCgpStatus() {
        return quickCgpStatus;
    }

    public void setQuickCgpStatus(String quickCgpStatus) {
        this.quickCgpStatus = quickCgpStatus;
    }

    public String getFuelMileage() {
        return fuelMileage;
    }

    public void setFuelMileage(String fuelMileage) {
        this.fuelMileage = fuelMileage;
    }

    public String getChargeStatus() {
        return chargeStatus;
    }

    public void setChargeStatus(String chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    public String getChargingVoltage() {
        return chargingVoltage;
    }

    public void setChargingVoltage(String chargingVoltage) {
        this.chargingVoltage = chargingVoltage;
    }

    public String getChargingCapacity() {
        return chargingCapacity;
    }

    public void setChargingCapacity(String chargingCapacity) {
        this.chargingCapacity = chargingCapacity;
    }

    public String getChargingIncreasesMileage() {
        return chargingIncreasesMileage;
    }

    public void setChargingIncreasesMileage(String chargingIncreasesMileage) {
        this.chargingIncreasesMileage = chargingIncreasesMileage;
    }

    public String getChargingCurrent() {
        return chargingCurrent;
    }

    public void setChargingCurrent(String chargingCurrent) {
        this.chargingCurrent = chargingCurrent;
    }

    public String getTotalChargingTime() {
        return totalChargingTime;
    }

    public void setTotalChargingTime(String totalChargingTime) {
        this.totalChargingTime = totalChargingTime;
    }

    public String getChargingPower() {
        return chargingPower;
    }

    public void setChargingPower(String chargingPower) {
        this.chargingPower = chargingPower;
    }

    public String getRemainingChargingTime() {
        return remainingChargingTime;
    }

    public void setRemainingChargingTime(String remainingChargingTime) {
        this.remainingChargingTime = remainingChargingTime;
    }

    public String getMaxTemperature() {
        return maxTemperature;
    }

    public void setMaxTemperature(String maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public String getChargeLimit() {
        return chargeLimit;
    }

    public void setChargeLimit(String chargeLimit) {
        this.chargeLimit = chargeLimit;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }
}

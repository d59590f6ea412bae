/*
 * Snapshot of charging status returned by the charge-status query and passed whole to
 * QueryChargeStatusUseCase's callback. Every value is held as a String exactly as received,
 * whether it looks numeric or not, so callers must parse and null-check each one themselves. A
 * field that was never set stays null. The class only stores values and has no checks, defaults or
 * links between fields.
 */
package com.obmevia.module_charge_manage.net.response;

public class QueryChargeStatusEntity {
    /**
     * soc is kept as text; nothing here bounds or parses it, so any range rule lives with the
     * reader.
     */
    private String soc;
    /**
     * Four status strings split by quick and slow, each with a Ccp and a Cgp variant; their values
     * are not interpreted in this class.
     */
    private String quickCcpStatus;
    private String quickCgpStatus;
    private String slowCcpStatus;
    private String slowCgpStatus;
    /**
     * Electric range and fuel mileage are separate fields, kept side by side as text with no units
     * attached.
     */
    private String pureElectricRange;
    private String fuelMileage;
    /**
     * Charge status and charge limit are opaque strings; no enumeration or bound is applied when
     * they are set.
     */
    private String chargeStatus;
    private String chargeLimit;
    /**
     * Live charging measurements, from voltage through remaining time, each stored as the raw
     * string and never combined or checked against one another here.
     */
    private String chargingVoltage;
    private String chargingCapacity;
    private String chargingIncreasesMileage;
    private String chargingCurrent;
    private String totalChargingTime;
    private String chargingPower;
    private String remainingChargingTime;
    /**
     * Highest temperature as text, with no unit or range enforced.
     */
    private String maxTemperature;

    /**
     * Appointment time sits apart from the charging measurements and has no format check; whatever
     * string is set is returned unchanged by its getter.
     */
    private String appointmentTime;

    /**
     * Accessors do not follow field order, so look members up by name, not position.
     */
    public String getPureElectricRange() {
        return pureElectricRange;
    }

    public void setPureElectricRange(String pureElectricRange) {
        this.pureElectricRange = pureElectricRange;
    }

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

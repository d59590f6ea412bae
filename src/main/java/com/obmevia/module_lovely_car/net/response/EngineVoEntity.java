/*
 * Holds engine and driving readings as plain strings behind unvalidated getters and setters, so
 * callers must parse any number themselves and each value stays null until it is set.
 */
package com.obmevia.module_lovely_car.net.response;

public class EngineVoEntity {
    /**
     * Kept separate from crankshafSpeed, with its own String value and accessor pair placed last
     * in the class.
     */
    private String engSpd;
    private String crankshafSpeed;//曲轴转速
    private String engCoolantTemp;//引擎水箱水温
    private String fuelConsumptionRate;//燃料消耗率
    private String vehSdp;//车速

    public String getCrankshafSpeed() {
        return crankshafSpeed;
    }

    public void setCrankshafSpeed(String crankshafSpeed) {
        this.crankshafSpeed = crankshafSpeed;
    }

    public String getEngCoolantTemp() {
        return engCoolantTemp;
    }

    public void setEngCoolantTemp(String engCoolantTemp) {
        this.engCoolantTemp = engCoolantTemp;
    }

    public String getFuelConsumptionRate() {
        return fuelConsumptionRate;
    }

    public void setFuelConsumptionRate(String fuelConsumptionRate) {
        this.fuelConsumptionRate = fuelConsumptionRate;
    }

    public String getVehSdp() {
        return vehSdp;
    }

    public void setVehSdp(String vehSdp) {
        this.vehSdp = vehSdp;
    }

    public String getEngSpd() {
        return engSpd;
    }

    public void setEngSpd(String engSpd) {
        this.engSpd = engSpd;
    }
}

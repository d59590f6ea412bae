/*
 * Pair of string limit values, charge and electric, held by RemoteConfigData and reachable there
 * under two accessor names.
 */
package com.obmevia.module_charge_manage.net.response;

public class LimitForChargeConfig {

    /**
     * There is no no-argument constructor, so both values must be given; each is stored unchanged,
     * null included.
     */
    public LimitForChargeConfig(String ChargeValue, String ElectricValue) {
        this.chargeValue = ChargeValue;
        this.electricValue = ElectricValue;
    }

    private String chargeValue;
    private String electricValue;

    public String getChargeValue() {
        return chargeValue;
    }

    public void setChargeValue(String chargeValue) {
        this.chargeValue = chargeValue;
    }

    public String getElectricValue() {
        return electricValue;
    }

    public void setElectricValue(String electricValue) {
        this.electricValue = electricValue;
    }

}

/*
 * String-valued holder for an insulation-gun setting, stored as a field of RemoteConfigData and
 * read only through plain accessors.
 */
package com.obmevia.module_charge_manage.net.response;

public class InsulationGunConfig {
    private String enableConfig;

    /**
     * Starts as "24", so reading it before any set call returns that string, not null.
     */
    private String operationHours ="24";

    public String getEnableConfig() {
        return enableConfig;
    }

    public void setEnableConfig(String enableConfig) {
        this.enableConfig = enableConfig;
    }

    public String getOperationHours() {
        return operationHours;
    }

    public void setOperationHours(String operationHours) {
        this.operationHours = operationHours;
    }
}

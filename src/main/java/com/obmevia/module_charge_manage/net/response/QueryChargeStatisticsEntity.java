/*
 * Result of the charge-statistics query: accumulated battery charge and accumulated charge time,
 * both as unparsed strings, handed by QueryChargeStatisticsUseCase to its callback.
 */
package com.obmevia.module_charge_manage.net.response;

public class QueryChargeStatisticsEntity {
    private String accumBatteryCharge;
    private String accumChargeTime;

    /**
     * Explicit empty constructor; both fields stay null until set.
     */
    public QueryChargeStatisticsEntity() {
    }

    public String getAccumBatteryCharge() {
        return accumBatteryCharge;
    }

    public void setAccumBatteryCharge(String accumBatteryCharge) {
        this.accumBatteryCharge = accumBatteryCharge;
    }

    public String getAccumChargeTime() {
        return accumChargeTime;
    }

    public void setAccumChargeTime(String accumChargeTime) {
        this.accumChargeTime = accumChargeTime;
    }
}

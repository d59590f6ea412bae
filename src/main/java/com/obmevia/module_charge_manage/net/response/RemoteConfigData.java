/*
 * Bundle of remote configuration entries. Battery charge limit, insulation gun and
 * reservation-for-charge are held as nested objects, while air conditioning, battery heating and
 * seat reservations are plain strings. A command type with a lastSn value is also kept. Fields are
 * only stored and returned. The one shared state is limitForChargeConfig, which two accessor pairs
 * both read and write.
 */
package com.obmevia.module_charge_manage.net.response;

public class RemoteConfigData {

    /**
     * 电池电量限值配置
     */
    private LimitForChargeConfig limitForChargeConfig;

    /**
     *空调预约配置
     */
    private String reservationForAirConditioningConfig;

    /**
     * 电池加热预约配置
     */
    private String reservationForBatteryHeatingConfig;

    /**
     * 绝缘枪配置
     */
    private InsulationGunConfig insulationGunConfig;

    /**
     * 预约充电配置
     */
    private ReservationForChargeConfig reservationForChargeConfig;

    /**
     *座椅预约配置
     */
    private String reservationForSeatConfig;

    /**
     * Returns the stored object itself, so changes made to it show in this RemoteConfigData.
     */
    public LimitForChargeConfig getLimitForChargeConfig() {
        return limitForChargeConfig;
    }

    public void setLimitForChargeConfig(LimitForChargeConfig limitForChargeConfig) {
        this.limitForChargeConfig = limitForChargeConfig;
    }

    public String getReservationForAirConditioningConfig() {
        return reservationForAirConditioningConfig;
    }

    public void setReservationForAirConditioningConfig(String reservationForAirConditioningConfig) {
        this.reservationForAirConditioningConfig = reservationForAirConditioningConfig;
    }

    public String getReservationForBatteryHeatingConfig() {
        return reservationForBatteryHeatingConfig;
    }

    public void setReservationForBatteryHeatingConfig(String reservationForBatteryHeatingConfig) {
        this.reservationForBatteryHeatingConfig = reservationForBatteryHeatingConfig;
    }

    public InsulationGunConfig getInsulationGunConfig() {
        return insulationGunConfig;
    }

    public void setInsulationGunConfig(InsulationGunConfig insulationGunConfig) {
        this.insulationGunConfig = insulationGunConfig;
    }

    public ReservationForChargeConfig getReservationForChargeConfig() {
        return reservationForChargeConfig;
    }

    public void setReservationForChargeConfig(ReservationForChargeConfig reservationForChargeConfig) {
        this.reservationForChargeConfig = reservationForChargeConfig;
    }

    public String getReservationForSeatConfig() {
        return reservationForSeatConfig;
    }

    public void setReservationForSeatConfig(String reservationForSeatConfig) {
        this.reservationForSeatConfig = reservationForSeatConfig;
    }

    /**
     * Reads the same limitForChargeConfig field as getLimitForChargeConfig, so a ready-car value
     * and the charge-limit value can never differ.
     */
    public LimitForChargeConfig getReadyCarConfig() {
        return limitForChargeConfig;
    }

    /**
     * Writing through here replaces the charge-limit config too; setting one after the other keeps
     * only the last object.
     */
    public void setReadyCarConfig(LimitForChargeConfig limitForChargeConfig) {
        this.limitForChargeConfig = limitForChargeConfig;
    }

    public RemoteConfigCommandType getRemoteConfigCommandType() {
        return remoteConfigCommandType;
    }

    public void setRemoteConfigCommandType(RemoteConfigCommandType remoteConfigCommandType) {
        this.remoteConfigCommandType = remoteConfigCommandType;
    }

    /**
     * Declared after its accessors; field order has no effect on them.
     */
    private RemoteConfigCommandType remoteConfigCommandType;

    /**
     * Non-static inner class, so creating one in Java code needs an enclosing RemoteConfigData
     * instance, as in outer.new RemoteConfigCommandType().
     */
    public class RemoteConfigCommandType {
        /**
         * Command type and lastSn are kept as raw strings with no checks.
         */
        private String commandType;
        private String lastSn;

        public String getCommandType() {
            return commandType;
        }

        public void setCommandType(String commandType) {
            this.commandType = commandType;
        }

        public String getLastSn() {
            return lastSn;
        }

        public void setLastSn(String lastSn) {
            this.lastSn = lastSn;
        }
    }
}

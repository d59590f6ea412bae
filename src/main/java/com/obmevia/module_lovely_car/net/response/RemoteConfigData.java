/*
 * Wraps a single ReservationForChargeConfig, and the getter returns null until the setter has been
 * called.
 */
package com.obmevia.module_lovely_car.net.response;

public class RemoteConfigData {
    private ReservationForChargeConfig reservationForChargeConfig;

    public ReservationForChargeConfig getReservationForChargeConfig() {
        return reservationForChargeConfig;
    }

    public void setReservationForChargeConfig(ReservationForChargeConfig reservationForChargeConfig) {
        this.reservationForChargeConfig = reservationForChargeConfig;
    }
}

/*
 * The vehicle the module works on, as the host app hands it over: its vin and display name.
 */
package com.obmevia.framework.controller;

public class VehicleInfoController {

    private static volatile String vin = "";
    private static volatile String vehicleName = "";

    public static String getVin() {
        return vin;
    }

    public static void setVin(String value) {
        vin = value == null ? "" : value;
    }

    public static String getVehicleName() {
        return vehicleName;
    }

    public static void setVehicleName(String value) {
        vehicleName = value == null ? "" : value;
    }
}

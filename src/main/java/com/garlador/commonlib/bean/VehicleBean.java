/*
 * A car bound to the user: VIN, plate, series name, picture and whether it is the default ("1").
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

public class VehicleBean implements Serializable {

    private String vin;
    private String plateNumber;
    private String vehicleSeriesName;
    private String vehicleTypePicture;
    private String vehicleState;

    public String getVin() {
        return vin;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getVehicleSeriesName() {
        return vehicleSeriesName;
    }

    public String getVehicleTypePicture() {
        return vehicleTypePicture;
    }

    public String getVehicleState() {
        return vehicleState;
    }
}

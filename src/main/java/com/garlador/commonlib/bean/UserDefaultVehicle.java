/*
 * The user's default car: VIN, plate, series, picture and its kind of power ("EV" for an electric
 * car, which the EV owner module serves).
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

public class UserDefaultVehicle implements Serializable {

    private String vin;
    private String plateNumber;
    private String vehicleSeriesName;
    private String vehicleTypePicture;
    private String energyType;

    public String getVin() {
        return vin;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getVehicleSeriesName() {
        return vehicleSeriesName;
    }

    public String getVehicleTypePicture() {
        return vehicleTypePicture;
    }

    public String getEnergyType() {
        return energyType;
    }
}

/*
 * Root bean of the remote config tree: a control version string, one VehicleRemoteConfig whose
 * items hold RemoteConfigItems and RemoteChildren, and a list of VehicleModelConfig entries.
 * Setters keep the given references, so nothing is copied.
 */
package com.obmevia.module_lovely_car.entity;

import java.util.List;

public class RemoteConfigEntity {

    private String controlVersion;
    private VehicleRemoteConfig vehicleRemoteConfig;
    /**
     * Null until set, so callers iterating it must handle that case.
     */
    private List<VehicleModelConfig> vehicleModelConfig;

    public void setVehicleRemoteConfig(VehicleRemoteConfig vehicleRemoteConfig) {
        this.vehicleRemoteConfig = vehicleRemoteConfig;
    }

    public VehicleRemoteConfig getVehicleRemoteConfig() {
        return vehicleRemoteConfig;
    }

    public void setVehicleModelConfig(List<VehicleModelConfig> vehicleModelConfig) {
        this.vehicleModelConfig = vehicleModelConfig;
    }

    public List<VehicleModelConfig> getVehicleModelConfig() {
        return vehicleModelConfig;
    }

    public void setControlVersion(String controlVersion) {
        this.controlVersion = controlVersion;
    }

    public String getControlVersion() {
        return controlVersion;
    }
}

/*
 * A place shown on the map as a destination: its marker type (1 home, 2 company, 3 any other
 * place), name, address and position; the home and company screens also tell with it which of
 * the two addresses changed.
 */
package com.lorrirex.egtev.ui.location.model;

public class DestinationModel {
    private final int type;
    private String name;
    private String address;
    private double lat;
    private double lng;

    public DestinationModel(int type) {
        this.type = type;
    }

    public DestinationModel(int type, String name, String address, double lat, double lng) {
        this.type = type;
        this.name = name;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}

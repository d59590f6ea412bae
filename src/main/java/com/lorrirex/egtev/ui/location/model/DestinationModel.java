/*
 * Tells the screens that the home or company address changed; type is the address kind.
 */
package com.lorrirex.egtev.ui.location.model;

public class DestinationModel {
    private final int type;

    public DestinationModel(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

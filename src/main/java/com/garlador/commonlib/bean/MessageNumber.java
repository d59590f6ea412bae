/*
 * The user's unread message counts, one for each group of the message centre: system, service,
 * vehicle and community messages.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

public class MessageNumber implements Serializable {

    private int systemCount;
    private int serviceCount;
    private int vehicleCount;
    private int communityCount;

    public int getSystemCount() {
        return systemCount;
    }

    public int getServiceCount() {
        return serviceCount;
    }

    public int getVehicleCount() {
        return vehicleCount;
    }

    public int getCommunityCount() {
        return communityCount;
    }
}

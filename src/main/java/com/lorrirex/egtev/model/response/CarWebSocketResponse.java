/*
 * A car status message from the status socket: charge, range, speed, locks, doors and lights
 * ("1"/"2" flags as strings).
 */
package com.lorrirex.egtev.model.response;

public class CarWebSocketResponse extends BaseResponse {
    public String timestamp;
    public RowsBean rows;

    public static class RowsBean {
        public String vin;
        public String soc;
        public String range;
        public String rangeValid;
        public String speed;
        public String chargeStat;
        public String chargeType;
        public String chargeRTime;
        public String carLock;
        public String ign;
        public String acc;
        public String lfDoor;
        public String rfDoor;
        public String lbDoor;
        public String rbDoor;
        public String boot;
        public String lbLight;
        public String hbLight;
        public String endurKM;
        public String aveKWH;
    }
}

/*
 * The car's geofence: whether one is set ("1"/"0"), its centre and radius.
 */
package com.lorrirex.egtev.ui.location.model;

import com.lorrirex.egtev.model.response.BaseResponse;

/**
 * rows is one fence object, not a list; isExist is text, so it must be compared as a string and
 * not as a number or boolean.
 */
public class FenceModel extends BaseResponse {
    private RowsBean rows;
    private String isExist;

    public RowsBean getRows() {
        return rows;
    }

    public String getIsExist() {
        return isExist;
    }

    /**
     * The only setter, letting isExist be set after parsing; rows can only be read.
     */
    public void setIsExist(String isExist) {
        this.isExist = isExist;
    }

    public static class RowsBean {
        /**
         * Id and name of the fence address.
         */
        private int safeAddrId;
        private String safeAddrName;
        private String addrInfo;
        private double lat;
        private double lng;
        /**
         * Whole-number radius around the lat/lng centre.
         */
        private int radius;

        public int getSafeAddrId() {
            return safeAddrId;
        }

        public String getSafeAddrName() {
            return safeAddrName;
        }

        public String getAddrInfo() {
            return addrInfo;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public int getRadius() {
            return radius;
        }
    }
}

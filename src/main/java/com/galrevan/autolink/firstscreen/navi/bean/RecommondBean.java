/*
 * The server's recommended destinations (rcg/carauto/navipoi/destination): each with its position
 * and, when known, name, address, city, district and POI id.
 */
package com.galrevan.autolink.firstscreen.navi.bean;

import java.util.List;

public class RecommondBean {
    /**
     * An int, so a missing status reads as 0.
     */
    private int statusCode;
    private List<DataBean> data;

    public int getStatusCode() {
        return statusCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * These fields are typed Object, so each one may be null or any JSON type; a reader must
         * check for null and convert it, e.g. with toString, before using it as text.
         */
        private Object name;
        private Object address;
        private Object city;
        private Object district;
        private Object poiId;
        /**
         * Coordinates are always numeric and read as 0.0 when they are missing.
         */
        private double latitude;
        private double longitude;

        public Object getName() {
            return name;
        }

        public Object getAddress() {
            return address;
        }

        public Object getCity() {
            return city;
        }

        public Object getDistrict() {
            return district;
        }

        public Object getPoiId() {
            return poiId;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}

/*
 * The server's recommended places near a place (rcg/carauto/navipoi/recommend): each with its
 * POI id, name, address, picture, region names and position.
 */
package com.galrevan.autolink.firstscreen.navi.bean;

import java.util.List;

/**
 * The class has only getters, so data is filled by reflection from the response or stays null. A
 * reader must check for null before walking it.
 */
public class NearbyPoiBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Here the POI id is a long, while the other beans hold a String id, so it must be
         * converted when the two are mixed.
         */
        private long poiId;
        private String poiName;
        private String poiAddress;
        /**
         * Picture address; NearbyScenicAdapter loads it with Glide, which shows the placeholder
         * when no picture comes.
         */
        private String poiPic;
        private String provinceName;
        private String cityName;
        private String poiAdname;
        /**
         * Coordinates missing from the JSON read as 0.0.
         */
        private double latitude;
        private double longitude;

        public long getPoiId() {
            return poiId;
        }

        public String getPoiName() {
            return poiName;
        }

        public String getPoiAddress() {
            return poiAddress;
        }

        public String getPoiPic() {
            return poiPic;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getPoiAdname() {
            return poiAdname;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}

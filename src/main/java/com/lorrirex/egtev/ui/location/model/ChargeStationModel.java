/*
 * Charging stations near a point, each with position, distance and its charging details.
 */
package com.lorrirex.egtev.ui.location.model;

import com.lorrirex.egtev.model.response.BaseResponse;
import java.util.List;

/**
 * rows is a list with one entry per charging station.
 */
public class ChargeStationModel extends BaseResponse {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * The first eight fields have setters; opentime and the four deep fields have only getters, so
     * no shown code can change them after the object is built.
     */
    public static class RowsBean {
        private String id;
        private String name;
        private String address;
        /**
         * Distance stays text exactly as received; no unit conversion happens here.
         */
        private String distance;
        /**
         * Coordinates as strings, unlike CollectModel, which holds them as doubles.
         */
        private String latitude;
        private String longitude;
        private String tel;
        private String opentime;
        /**
         * The deep fields hold detail values under other names than ChargeStationDetailsModel, so
         * copying between the two has to go field by field.
         */
        private String deepNm_fast;
        private String deepNum_slow;
        private String deepPay_type;
        private String deepOpenTime2;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getOpentime() {
            return opentime;
        }

        public String getDeepNm_fast() {
            return deepNm_fast;
        }

        public String getDeepNum_slow() {
            return deepNum_slow;
        }

        public String getDeepPay_type() {
            return deepPay_type;
        }

        public String getDeepOpenTime2() {
            return deepOpenTime2;
        }
    }
}

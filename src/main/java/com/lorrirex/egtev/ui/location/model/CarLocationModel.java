/*
 * The car's last reported position.
 */
package com.lorrirex.egtev.ui.location.model;

import com.lorrirex.egtev.model.response.BaseResponse;

/**
 * Its rows is a single object, not a list, holding one position.
 */
public class CarLocationModel extends BaseResponse {
    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * Coordinates are kept as strings, as received; turning them into numbers is up to whoever
         * reads the model.
         */
        private String lat;
        private String lng;

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }
}

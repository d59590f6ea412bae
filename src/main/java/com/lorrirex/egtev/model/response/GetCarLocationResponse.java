/*
 * The car's last position.
 */
package com.lorrirex.egtev.model.response;

public class GetCarLocationResponse extends BaseResponse {
    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    /**
     * Latitude and longitude arrive as strings; a caller must parse them before any numeric use,
     * and Double.parseDouble throws on malformed text.
     */
    public static class RowsBean {
        private String lat;
        private String lng;

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}

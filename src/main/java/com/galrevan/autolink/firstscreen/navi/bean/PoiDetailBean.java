/*
 * The server's detail of a place (rcg/carauto/navipoi/detail): opening time, price, telephone
 * numbers (";" between several), introduction, pictures, scenic grade and address.
 */
package com.galrevan.autolink.firstscreen.navi.bean;

import java.util.List;

public class PoiDetailBean {
    /**
     * An int, so a missing status reads as 0.
     */
    private int statusCode;
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String poiOpenTime;
        private String poiPrice;
        /**
         * Several numbers come in one string, e.g. "a;b" splits on ";" into two numbers.
         */
        private String poiTel;
        private String poiDescs;
        /**
         * Picture entries, each holding one url; the list may be null.
         */
        private List<PoiPicsBean> poiPics;
        /**
         * An int, so a missing grade reads as 0.
         */
        private int poiGrade;
        private String poiAddress;

        public String getPoiOpenTime() {
            return poiOpenTime;
        }

        public String getPoiPrice() {
            return poiPrice;
        }

        public String getPoiTel() {
            return poiTel;
        }

        public String getPoiDescs() {
            return poiDescs;
        }

        public List<PoiPicsBean> getPoiPics() {
            return poiPics;
        }

        public int getPoiGrade() {
            return poiGrade;
        }

        public String getPoiAddress() {
            return poiAddress;
        }

        public static class PoiPicsBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}

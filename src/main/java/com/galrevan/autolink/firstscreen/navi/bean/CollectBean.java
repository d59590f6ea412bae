/*
 * The server's favourite places (rcg/carauto/navipoi/favorite/list): per POI type (1 home,
 * 2 company), its lists of places.
 */
package com.galrevan.autolink.firstscreen.navi.bean;

import java.util.List;

/**
 * The class has no setters or constructor, so its fields are only filled by reflection from the
 * response or stay null. To reach a place, a reader walks data, then poiTypeList, then poiList,
 * and any of these lists may be null.
 */
public class CollectBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int, so a type missing from the JSON reads as 0, which is neither 1 nor 2.
         */
        private int poiType;
        /**
         * Groups of places for this type; each group holds its own poiList.
         */
        private List<PoiTypeListBean> poiTypeList;

        public int getPoiType() {
            return poiType;
        }

        public List<PoiTypeListBean> getPoiTypeList() {
            return poiTypeList;
        }

        public static class PoiTypeListBean {
            private List<PoiListBean> poiList;

            public List<PoiListBean> getPoiList() {
                return poiList;
            }

            public static class PoiListBean {
                private String poiId;
                private String name;
                private String address;
                /**
                 * Coordinates missing from the JSON read as 0.0.
                 */
                private double latitude;
                private double longitude;
                private String province;
                private String city;
                private String district;

                public String getPoiId() {
                    return poiId;
                }

                public String getName() {
                    return name;
                }

                public String getAddress() {
                    return address;
                }

                public double getLatitude() {
                    return latitude;
                }

                public double getLongitude() {
                    return longitude;
                }

                public String getProvince() {
                    return province;
                }

                public String getCity() {
                    return city;
                }

                public String getDistrict() {
                    return district;
                }
            }
        }
    }
}

/*
 * The owner service page: the user's dealer and the service entries of the user's cars.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Joins two independent parts, the dealer and the list of service entries, and either can be null
 * when the answer omits it.
 */
public class VehicleServiceBean implements Serializable {

    /**
     * Is null when the answer has no dealer, so check it before reading dealer fields.
     */
    private DealerSite dealerSite;
    /**
     * The field is named useCar but holds UserCar entries, and its getter is getUseCar.
     */
    private List<UserCar> useCar;

    public DealerSite getDealerSite() {
        return dealerSite;
    }

    public List<UserCar> getUseCar() {
        return useCar;
    }

    /** The user's dealer. */
    public static class DealerSite implements Serializable {

        private String dealerName;
        private String dealerAddr;
        private String salePhone;
        /**
         * lat and lng are strings, so parse them before use and handle null or empty values.
         */
        private String lat;
        private String lng;
        /**
         * distance is a ready string and is not computed from lat and lng here.
         */
        private String distance;
        private String sqrImgUrl;

        public String getDealerName() {
            return dealerName;
        }

        public String getDealerAddr() {
            return dealerAddr;
        }

        public String getSalePhone() {
            return salePhone;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getDistance() {
            return distance;
        }

        public String getSqrImgUrl() {
            return sqrImgUrl;
        }
    }

    /** A service entry (topic) for the user's car. */
    public static class UserCar implements Serializable {

        private String id;
        private String title;
        private String standThumb;
        /**
         * specialId is a plain string. Whether it is set or empty is not checked here.
         */
        private String specialId;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getStandThumb() {
            return standThumb;
        }

        public String getSpecialId() {
            return specialId;
        }
    }
}

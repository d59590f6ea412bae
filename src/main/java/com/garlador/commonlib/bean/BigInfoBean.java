/*
 * The detail of a car (big) order: the configuration chosen, the buyer, prices, state texts and
 * codes, and the dealer store.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every field is private and only getters are exposed, so apart from Java deserialization nothing
 * here changes an instance once it exists; it implements Serializable, and so does its nested
 * store type, so a whole order can be written as one object graph.
 */
public class BigInfoBean implements Serializable {

    private String orderNo;
    private String rankStr;
    private String orderStatusText;
    private String refundStatusText;
    private String createTime;
    /**
     * Kept as text next to createTime, so any comparison of the two, such as an elapsed time,
     * needs the caller to parse both with the same format.
     */
    private String now;
    private String carTypePublicityName;
    private String carColorName;
    private String carIncolorName;
    private String carWheelName;
    private String buyerName;
    private String buyerSex;
    private String buyerPhone;
    private String city;
    /**
     * The three money values are strings, so arithmetic on them needs parsing first, and a missing
     * value stays null rather than zero.
     */
    private String amount;
    private String subPrice;
    private String payPrice;
    /**
     * A missing list stays null rather than empty, and iterating it then throws
     * NullPointerException.
     */
    private List<String> optionName;
    /**
     * Numeric codes beside orderStatusText and refundStatusText; as ints they read 0 when absent,
     * so a real 0 cannot be told apart from a missing value.
     */
    private int orderStatus;
    private int refundStatus;
    /**
     * Stays null when the order carries no store, so a getStore() result needs a null check before
     * its getters are called.
     */
    private StoreDTO store;

    public String getOrderNo() {
        return orderNo;
    }

    public String getRankStr() {
        return rankStr;
    }

    public String getOrderStatusText() {
        return orderStatusText;
    }

    public String getRefundStatusText() {
        return refundStatusText;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getNow() {
        return now;
    }

    public String getCarTypePublicityName() {
        return carTypePublicityName;
    }

    public String getCarColorName() {
        return carColorName;
    }

    public String getCarIncolorName() {
        return carIncolorName;
    }

    public String getCarWheelName() {
        return carWheelName;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerSex() {
        return buyerSex;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public String getCity() {
        return city;
    }

    public String getAmount() {
        return amount;
    }

    public String getSubPrice() {
        return subPrice;
    }

    public String getPayPrice() {
        return payPrice;
    }

    /**
     * Hands back the stored list itself, so changes a caller makes to it also change this bean.
     */
    public List<String> getOptionName() {
        return optionName;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public StoreDTO getStore() {
        return store;
    }

    /** The dealer store of the order. */
    public static class StoreDTO implements Serializable {

        private String dealerName;
        private String dealerAddr;
        private String salePhone;
        /**
         * Coordinates are held as strings; turning them into numbers is left to the caller, and a
         * non-numeric value would fail there, not here.
         */
        private String lat;
        private String lng;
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
}

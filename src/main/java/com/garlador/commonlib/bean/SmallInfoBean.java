/*
 * The detail of a deposit (small) order: buyer, price, state texts and codes, and the dealer store.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

/**
 * All fields are read-only. The order and refund states come both as display texts and as int
 * codes.
 */
public class SmallInfoBean implements Serializable {

    private String orderNo;
    private String orderStatusText;
    private String refundStatusText;
    private String createTime;
    /**
     * now is a string like createTime. Nothing here parses or compares the two.
     */
    private String now;
    private String buyerName;
    private String buyerPhone;
    private String city;
    /**
     * payPrice is a string, so parse it before any arithmetic and expect null when it is absent.
     */
    private String payPrice;
    /**
     * Branch on these int codes, not on the texts. Both codes default to 0 when missing, so 0
     * cannot be told apart from an absent value.
     */
    private int orderStatus;
    private int refundStatus;
    /**
     * Is null when the answer has no store, so check it before reading dealer fields.
     */
    private StoreDTO store;

    public String getOrderNo() {
        return orderNo;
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

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public String getCity() {
        return city;
    }

    public String getPayPrice() {
        return payPrice;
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
         * lat and lng are strings and must be parsed before they are used as coordinates.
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

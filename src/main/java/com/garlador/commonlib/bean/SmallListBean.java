/*
 * A page of the user's deposit (small) orders.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Carries only the list, with no paging figures. It is null when absent.
 */
public class SmallListBean implements Serializable {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    /** One deposit order. */
    public static class ListDTO implements Serializable {

        /**
         * Each order carries both id and orderNo. Which one a detail request needs is not fixed by
         * this class.
         */
        private String id;
        private String orderNo;
        private String orderStatusText;
        private String createTime;
        /**
         * payPrice is a string, so parse it before doing any sums.
         */
        private String payPrice;

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatusText() {
            return orderStatusText;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPayPrice() {
            return payPrice;
        }
    }
}

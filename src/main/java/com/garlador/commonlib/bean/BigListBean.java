/*
 * A page of the user's car (big) orders.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only a getter is offered for the list, so a page is read as delivered; a missing list stays
 * null.
 */
public class BigListBean implements Serializable {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    /** One car order: its configuration names and total price. */
    public static class ListDTO implements Serializable {

        private String id;
        private String carTypePublicityName;
        private String carColorName;
        private String carIncolorName;
        private String carWheelName;
        /**
         * The total price is text, so summing or sorting orders by price needs parsing first.
         */
        private String carTotalPrice;
        /**
         * Each entry is an option name; the getter hands back this same list, so edits by a caller
         * show up in the order.
         */
        private List<String> optionName;

        public String getId() {
            return id;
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

        public String getCarTotalPrice() {
            return carTotalPrice;
        }

        public List<String> getOptionName() {
            return optionName;
        }
    }
}

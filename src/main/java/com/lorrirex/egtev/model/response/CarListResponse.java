/*
 * The user's bound cars, with the current one marked.
 */
package com.lorrirex.egtev.model.response;

import java.util.List;

/**
 * rows is null when the answer leaves the list out, so handle that as well as an empty list.
 */
public class CarListResponse extends BaseResponse {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String vin;
        private String descVin;
        private String carNo;
        private String brandName;
        /**
         * An int flag rather than a boolean, and a missing value reads 0.
         */
        private int isCurrCar;

        public String getVin() {
            return vin;
        }

        public String getDescVin() {
            return descVin;
        }

        public String getCarNo() {
            return carNo;
        }

        public String getBrandName() {
            return brandName;
        }

        public int getIsCurrCar() {
            return isCurrCar;
        }

        /**
         * The only setter in this file, letting a caller move the current-car mark locally without
         * a new request.
         */
        public void setIsCurrCar(int isCurrCar) {
            this.isCurrCar = isCurrCar;
        }
    }
}

/*
 * Answer to switching the current car: the new car and its api prefix, real-name and
 * authorisation state.
 */
package com.lorrirex.egtev.model.response;

import com.lorrirex.egtev.model.bean.CarInfoBean;

/**
 * rows is null when the answer omits it; both of its parts may be null too.
 */
public class ChangeCurrCarResponse extends BaseResponse {
    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    /**
     * Pairs the newly current car with the block that holds its api prefix and its verification
     * state.
     */
    public static class RowsBean {
        private CarInfoBean currCarInfo;
        private VerifyApipreInfoBean verifyApipreInfo;

        public CarInfoBean getCurrCarInfo() {
            return currCarInfo;
        }

        public VerifyApipreInfoBean getVerifyApipreInfo() {
            return verifyApipreInfo;
        }
    }

    public static class VerifyApipreInfoBean {
        private String apiPre;
        /**
         * A String here while impowerStatus is an int, and BindCarResponse holds verifyStatus as
         * an int, so compare each value with the matching type.
         */
        private String verifyStatus;
        private int impowerStatus;

        public String getApiPre() {
            return apiPre;
        }

        public String getVerifyStatus() {
            return verifyStatus;
        }

        public int getImpowerStatus() {
            return impowerStatus;
        }
    }
}

/*
 * Counts and states shown on the profile tab: arrived-safely reminders, planned trips, real-name
 * and authorisation state.
 */
package com.lorrirex.egtev.model.response;

public class RemindInfoResponse extends BaseResponse {
    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        /**
         * The counts are ints and read 0 when absent, while verifyStatus and impowerStatus are
         * strings here even though BindCarResponse returns them as ints, so compare them as text.
         */
        private int arriveTotal;
        private int tripTotal;
        private String verifyStatus;
        private String impowerStatus;
        private String failedReason;

        public int getArriveTotal() {
            return arriveTotal;
        }

        public int getTripTotal() {
            return tripTotal;
        }

        public String getVerifyStatus() {
            return verifyStatus;
        }

        public String getImpowerStatus() {
            return impowerStatus;
        }

        public String getFailedReason() {
            return failedReason;
        }
    }
}

/*
 * A page of the user's test drive records.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Carries currPage and pageSize but no total count. The end of the records has to be judged from
 * the size of list, which is null when absent.
 */
public class RecordList implements Serializable {

    private int currPage;
    private int pageSize;
    private List<ListDTO> list;

    public int getCurrPage() {
        return currPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * One test drive booking: dealer and its position, contact, series, times, QR code, and
     * whether the row is expanded.
     */
    public static class ListDTO implements Serializable {

        private String dealerName;
        private String dealerAddr;
        private String storeTel;
        /**
         * storeLat and storeLng are strings. Parse them, for example with Double.parseDouble,
         * before using them as coordinates, and handle null or empty values, which make that parse
         * throw.
         */
        private String storeLat;
        private String storeLng;
        /**
         * distance arrives as a ready string. Nothing here computes it from the coordinates.
         */
        private String distance;
        private String qrCodeUrl;
        private String carSeriesName;
        private String contacts;
        private String phone;
        private String submitTime;
        /**
         * driveTime is an int while submitTime is a string. No unit or format for either is given
         * here, and driveTime reads 0 when absent.
         */
        private int driveTime;
        /**
         * Starts false and changes only through setExpand. It is the only field on a record with a
         * setter, so it is all a list can change on a row.
         */
        private boolean expand;

        public String getDealerName() {
            return dealerName;
        }

        public String getDealerAddr() {
            return dealerAddr;
        }

        public String getStoreTel() {
            return storeTel;
        }

        public String getStoreLat() {
            return storeLat;
        }

        public String getStoreLng() {
            return storeLng;
        }

        public String getDistance() {
            return distance;
        }

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public String getCarSeriesName() {
            return carSeriesName;
        }

        public String getContacts() {
            return contacts;
        }

        public String getPhone() {
            return phone;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public int getDriveTime() {
            return driveTime;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }
    }
}

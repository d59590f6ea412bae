/*
 * A page of the user's test-drive applications.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;
import java.util.List;

public class RecordList implements Serializable {

    private int currPage;
    private int pageSize;
    private List<ListDTO> list;

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * One test-drive application: the dealer (name, address, phone, place, distance and QR code),
     * the car series, the person, the chosen time (1 within a week ... 4 later), when it was
     * sent, and whether its row is expanded.
     */
    public static class ListDTO implements Serializable {

        private String dealerName;
        private String dealerAddr;
        private String storeTel;
        private String storeLat;
        private String storeLng;
        private String distance;
        private String qrCodeUrl;
        private String carSeriesName;
        private String contacts;
        private String phone;
        private int driveTime;
        private String submitTime;
        private boolean expand;

        public String getDealerName() {
            return dealerName;
        }

        public void setDealerName(String dealerName) {
            this.dealerName = dealerName;
        }

        public String getDealerAddr() {
            return dealerAddr;
        }

        public void setDealerAddr(String dealerAddr) {
            this.dealerAddr = dealerAddr;
        }

        public String getStoreTel() {
            return storeTel;
        }

        public void setStoreTel(String storeTel) {
            this.storeTel = storeTel;
        }

        public String getStoreLat() {
            return storeLat;
        }

        public void setStoreLat(String storeLat) {
            this.storeLat = storeLat;
        }

        public String getStoreLng() {
            return storeLng;
        }

        public void setStoreLng(String storeLng) {
            this.storeLng = storeLng;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public void setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }

        public String getCarSeriesName() {
            return carSeriesName;
        }

        public void setCarSeriesName(String carSeriesName) {
            this.carSeriesName = carSeriesName;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getDriveTime() {
            return driveTime;
        }

        public void setDriveTime(int driveTime) {
            this.driveTime = driveTime;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }
    }
}

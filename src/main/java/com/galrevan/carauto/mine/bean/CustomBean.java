/*
 * The car-owner groups handed to CustomActivity as JSON: per car its app id, name and the group's
 * QR code picture address.
 */
package com.galrevan.carauto.mine.bean;

import java.util.List;

public class CustomBean {
    private int statusCode;
    private String errorMsg;
    private List<DataDTO> data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String carAppId;
        private String carName;
        private String qrcode;

        public String getCarAppId() {
            return carAppId;
        }

        public String getCarName() {
            return carName;
        }

        public String getQrcode() {
            return qrcode;
        }
    }
}

/*
 * Holds the four car-series fields also found in QueryPublish (code, image URL, publicity name and
 * test-drive URL) with plain accessors and no checks.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

/**
 * Serializable; all four fields are strings, so instances serialize without further requirements
 * on stored values.
 */
public class SmallOrderBean implements Serializable {

    private String carSeriesCode;
    private String carSeriesImgUrl;
    private String carSeriesPublicityName;
    private String testDriveUrl;

    public String getCarSeriesPublicityName() {
        return carSeriesPublicityName;
    }

    public void setCarSeriesPublicityName(String carSeriesPublicityName) {
        this.carSeriesPublicityName = carSeriesPublicityName;
    }

    public String getCarSeriesImgUrl() {
        return carSeriesImgUrl;
    }

    public void setCarSeriesImgUrl(String carSeriesImgUrl) {
        this.carSeriesImgUrl = carSeriesImgUrl;
    }

    public String getCarSeriesCode() {
        return carSeriesCode;
    }

    public void setCarSeriesCode(String carSeriesCode) {
        this.carSeriesCode = carSeriesCode;
    }

    public String getTestDriveUrl() {
        return testDriveUrl;
    }

    public void setTestDriveUrl(String testDriveUrl) {
        this.testDriveUrl = testDriveUrl;
    }
}

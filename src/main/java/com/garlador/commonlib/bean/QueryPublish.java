/*
 * Holds one published car-series entry: a display name, flags, image URLs and texts, a price, a
 * cast validity window and a test-drive URL. Every accessor stores or returns its field unchanged,
 * with no validation, defaults or conversion, so callers see exactly what was set, including null
 * for unset strings. The last four fields have the same names and types as those in
 * SmallOrderBean, so values can be copied across one getter-setter pair at a time.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

/**
 * Serializable, so any value placed in carTypeList must also be serializable at run time, or
 * writing the object throws NotSerializableException.
 */
public class QueryPublish implements Serializable {

    private String id;
    private String showCarName;
    /**
     * The two flags here are strings while castFlag is an int; their meanings are not defined or
     * checked in this class.
     */
    private String testDriveFlag;
    private String onlineBuyFlag;
    private String closeEyeBuyImg;
    /**
     * Primitive, so an unset price reads as 0.0 rather than null and cannot be told apart from a
     * real zero.
     */
    private double closeEyeBuyPrise;
    private int castFlag;
    /**
     * The cast validity bounds are stored as strings; no parsing and no start-before-end check is
     * made.
     */
    private String castValidDateStart;
    private String castValidDateEnd;
    private String bannerImgUrl;
    private String imgText1;
    private String imgText2;
    private String testDriveUrl;
    /**
     * Typed as Object, so callers must know the actual type and cast it themselves.
     */
    private Object carTypeList;
    private String carSeriesCode;
    private String carSeriesImgUrl;
    private String carSeriesPublicityName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShowCarName() {
        return showCarName;
    }

    public void setShowCarName(String showCarName) {
        this.showCarName = showCarName;
    }

    public String getTestDriveFlag() {
        return testDriveFlag;
    }

    public void setTestDriveFlag(String testDriveFlag) {
        this.testDriveFlag = testDriveFlag;
    }

    public String getOnlineBuyFlag() {
        return onlineBuyFlag;
    }

    public void setOnlineBuyFlag(String onlineBuyFlag) {
        this.onlineBuyFlag = onlineBuyFlag;
    }

    public String getCloseEyeBuyImg() {
        return closeEyeBuyImg;
    }

    public void setCloseEyeBuyImg(String closeEyeBuyImg) {
        this.closeEyeBuyImg = closeEyeBuyImg;
    }

    public double getCloseEyeBuyPrise() {
        return closeEyeBuyPrise;
    }

    public void setCloseEyeBuyPrise(double closeEyeBuyPrise) {
        this.closeEyeBuyPrise = closeEyeBuyPrise;
    }

    public int getCastFlag() {
        return castFlag;
    }

    public void setCastFlag(int castFlag) {
        this.castFlag = castFlag;
    }

    public String getCastValidDateStart() {
        return castValidDateStart;
    }

    public void setCastValidDateStart(String castValidDateStart) {
        this.castValidDateStart = castValidDateStart;
    }

    public String getCastValidDateEnd() {
        return castValidDateEnd;
    }

    public void setCastValidDateEnd(String castValidDateEnd) {
        this.castValidDateEnd = castValidDateEnd;
    }

    public String getBannerImgUrl() {
        return bannerImgUrl;
    }

    public void setBannerImgUrl(String bannerImgUrl) {
        this.bannerImgUrl = bannerImgUrl;
    }

    public String getImgText1() {
        return imgText1;
    }

    public void setImgText1(String imgText1) {
        this.imgText1 = imgText1;
    }

    public String getImgText2() {
        return imgText2;
    }

    public void setImgText2(String imgText2) {
        this.imgText2 = imgText2;
    }

    public String getTestDriveUrl() {
        return testDriveUrl;
    }

    public void setTestDriveUrl(String testDriveUrl) {
        this.testDriveUrl = testDriveUrl;
    }

    public Object getCarTypeList() {
        return carTypeList;
    }

    public void setCarTypeList(Object carTypeList) {
        this.carTypeList = carTypeList;
    }

    public String getCarSeriesCode() {
        return carSeriesCode;
    }

    public void setCarSeriesCode(String carSeriesCode) {
        this.carSeriesCode = carSeriesCode;
    }

    public String getCarSeriesImgUrl() {
        return carSeriesImgUrl;
    }

    public void setCarSeriesImgUrl(String carSeriesImgUrl) {
        this.carSeriesImgUrl = carSeriesImgUrl;
    }

    public String getCarSeriesPublicityName() {
        return carSeriesPublicityName;
    }

    public void setCarSeriesPublicityName(String carSeriesPublicityName) {
        this.carSeriesPublicityName = carSeriesPublicityName;
    }
}

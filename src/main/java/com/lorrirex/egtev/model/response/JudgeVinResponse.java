/*
 * Response model extending BaseResponse that carries DAId, DAclientId, an int verifyStatus, a
 * CarInfoBean and a failedReason string, each through a plain getter and setter.
 */
package com.lorrirex.egtev.model.response;

import com.lorrirex.egtev.model.bean.CarInfoBean;

public class JudgeVinResponse extends BaseResponse {

    private String DAId;
    private String DAclientId;
    /**
     * Stored as a plain int; this class gives no meaning to its values.
     */
    private int verifyStatus;
    private CarInfoBean carInfo;
    /**
     * Stays null unless it is set.
     */
    private String failedReason;

    public String getFailedReason() {
        return failedReason;
    }

    public void setFailedReason(String failedReason) {
        this.failedReason = failedReason;
    }

    public String getDAId() {
        return DAId;
    }

    public void setDAId(String DAId) {
        this.DAId = DAId;
    }

    public String getDAclientId() {
        return DAclientId;
    }

    public void setDAclientId(String DAclientId) {
        this.DAclientId = DAclientId;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public CarInfoBean getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(CarInfoBean carInfo) {
        this.carInfo = carInfo;
    }

}

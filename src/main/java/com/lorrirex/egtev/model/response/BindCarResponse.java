/*
 * Answer to binding a car: the bound car, the api prefix for it and the real-name and
 * authorisation state.
 */
package com.lorrirex.egtev.model.response;

import com.lorrirex.egtev.model.bean.CarInfoBean;

public class BindCarResponse extends BaseResponse {
    private CarInfoBean carInfo;
    private String apiPre;
    private int verifyStatus;
    private String verifyFailedReason;
    private int impowerStatus;

    public CarInfoBean getCarInfo() {
        return carInfo;
    }

    public String getApiPre() {
        return apiPre;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public String getVerifyFailedReason() {
        return verifyFailedReason;
    }

    public int getImpowerStatus() {
        return impowerStatus;
    }
}

/*
 * Answer to unbinding a car: the car now current (if any), its api prefix and real-name state.
 */
package com.lorrirex.egtev.model.response;

import com.lorrirex.egtev.model.bean.CarInfoBean;

public class UnBindCarResponse extends BaseResponse {
    private CarInfoBean carInfo;
    private String apiPre;
    private int verifyStatus;

    public CarInfoBean getCarInfo() {
        return carInfo;
    }

    public String getApiPre() {
        return apiPre;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }
}

/*
 * Response model extending BaseResponse with public fields for car info, token, user, curAppCode
 * and apiPre, plus one derived check on the car.
 */
package com.lorrirex.egtev.model.response;

import com.lorrirex.egtev.model.bean.CarInfoBean;
import com.lorrirex.egtev.model.bean.UserBean;

public class LoginResponse extends BaseResponse {

    public CarInfoBean carInfo;
    public String token;
    public UserBean user;
    public String curAppCode;
    public String apiPre;

    /**
     * True only when carInfo is non-null and its dcmType exactly equals one of the two literal
     * strings. Calling equals on the literal means a null dcmType gives false instead of throwing.
     */
    public boolean isDCCar() {
        return carInfo != null && ("ev-dfpv-bbg".equals(carInfo.dcmType) || "22EE0E01".equals(carInfo.dcmType));
    }
}

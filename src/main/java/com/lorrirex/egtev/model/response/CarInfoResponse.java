/*
 * A car found by its telematics unit id.
 */
package com.lorrirex.egtev.model.response;

import com.lorrirex.egtev.model.bean.CarInfoBean;

public class CarInfoResponse extends BaseResponse {
    public CarInfoBean carInfo;
}

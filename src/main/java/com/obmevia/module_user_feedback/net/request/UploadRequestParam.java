/*
 * Asks the vehicle (by vin) to upload its own log.
 */
package com.obmevia.module_user_feedback.net.request;

import com.obmevia.framework.clean.base.BaseReqParameter;

public class UploadRequestParam extends BaseReqParameter {

    private final String vin;

    public UploadRequestParam(String vin) {
        this.vin = vin;
    }

    public String getVin() {
        return vin;
    }
}

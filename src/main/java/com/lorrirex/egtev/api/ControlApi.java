/*
 * Builds the signed remote-control request. It sends the cached vehicle's dcmNo together with the
 * control type and status as strings.
 */
package com.lorrirex.egtev.api;

import com.lorrirex.egtev.constants.Constants;

import java.util.Map;

public class ControlApi extends BaseApi {
    /**
     * 远程控制
     */
    public static Map<String, Object> ctrl(int controlType, int ctrlStatus) {
        Map<String, Object> params = sign(getApiPre() + ".app.remote.ctrl");
        // Needs a cached login with carInfo, otherwise this read throws NullPointerException.
        params.put("dcmNo", Constants.cache.loginResponse.carInfo.dcmNo);
        params.put("controlType", controlType + "");
        params.put("ctrlStatus", ctrlStatus + "");
        params.put("controlTypeDetails", "APP");
        params.put("version", "1");
        return params;
    }
}

/*
 * Builds signed request maps for listing the user's vehicles and switching the current one. A
 * separate switch call for SDK use chooses its api name from the current prefix.
 */
package com.lorrirex.egtev.api;

import java.util.Map;

/**
 * 车辆管理相关接口
 */

public class CarManagerApi extends BaseApi {
    /**
     * 获取车列表，用于切换我的车辆
     */
    public static Map<String, Object> getCaIfList() {
        Map<String, Object> params = sign(getApiPre() + ".app.getCaIfList");
        return params;
    }

    /**
     * 切换车辆
     *
     * @param vin 车辆编号
     */
    public static Map<String, Object> changeCurrCar(String vin) {
        Map<String, Object> params = sign(getApiPre() + ".app.changeCurrCar");
        params.put("vin", vin);
        return params;
    }

    /**
     * 切换车辆，sdk专用接口
     */
    public static Map<String, Object> changeCurrCarForSdk(String vin) {
        Map<String, Object> params;
        String apiPre = getApiPre();
        String appApi = apiPre + ".app.changeCurrCar";
        // Only when the prefix is the default "egt.ev" is the name replaced by
        // "dfpv.ev.app.changeCurrCar". Any other prefix gives the same map as changeCurrCar.
        if ("egt.ev.app.changeCurrCar".equals(appApi)) {
            params = sign("dfpv.ev.app.changeCurrCar");
        } else {
            params = sign(getApiPre() + ".app.changeCurrCar");
        }
        params.put("vin", vin);
        return params;
    }
}

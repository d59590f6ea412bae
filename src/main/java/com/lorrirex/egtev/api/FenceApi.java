/*
 * Builds signed request maps to read, add and update the electronic fence of the cached vehicle.
 * Add and update send the same fields, with update also sending the fence id. All three read
 * carInfo, so each needs a cached login.
 */
package com.lorrirex.egtev.api;

import com.lorrirex.egtev.constants.Constants;

import java.util.Map;

/**
 * 电子围栏接口
 */
public class FenceApi extends BaseApi {

    /**
     * 获得电子围栏相关 信息
     */
    public static Map<String, Object> getFenceInfo() {
        Map<String, Object> params = sign(getApiPre() + ".app.getPlatForm");
        // The dcmNo parameter carries the cached vehicle's vin, as it does in addFence and
        // updateFence.
        params.put("dcmNo", Constants.cache.loginResponse.carInfo.vin);
        return params;
    }

    /**
     * 添加电子围栏
     *
     * @param name 名称
     * @param addr 详细地址
     * @param lat  位置纬度
     * @param lng  位置经度
     * @param r    半径
     */
    public static Map<String, Object> addFence(String name, String addr, double lat, double lng, int r, boolean isOpen) {
        Map<String, Object> params = sign(getApiPre() + ".app.platFormAdd");
        params.put("safeAddrName", name);
        params.put("addrInfo", addr);
        params.put("lat", lat + "");
        params.put("lng", lng + "");
        params.put("dcmNo", Constants.cache.loginResponse.carInfo.vin);
        params.put("radius", r + "");
        // Coordinates and radius are sent as strings and the open flag becomes "1" or "0": radius
        // 500 with isOpen true gives radius "500" and status "1".
        params.put("status", isOpen ? "1" : "0");
        return params;
    }

    /**
     * 修改围栏信息
     */
    public static Map<String, Object> updateFence(int id, String name, String addr, double lat, double lng,
                                                  int r, boolean isOpen) {
        Map<String, Object> params = sign(getApiPre() + ".app.platFormUpdate");
        // safeAddrId picks the fence to change, and every other field is sent again in full.
        params.put("safeAddrId", id + "");
        params.put("safeAddrName", name);
        params.put("addrInfo", addr);
        params.put("lat", lat + "");
        params.put("lng", lng + "");
        params.put("dcmNo", Constants.cache.loginResponse.carInfo.vin);
        params.put("radius", r + "");
        params.put("status", isOpen ? "1" : "0");
        return params;
    }
}

/*
 * Builds signed request maps for the vehicle location, the unit status check, activation and the
 * start of tracking. None adds parameters, so the api name under getApiPre() and the signed user
 * fields make up the whole request.
 */
package com.lorrirex.egtev.api;

import java.util.Map;

public class CarLocationApi extends BaseApi {
    /**
     * 获取车辆位置
     */
    public static Map<String, Object> getCaLocation() {
        Map<String, Object> params = sign(getApiPre() + ".app.carLocation.getLocation");
        return params;
    }

    /**
     * 探测TCU当前状态，判断能否远程控制,激活，或者能否查询相关的项目
     */
    public static Map<String, Object> checkTCUStatu() {
        // The prefix follows the bound-vehicle state: with no bound vehicle the name is
        // "egt.ev.app.carLocation.getTCUStatus".
        Map<String, Object> params = sign(getApiPre() + ".app.carLocation.getTCUStatus");
        return params;
    }

    /**
     * 激活
     */
    public static Map<String, Object> activateTCU() {
        Map<String, Object> params = sign(getApiPre() + ".app.carLocation.activateTCU");
        return params;
    }

    /**
     * 开启轨迹追踪
     */
    public static Map<String, Object> startTrack() {
        Map<String, Object> params = sign(getApiPre() + ".app.carLocation.trace");
        return params;
    }
}

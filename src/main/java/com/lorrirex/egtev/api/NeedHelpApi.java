/*
 * Builds request parameter maps for the help screen. Each static method asks sign for a map tied
 * to one telInfo or carLocation endpoint under the getApiPre prefix. It then adds its own
 * arguments and returns the map for the caller to send. No state is kept between calls.
 */
package com.lorrirex.egtev.api;

import java.util.Map;

/**
 * 求助接口
 */

public class NeedHelpApi extends BaseApi{

    /**
     * 获取求助首页的电话号码接口
     */
    public static Map<String, Object> getHelpHome() {
        Map<String, Object> params = sign(getApiPre()+".app.telInfo.getHome");
        return params;
    }

    /**
     * 获取车辆的位置
     */
    public static Map<String, Object> getCarLocation() {
        Map<String, Object> params = sign(getApiPre()+".app.carLocation.getLocation");
        return params;
    }

    /**
     * （电话列表）
     *获取更多电话
     */
    public static Map<String, Object> getAll( ) {
        Map<String, Object> params = sign(getApiPre()+".app.telInfo.getAll");
        // The type is always the string "3" here, and callers cannot choose another value.
        params.put("type", "3");
        return params;
    }

    /**
     * 添加报警电话
     *
     * @param orgName  报警名字 必传 String
     * @param phone 电话号码 必传 String
     */
    public static Map<String, Object> saveCustomSafe(String orgName, String phone) {
        Map<String, Object> params = sign(getApiPre()+".app.telInfo.saveCustomSafe");
        params.put("orgName",orgName);
        params.put("phone",phone);
        return params;
    }

    /**
     * （收藏电话）
     * 收藏电话是否成功
     *
     * @param orgId 电话id必传 Int
     */
    public static Map<String, Object> addorupdate( int orgId) {
        Map<String, Object> params = sign(getApiPre()+".app.telInfo.addorupdate");
        // orgId goes in as a boxed Integer rather than a String, unlike the other parameters in
        // this class.
        params.put("orgId",orgId);
        return params;
    }
}

/*
 * Builds signed request maps to read, add, change and delete the home and company addresses, where
 * type "1" means home and "2" means company. Add and update send identical fields, so only the api
 * name differs between them.
 */
package com.lorrirex.egtev.api;

import android.text.TextUtils;

import java.util.Map;

public class HomeAndCompanyApi extends BaseApi {
    /**
     * 获取家和公司的信息
     */
    public static Map<String, Object> getHomeAndCompanyInfo() {
        Map<String, Object> map = sign(getApiPre() + ".app.getHomeGsAddr");
        return map;
    }

    /**
     * 添加地址
     *
     * @param type    1 为家 2 为公司
     */
    public static Map<String, Object> addHomeAndCompanyAddress(String address, String detail, String lat, String lng,
                                                               String type, String poiId) {
        Map<String, Object> map = sign(getApiPre() + ".app.addHomeGsAddr");
        // Coordinates arrive already as strings. detail goes under "addr" and the short name under
        // "name", and poiid is added only when poiId is neither null nor empty.
        map.put("addr", detail);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("type", type);
        map.put("name", address);
        if (!TextUtils.isEmpty(poiId)) {
            map.put("poiid", poiId);
        }
        return map;
    }

    /**
     * 修改地址
     *
     * @param type    1 为家 2 为公司
     */
    public static Map<String, Object> updateHomeAndCompanyAddress(String address, String detail, String lat, String lng,
                                                                  String type, String poiId) {
        Map<String, Object> map = sign(getApiPre() + ".app.updateHomeGsAddr");
        map.put("addr", detail);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("type", type);
        map.put("name", address);
        if (!TextUtils.isEmpty(poiId)) {
            map.put("poiid", poiId);
        }
        return map;
    }

    /**
     * 删除
     *
     * @param type 1 为家 2 为公司
     */
    public static Map<String, Object> deleteHomeAndCompanyAddress(String type) {
        Map<String, Object> map = sign(getApiPre() + ".app.delHomeGsAddr");
        // Only the type is sent, so a deletion names the home or company slot rather than an
        // address id.
        map.put("type", type);
        return map;
    }
}

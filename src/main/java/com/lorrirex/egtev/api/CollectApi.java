/*
 * Builds signed request maps for the saved and recent destinations list, for adding and deleting a
 * saved place, and for asking whether a place is already saved. Add and check take the same
 * arguments, so a caller can check first and then add with identical values.
 */
package com.lorrirex.egtev.api;

import android.text.TextUtils;

import java.util.Map;

/**
 * 收藏近期目的地相关接口
 */
public class CollectApi extends BaseApi {

    /**
     * 获取收藏，近期目的地接口
     */
    public static Map<String, Object> getCollectInfo(int pageIndex, int pageSize) {
        Map<String, Object> params = sign(getApiPre() + ".app.getCollAddr");
        // Paging values and coordinates go out as strings: pageIndex 2 becomes "2".
        params.put("pageIndex", pageIndex + "");
        params.put("pageSize", pageSize + "");
        return params;
    }

    /**
     * 添加收藏
     *
     * @param address       收藏名称
     * @param addressDetail 收藏名称详细地址
     * @param lat           纬度
     * @param lng           经度
     */
    public static Map<String, Object> addCollect(String address, String addressDetail, double lat, double lng, String poiId) {
        Map<String, Object> params = sign(getApiPre() + ".app.addCollAddr");
        params.put("collAddrName", address);
        params.put("addrInfo", addressDetail);
        params.put("lng", lng + "");
        params.put("lat", lat + "");
        // poiid is left out when poiId is null or empty, and the request then carries only name,
        // address and coordinates.
        if (!TextUtils.isEmpty(poiId)) {
            params.put("poiid", poiId);
        }
        return params;
    }

    /**
     * 删除收藏
     *
     * @param collectId 收藏id
     */
    public static Map<String, Object> deleteCollect(int collectId) {
        Map<String, Object> params = sign(getApiPre() + ".app.delCollAddr");
        params.put("collAddrId", collectId + "");
        return params;
    }

    /**
     * 查询地址是否已经被收藏
     */
    public static Map<String, Object> checkCollected(String address, String addressDetail, double lat, double lng, String poiId) {
        Map<String, Object> params = sign(getApiPre() + ".app.existCollAddr");
        // The place name goes under "name" here, while addCollect sends it as "collAddrName".
        params.put("name", address);
        params.put("addrInfo", addressDetail);
        params.put("lng", lng + "");
        params.put("lat", lat + "");
        if (!TextUtils.isEmpty(poiId)) {
            params.put("poiid", poiId);
        }
        return params;
    }
}

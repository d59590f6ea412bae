/*
 * Builds signed parameter maps for safe-arrival records: listing a page, fetching, deleting, and
 * updating the status of one record. Every request carries dcmNo alongside its own fields, and all
 * endpoint names share the getApiPre prefix.
 */
package com.lorrirex.egtev.api;

import java.util.Map;

/**
 * 安全抵达
 */

public class SafeArrivalApi extends BaseApi {
    /**
     * 分页查询安全到达列表接口(历史路线)
     *
     * @param pageIndex 页码必传
     * @param pageSize  每页数量必传
     * @param dcmNo      必传
     */
    public static Map<String, Object> getSafeArrivalList(String pageIndex, String pageSize, String dcmNo) {
        Map<String, Object> params = sign(getApiPre() + ".app.safeAddrGet");
        // pageIndex and pageSize are passed as strings exactly as given, with no range or number
        // check here.
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        params.put("dcmNo", dcmNo);
        return params;
    }

    /**
     * 安全到达删除接口
     *
     * @param safeAddrId
     */
    public static Map<String, Object> deleteSafeArrivalItem(String safeAddrId, String dcmNo) {
        Map<String, Object> params = sign(getApiPre() + ".app.safeAddrDel");
        // safeAddrId and dcmNo go in unchecked, so a null id is passed straight through.
        params.put("safeAddrId", safeAddrId);
        params.put("dcmNo", dcmNo);

        return params;
    }

    /**
     * 安全到达根据ID查询详情接口
     *
     * @param safeAddrId
     */
    public static Map<String, Object> getSafeArrivalItem(String safeAddrId, String dcmNo) {
        Map<String, Object> params = sign(getApiPre() + ".app.safeAddrGetById");
        params.put("safeAddrId", safeAddrId);
        params.put("dcmNo", dcmNo);

        return params;
    }

    /**
     * 安全到达修改已达/未达状态
     *
     * @param safeAddrId
     * @param arrivedSafety 保存地址到达状态 状态， NO 未达 YES 达到
     */
    public static Map<String, Object> updateSafeArrivalItem(String safeAddrId, String dcmNo, String arrivedSafety) {
        Map<String, Object> params = sign(getApiPre() + ".app.safeAddrUpdateStatus");
        params.put("safeAddrId", safeAddrId);
        params.put("dcmNo", dcmNo);
        // arrivedSafety is put as given. The comment above names NO and YES, but nothing here
        // checks the value.
        params.put("arrivedSafety", arrivedSafety);
        return params;
    }

}

/*
 * Builds the signed request maps for the three advert queries. Each method prefixes its api name
 * with getApiPre(), passes it to sign() and returns the map for the caller to send.
 */
package com.lorrirex.egtev.api;

import java.util.Map;

/**
 * 广告相关api
 */

public class AdApi extends BaseApi {
    /**
     * 获取开屏广告
     */
    public static Map<String, Object> getScreenAd() {
        Map<String, Object> params = sign(getApiPre() + ".app.adInfo.getScreenAd");
        return params;
    }

    /**
     * 获取首页广告
     */
    public static Map<String, Object> getHomeAd() {
        Map<String, Object> params = sign(getApiPre() + ".app.adInfo.getHomeAd");
        return params;
    }

    /**
     * 获取服务广告
     */
    public static Map<String, Object> getServiceAd() {
        Map<String, Object> params = sign(getApiPre() + ".app.adInfo.get");
        // Service adverts are paged and always ask for the first page (index 0) with at most 10
        // entries.
        params.put("pageIndex", 0);
        params.put("pageSize", 10);
        return params;
    }

}

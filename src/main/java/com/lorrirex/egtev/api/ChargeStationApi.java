/*
 * Builds signed request maps for a paged search for charging stations around a point and for the
 * details of one station.
 */
package com.lorrirex.egtev.api;

import java.util.Map;

public class ChargeStationApi extends BaseApi {
    public static Map<String, Object> getChargeStation(double lat, double lng, String city, int pageSize, int pageNumber) {
        Map<String, Object> map = sign(getApiPre() + ".app.searchCharging");
        // Numbers are sent as strings. The range is fixed at "50000" and output at "json", while
        // page size and page number keep the caller's values.
        map.put("longitude", lng + "");
        map.put("latitude", lat + "");
        map.put("range", "50000");
        map.put("output", "json");
        map.put("pagesize", pageSize + "");
        map.put("pagenum", pageNumber + "");
        return map;
    }

    public static Map<String, Object> getChargeStationDetail(String id) {
        Map<String, Object> map = sign(getApiPre() + ".app.searchDeepInfo");
        map.put("ID", id);
        return map;
    }
}

/*
 * Builds the signed map that sends a destination to the car.
 */
package com.lorrirex.egtev.api;

import java.util.Map;

/**
 * 发送目的地到车
 */

public class SendToCarApi extends BaseApi {
    public static Map<String, Object> sendToCar(double lat, double lng, String name, String address) {
        Map<String, Object> params = sign(getApiPre() + ".app.send2car");
        // Concatenating with "" turns every value into a string: lng 113.9 gives "113.9", and a
        // null name gives "null".
        params.put("lon", "" + lng);
        params.put("lat", "" + lat);
        params.put("name", "" + name);
        params.put("address", "" + address);
        return params;
    }
}

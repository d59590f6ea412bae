/*
 * Builds the signed request for page links. The api name is fixed, and the type string goes out
 * unchanged as serverTypes.
 */
package com.lorrirex.egtev.api;

import java.util.Map;

public class H5Api extends BaseApi {

    /**
     * 根据类型获取链接
     */
    public static Map<String, Object> getLink(String type) {
        Map<String, Object> params = sign("egt.config.h5.link");
        params.put("serverTypes", type);
        return params;
    }

}

/*
 * WeChat Pay's prepay parameters as the server hands them for PayActivity: the app id the
 * WeChat API is registered with.
 */
package com.callania.module.main.util.bean;

import java.io.Serializable;

public class WXPayResultBean implements Serializable {

    private String appid;

    public String getAppid() {
        return appid;
    }
}

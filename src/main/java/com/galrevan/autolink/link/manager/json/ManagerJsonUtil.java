/*
 * Turns a connection-state JSON string into a ConnectStateRequestBean, logs the result, and never
 * throws on malformed input.
 */
package com.galrevan.autolink.link.manager.json;

import com.galrevan.autolink.link.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ManagerJsonUtil {

    /**
     * 将json字符串转为ConnectStateRequestBean<p>
     * 解析关键字参考：{@link ConnectStateRequestBean}
     */
    public static ConnectStateRequestBean jsonString2ConnectStateRequestBean(String jsonString) {
        // Created before the try, so a bean is returned even when the text is not a JSON object.
        ConnectStateRequestBean bean = new ConnectStateRequestBean();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);

            // The opt* calls return 0 or an empty string for missing keys instead of throwing. For
            // example, {"connectionType":4} yields connectionType 4 and connectionId 0.
            bean.setConnectionId(jsonObject.optLong(ConnectStateRequestBean.CONNECTION_ID));
            bean.setConnectionType(jsonObject.optInt(ConnectStateRequestBean.CONNECTION_TYPE));
            bean.setDeviceDescription(jsonObject.optString("deviceDescription"));
            bean.setDeviceId(jsonObject.optInt("deviceId"));
            bean.setDeviceName(jsonObject.optString("deviceName"));
            bean.setDeviceType(jsonObject.optInt("deviceType"));
            bean.setLinkCoreVersion(jsonObject.optInt("linkCoreVersion"));
            bean.setPlatformType(jsonObject.optInt("platformType"));
            bean.setPlatformVersion(jsonObject.optInt("platformVersion"));
        } catch (JSONException e) {
            // Only the JSONObject constructor can throw here. On failure the bean keeps all its
            // defaults, with null strings.
            LogUtil.e("JSONException: " + e.toString());
        }

        LogUtil.i(bean.toString());
        return bean;
    }
}

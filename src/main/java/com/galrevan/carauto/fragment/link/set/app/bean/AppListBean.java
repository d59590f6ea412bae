/*
 * The backend's list of the apps a car shows: per app its package, name, icon (base64 text),
 * orientation (landscape or portrait) and whether it is one of the car's preset apps (isDefault 1)
 * or a phone app the user added (0), in the car's order.
 */
package com.galrevan.carauto.fragment.link.set.app.bean;

import java.util.List;

public class AppListBean {
    private int statusCode;
    private String errorMsg;
    private List<DataBean> data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String appPkg;
        private String appName;
        private String icon;
        private String orientation;
        private int isDefault;

        public String getAppPkg() {
            return appPkg;
        }

        public String getAppName() {
            return appName;
        }

        public String getIcon() {
            return icon;
        }

        public String getOrientation() {
            return orientation;
        }

        public int getIsDefault() {
            return isDefault;
        }
    }
}

/*
 * The backend's answer to a car desktop theme query: status code, error text and the theme
 * (Config.CarTheme: CARD or ICON).
 */
package com.galrevan.carauto.fragment.link.main.bean;

public class CarThemeBean {
    private int statusCode;
    private String errorMsg;
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String theme;

        public String getTheme() {
            return theme;
        }
    }
}

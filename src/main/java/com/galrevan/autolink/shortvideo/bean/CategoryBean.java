/*
 * The backend's short-video categories: {statusCode, data: [{id, name}]}.
 */
package com.galrevan.autolink.shortvideo.bean;

import java.util.List;

/**
 * Has getters only; statusCode is 0 and data is null unless set by reflection.
 */
public class CategoryBean {
    private int statusCode;
    private List<DataBean> data;

    public int getStatusCode() {
        return statusCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    @Override
    public String toString() {
        // Reports only how many categories came, not their names: three categories with no status
        // give "CategoryBean{statusCode=0, data=3}", and a null data gives data=0.
        return "CategoryBean{statusCode=" + statusCode + ", data=" + (data == null ? 0 : data.size()) + "}";
    }
}

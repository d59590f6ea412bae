/*
 * The backend's albums of a short-video category: {statusCode, data: [{albumId, categoryId, name,
 * description, cover}]}.
 */
package com.galrevan.autolink.shortvideo.bean;

import java.util.List;

/**
 * Has getters only, so its fields keep their Java defaults (0 or null) unless set by reflection.
 */
public class AlbumBean {
    private int statusCode;
    /**
     * Null when the response has no data array, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public int getStatusCode() {
        return statusCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One album; albumId and categoryId are 0 when the response omits them, and the strings are
     * null.
     */
    public static class DataBean {
        private int albumId;
        private int categoryId;
        private String name;
        private String description;
        private String cover;

        public int getAlbumId() {
            return albumId;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getCover() {
            return cover;
        }
    }
}

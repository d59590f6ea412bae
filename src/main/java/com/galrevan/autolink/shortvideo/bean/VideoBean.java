/*
 * The backend's videos of an album: {statusCode, data: [{videoId, name, type ("m3u8" or "mp4"),
 * url (the mp4), playUrlM3u8}]}.
 */
package com.galrevan.autolink.shortvideo.bean;

import java.util.List;

public class VideoBean {
    private int statusCode;
    private List<DataBean> data;

    public int getStatusCode() {
        return statusCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int videoId;
        private String name;
        private String type;
        private String url;
        private String playUrlM3u8;

        public int getVideoId() {
            return videoId;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getPlayUrlM3u8() {
            return playUrlM3u8;
        }
    }
}

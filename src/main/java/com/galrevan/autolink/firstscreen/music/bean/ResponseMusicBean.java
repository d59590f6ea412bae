/*
 * A page of the phone's online music as the backend answers it: statusCode (200 when it worked),
 * errorMsg and data with the album id, the total count and the page's songs (title, play URL,
 * the album's cover and the artist's name).
 */
package com.galrevan.autolink.firstscreen.music.bean;

import java.util.List;

public class ResponseMusicBean {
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
        private String albumId;
        private int total;
        private List<ItemsBean> items;

        public String getAlbumId() {
            return albumId;
        }

        public int getTotal() {
            return total;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private String title;
            private String playUrl;
            private AlbumBean album;
            private ArtistBean artist;

            public String getTitle() {
                return title;
            }

            public String getPlayUrl() {
                return playUrl;
            }

            public AlbumBean getAlbum() {
                return album;
            }

            public ArtistBean getArtist() {
                return artist;
            }

            public static class AlbumBean {
                private String cover;

                public String getCover() {
                    return cover;
                }
            }

            public static class ArtistBean {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}

/*
 * Stand-in for the music vendor SDK's song wrapper (not served): its data part with the play address.
 */
package com.kugou.sdk.player.entity;

public class KGMusicWrapper {

    public static class DataBean {

        String url;

        public String getUrl() {
            return url;
        }
    }
}

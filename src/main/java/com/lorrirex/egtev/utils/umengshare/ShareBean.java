/*
 * What a share carries: title, summary, link and an icon (as a URL or a bitmap) or a big picture.
 */
package com.lorrirex.egtev.utils.umengshare;

import android.graphics.Bitmap;

public class ShareBean {
    private String title;
    private String summary;
    private String url;
    private String icon_url;
    private Bitmap icon_bitmap;
    private boolean bigPic;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setIcon_bitmap(Bitmap icon_bitmap) {
        this.icon_bitmap = icon_bitmap;
    }

    public void setBigPic(boolean bigPic) {
        this.bigPic = bigPic;
    }
}

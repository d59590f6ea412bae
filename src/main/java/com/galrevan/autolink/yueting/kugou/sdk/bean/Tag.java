/*
 * One music tag (category) of the music backend, or a fixed entry such as daily picks (-1), history
 * (-2) and favourites (-3): id, title, source type and the cover shown on the phone.
 */
package com.galrevan.autolink.yueting.kugou.sdk.bean;

public class Tag {

    int id;
    String title;
    int sourceType;
    String coverPhone;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setCoverPhone(String coverPhone) {
        this.coverPhone = coverPhone;
    }
}

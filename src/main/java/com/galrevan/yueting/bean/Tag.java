/*
 * One music tag (category) of the music backend: id and title.
 */
package com.galrevan.yueting.bean;

public class Tag {

    String id;
    String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

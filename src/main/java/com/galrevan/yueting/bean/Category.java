/*
 * One radio category (or a fixed entry such as history and favourites): id, title and the cover
 * shown on the car screen.
 */
package com.galrevan.yueting.bean;

public class Category {

    String id;
    String title;
    String coverCar;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverCar() {
        return coverCar;
    }
}

/*
 * The albums of one radio category, with the category asked for, a result code (0 success, 1
 * failure) and the device ("car" or "phone") the request came from.
 */
package com.galrevan.yueting.bean;

import java.util.List;

public class AlbumBean {

    int code;
    String device;
    Category category;
    List<Album> albumList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public List<Album> getAlbumList() {
        return albumList;
    }

    public void setAlbumList(List<Album> albumList) {
        this.albumList = albumList;
    }
}

/*
 * One group of the audiobook home with its audiobooks.
 */
package com.galrevan.carauto.fragment.yt.newmusic.bean;

import java.util.List;

/**
 * One named group of the audiobook home with the audiobooks listed under it; both fields stay null
 * until their setters run.
 */
public class BookHomeBean {

    String groupName;
    List<BookHome> list;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<BookHome> getList() {
        return list;
    }

    public void setList(List<BookHome> list) {
        this.list = list;
    }
}

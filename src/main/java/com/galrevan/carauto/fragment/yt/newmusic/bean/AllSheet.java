/*
 * One group of song sheets (a sheet square category) with its sheets.
 */
package com.galrevan.carauto.fragment.yt.newmusic.bean;

import java.util.List;

public class AllSheet {

    String groupName;
    List<RecomSheet> list;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<RecomSheet> getList() {
        return list;
    }

    public void setList(List<RecomSheet> list) {
        this.list = list;
    }
}

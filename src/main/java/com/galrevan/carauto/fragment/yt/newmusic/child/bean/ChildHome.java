/*
 * One row of the children's home: its name, its level (1 or 2) and its entries.
 */
package com.galrevan.carauto.fragment.yt.newmusic.child.bean;

import java.util.List;

public class ChildHome {

    String name;
    int level;
    List<Child> list;

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public List<Child> getList() {
        return list;
    }
}

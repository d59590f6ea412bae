/*
 * The children's home: its rows.
 */
package com.galrevan.carauto.fragment.yt.newmusic.child.bean;

import java.util.List;

public class ChildHomeBean {

    List<ChildHome> data;

    public List<ChildHome> getData() {
        return data;
    }
}

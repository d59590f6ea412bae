/*
 * One music radio: id, name and cover.
 */
package com.galrevan.carauto.fragment.yt.newmusic.radio.bean;

public class RadioDetail {

    String id;
    String name;
    String pic;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }
}

/*
 * One children's catalogue entry (an age, language or scene): name, cover, its id and type.
 */
package com.galrevan.carauto.fragment.yt.newmusic.child.bean;

public class Child {

    String name;
    String pic;
    String sourceId;
    int type;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getSourceId() {
        return sourceId;
    }

    public int getType() {
        return type;
    }
}

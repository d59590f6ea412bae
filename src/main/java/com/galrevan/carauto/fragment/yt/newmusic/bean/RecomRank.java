/*
 * One recommended rank list: id, name, cover and the ids that ask for its songs.
 */
package com.galrevan.carauto.fragment.yt.newmusic.bean;

public class RecomRank {

    String id;
    String name;
    String pic;
    String cpId;
    String categoryId;
    String innerId;
    String sourceId;

    public String getCpId() {
        return cpId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getInnerId() {
        return innerId;
    }

    public String getSourceId() {
        return sourceId;
    }
}

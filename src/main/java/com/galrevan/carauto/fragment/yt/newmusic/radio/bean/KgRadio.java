/*
 * One group of music radios with its radios.
 */
package com.galrevan.carauto.fragment.yt.newmusic.radio.bean;

import java.util.List;

public class KgRadio {

    String groupName;
    List<RadioDetail> radios;

    public String getGroupName() {
        return groupName;
    }

    public List<RadioDetail> getRadios() {
        return radios;
    }
}

/*
 * EventBus event: a list of radio stations arrived (phone): "国家台", "本地台", "网络台" or an area's name.
 */
package com.galrevan.carauto.fragment.yt.bean;

public class GetPFMRadioBean {

    String name;

    public GetPFMRadioBean(String name) {
        this.name = name;
    }
}

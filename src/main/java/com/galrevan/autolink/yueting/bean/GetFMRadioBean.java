/*
 * EventBus event: a list of radio stations arrived (car): "国家台", "本地台", "网络台" or a province's name.
 */
package com.galrevan.autolink.yueting.bean;

public class GetFMRadioBean {

    String name;

    public GetFMRadioBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

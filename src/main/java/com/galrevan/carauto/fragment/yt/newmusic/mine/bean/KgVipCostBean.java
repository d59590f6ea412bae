/*
 * The VIP prices with a result code.
 */
package com.galrevan.carauto.fragment.yt.newmusic.mine.bean;

import java.util.List;

public class KgVipCostBean {

    int code;
    List<KgVipCost> list;

    public void setCode(int code) {
        this.code = code;
    }

    public List<KgVipCost> getList() {
        return list;
    }

    public void setList(List<KgVipCost> list) {
        this.list = list;
    }
}

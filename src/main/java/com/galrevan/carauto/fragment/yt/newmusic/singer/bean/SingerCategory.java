/*
 * The singer areas and types with a result code and the requesting device.
 */
package com.galrevan.carauto.fragment.yt.newmusic.singer.bean;

import java.util.List;

public class SingerCategory {

    int code;
    String device;
    List<AreaInfo> areaList;
    List<TypeInfo> typeList;

    public void setCode(int code) {
        this.code = code;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public List<AreaInfo> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<AreaInfo> areaList) {
        this.areaList = areaList;
    }

    public List<TypeInfo> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TypeInfo> typeList) {
        this.typeList = typeList;
    }
}

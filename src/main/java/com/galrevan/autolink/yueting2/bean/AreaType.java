/*
 * Pairs one AreaInfo with one TypeInfo in a mutable holder; each getter returns the reference last
 * given to the constructor or setter.
 */
package com.galrevan.autolink.yueting2.bean;

import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.AreaInfo;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.TypeInfo;

public class AreaType {
    AreaInfo areaInfo;
    TypeInfo typeInfo;

    public AreaType(AreaInfo areaInfo, TypeInfo typeInfo){
        this.areaInfo = areaInfo;
        this.typeInfo = typeInfo;
    }
    public AreaInfo getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(AreaInfo areaInfo) {
        this.areaInfo = areaInfo;
    }

    public TypeInfo getTypeInfo() {
        return typeInfo;
    }

    public void setTypeInfo(TypeInfo typeInfo) {
        this.typeInfo = typeInfo;
    }

}

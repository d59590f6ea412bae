/*
 * Holds a client type together with either a shown flag or a switch type, depending on which
 * constructor built it.
 */
package com.t.bean;

import com.valtetia.im.protobuf.IMBaseDefine;

public class ShowStatus {

    /**
     * The fields are package-private, so classes in com.t.bean can read them without the getters.
     */
    boolean haseShow;//是否展示过分辨率弹框
    IMBaseDefine.ClientType clientType;//上传分辨率的客户端类型
    IMBaseDefine.SwitchType switchType;

    /**
     * Leaves switchType null.
     */
    public ShowStatus(boolean haseShow, IMBaseDefine.ClientType clientType){
        this.haseShow = haseShow;
        this.clientType = clientType;
    }

    /**
     * Leaves haseShow false, the boolean default, so an object built this way reads as not yet
     * shown.
     */
    public ShowStatus(IMBaseDefine.ClientType clientType, IMBaseDefine.SwitchType switchType){
        this.clientType =  clientType;
        this.switchType = switchType;
    }
    public boolean isHaseShow() {
        return haseShow;
    }

    public void setHaseShow(boolean haseShow) {
        this.haseShow = haseShow;
    }

    public IMBaseDefine.ClientType getClientType() {
        return clientType;
    }

    public void setClientType(IMBaseDefine.ClientType clientType) {
        this.clientType = clientType;
    }

    public IMBaseDefine.SwitchType getSwitchType() {
        return switchType;
    }

    public void setSwitchType(IMBaseDefine.SwitchType switchType) {
        this.switchType = switchType;
    }
}

/*
 * Request values for turning one multi-schedule on or off. The repository unpacks the two fields
 * through the getters into separate API arguments.
 */
package com.obmevia.module_charge_manage.net.request;

import com.obmevia.framework.clean.base.BaseReqParameter;

public class EnableScheduleForMoreParam extends BaseReqParameter {

    /**
     * Boxed Long, so it can be null. Unboxing it elsewhere would then throw.
     */
    private Long sid;
    /**
     * Sent as a string exactly as stored.
     */
    private String isEnable;

    public EnableScheduleForMoreParam(Long sid, String isEnable) {
        this.sid = sid;
        this.isEnable = isEnable;
    }

    public Long getSid() {
        return sid;
    }

    public void setSid(Long sid) {
        this.sid = sid;
    }

    public String getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(String isEnable) {
        this.isEnable = isEnable;
    }
}

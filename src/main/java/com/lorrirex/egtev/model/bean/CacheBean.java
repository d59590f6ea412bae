/*
 * Base class for objects cached through SPHelper, holding a LoginResponse and an isExperience int
 * that starts at 0.
 */
package com.lorrirex.egtev.model.bean;

import com.lorrirex.egtev.model.response.LoginResponse;
import com.lorrirex.egtev.utils.SPHelper;

/**
 * 描述：缓存机制父类
 */
public class CacheBean {
    public LoginResponse loginResponse;
    public int isExperience = 0;

    public void setLoginResponse(LoginResponse response) {
        this.loginResponse = response;
    }

    /**
     * Writes this instance through SPHelper.setTarget; field changes are not stored until this is
     * called.
     */
    public void saveCache() {
        SPHelper.getInstance().setTarget(this);
    }


}

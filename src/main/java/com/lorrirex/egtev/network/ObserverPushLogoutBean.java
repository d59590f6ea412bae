/*
 * An observable field that accepts a value only while empty, so the first push-logout event stays
 * and repeats are ignored.
 */
package com.lorrirex.egtev.network;

import androidx.databinding.ObservableField;

import com.lorrirex.egtev.model.bean.PushLogoutBean;

public class ObserverPushLogoutBean extends ObservableField<PushLogoutBean> {

    @Override
    public void set(PushLogoutBean value) {
        //只有为null的时候才可以重新给它赋值，其他时候不可以，这样设置锁后，可以避免重复弹窗的问题
        if (get() != null) {
            return;
        }
        super.set(value);
    }
}

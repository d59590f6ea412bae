/*
 * Callback that passes a position, a View and its WeaViewBean so the implementer can fill in that
 * view.
 */
package com.galrevan.autolink.weather.intf;

import android.view.View;

import com.galrevan.autolink.weather.bean.WeaViewBean;

/**
 * 设置天气视图的回调接口
 * */
public interface OnViewCallback {
    void onSetView(int position, View view, WeaViewBean weaViewBean);
}

/*
 * Single-method callback told the int position of an item being deleted.
 */
package com.galrevan.autolink.weather.intf;

/**
 * 城市名称删除事件回调接口
 * */
public interface OnDeleteCityListener {
    void onDelete(int position);
}

/*
 * Single-method callback that hands the implementer an int page value.
 */
package com.galrevan.autolink.weather.intf;

/**
 * 当前页回调接口
 * */
public interface OnCurrentPage {
    public void onPage(int cuPage);
}

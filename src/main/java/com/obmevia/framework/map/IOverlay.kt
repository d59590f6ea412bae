/*
 * A handle to one marker returned by IMap.addOverlay, used to move, rotate, raise, frame or remove
 * it. zoomToSpan is the only member that needs a Context.
 */
package com.obmevia.framework.map

import android.content.Context

interface IOverlay {

    /**
     * 移除自己
     */
    fun remove()

    /**
     * 缩放处于能查看的合适层级
     */
    fun zoomToSpan(context: Context)

    /**
     * 设置旋转角度
     */
    fun setRotate(rotate: Float)

    /**
     * 设置显示位置
     */
    fun setPosition(location: Location?)

    /**
     * 获取当前显示的点
     */
    fun getLocation(): Location?

    /**
     * 设置层级
     */
    fun setToTop()
}

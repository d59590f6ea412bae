/*
 * The map's movement is reported as a start notice, then a finish that carries the centre point.
 */
package com.obmevia.framework.map

interface IMapStatusChangeListener {

    /**
     * 地图状态改变过程中回调
     */
    fun onMapStatusChangeStart()


    /**
     * 地图状态改变结束监听
     */
    fun onMapStatusChangeFinish(center: Location)
}

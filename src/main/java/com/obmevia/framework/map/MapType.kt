/*
 * The two display modes that can be assigned through IMap.mapType.
 */
package com.obmevia.framework.map

/**
 * 地图类型
 */
enum class MapType {
    TYPE_2D, // 2D普通矢量图地图
    TYPE_SATELLITE // 卫星
}

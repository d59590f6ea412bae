/*
 * A platform-neutral map sits behind this interface. createMapView needs only a Context; every
 * other argument is optional, and onMapLoadedCallback reports when the map is ready. Camera, zoom,
 * layer, overlay, route and info-window calls then act on that map. Markers come back as IOverlay
 * handles so the caller can move or remove them later. The geocoder, location, district and
 * suggestion services are obtained from the map through their getters rather than built
 * separately.
 */
package com.obmevia.framework.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.view.View

/**
 * 地图抽象类
 */
interface IMap {
    /**
     * 创建地图 返回view
     */
    fun createMapView(
        context: Context, location: Location? = null, zoom: Int? = null,
        onMapLoadedCallback: IOnMapLoadedCallback? = null,
        enableMyLocation: Boolean = false
    ): View?

    /**
     * 初始化地图sdk
     */
    fun initMapSdk()

    /**
     * 地图 中心位置
     * @param zoom 地图显示比例
     */
    fun setLocationDataAndMapStatus(location: Location, zoom: Int)

    /**
     * 地图设置地图位置 不记录当前位置
     */
    fun setLocationData(location: Location, zoom: Int)

    /**
     * 地图设置地图位置
     */
    fun setLocationData(location: Location)

    /**
     * 获取当前位置数据
     */
    val locationData: Location?

    /**
     * 获取当前缩放级别
     */
    fun getCurrentZoomLevel(): Float?

    /**
     * 地图类型 2d卫星
     */
    var mapType: MapType

    /**
     * 地图的最大显示比例
     */
    fun getMaxZoomLevel(): Float?

    /**
     * 地图的最小显示比例
     */
    fun getMinZoomLevel(): Float?

    /**
     * 放大
     */
    fun zoomIn()

    /**
     * 缩小
     */
    fun zoomOut()

    /**
     * 设置缩放比例
     */
    fun setZoomLevel(level: Float)

    /**
     * 显示地图实体显示位置
     */
    fun setShowLocation(isShow: Boolean)

    /**
     * 设置交通是否开启
     */
    fun setTrafficEnabled(isTrafficEnabled: Boolean)

    /**
     * 设置地图是否自定义
     */
    fun setMapCustomEnable(isMapCustomEnable: Boolean)

    /**
     * 设置是否显示自己得位置
     */
    fun setMyLocationEnabled(isEnable: Boolean)

    /**
     * 设置监听地图状态变化的监听回调
     */
    fun setOnMapStatusChangeListener(listener: IMapStatusChangeListener?)

    /**
     * 隐藏所有info
     */
    fun hideAllInfoWidow()

    /**
     * 添加overlay
     * @param anchorX x轴中心点
     * @param anchorY y轴中心点
     */
    fun addOverlay(location: Location, view: View, anchorX: Float = 0.5f, anchorY: Float = 1.0f): IOverlay?

    /**
     * The default anchors, 0.5 and 1.0, apply to calls made through IMap. Kotlin forbids
     * overriding implementations from redeclaring them. Only the marker source differs between
     * these overloads.
     */
    fun addOverlay(location: Location, icon: Bitmap, anchorX: Float = 0.5f, anchorY: Float = 1.0f): IOverlay?

    /**
     * resId is an Android resource id, passed instead of a ready View or Bitmap.
     */
    fun addOverlay(location: Location, resId: Int, anchorX: Float = 0.5f, anchorY: Float = 1.0f): IOverlay?

    /**
     * 动画地图
     * @param centerPoint 中心点
     * @param locations 范围边缘点集合
     */
    fun animateMapStatus(centerPoint: Location?, locations: List<Location>)

    /**
     * 动画地图
     * @param locations 范围边缘点集合
     */
    fun animateMapStatus(locations: List<Location>, width: Int?, height: Int?, time: Int = 300)

    /**
     * 动画地图  根据当前点
     */
    fun animateMapStatus(location: Location, level: Float)

    /**
     * 绘制路线
     */
    fun drawTask(locations: List<Location>, lineStyle: LineStyle?)

    /**
     * 设置视图
     */
    fun addView(height: Int, width: Int, yOffset: Int, location: Location, view: View)

    /**
     * 获取两个点之间的距离
     */
    fun getDistance(startLocation: Location, endLocation: Location): Double

    /**
     * 地址编码
     */
    val geoCoder: IGeoCoder

    /**
     * 地址定位
     */
    val locationService: ILocationService

    /**
     * 批量显示info
     */
    fun showInfoWindow(showInfoWindowDataList: List<ShowInfoWindowData>)

    /**
     * 显示 info
     */
    fun showInfoWindow(showInfoWindowData: ShowInfoWindowData)

    /**
     * 搜索地区
     */
    fun getDistrictSearch(): IDistrictSearch

    /**
     * 搜索建议
     */
    fun getSuggestionSearch(): ISuggestionSearch

    /**
     * 清除所有的数据 自己产生的
     */
    fun clearAllData()

    /**
     * 设置是否允许手势操作
     */
    fun setGesturesEnabled(canGesture: Boolean)

    /**
     * 根据地图上的点 获取经纬度坐标
     */
    fun getFromScreenLocation(point: Point): Location?

    /**
     * This is the inverse of getFromScreenLocation: it maps a geographic Location to a Point on
     * the map view.
     */
    fun toScreenLocation(location: Location): Point?

    /**
     * 当页面或fragment 控件 周期执行方法时 同步通知底层进行操作
     */
    fun onResume()
    /**
     * Like onResume, onPause and onDestroy are meant to be called from the host's matching
     * lifecycle callbacks, in the same order Android delivers them.
     */
    fun onPause()
    fun onDestroy()

}

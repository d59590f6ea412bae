/*
 * Declares the map operations the location screen relies on, mostly as add and clear methods for
 * each kind of overlay: destination, car, collect markers, track line, charge-station markers,
 * walking polyline and circle. clearMap removes every object at once, while the other clear
 * methods each target one kind.
 */
package com.lorrirex.egtev.ui.location;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.lorrirex.egtev.ui.location.model.ChargeStationModel;
import com.lorrirex.egtev.ui.location.model.CollectModel;

import java.util.List;

public interface MapManager {
    /**
     * 添加目的地mark到地图
     */
    void addDestinationMarker(LatLng latlng, int drawableId);

    /**
     * 设置地图中心点
     */
    void moveCamera(LatLng lng);

    /**
     * 添加车辆mark
     */
    void addCarMarker(LatLng latlng);

    /**
     * 在地图中添加收藏mark进行显示
     */
    void addCollectMark(LatLng latLng, int type);

    /**
     * 在地图中添加MarkerOption进行显示 批量
     */
    void addCollectMarkList(List<CollectModel.RowsBean> collectMarkerList);

    /**
     * 移除收藏mark
     */
    void clearCollectMark(int type);

    /**
     * 移除全部收藏
     */
    void clearAllCollectMark();

    /**
     * 添加行车轨迹
     */
    void addTrackLine(LatLng latLng1, LatLng latLng2);

    /**
     * 清除行车轨迹
     */
    void clearTrackLine();

    /**
     * 添加充电站MarkerOption进行显示
     */
    void addChargeStationMarker(List<ChargeStationModel.RowsBean> chargeStationMarkerList);

    /**
     * 清除所有充电站在地图上的标注
     */
    void clearChargeStationMarker();

    void clearChargeStationsMarkerList();


    void addCheckStationMaker(int type);


    /**
     * Receives the route from the AMap route search as a WalkPath, plus the start and end as
     * LatLonPoint, the search library's coordinate type, rather than the map's LatLng used by the
     * other methods.
     */
    void addPolyline(WalkPath walkPath, LatLonPoint startLP, LatLonPoint endLP);

    void clearPolyline();

    void clearCircle();

    void clearDestination();


    void addCircle(LatLng latLng, int speed);

    /**
     * 清除地图上所有的对象
     */
    void clearMap();

    void clearSearchNearbyMark();

    void clearCarMark();
}

/*
 * Groups the events of one navigation session for a single listener. These cover whether
 * navigation set up, the outcome of route calculation, and guidance updates for location, text,
 * cameras, junction views and lanes, ending with arrival at waypoints or the destination. The show
 * and hide methods come in pairs, so a listener that shows a junction or lane view must also
 * remove it.
 */
package com.galrevan.autolink.firstscreen.navi.interf;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.NaviInfo;

public interface MyNaviCallback {
    void initNaviFailure();
    void initNaviSuccess();
    void startNavi(int type);
    void calFailure(AMapCalcRouteResult result);
    void calSuccess(AMapCalcRouteResult result);
    void onArriveDestination();
    /**
     * wayPointIndex tells which waypoint along the route was reached.
     */
    void onArrivedWayPoint(int wayPointIndex);
    void updateCameraInfo(AMapNaviCameraInfo[] cameraInfos);
    void updateLocation(AMapNaviLocation location);
    void updateNaviInfo(NaviInfo naviInfo);
    void onGetNavigationText(String text);
    void showCross(AMapNaviCross cross);
    void hideCross();
    void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo);
    void hideLaneInfo();
    void onNaviRouteNotify(AMapNaviRouteNotifyData notifyData);

}

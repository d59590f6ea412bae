/*
 * Holds the shared navigation state for route waypoints: the chosen waypoints and the latest list
 * of POIs found along the route. The getters hand out the live lists, so callers that add or clear
 * items change the shared state directly. The setters swap in a new list.
 */
package com.galrevan.autolink.firstscreen.navi.manager;

import com.amap.api.navi.model.NaviPoi;
import com.amap.api.services.routepoisearch.RoutePOIItem;

import java.util.ArrayList;
import java.util.List;

public class WayPointManager {

    private static volatile WayPointManager wayPointManager = null;

    public static WayPointManager getInstance() {
        if (wayPointManager == null) {
            synchronized (WayPointManager.class) {
                if (wayPointManager == null) {
                    wayPointManager = new WayPointManager();
                }
            }
        }
        return wayPointManager;
    }

    private List<NaviPoi> waylist = new ArrayList<>();     //途经点

    public List<NaviPoi> getWaylist() {
        return waylist;
    }

    public void setWaylist(List<NaviPoi> waylist) {
        this.waylist = waylist;
    }

    /**
     * Returns the current instance without creating one, so it is null before the first
     * getInstance call unless it was set through setWayPointManager.
     */
    public static WayPointManager getWayPointManager() {
        return wayPointManager;
    }

    public static void setWayPointManager(WayPointManager wayPointManager) {
        WayPointManager.wayPointManager = wayPointManager;
    }

    private List<RoutePOIItem> waySearchList = new ArrayList<>();   //途经点搜索列表

    public List<RoutePOIItem> getWaySearchList() {
        return waySearchList;
    }

    public void setWaySearchList(List<RoutePOIItem> waySearchList) {
        this.waySearchList = waySearchList;
    }
}

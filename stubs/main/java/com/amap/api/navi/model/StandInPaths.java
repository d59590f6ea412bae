/*
 * Part of the stand-in for AMap's navigation engine (see com.amap.api.navi.AMapNavi): builds the
 * served AMapNaviPath of a route along straight segments through its points, one step per segment,
 * since the path's setters are open to this package only.
 */
package com.amap.api.navi.model;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public final class StandInPaths {

    private StandInPaths() {
    }

    /**
     * points: start, via points, end; names: the name of each point ("" when not known), the road
     * name of the step that leads to it; icons: the turn at the end of each step; metresPerSecond:
     * the speed the route's times are worked out with.
     */
    public static AMapNaviPath build(long id, List<NaviLatLng> points, List<String> names, int[] icons, double metresPerSecond) {
        AMapNaviPath path = new AMapNaviPath();
        List<AMapNaviStep> steps = new ArrayList<>();
        List<AMapTrafficStatus> statuses = new ArrayList<>();
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        int allLength = 0;
        for (int i = 1; i < points.size(); i++) {
            NaviLatLng a = points.get(i - 1);
            NaviLatLng b = points.get(i);
            int length = (int) Math.round(metres(a, b));
            int time = (int) Math.round(length / metresPerSecond);
            List<NaviLatLng> coords = new ArrayList<>();
            coords.add(a);
            coords.add(b);
            AMapNaviLink link = new AMapNaviLink();
            link.setCoords(coords);
            link.setLength(length);
            link.setTime(time);
            link.setRoadName(names.get(i).isEmpty() ? "无名道路" : names.get(i));
            List<AMapNaviLink> links = new ArrayList<>();
            links.add(link);
            AMapNaviStep step = new AMapNaviStep();
            step.setCoords(coords);
            step.setLinks(links);
            step.setLength(length);
            step.setTime(time);
            step.setStartIndex(i - 1);
            step.setEndIndex(i);
            step.setIconType(icons[i - 1]);
            step.setIsArriveWayPoint(i < points.size() - 1);
            steps.add(step);
            AMapTrafficStatus status = new AMapTrafficStatus();
            status.setLinkIndex(i - 1);
            status.setStatus(1);
            status.setLength(length);
            statuses.add(status);
            allLength += length;
        }
        for (NaviLatLng point : points) {
            bounds.include(new LatLng(point.getLatitude(), point.getLongitude()));
        }
        LatLngBounds box = bounds.build();
        int allTime = 0;
        for (AMapNaviStep step : steps) {
            allTime += step.getTime();
        }
        path.setPathid(id);
        path.setLabels("推荐");
        path.setList(new ArrayList<>(points));
        path.setStartPoint(points.get(0));
        path.setEndPoint(points.get(points.size() - 1));
        path.setWayPoint(new ArrayList<>(points.subList(1, points.size() - 1)));
        path.setSteps(steps);
        path.setStepsCount(steps.size());
        path.setAllLength(allLength);
        path.setAllTime(allTime);
        path.setTrafficStatus(statuses);
        path.setBounds(box);
        path.setCenter(new NaviLatLng((box.southwest.latitude + box.northeast.latitude) / 2,
                (box.southwest.longitude + box.northeast.longitude) / 2));
        path.setLightList(new ArrayList<>());
        path.setCameras(new ArrayList<>());
        return path;
    }

    /** Metres between two points (haversine). */
    public static double metres(NaviLatLng a, NaviLatLng b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}

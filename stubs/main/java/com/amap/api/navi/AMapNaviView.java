/*
 * Stand-in for AMap's navigation view (the real AMapNaviView draws through AMap's native map
 * engine): the placeholder map of TextureMapView showing the guided route and the car, which it
 * follows from the stand-in AMapNavi's location callbacks while the view is locked on the car (at
 * the lock zoom); displayOverview fits the whole route instead, recoverLockMode locks on again.
 */
package com.amap.api.navi;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.DriveWayView;

public class AMapNaviView extends FrameLayout {

    /** Show modes of setShowMode: locked on the car, the whole route, free. */
    private static final int SHOW_MODE_LOCK_CAR = 1;
    private static final int SHOW_MODE_DISPLAY_OVERVIEW = 2;

    private final TextureMapView mapView;
    private AMapNaviViewOptions viewOptions = new AMapNaviViewOptions();
    private AMapNaviViewListener viewListener;
    private DriveWayView driveWayView;
    private boolean trafficLightsVisible = true;
    private boolean locked = true;
    private int lockZoom = 18;
    private Polyline routeLine;
    private Marker car;
    private AMapNavi navi;
    private final AMapNaviListener follower = new SimpleNaviListener() {
        @Override
        public void onStartNavi(int type) {
            showRoute(navi.getNaviPath());
        }

        @Override
        public void onLocationChange(AMapNaviLocation location) {
            moveCar(location);
        }
    };

    public AMapNaviView(Context context) {
        this(context, (AttributeSet) null);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mapView = new TextureMapView(context);
        addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public final void onCreate(Bundle bundle) {
        mapView.onCreate(bundle);
        try {
            navi = AMapNavi.getInstance(getContext());
            navi.addAMapNaviListener(follower);
        } catch (AMapException e) {
            navi = null;
        }
        post(() -> {
            if (viewListener != null) {
                viewListener.onNaviViewLoaded();
            }
        });
    }

    public final void onResume() {
        mapView.onResume();
    }

    public final void onPause() {
        mapView.onPause();
    }

    public final void onDestroy() {
        if (navi != null) {
            navi.removeAMapNaviListener(follower);
        }
        mapView.onDestroy();
    }

    public AMap getMap() {
        return mapView.getMap();
    }

    public AMapNaviViewOptions getViewOptions() {
        return viewOptions;
    }

    /**
     * Only the options' zoom takes effect in this stub; AMap also applies the other settings the
     * options carry.
     */
    public void setViewOptions(AMapNaviViewOptions options) {
        viewOptions = options;
        if (options.getZoom() > 0) {
            lockZoom = options.getZoom();
        }
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        viewListener = listener;
    }

    /**
     * In this stub the lane view is only stored and is never shown, filled or hidden, unlike AMap,
     * where the navigation view itself drives the lazily bound lane view during guidance.
     */
    public void setLazyDriveWayView(DriveWayView view) {
        driveWayView = view;
    }

    /**
     * The flag is stored but read nowhere in this stub, so no traffic lights are ever drawn,
     * unlike AMap, where this shows or hides the traffic light icons on the route.
     */
    public void setTrafficLightsVisible(boolean visible) {
        trafficLightsVisible = visible;
    }

    public void setLockZoom(int zoom) {
        lockZoom = zoom;
    }

    /** Locks the camera on the car again, at the lock zoom. */
    public void recoverLockMode() {
        locked = true;
        if (car != null) {
            getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(car.getPosition(), lockZoom));
        }
        if (viewListener != null) {
            viewListener.onLockMap(true);
        }
    }

    /** Shows the whole route: unlocks and fits the route into the view. */
    public void displayOverview() {
        locked = false;
        AMapNaviPath path = navi == null ? null : navi.getNaviPath();
        if (path != null) {
            getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(path.getBoundsForPath(), 60));
        }
        if (viewListener != null) {
            viewListener.onLockMap(false);
        }
    }

    public void setShowMode(int mode) {
        if (mode == SHOW_MODE_LOCK_CAR) {
            recoverLockMode();
        } else if (mode == SHOW_MODE_DISPLAY_OVERVIEW) {
            displayOverview();
        } else {
            locked = false;
        }
        if (viewListener != null) {
            viewListener.onNaviViewShowMode(mode);
        }
    }

    private void showRoute(AMapNaviPath path) {
        if (routeLine != null) {
            routeLine.remove();
            routeLine = null;
        }
        if (path == null) {
            return;
        }
        PolylineOptions line = new PolylineOptions().width(18).color(Color.rgb(38, 132, 255));
        for (NaviLatLng point : path.getCoordList()) {
            line.add(new LatLng(point.getLatitude(), point.getLongitude()));
        }
        routeLine = getMap().addPolyline(line);
    }

    private void moveCar(AMapNaviLocation location) {
        LatLng position = new LatLng(location.getCoord().getLatitude(), location.getCoord().getLongitude());
        if (car == null) {
            car = getMap().addMarker(new MarkerOptions().position(position).anchor(0.5f, 0.5f));
        } else {
            car.setPosition(position);
        }
        car.setRotateAngle(360 - location.getBearing());
        if (locked) {
            getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(position, lockZoom));
        }
    }
}

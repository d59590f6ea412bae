/*
 * Stand-in for AMap's map controller (see TextureMapView): keeps the camera, the markers,
 * polylines, map type, traffic and my-location switches and the listeners the app sets, moves the
 * camera at once and tells the camera listener, and redraws its placeholder view.
 */
package com.amap.api.maps;

import android.view.MotionEvent;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(android.location.Location location);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    private final TextureMapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition cameraPosition;
    private float maxZoomLevel = 20f;
    private float minZoomLevel = 3f;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private boolean loaded;
    private OnCameraChangeListener cameraChangeListener;
    private OnMapLoadedListener mapLoadedListener;
    private OnMapTouchListener mapTouchListener;
    private final List<Circle> circles = new ArrayList<>();
    private MyLocationStyle myLocationStyle;
    private OnMyLocationChangeListener myLocationChangeListener;
    private OnMarkerClickListener markerClickListener;
    private OnMarkerDragListener markerDragListener;
    private OnMapLongClickListener mapLongClickListener;

    AMap(TextureMapView view, CameraPosition camera) {
        this.view = view;
        cameraPosition = camera != null ? camera : new CameraPosition(new LatLng(39.908823, 116.39747), 10f, 0f, 0f);
    }

    void loaded() {
        loaded = true;
        if (mapLoadedListener != null) {
            mapLoadedListener.onMapLoaded();
        }
    }

    int width() {
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    int height() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }

    void invalidate() {
        view.postInvalidate();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** The camera target in pixels at zoom level 20 (Web Mercator), as the phone's map scale reads it. */
    public void getP20MapCenter(com.autonavi.amap.mapcore.IPoint point) {
        com.autonavi.amap.mapcore.VirtualEarthProjection.latLongToPixels(
                cameraPosition.target.latitude, cameraPosition.target.longitude, 20, point);
    }

    public Projection getProjection() {
        return new Projection(cameraPosition, width(), height());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public float getMaxZoomLevel() {
        return maxZoomLevel;
    }

    public void setMaxZoomLevel(float level) {
        maxZoomLevel = level;
    }

    public float getMinZoomLevel() {
        return minZoomLevel;
    }

    public void setMinZoomLevel(float level) {
        minZoomLevel = level;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.apply(this);
        float zoom = Math.max(minZoomLevel, Math.min(maxZoomLevel, next.zoom));
        cameraPosition = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
        final CameraPosition moved = cameraPosition;
        Runnable tell = () -> { // phone navigation screens: on the main thread, as AMap calls back
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(moved);
                cameraChangeListener.onCameraChangeFinish(moved);
            }
        };
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            tell.run();
        } else {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(tell);
        }
        invalidate();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 0, callback);
    }

    /**
     * durationMs is ignored, the move happens at once and onFinish follows straight away. onCancel
     * is never called, while AMap animates over the duration and can cancel.
     */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        invalidate();
        return marker;
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
        invalidate();
    }

    public void toTop(Marker marker) {
        if (markers.remove(marker)) {
            markers.add(marker);
        }
        invalidate();
    }

    /**
     * Every marker added is returned, whether on screen or not. AMap returns only the markers
     * inside the visible area.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        invalidate();
        return polyline;
    }

    public void removePolyline(Polyline polyline) {
        polylines.remove(polyline);
        invalidate();
    }

    /**
     * The polylines on the map (what the placeholder view draws).
     */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /**
     * Circles, particle overlays and any open info window stay. AMap's clear removes all overlays
     * from the map.
     */
    public void clear() {
        markers.clear();
        polylines.clear();
        invalidate();
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
        invalidate();
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
        invalidate();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        locateMe(enabled); // EV owner module, location tab
    }

    /**
     * Empty body: no custom style is applied, unlike AMap.
     */
    public void setMapCustomEnable(boolean enabled) {
    }

    /**
     * Empty body: the z-index of map text is not changed, unlike AMap.
     */
    public void setMapTextZIndex(int zIndex) {
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
        if (loaded && listener != null) {
            listener.onMapLoaded();
        }
    }

    /**
     * Only stored, never called. The map click, POI click, polyline click and marker drag
     * listeners are likewise never called, so these events reach no listener here, while AMap
     * reports each of them.
     */
    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(this, options);
        circles.add(circle);
        invalidate();
        return circle;
    }

    public void removeCircle(Circle circle) {
        circles.remove(circle);
        invalidate();
    }

    /**
     * The circles on the map.
     */
    public List<Circle> getCircles() {
        return new ArrayList<>(circles);
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListener = listener;
    }

    // --- car navigation screens: night map, my-location type, gestures, polyline
    // clicks, screenshots and the map centre in level-20 pixels
    public static final int MAP_TYPE_NIGHT = 3;
    public static final int LOCATION_TYPE_LOCATE = 1;

    public interface OnMapScreenShotListener {
        void onMapScreenShot(android.graphics.Bitmap bitmap);

        void onMapScreenShot(android.graphics.Bitmap bitmap, int status);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    private boolean loadOfflineData;
    private int myLocationType = LOCATION_TYPE_LOCATE;
    private com.amap.api.maps.model.AMapGestureListener gestureListener;
    private OnPolylineClickListener polylineClickListener;

    /**
     * Only stored; no offline map data is loaded, unlike AMap.
     */
    public void setLoadOfflineData(boolean enabled) {
        loadOfflineData = enabled;
    }

    /**
     * Only stored; the my-location layer does not follow or rotate with this type, as AMap's does.
     */
    public void setMyLocationType(int type) {
        myLocationType = type;
    }

    public void setAMapGestureListener(com.amap.api.maps.model.AMapGestureListener listener) {
        gestureListener = listener;
    }

    // phone navigation screens: MapView reports a drag to the gesture listener
    com.amap.api.maps.model.AMapGestureListener gestureListener() {
        return gestureListener;
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        polylineClickListener = listener;
    }

    /** Draws the placeholder map into a bitmap and hands it to the listener (status 1: done). */
    public void getMapScreenShot(final OnMapScreenShotListener listener) {
        view.post(() -> {
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width(), height(),
                    android.graphics.Bitmap.Config.ARGB_8888);
            view.draw(new android.graphics.Canvas(bitmap));
            listener.onMapScreenShot(bitmap);
            listener.onMapScreenShot(bitmap, 1);
        });
    }

    // --- phone navigation screens: map and POI taps, info windows, weather particles,
    // map text and the screen point the camera target sits at
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnPOIClickListener {
        void onPOIClick(com.amap.api.maps.model.Poi poi);
    }

    public interface InfoWindowAdapter {
        android.view.View getInfoWindow(Marker marker);

        android.view.View getInfoContents(Marker marker);
    }

    private OnMapClickListener mapClickListener;
    private OnPOIClickListener poiClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private android.view.View infoWindow;
    private boolean mapTextShown = true;
    private android.graphics.Point pointToCenter;
    private final List<com.amap.api.maps.model.particle.ParticleOverlay> particleOverlays = new ArrayList<>();

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnPOIClickListener(OnPOIClickListener listener) {
        poiClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** The info window of a marker, from the adapter (its window, else its contents). */
    public void showInfoWindow(Marker marker) {
        infoWindowMarker = marker;
        infoWindow = null;
        if (infoWindowAdapter != null) {
            infoWindow = infoWindowAdapter.getInfoWindow(marker);
            if (infoWindow == null) {
                infoWindow = infoWindowAdapter.getInfoContents(marker);
            }
        }
        invalidate();
    }

    public void hideInfoWindow(Marker marker) {
        if (infoWindowMarker == marker) {
            infoWindowMarker = null;
            infoWindow = null;
            invalidate();
        }
    }

    Marker infoWindowMarker() {
        return infoWindowMarker;
    }

    android.view.View infoWindow() {
        return infoWindow;
    }

    public void showMapText(boolean show) {
        mapTextShown = show;
        invalidate();
    }

    public void setPointToCenter(int x, int y) {
        pointToCenter = new android.graphics.Point(x, y);
        invalidate();
    }

    public com.amap.api.maps.model.particle.ParticleOverlay addParticleOverlay(com.amap.api.maps.model.particle.ParticleOverlayOptions options) {
        com.amap.api.maps.model.particle.ParticleOverlay overlay = new com.amap.api.maps.model.particle.ParticleOverlay(options);
        particleOverlays.add(overlay);
        invalidate();
        return overlay;
    }

    List<com.amap.api.maps.model.particle.ParticleOverlay> particleOverlays() {
        return particleOverlays;
    }

    // dealer map (com.callania): the MapView stand-in hands a tap on a marker to the listener
    boolean markerTapped(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    // ---- EV owner module, location tab: the my-location layer reports the phone's position; a long
    // press on the map goes to the long click listener ----

    private com.amap.api.location.AMapLocationClient myLocationClient;

    /** MapView hands a long press on the map here. */
    void mapLongClicked(LatLng latLng) {
        if (mapLongClickListener != null) {
            mapLongClickListener.onMapLongClick(latLng);
        }
    }

    /**
     * The layer locates through the location client (the platform's last known position) at the
     * style's interval and hands each fix to the my-location listener; off, it stops.
     */
    private void locateMe(boolean enabled) {
        if (myLocationClient != null) {
            myLocationClient.onDestroy();
            myLocationClient = null;
        }
        if (!enabled) {
            return;
        }
        try {
            myLocationClient = new com.amap.api.location.AMapLocationClient(view.getContext());
        } catch (Exception e) {
            return;
        }
        com.amap.api.location.AMapLocationClientOption option = new com.amap.api.location.AMapLocationClientOption();
        option.setInterval(myLocationStyle != null ? myLocationStyle.getInterval() : 2000);
        myLocationClient.setLocationOption(option);
        myLocationClient.setLocationListener(location -> {
            if (myLocationChangeListener != null) {
                myLocationChangeListener.onMyLocationChange(location);
            }
        });
        myLocationClient.startLocation();
    }
}

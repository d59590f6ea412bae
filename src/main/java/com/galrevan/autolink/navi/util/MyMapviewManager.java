/*
 * Keeps one map view alive across screens as a lazily created singleton, so the same MyMapView and
 * its AMap are moved between containers instead of being rebuilt. Callers attach it with
 * addMapView, then call onCreate before anything that styles the map through getaMap, and call
 * onResume afterwards. onDestroy releases the view and clears the singleton, so the next
 * getInstance builds a fresh one. AMap gesture events are filtered by the top presentation from
 * PresentationManager and forwarded to one registered MyMapGestureListener, while the camera
 * listener keeps lastZoom current for getZoom. moveMyLocation chooses a camera target from the
 * live fix, the saved preferences or a fixed default point.
 */
package com.galrevan.autolink.navi.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.galrevan.autolink.R;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.firstscreen.navi.utils.TimeUtil;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.autolink.navi.presentation.NaviPresentation;
import com.galrevan.autolink.navi.view.MyMapView;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.carauto_dongfeng.Logcat;
import com.helper.utils.Utils;

public class MyMapviewManager {
    /**
     * Fully transparent, so the accuracy circle around the location marker is not drawn visibly;
     * the zero stroke width set in onCreate removes its outline as well.
     */
    private static final int FILL_COLOR = Color.argb(0, 0, 0, 0);
    private MyLocationStyle myLocationStyle;
    private MyMapView myMapView;
    /**
     * Public and static so that onDestroy can null it; moveMyLocation also goes back through
     * getInstance instead of using this.
     */
    public static MyMapviewManager myMapviewManager;
    private MyMapGestureListener myMapGestureListener;
    /**
     * Zoom of the most recently finished camera move; it stays 15 until setMapGestureListener()
     * installs the camera listener and a move completes.
     */
    private float lastZoom = 15f;
    /**
     * Built against the application context, so the view is not tied to any one screen that hosts
     * it.
     */
    public MyMapviewManager() {
        myMapView = new MyMapView(Utils.getApp());
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads from both constructing one. After onDestroy sets the field to
     * null, the next call creates a new view.
     */
    public static MyMapviewManager getInstance() {
        if (myMapviewManager == null) {
            synchronized (MyMapviewManager.class) {
                if (myMapviewManager == null) {
                    myMapviewManager = new MyMapviewManager();
                }
            }
        }
        return myMapviewManager;
    }

    /**
     * A view can have only one parent, so it is first detached from whatever holds it; -1, -1 is
     * MATCH_PARENT for both sides, and index 0 puts the map beneath the container's other
     * children.
     */
    public void addMapView(ViewGroup constraintLayout) {
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -1);
        if (myMapView.getParent() != null) {
            ((ViewGroup) myMapView.getParent()).removeView(myMapView);
        }
        constraintLayout.addView(myMapView, 0, layoutParams);
    }

    public void removeMapView(FrameLayout constraintLayout) {
        constraintLayout.removeView(myMapView);
    }

    public void onCreate(Bundle savedInstanceState) {
        // The MapView's own onCreate runs first, so getaMap returns a usable map for the style and
        // map-type calls that follow.
        myMapView.onCreate(savedInstanceState);
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.showMyLocation(true);
        // The icon resource is picked by isVW, one image or the 1920 variant, and passed through
        // PluginManager.transform before being decoded into a marker bitmap.
        if (PluginManager.getInstance().isVW()) {
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(PluginManager.getInstance().transform(R.mipmap.aaicon_position)));
        } else {
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(PluginManager.getInstance().transform(R.mipmap.aaicon_position_1920)));
        }
        myLocationStyle.myLocationType(5);
        myLocationStyle.radiusFillColor(FILL_COLOR);
        myLocationStyle.strokeWidth(0f);
        setupLocationStyle();
        // The time-based result is written into NaviConfig.isMapNight, which setMapNightType then
        // rewrites again to match the map type it applies.
        if (!NaviConfig.isMapNightSetting) {//不是手动设置的，再根据时间自动设置
            NaviConfig.isMapNight = TimeUtil.getCurrentTime();
        }
        setMapNightType(NaviConfig.isMapNight);
    }
    /**
     * Switches between the AMap night and normal map types and mirrors the choice into
     * NaviConfig.isMapNight, so other code that reads the flag agrees with the map.
     */
    private void setMapNightType(boolean isMapNight) {
        if (isMapNight) {
            myMapView.getaMap().setMapType(AMap.MAP_TYPE_NIGHT);
            NaviConfig.isMapNight = true;
        } else {
            myMapView.getaMap().setMapType(AMap.MAP_TYPE_NORMAL);
            NaviConfig.isMapNight = false;
        }
    }

    /**
     * Reapplies the style object built in onCreate, so it depends on onCreate having run first.
     */
    public void setupLocationStyle() {
        myMapView.getaMap().setMyLocationStyle(myLocationStyle);// 设置定位蓝点的Style
    }

    public void onResume() {
        myMapView.onResume();
    }

    public void onPause() {

    }

    /**
     * Clearing the singleton means the next getInstance builds a new view; any reference still
     * held to this instance keeps pointing at the destroyed view.
     */
    public void onDestroy() {
        myMapView.onDestroy();
        myMapviewManager = null;
    }

    /**
     * Scales the whole view to 70 percent about its pivot, which defaults to its centre, then
     * shifts it 220 px left and 129 px up; these are drawing transforms only, so the size the
     * parent lays out is unchanged.
     */
    public void adpte1024Map() {
        myMapView.setScaleX(0.7f);
        myMapView.setScaleY(0.7f);
        myMapView.setTranslationX(-220f);
        myMapView.setTranslationY(-129f);
    }

    /**
     * Reaches into MyMapView's child tree: it expects the first child to be a ViewGroup whose own
     * first child is the TextureView the map renders into, and the casts throw ClassCastException
     * if that layout differs.
     */
    public TextureView getMapTextureView() {
        ViewGroup childAt = (ViewGroup) myMapView.getChildAt(0);
        TextureView textureView = (TextureView) childAt.getChildAt(0);
        return textureView;
    }

    /**
     * Logs the map and view references on every call before returning the map.
     */
    public AMap getAmap() {
        Logcat.i("eryaLog", "map = " + myMapView.getaMap() + "   myMapView = " + myMapView);
        return myMapView.getaMap();
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        myMapView.setRotateGesturesEnabled(enabled);
    }

    /**
     * Reads the current fix from NaviConfig and animates over 1000 ms to zoom 15, with no
     * completion callback.
     */
    public void moveMapToMyLocation() {
        LatLng latLng = new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude());
        myMapView.getaMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f), 1000, null);
    }

    public void setMapGestureListener(MyMapGestureListener mySingleTapListener) {
        this.myMapGestureListener = mySingleTapListener;
    }

    public interface MyMapGestureListener {
        void down();
        void onMapStable();
        void onScroll();
        void onSingleTap();
    }

    /**
     * Registers both AMap listeners. A gesture is forwarded only while the matching screen is on
     * top: tap and down for MainPresentation, scroll and map-stable for NaviPresentation. The
     * forwarding calls use myMapGestureListener without a null check, so it must be set first.
     */
    public void setMapGestureListener() {
        myMapView.getaMap().setAMapGestureListener(new AMapGestureListener() {
            @Override
            public void onDoubleTap(float v, float v1) {

            }

            @Override
            public void onSingleTap(float v, float v1) {
                if (PresentationManager.getInstance().getTopPresentation() instanceof MainPresentation) {
                    myMapGestureListener.onSingleTap();
                }
            }

            @Override
            public void onFling(float v, float v1) {

            }

            @Override
            public void onScroll(float v, float v1) {
                if (PresentationManager.getInstance().getTopPresentation() instanceof NaviPresentation) {
                    myMapGestureListener.onScroll();
                }
            }

            @Override
            public void onLongPress(float v, float v1) {

            }

            @Override
            public void onDown(float v, float v1) {
                if (PresentationManager.getInstance().getTopPresentation() instanceof MainPresentation) {
                    myMapGestureListener.down();
                }
            }

            @Override
            public void onUp(float v, float v1) {

            }

            @Override
            public void onMapStable() {
                if (PresentationManager.getInstance().getTopPresentation() instanceof NaviPresentation) {
                    myMapGestureListener.onMapStable();
                }
            }
        });
        myMapView.getaMap().setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Recorded only when a move finishes, so getZoom never reports the intermediate
                // levels of an animation or a pinch.
                MyMapviewManager.this.lastZoom = cameraPosition.zoom;
            }
        });
    }

    public float getZoom() {
        return lastZoom;
    }

    /**
     * Three-way choice: a non-zero latitude in NaviConfig counts as a live fix; otherwise the last
     * saved finalLatitude and finalLongitude strings from preferences are used; otherwise a fixed
     * default point. Every branch ends at zoom 15.
     */
    public void moveMyLocation(Context context) {
        if (NaviConfig.getInstance().getMyLatitude() != 0) {//能定位的小区
            MyMapviewManager.getInstance().moveMapToMyLocation();
        } else {//不能定位的地方，移动到上次保存的点
            // Both keys must be non-empty; the strings are then parsed with Double.parseDouble,
            // which throws NumberFormatException on text that is not a number.
            if (!TextUtils.isEmpty(MSharePreferenceUtil.getInstance().getString(context, "finalLatitude"))
                    && !TextUtils.isEmpty(MSharePreferenceUtil.getInstance().getString(context, "finalLongitude"))) {
                String latitude = MSharePreferenceUtil.getInstance().getString(context, "finalLatitude");
                String longitude = MSharePreferenceUtil.getInstance().getString(context, "finalLongitude");
                Log.e("DTQ", "取上次的点  latitude = " + latitude + "longitude = " + longitude);
                NaviConfig.getInstance().setMyProvince(MSharePreferenceUtil.getInstance().getString(context, "province"));
                NaviConfig.getInstance().setMyCity(MSharePreferenceUtil.getInstance().getString(context, "city"));
                LatLng latLng = new LatLng(Double.parseDouble(latitude),
                        Double.parseDouble(longitude));
                // Unlike moveMapToMyLocation, this uses AMap's default animation duration and
                // resets tilt and bearing to 0.
                MyMapviewManager.getInstance().getAmap().animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(/*target*/latLng, /*zoom*/15, /*tilt*/0, /*bearing*/0)));
            } else {//没有定位过的地方（北京），直接移动到北京的中心
                Log.e("DTQ", "没有上次的点");
                LatLng latLng = new LatLng(39.909178, 116.397454);
                MyMapviewManager.getInstance().getAmap().animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(/*target*/latLng, /*zoom*/15, /*tilt*/0, /*bearing*/0)));
            }
        }
    }

    public void setMapLogoVisible(boolean visible) {
        myMapView.setMapLogo(visible);
    }
}

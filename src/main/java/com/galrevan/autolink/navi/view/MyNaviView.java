/*
 * Hosts an AMap navigation map inside a FrameLayout and sets up how it looks for the screen
 * profile that PluginManager reports. The constructor inflates a layout for that profile and calls
 * the map's own onCreate with no saved state. The public onCreate must run next: it loads the
 * map's option object into the options field, changes it, applies it, and registers the event
 * listener. Later setters change that same options object and apply it again, so they need
 * onCreate to have run first. The host's onResume, onPause and onDestroy are passed straight to
 * the map, and lock-map events go to an optional LockMapListener.
 */
package com.galrevan.autolink.navi.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.MyNaviViewListener;
import com.amap.api.navi.model.RouteOverlayOptions;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.TrafficProgressBar;
import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.utils.MyNaviManager;
import com.galrevan.autolink.link.mirror.screen.Param;
import com.galrevan.autolink.skinmanager.PluginManager;

public class MyNaviView extends FrameLayout {
    private Context context;
    private AMapNaviView naviView;
    private AMapNaviViewOptions options;
    private AMap mAmap;
    private MyNaviManager myNaviManager;

    private LockMapListener lockMapListener;

    /**
     * The listener field is read when each event arrives, so it can be set before or after
     * onCreate.
     */
    public void setLockMapListener(LockMapListener lockMapListener) {
        this.lockMapListener = lockMapListener;
    }

    public MyNaviView(Context context) {
        super(context);
        this.context = context;

        initView();
    }

    /**
     * The checks run in order and the first match wins. Only the last branch passes the layout and
     * view id through PluginManager.transform; the profile-specific branches use the raw resource
     * ids.
     */
    private void initView() {
        View view;
        if(PluginManager.getInstance().is1200x1700()){
            view = LayoutInflater.from(context).inflate(R.layout.mynaviview_1700, this, true);
            naviView = view.findViewById(R.id.second_naviView);
            // The map's onCreate gets null no matter what Bundle the public onCreate later
            // receives, so map state is never restored from a saved instance.
            naviView.onCreate(null);
        }else if(PluginManager.getInstance().isVW()){
            view = LayoutInflater.from(context).inflate(R.layout.mynaviview_vw, this, true);
            naviView = view.findViewById(R.id.second_naviView);
            naviView.onCreate(null);
        }else if(PluginManager.getInstance().is1080()){
            view = LayoutInflater.from(context).inflate(R.layout.mynaviview_1080, this, true);
            naviView = view.findViewById(R.id.second_naviView);
            naviView.onCreate(null);
        }else if(PluginManager.getInstance().is1920x860()){
            view = LayoutInflater.from(context).inflate(R.layout.mynaviview_1920_860, this, true);
            naviView = view.findViewById(R.id.second_naviView);
            naviView.onCreate(null);
        }else{
            view = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.mynaviview), this, true);
            naviView = view.findViewById(PluginManager.getInstance().transform(R.id.second_naviView));
            naviView.onCreate(null);
        }
    }

    /**
     * savedInstanceState is ignored; the method only builds the options and attaches the listener.
     */
    public void onCreate(Bundle savedInstanceState) {
        Log.e("DTQ0099", "naviView  onCreate");
        setNaviOptions();
        // Only onLockMap does any work. onNaviBackClick returns false and every other callback is
        // empty.
        naviView.setAMapNaviViewListener(new MyNaviViewListener() {
            @Override
            public void onNaviSetting() {

            }

            @Override
            public void onNaviCancel() {

            }

            @Override
            public boolean onNaviBackClick() {
                return false;
            }

            @Override
            public void onNaviMapMode(int i) {

            }

            @Override
            public void onNaviTurnClick() {

            }

            @Override
            public void onNextRoadClick() {

            }

            @Override
            public void onScanViewButtonClick() {

            }

            @Override
            public void onLockMap(boolean lock) {
                // Lock events that arrive before a listener is set are dropped.
                if(lockMapListener!=null){
                    lockMapListener.onLockMap(lock);
                }
            }

            @Override
            public void onNaviViewLoaded() {

            }
            @Override
            public void onNaviViewShowMode(int showMode) {

            }

            @Override
            public void onMapTypeChanged(int mapType) {

            }

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }
        });
    }

    public void onResume() {
        naviView.onResume();
    }

    public void onPause() {
        naviView.onPause();
    }

    public void onDestroy() {
        Log.e("DTQ0099", "naviView  onDestroy");
        naviView.onDestroy();
    }

    /**
     * This resizes the map view itself through View scale and translation, not the map camera. The
     * values are absolute, so repeated calls give the same result. A 1920W profile uses scale 0.75
     * with offset (-320, -120); any other profile uses 0.7, with the offset depending on isVW.
     */
    public void changeNaviMapSize(){
        if(PluginManager.getInstance().is1920W()){
            naviView.setScaleX(0.75f);
            naviView.setScaleY(0.75f);
            naviView.setTranslationX(-320f);
            naviView.setTranslationY(-120f);
        }else{
            naviView.setScaleX(0.7f);
            naviView.setScaleY(0.7f);
            if(PluginManager.getInstance().isVW()){
                naviView.setTranslationX(-275f);
                naviView.setTranslationY(-155f);
            }else{
                naviView.setTranslationX(-220f);
                naviView.setTranslationY(-129f);
            }
        }

    }

    public void changeNaviMapPosition(){

    }

    /**
     * The options object is read from the view and changed in place, but the changes only take
     * effect at setViewOptions further down. Its start and end bitmaps, route overlay and UI
     * settings are applied in the same pass.
     */
    private void setNaviOptions() {
        myNaviManager = MyNaviManager.getInstance(context);
        options = naviView.getViewOptions();
        options.setLayoutVisible(false);// 设置导航界面UI是否显示
        options.setTrafficBarEnabled(false);// 设置是否显示动态交通光柱
        options.setAfterRouteAutoGray(true);// 设置走过的路线自动变灰
        options.setScreenAlwaysBright(true);// 设置导航时屏幕是否常亮
        options.setTrafficLine(true);// 设置路线上是否显示交通路况
        // Auto zoom starts off while auto lock-car starts on; setAutoLockCar later switches both
        // together.
        options.setAutoChangeZoom(false);// 关闭自动调整缩放级别
        options.setAutoLockCar(true);// 设置自动锁车
        Log.e("DTQ","setAutoLockCar   true");
        options.setCameraBubbleShow(true);// 设置摄像头信息气泡是否显示
        options.setLaneInfoShow(true);// 设置是否显示车道线信息
        options.setLeaderLineEnabled(Color.parseColor("#e52e37"));// 自定义设置引导线颜色
        // isVW is checked before is1200x1700 here, which is the reverse of initView's order. A
        // profile matching both gets the 1700 layout but the VW icons.
        if(PluginManager.getInstance().isVW()){
            options.setCarBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_nav_normal));// 设置导航车图标
            options.setFourCornersBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_position_four));// 设置四角图标
        }else if(PluginManager.getInstance().is1200x1700()) {
            options.setCarBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_nav_normal_1700));// 设置导航车图标
            options.setFourCornersBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_position_four_1700));// 设置四角图标
        }else if(PluginManager.getInstance().is1080()){
            options.setCarBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_nav_normal_1920));// 设置导航车图标
            options.setFourCornersBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_position_four_1700));// 设置四角图标
        }else{
            options.setCarBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_nav_normal_1920));// 设置导航车图标
            options.setFourCornersBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_position_four_1920));// 设置四角图标
        }

        options.setModeCrossDisplayShow(true);//设置是否展示模式交叉路口放大图
        options.setRealCrossDisplayShow(true);//设置是否展示实景交叉路口放大图
        options.setScreenAlwaysBright(true);//设置屏幕常亮
        options.setCameraInfoUpdateEnabled(true);//设置是否开启摄像头电子眼播报

        // Param.VIDEO_WIDTH is checked before any PluginManager profile. For example, a width of
        // 1920 gives (0.67, 0.65) even when isVW is true.
        if(Param.VIDEO_WIDTH==1024){
            Log.e("DTQ","-----1024-------");
            options.setPointToCenter(0.73, 0.78);
        }else if(Param.VIDEO_WIDTH==1920){
            Log.e("DTQ","-----1920-------");
            options.setPointToCenter(0.67, 0.65);
        }else if(PluginManager.getInstance().isVW()){
            Log.e("DTQ","-----VW-------");
            options.setPointToCenter(0.70, 0.65);
        }else if(PluginManager.getInstance().is1200x1700()){
            Log.e("DTQ","-----1200 1700-------");
            options.setPointToCenter(0.5, 0.6);
        }else if(PluginManager.getInstance().is1080()){
            options.setPointToCenter(0.5, 0.65);
        }else{
            Log.e("DTQ","-----other-------");
            options.setPointToCenter(0.67, 0.72);
        }

        // myNaviManager supplies the RouteOverlayOptions; its argument is 65 for a 1024 video
        // width and 75 otherwise. This code then sets the rect and the camera flag on it before
        // attaching it to options.
        RouteOverlayOptions routeOverlayOptions;
        if(Param.VIDEO_WIDTH==1024){
            routeOverlayOptions = myNaviManager.setGPSRouteColor(65);
        }else {
            routeOverlayOptions = myNaviManager.setGPSRouteColor(75);
        }
        options.setEndPointBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.second_navi_icon_end_route_route2_route));
        options.setStartPointBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.whitepoint));
        // The rect is chosen by video width first, then by profile, in the same order as the
        // center point above.
        if(Param.VIDEO_WIDTH==1024){
            int left = 350;
            int top = 50;
            int right = 50;
            int bottom = 50;
            Rect rect = new Rect(left, top, right, bottom);
            routeOverlayOptions.setRect(rect);            //限制当平行引导导航路线移动地图时，用于限制导航路线再屏幕内的位置。
        }else if(PluginManager.getInstance().isVW()){
            routeOverlayOptions.setRect(new Rect(120, 80, 150, 230));
        }else if(PluginManager.getInstance().is1080()){
                routeOverlayOptions.setRect(new Rect(150,400, 150, 230));
        }else if(PluginManager.getInstance().is1200x1700()){
            routeOverlayOptions.setRect(new Rect(150,500, 150, 230));
        }else {
            routeOverlayOptions.setRect(new Rect(1000, 80, 150, 230));
        }
        routeOverlayOptions.setOnRouteCameShow(true);
        options.setRouteOverlayOptions(routeOverlayOptions);

        options.setSecondActionVisible(true);
        options.setTrafficInfoUpdateEnabled(true);//设置巡航状态下，是否刷新路况信息。
        options.setNaviArrowVisible(true);
        options.setLockMapDelayed(8000);
        // Every option change above takes effect only from this call.
        naviView.setViewOptions(options);
        naviView.setTrafficLightsVisible(false);
        // This sets the lock zoom directly on the view. The public setLockZoom method instead
        // writes options.setZoom and applies the options.
        naviView.setLockZoom(17);
        // The map is fetched once and kept in mAmap, while getAmap and hideLogo fetch it again
        // from naviView each time.
        if (mAmap == null){
            mAmap = naviView.getMap();
        }
        mAmap.setMapType(AMap.MAP_TYPE_NORMAL);
        UiSettings mUiSettings = mAmap.getUiSettings();
        mUiSettings.setScaleControlsEnabled(false);
        // The 1920x860 profile moves the logo further down than other profiles; the left margin
        // below is the same for all.
        if(PluginManager.getInstance().is1920x860()){
            mUiSettings.setLogoBottomMargin(-250);
        }else{
            mUiSettings.setLogoBottomMargin(-180);
        }

        mUiSettings.setLogoLeftMargin(-200);
        myNaviManager.setInnerVoice(false, true);
        myNaviManager.getAmapNavi().getNaviSetting().setOpenNextRoadInfo(true);//设置“前方路口”时时路况信息的显示。

        mAmap.setTrafficEnabled(false);
    }

    /**
     * 设置自动锁车
     */
    public void setAutoLockCar(boolean isLock) {
        options.setAutoLockCar(isLock);
        options.setAutoChangeZoom(isLock);
        naviView.setViewOptions(options);
    }

    /**
     * 隐藏logo
     */
    public void hideLogo() {
        // This reads the map straight from naviView, so it does not need onCreate. It replaces the
        // logo bottom margin set in setNaviOptions.
        AMap map = naviView.getMap();
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setLogoBottomMargin(-80);
        uiSettings.setZoomControlsEnabled(false);
    }

    public void setDriveWayView(DriveWayView driveWayView) {
        naviView.setLazyDriveWayView(driveWayView);
    }

    public void setTrafficProgressBar(TrafficProgressBar myTrafficBar) {
        // This only colours the bar that is passed in; it does not attach the bar to the map view.
        myTrafficBar.setUnknownTrafficColor(Color.parseColor("#0091FF"));
        myTrafficBar.setSmoothTrafficColor(Color.parseColor("#00BA1F"));
        myTrafficBar.setSlowTrafficColor(Color.parseColor("#FFBA00"));
        myTrafficBar.setJamTrafficColor(Color.parseColor("#F31D20"));
        myTrafficBar.setVeryJamTrafficColor(Color.parseColor("#A8090B"));
    }

    /**
     * Every call applies the whole shared options object again, so any earlier option changes are
     * reapplied along with the night flag.
     */
    public void setNightMode(boolean isNight) {
        options.setNaviNight(isNight);
        naviView.setViewOptions(options);
    }
    public void setTrafficLightsVisible(boolean trafficLightsVisible){
        naviView.setTrafficLightsVisible(trafficLightsVisible);
    }

    /**
     * Unlike naviView.setLockZoom in setNaviOptions, this goes through options.setZoom and a full
     * options reapply.
     */
    public void setLockZoom(int zoom){
        options.setZoom(zoom);
        naviView.setViewOptions(options);
    }

    public void setShowMode(int mode){
        Log.e("DTQ", "setShowMode mode = " + mode);
        naviView.setShowMode(mode);
    }

    public AMap getAmap() {
        return naviView.getMap();
    }

    /**
     * The given pair replaces the center point chosen in setNaviOptions until the next call.
     */
    public void setCenterPoint(double level, double port){
        Log.e("DTQ", "setCenterPoint level = " + level + "  port = "+ port);
        options.setPointToCenter(level, port);
        naviView.setViewOptions(options);
    }

    /**
     * Implemented by the host to receive lock state changes passed on from the map listener.
     */
    public interface LockMapListener{
        public void onLockMap(boolean isLock);
    }
}

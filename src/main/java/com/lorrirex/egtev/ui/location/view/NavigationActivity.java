/*
 * Turn-by-turn walking navigation from a start to an end point (bundle keys startLat, startLng,
 * lat, lng) in the navigation view; leaving it reports RESULT_OK to the caller.
 */
package com.lorrirex.egtev.ui.location.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.SimpleNaviListener;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.databinding.LyActivityNavigationBinding;
import com.lorrirex.egtev.utils.ToastUtil;

/**
 * Also listens to its own navigation view so cancel and back close the screen; the other view
 * callbacks are left empty.
 */
public class NavigationActivity extends BaseActivity<BaseViewModel, LyActivityNavigationBinding> implements AMapNaviViewListener {

    private AMapNavi aMapNavi;
    /**
     * Navigation starts only once route calculation succeeds; on failure just a toast appears and
     * the screen stays open.
     */
    private final SimpleNaviListener naviListener = new SimpleNaviListener() {
        @Override
        public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
            // GPS type means real positioning, not emulated driving.
            aMapNavi.startNavi(NaviType.GPS);
        }

        @Override
        public void onCalculateRouteFailure(AMapCalcRouteResult result) {
            ToastUtil.show("路线规划失败");
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_navigation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigation view needs its lifecycle passed on: onCreate here, then onResume, onPause
        // and onDestroy below.
        binding.naviView.onCreate(savedInstanceState);
        binding.naviView.setAMapNaviViewListener(this);
        // getDouble returns 0.0 for a missing key, so a missing startLat puts the start at
        // latitude 0.
        Bundle bundle = getIntent().getExtras();
        NaviLatLng start = new NaviLatLng(bundle.getDouble("startLat"), bundle.getDouble("startLng"));
        NaviLatLng end = new NaviLatLng(bundle.getDouble("lat"), bundle.getDouble("lng"));
        // If setup throws, only a toast shows and aMapNavi may stay null, which onDestroy checks
        // for.
        try {
            // The library's shared navigator, tied to the application context rather than this
            // activity.
            aMapNavi = AMapNavi.getInstance(getApplicationContext());
            aMapNavi.addAMapNaviListener(naviListener);
            aMapNavi.calculateWalkRoute(start, end);
        } catch (Exception e) {
            ToastUtil.show("导航初始化失败");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.naviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.naviView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.naviView.onDestroy();
        // Null when getInstance threw during onCreate.
        if (aMapNavi != null) {
            // Navigation is stopped and the listener removed so the shared navigator stops calling
            // back into this destroyed activity.
            aMapNavi.stopNavi();
            aMapNavi.removeAMapNaviListener(naviListener);
        }
    }

    private void close() {
        // RESULT_OK goes back with an empty intent carrying no data.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onNaviCancel() {
        close();
    }

    @Override
    public boolean onNaviBackClick() {
        close();
        // Returning true marks the back click as handled.
        return true;
    }

    /**
     * The remaining view callbacks are required by the interface and deliberately do nothing.
     */
    @Override
    public void onNaviSetting() {
    }

    @Override
    public void onNaviMapMode(int mode) {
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
    public void onLockMap(boolean isLock) {
    }

    @Override
    public void onNaviViewLoaded() {
    }

    @Override
    public void onMapTypeChanged(int type) {
    }

    @Override
    public void onNaviViewShowMode(int mode) {
    }
}

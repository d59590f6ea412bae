/*
 * Holds one navigation view for the app, created lazily from the application context and moved
 * into whichever container calls addNavipView. Most methods just forward guidance-display
 * settings, such as lane view, traffic bar, night mode, lock zoom, show mode and centre point, to
 * MyNaviView. getNaviAmap caches the view's AMap and installs a gesture listener that passes taps
 * and down events to the registered NaviMapGestureListener, depending on which presentation is on
 * top. onDestroy tears the view down and clears the singleton, but only while the view is
 * attached.
 */
package com.galrevan.autolink.navi.util;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.TrafficProgressBar;
import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.autolink.navi.presentation.GPSGuidePresentation;
import com.galrevan.autolink.navi.view.MyNaviView;
import com.google.android.exoplayer2.util.Log;

public class MyNaviviewManager {
    private MyNaviView myNaviView;
    /**
     * Public and static; onDestroy sets it to null, so getInstance builds a new view on the next
     * call.
     */
    public static MyNaviviewManager myNaviviewManager;
    /**
     * Fetched from the view on the first getNaviAmap call and reused after that.
     */
    private AMap mAmap;
    /**
     * May be null; both forwarding callbacks check it, so events are dropped until a listener is
     * set.
     */
    private NaviMapGestureListener mNaviMapSingleTapListener;

    public MyNaviviewManager() {
        myNaviView = new MyNaviView(MyApplication.getInstance());
    }

    /**
     * Double-checked locking, as in the map manager: creation happens at most once until onDestroy
     * clears the field.
     */
    public static MyNaviviewManager getInstance() {
        if (myNaviviewManager == null) {
            synchronized (MyNaviviewManager.class) {
                if (myNaviviewManager == null) {
                    myNaviviewManager = new MyNaviviewManager();
                }
            }
        }
        return myNaviviewManager;
    }

    /**
     * The view is detached from any current parent first, because a view can have only one; index
     * 0 keeps it behind the container's other children.
     */
    public void addNavipView(ViewGroup constraintLayout) {
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -1);
        if (myNaviView.getParent() != null) {
            Log.e("DTQ0099", "----- removeView  = " + System.currentTimeMillis());
            ((ViewGroup) myNaviView.getParent()).removeView(myNaviView);
        }
        Log.e("DTQ0099", "----- addView = " + System.currentTimeMillis());
        constraintLayout.addView(myNaviView, 0, layoutParams);
    }

    public void onCreate(Bundle savedInstanceState) {
        myNaviView.onCreate(savedInstanceState);
    }

    /**
     * Acts only while the view has a parent: it detaches, destroys and clears the singleton. If
     * the view is already detached, nothing is destroyed and getInstance keeps returning this
     * instance.
     */
    public void onDestroy() {
        if (myNaviView.getParent() != null) {
            ((ViewGroup) myNaviView.getParent()).removeView(myNaviView);
            myNaviView.onDestroy();
            myNaviviewManager = null;
        }
    }

    /**
     * Only detaches the view from the given container; the view itself is not destroyed.
     */
    public void removeNaviView(CardView constraintLayout) {
        constraintLayout.removeView(myNaviView);
    }

    /**
     * Every call installs a new gesture listener, replacing the previous one on the same map.
     * singletap fires only under MainPresentation, and down only under GPSGuidePresentation.
     */
    public AMap getNaviAmap() {
        if (mAmap == null) {
            mAmap = myNaviView.getAmap();
        }
        mAmap.setAMapGestureListener(new AMapGestureListener() {
            @Override
            public void onDoubleTap(float v, float v1) {

            }

            @Override
            public void onSingleTap(float v, float v1) {
                if (mNaviMapSingleTapListener != null
                        && PresentationManager.getInstance().getTopPresentation() instanceof MainPresentation) {
                    mNaviMapSingleTapListener.singletap();
                }
            }

            @Override
            public void onFling(float v, float v1) {

            }

            @Override
            public void onScroll(float v, float v1) {

            }

            @Override
            public void onLongPress(float v, float v1) {

            }

            @Override
            public void onDown(float v, float v1) {
                if (mNaviMapSingleTapListener != null
                        && PresentationManager.getInstance().getTopPresentation() instanceof GPSGuidePresentation) {
                    mNaviMapSingleTapListener.down();
                }
            }

            @Override
            public void onUp(float v, float v1) {

            }

            @Override
            public void onMapStable() {

            }
        });
        return mAmap;
    }

    public void setDriveWayView(DriveWayView driveWayView) {
        myNaviView.setDriveWayView(driveWayView);
    }

    public void setTrafficProgressBar(TrafficProgressBar trafficProgressBar) {
        myNaviView.setTrafficProgressBar(trafficProgressBar);
    }

    public void setNightMode(boolean isNightMode) {
        myNaviView.setNightMode(isNightMode);
    }

    public void setTrafficLightsVisible(boolean isShowTrefficLine) {
        myNaviView.setTrafficLightsVisible(isShowTrefficLine);
    }

    public void setLockZoom(int level) {
        myNaviView.setLockZoom(level);
    }

    public void changeNaviMapSize() {
        myNaviView.changeNaviMapSize();
    }

    public void changeNaviMapPosition() {
        myNaviView.changeNaviMapPosition();
    }

    public void setNaviShowMode(int showMode) {
        myNaviView.setShowMode(showMode);
    }

    public void setLockListener(MyNaviView.LockMapListener lockMapListener) {
        myNaviView.setLockMapListener(lockMapListener);
    }

    /**
     * Can be set before or after getNaviAmap, because the callbacks read this field when each
     * event arrives.
     */
    public void setMapGestureListener(NaviMapGestureListener mySingleTapListener) {
        this.mNaviMapSingleTapListener = mySingleTapListener;
    }

    public void setCenterPoint(double x, double y) {
        myNaviView.setCenterPoint(x, y);
    }

    public void setAutoLockCar(boolean isAuto) {
        myNaviView.setAutoLockCar(isAuto);
    }

    /**
     * Callbacks that the gesture listener installed by getNaviAmap invokes.
     */
    public interface NaviMapGestureListener {
        void singletap();
        void down();
    }
}

/*
 * Wraps the process-wide AMapNavi engine in a single shared manager that route-planning and
 * guidance screens use to calculate routes, start guidance and control voice prompts. The manager
 * registers itself as the engine's AMapNaviListener and forwards engine events to the
 * MyNaviCallback and MyRouteCallback set on it. After each successful calculation it also converts
 * the current path's steps into a list of JSON strings. The call order matters: getInstance, then
 * addListener, which also creates the start and end lists startCalculate uses, then the callbacks,
 * before any calculation or guidance starts. The destroy methods detach the listener and, except
 * destoryNavi, clear the shared instance.
 */
package com.galrevan.autolink.firstscreen.navi.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;
import com.amap.api.navi.model.RouteOverlayOptions;
import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.interf.MyNaviCallback;
import com.galrevan.autolink.firstscreen.navi.interf.MyRouteCallback;
import com.galrevan.autolink.navi.presentation.GPSGuidePresentation;
import com.galrevan.autolink.newvoice.handler.TTSHandler;
import com.galrevan.autolink.newvoice.handler.VoiceHandlerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Several listener methods below call myNaviCallback directly, so a MyNaviCallback must be set
 * before guidance events can arrive.
 */
public class MyNaviManager implements AMapNaviListener {
    private Context context;
    private AMapNavi mAMapNavi;
    private MyRouteCallback myRouteCallback;
    /**
     * Receives guidance events (location, guide info, cross views, lanes, arrival) and route
     * results; it is public and replaced by every setNaviCallBack call.
     */
    public MyNaviCallback myNaviCallback;

    /**
     * Shared instance returned by getInstance; the destroy methods reset it to null so the next
     * getInstance call builds a fresh manager.
     */
    public static MyNaviManager myNaviManager;
    private RouteOverlayOptions options;

    /**
     * Single-element start and end lists reused by startCalculate; they stay null until
     * addListener runs.
     */
    private List<NaviLatLng> startList;
    private List<NaviLatLng> endList;
    private List<NaviLatLng> wayList;

    /**
     * If AMapNavi.getInstance throws AMapException, the stack trace is printed and mAMapNavi stays
     * null, which is why nearly every method below returns early on a null engine.
     */
    public MyNaviManager(Context context) {
        this.context = context;
        try {
            mAMapNavi = AMapNavi.getInstance(context);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * The first call, and the first call after a destroy method clears the field, builds the
     * manager from the application context, so the instance does not hold on to the Activity
     * passed in.
     */
    public static MyNaviManager getInstance(Context context) {
        if (myNaviManager == null) {
            synchronized (MyNaviManager.class) {
                if (myNaviManager == null) {
                    myNaviManager = new MyNaviManager(context.getApplicationContext());
                }
            }
        }
        return myNaviManager;
    }

    /**
     * Besides registering for engine events, this replaces the start, end and way lists with new
     * empty ones, so it must run before startCalculate.
     */
    public void addListener() {
        Log.e("DTQNavi", "mAMapNavi.addAMapNaviListener");
        if (mAMapNavi != null)
            mAMapNavi.addAMapNaviListener(this);

        startList = new ArrayList<NaviLatLng>();
        endList = new ArrayList<NaviLatLng>();
        wayList = new ArrayList<NaviLatLng>();
    }

    public AMapNavi getAmapNavi() {
        return mAMapNavi;
    }

    public void setRouteCallBack(MyRouteCallback callBack) {
        this.myRouteCallback = callBack;
    }

    public void setNaviCallBack(MyNaviCallback callBack) {
        this.myNaviCallback = callBack;
    }

    //开始导航
    public void startNavi() {

        if (mAMapNavi == null) {
            return;
        }
        // Sets the engine's emulator speed to 120 before starting.
        mAMapNavi.setEmulatorNaviSpeed(120);

        //开启真实导航
        Log.e("DTQNavi", "startNavi");
        // Per the type note on onStartNavi, type 1 is GPS (real) guidance.
        mAMapNavi.startNavi(1);

    }

    private List<NaviLatLng> getWayList() {
        if (mAMapNavi == null) return new ArrayList<>();
        return mAMapNavi.getNaviPath().getWayPoint();
    }

    /**
     * Returns every path held by the engine, keyed by route id; with no engine the map is a new
     * empty one.
     */
    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        if (mAMapNavi == null) return new HashMap<>();
        return mAMapNavi.getNaviPaths();
    }

    /**
     * Makes the given route id the engine's selected path, which getNaviPath and
     * onCalculateRouteSuccess then read.
     */
    public void setRouteID(int id) {
        if (mAMapNavi == null) return;
        mAMapNavi.selectRouteId(id);
    }

    //设置路线颜色
    public RouteOverlayOptions setRouteColor(float routeWidth) {
        // Each call builds a new options object, decodes the arrow and traffic-state textures from
        // resources and stores the result in options, replacing the previous one.
        options = new RouteOverlayOptions();
        options.setLineWidth(routeWidth);
        options.setArrowOnTrafficRoute(BitmapFactory.decodeResource(context.getResources(), R.mipmap.position_map_icon_start));
        options.setUnknownTraffic(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_road_blue_arrow));
        options.setSmoothTraffic(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_road_green_arrow));
        options.setSlowTraffic(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_road_yellow_arrow));
        options.setJamTraffic(BitmapFactory.decodeResource(context.getResources(), R.mipmap.custtexture_bad));
        options.setVeryJamTraffic(BitmapFactory.decodeResource(context.getResources(), R.mipmap.custtexture_serious));
        // This is the only difference from setGPSRouteColor: the route overlay is told not to show
        // cameras on the route.
        options.setOnRouteCameShow(false);
        return options;
    }

    //设置路线颜色
    public RouteOverlayOptions setGPSRouteColor(float routeWidth) {
        // Same textures and width as setRouteColor, but the camera-on-route flag is left at the
        // library default.
        options = new RouteOverlayOptions();
        options.setLineWidth(routeWidth);
        options.setArrowOnTrafficRoute(BitmapFactory.decodeResource(context.getResources(), R.mipmap.position_map_icon_start));
        options.setUnknownTraffic(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_road_blue_arrow));
        options.setSmoothTraffic(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_road_green_arrow));
        options.setSlowTraffic(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_road_yellow_arrow));
        options.setJamTraffic(BitmapFactory.decodeResource(context.getResources(), R.mipmap.custtexture_bad));
        options.setVeryJamTraffic(BitmapFactory.decodeResource(context.getResources(), R.mipmap.custtexture_serious));
        return options;
    }

    //算路
    public void startCalculate(NaviLatLng start, NaviLatLng end, List<NaviLatLng> wayList) {
        // The shared lists are reused, so clearing them first keeps exactly one start and one end
        // point per request; the wayList parameter hides the field and is passed straight to the
        // engine.
        startList.clear();
        endList.clear();
        startList.add(start);
        endList.add(end);
        // Strategy comes from the stored "calculateStrategy" preference, defaulting to 10 when
        // nothing is stored.
        int strategyFlag = MSharePreferenceUtil.getInstance().getInt(context, "calculateStrategy", 10);
        // A negative stored strategy skips calculation entirely, so neither route callback fires.
        if (strategyFlag >= 0) {
            Log.e("DTQCalRoute","startCalculate 算路");
            if (mAMapNavi != null) {
                // Multiple-route mode is switched on before every calculation, so the engine may
                // return several paths for getLable to label.
                mAMapNavi.setMultipleRouteNaviMode(true);
                mAMapNavi.calculateDriveRoute(startList, endList, wayList, strategyFlag);
            }
        }
    }

    //算路
    public void startCalculatePoi(Context context,NaviPoi start, NaviPoi end, List<NaviPoi> wayList,boolean isfirst,int stragery) {
        if (mAMapNavi == null) {
            return;
        }
        mAMapNavi.setMultipleRouteNaviMode(true);
        // GPS is started before calculating so that the engine can locate the vehicle.
        mAMapNavi.startGPS();
        mAMapNavi.calculateDriveRoute(start, end, wayList,stragery);
    }

    //步行导航算路
    public void startWalkCalcalute(NaviLatLng start, NaviLatLng end) {
        if (mAMapNavi == null) return;
        mAMapNavi.calculateWalkRoute(start, end);
    }

    //骑车导航算路
    public void startRideCalcalute(NaviLatLng start, NaviLatLng end) {
        if (mAMapNavi == null) return;
        mAMapNavi.calculateRideRoute(start, end);
    }

    //参数依次传给strategyConvert：避免拥堵，不走高速，避免收费，高速优先，多路线
    public void recalculate(boolean congestion, boolean avoidHighSpeed, boolean cost, boolean highSpeed, boolean multipleRoute) {
        if (mAMapNavi == null) return;
        // If strategyConvert throws, the trace is printed and the recalculation still runs with
        // strategy 0.
        int strategy = 0;
        try {
            strategy = mAMapNavi.strategyConvert(congestion, avoidHighSpeed, cost, highSpeed, multipleRoute);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Recalculates the current route with the converted strategy; the result arrives through
        // onCalculateRouteSuccess or onCalculateRouteFailure.
        mAMapNavi.reCalculateRoute(strategy);
    }

    public void reCalCulateMode(boolean congestion, boolean avoidHighSpeed, boolean cost, boolean highSpeed) {
        if (mAMapNavi == null) return;
        // Like recalculate, but the multiple-route flag passed to strategyConvert is always false,
        // and strategy 0 is used if conversion throws.
        int strategy = 0;
        try {
            strategy = mAMapNavi.strategyConvert(congestion, avoidHighSpeed, cost, highSpeed, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mAMapNavi.reCalculateRoute(strategy);
    }

    public void setVoiceType(int voiceType) {
        // The requested type is stored even while the mic pause is active, so
        // micPauseGuideVoice(false) can reapply the latest choice.
        curVoiceType = voiceType;
        // While the mic holds guidance voice, nothing is sent to the engine.
        if (isMicPause) return;
        if (mAMapNavi == null) return;
        // Types 0 and 1 both enable speech and differ only in the broadcast mode they set (2 and
        // 1); any other value turns speech off.
        if (voiceType == 0) {
            mAMapNavi.startSpeak();
            mAMapNavi.setBroadcastMode(2);
        } else if (voiceType == 1) {
            mAMapNavi.startSpeak();
            mAMapNavi.setBroadcastMode(1);
        } else {
            mAMapNavi.stopSpeak();
        }
    }

    /**
     * Last voice type requested through setVoiceType, 0 until one is set; read back by
     * getCurVoiceType and micPauseGuideVoice.
     */
    private int curVoiceType = 0;
    /**
     * True while micPauseGuideVoice(true) is in effect; it makes setVoiceType only record the
     * type.
     */
    private boolean isMicPause = false;

    public void micPauseGuideVoice(boolean ispause) {
        // The flag is stored before the null check, so a later setVoiceType still honours the
        // pause even when the engine is missing.
        isMicPause = ispause;
        if (mAMapNavi == null) return;
        if (ispause) {
            mAMapNavi.stopSpeak();
        } else {
            // Resuming goes through setVoiceType, so the engine returns to the mode stored in
            // curVoiceType instead of always speaking.
            setVoiceType(curVoiceType);
        }
    }

    public void setInnerVoice(boolean use, boolean isplay) {
        if (mAMapNavi == null) return;
        // Passes both flags straight to the engine's inner-voice setting.
        mAMapNavi.setUseInnerVoice(use, isplay);
    }

    public String getDistance(int id) {
        if (mAMapNavi == null) return "";
        // The path for this id must exist in getNaviPaths, since its length is read without a null
        // check.
        if (mAMapNavi.getNaviPaths().get(id).getAllLength() < 1000) {
            return mAMapNavi.getNaviPaths().get(id).getAllLength() + "米";
        } else {
            // Metres are turned into kilometres with one decimal: 12345 / 100.0 = 123.45, rounded
            // to 123, then / 10.0 gives "12.3公里"; a length of 850 returns "850米".
            return Math.round(mAMapNavi.getNaviPaths().get(id).getAllLength() / 100.0) / 10.0 + "公里";
        }
    }

    public String getTrafficLightCount(int id) {
        if (mAMapNavi == null) return "";
        // An unknown route id counts as zero traffic lights.
        if (mAMapNavi.getNaviPaths().get(id) == null) return "0";
        List<AMapNaviStep> mLists = mAMapNavi.getNaviPaths().get(id).getSteps();
        int mCount = 0;
        // Sums the traffic-light counts of all steps in the path; a path with no steps returns
        // "0".
        for (int j = 0; j < mLists.size(); j++) {
            int trafficlightNumber = mLists.get(j).getTrafficLightNumber();
            mCount = mCount + trafficlightNumber;
        }
        if (mCount == 0) {
            return "0";
        } else {
            return mCount + "";
        }
    }

    //获取路线用时
    public String getAllTime(int path_id) {
        if (mAMapNavi == null) return "";
        int time = mAMapNavi.getNaviPaths().get(path_id).getAllTime();
        // time is in seconds; time / 60 >= 60 means at least one hour, which switches to hour or
        // day output.
        if (time / 60 >= 60) {
            int time_hour = time / 3600;
            // From 24 hours on, only days and hours are shown: 90000 s gives 25 hours, so "1天1小时";
            // 86400 s gives exactly "1天".
            if (time_hour >= 24) {  //超过24小时
                if (time_hour % 24 == 0) {
                    return (time_hour / 24) + "天";
                } else {
                    return (time_hour / 24) + "天" + (time_hour % 24) + "小时";
                }
            } else {
                // Leftover minutes after whole hours: 3720 s gives 1 hour and (3720 - 3600) / 60 =
                // 2, so "1小时2分钟"; 3600 s gives "1小时".
                int time_yushu_mintue = (time - time_hour * 3600) / 60;
                if (time_yushu_mintue == 0) {
                    return (time_hour) + "小时";
                } else {
                    return time_hour + "小时" + time_yushu_mintue + "分钟";
                }
            }
        } else if (time / 60 < 60) {
            // Anything under a minute is rounded up to "1分钟"; otherwise minutes are truncated, so
            // 150 s gives "2分钟".
            if (time < 60) {
                return 1 + "分钟";
            } else {
                return time / 60 + "分钟";
            }
        }
        return "";
    }

    //按各路线的用时和距离设置标签
    public List<String> getLable(AMapCalcRouteResult routeResult, ArrayList<AMapNaviPath> naviPaths) {
        List<String> labelList = new ArrayList<>();

        // The number of route ids, not the size of naviPaths, picks the branch; naviPaths must
        // hold at least that many paths in the same order. Any count other than 1 to 3 returns an
        // empty list.
        switch (routeResult.getRouteid().length) {
            // One label is produced per path, in the same order as naviPaths.
            case 1:
                labelList.add("推荐路线");
                break;
            // Ties count in favour of the first path because of <=; for example times 600 and 700
            // with lengths 5000 and 4000 give "时间最短", "距离最短".
            case 2:
                int allTime1 = naviPaths.get(0).getAllTime();
                int allTime2 = naviPaths.get(1).getAllTime();
                int allLength1 = naviPaths.get(0).getAllLength();
                int allLength2 = naviPaths.get(1).getAllLength();
                // A path that is both fastest and shortest gets "推荐路线", and the other path gets a
                // generic "其他路线" label.
                if (allTime1 <= allTime2) {
                    if (allLength1 <= allLength2) {
                        //1时间最短，距离最短
                        labelList.add("推荐路线");
                        labelList.add("其他路线二");
                    } else {
                        //1时间最短，2距离最短
                        labelList.add("时间最短");
                        labelList.add("距离最短");
                    }
                } else {
                    if (allLength1 <= allLength2) {
                        //2时间最短，1距离最短
                        labelList.add("距离最短");
                        labelList.add("时间最短");
                    } else {
                        //2时间最短，距离最短
                        labelList.add("其他路线一");
                        labelList.add("推荐路线");
                    }
                }
                break;
            // Three paths: the fastest path is found first, then the shortest is compared within
            // that branch, and ties again favour the lower index.
            case 3:
                int allTime1_ = naviPaths.get(0).getAllTime();
                int allTime2_ = naviPaths.get(1).getAllTime();
                int allTime3_ = naviPaths.get(2).getAllTime();
                int allLength1_ = naviPaths.get(0).getAllLength();
                int allLength2_ = naviPaths.get(1).getAllLength();
                int allLength3_ = naviPaths.get(2).getAllLength();
                // For example, times 500, 600, 700 with lengths 9000, 8000, 7000 reach the branch
                // where path 1 is fastest and path 3 shortest, giving "时间最短", "其他路线二", "距离最短".
                if (allTime1_ <= allTime2_ || allTime3_ < allTime2_) {
                    if (allTime1_ <= allTime3_) {//1时间最短
                        if (allLength1_ <= allLength2_) {
                            if (allLength1_ <= allLength3_) {
                                //1时间最短，距离最短
                                labelList.add("推荐路线");
                                labelList.add("其他路线二");
                                labelList.add("其他路线三");
                            } else {
                                //1时间最短，3距离最短
                                labelList.add("时间最短");
                                labelList.add("其他路线二");
                                labelList.add("距离最短");
                            }
                        } else {
                            if (allLength2_ <= allLength3_) {
                                //1时间最短，2距离最短
                                labelList.add("时间最短");
                                labelList.add("距离最短");
                                labelList.add("其他路线三");
                            } else {
                                //1时间最短，3距离最短
                                labelList.add("时间最短");
                                labelList.add("其他路线二");
                                labelList.add("距离最短");
                            }
                        }
                    } else { //3时间最短
                        if (allLength3_ <= allLength2_) {
                            if (allLength3_ <= allLength1_) {
                                //3时间最短，距离最短
                                labelList.add("其他路线一");
                                labelList.add("其他路线二");
                                labelList.add("推荐路线");
                            } else {
                                //3时间最短，1距离最短
                                labelList.add("距离最短");
                                labelList.add("其他路线二");
                                labelList.add("时间最短");
                            }
                        } else  {
                            if (allLength2_ <= allLength1_) {
                                //3时间最短，2距离最短
                                labelList.add("其他路线一");
                                labelList.add("距离最短");
                                labelList.add("时间最短");
                            } else {
                                //3时间最短，1距离最短
                                labelList.add("距离最短");
                                labelList.add("其他路线二");
                                labelList.add("时间最短");
                            }
                        }
                    }
                } else {//2比1用时短
                    // Path 2 is faster than path 1 and no slower than path 3 here, so path 2 is
                    // labelled the fastest.
                    if (allLength1_ <= allLength2_) {
                        if (allLength1_ <= allLength3_) {
                            //2时间最短，1距离最短
                            labelList.add("距离最短");
                            labelList.add("时间最短");
                            labelList.add("其他路线三");
                        } else {
                            //2时间最短，3距离最短
                            labelList.add("其他路线一");
                            labelList.add("时间最短");
                            labelList.add("距离最短");
                        }
                    } else if (allLength2_ <= allLength3_) {
                        //2时间最短，距离最短
                        labelList.add("其他路线一");
                        labelList.add("推荐路线");
                        labelList.add("其他路线三");
                    } else {
                        //2时间最短，3距离最短
                        labelList.add("其他路线一");
                        labelList.add("时间最短");
                        labelList.add("距离最短");
                    }
                }
                break;
        }
        // Returned list may be empty, so callers indexing it by path position must check its size.
        return labelList;
    }

    public void onDestroyNaviP() {
        // Detaches this manager from the engine and stops guidance before the shared instance is
        // dropped.
        if (mAMapNavi != null) {
            mAMapNavi.removeAMapNaviListener(this);
            mAMapNavi.stopNavi();
        }
        // Clearing the static field means the next getInstance call creates a new manager, which
        // needs addListener and its callbacks set again.
        myNaviManager = null;
    }

    public void onDestroyNaviAvtivity() {
        if (mAMapNavi != null) {
            mAMapNavi.removeAMapNaviListener(this);
            mAMapNavi.stopNavi();
        }
        myNaviManager = null;
    }

    public void destoryNavi () {
        // Detaches and stops guidance but leaves the shared instance in place, so later
        // getInstance calls return this same object without a registered listener until
        // addListener is called.
        if (mAMapNavi != null) {
            mAMapNavi.removeAMapNaviListener(this);
            mAMapNavi.stopNavi();
        }
    }

    public void onDestroyRoute() {

        // Only the listener is removed here; guidance is not stopped, unlike the other destroy
        // methods.
        if (mAMapNavi != null) {
            mAMapNavi.removeAMapNaviListener(this);
        }
        // The shared instance is still cleared, so getInstance will build a new manager.
        myNaviManager = null;
    }

    public void setXunHang(boolean isXunHang) {
        if (mAMapNavi == null) return;
        // true starts aimless (cruise) mode with argument 3, false stops it.
        if (isXunHang) {
            mAMapNavi.startAimlessMode(3);
        } else {
            mAMapNavi.stopAimlessMode();
        }
    }

    /*
     * 初始化失败通知函数
     * */
    @Override
    public void onInitNaviFailure() {
        Log.e("DTQNavi", "manager onInitNaviFailure");
        // Forwarded without a null check, so myNaviCallback must already be set when engine
        // initialisation finishes.
        myNaviCallback.initNaviFailure();
    }

    /*
     *初始化成功通知函数
     * */
    @Override
    public void onInitNaviSuccess() {
        Log.e("DTQNavi", "manager onInitNaviSuccess");
        myNaviCallback.initNaviSuccess();
    }

    /**
     * 开始导航回调函数
     * type == 1 GPS导航；type==2 模拟导航
     */
    @Override
    public void onStartNavi(int i) {
        Log.e("DTQNavi", "manager onStartNavi");
        myNaviCallback.startNavi(i);
    }

    @Override
    public void onTrafficStatusUpdate() {
    }

    /*
     *当前位置回调函数
     * */
    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
        // Location updates are the one guidance event here that is dropped, not forwarded, when no
        // MyNaviCallback is set.
        if (myNaviCallback != null) {
            myNaviCallback.updateLocation(aMapNaviLocation);
        }
    }

    /*
     *播报类型和播报文字回调函数
     * */
    @Override
    public void onGetNavigationText(int i, String s) {
    }

    @Override
    public void onGetNavigationText(String s) {
        // Only this single-argument text callback reaches MyNaviCallback; the typed variant above
        // is ignored.
        myNaviCallback.onGetNavigationText(s);
    }

    /*
     * 结束模拟导航的回调函数
     * */
    @Override
    public void onEndEmulatorNavi() {
        Log.e("DTQ", "模拟导航结束");
        // The end of emulated guidance is reported to the callback as an arrival, the same as a
        // real one.
        myNaviCallback.onArriveDestination();
    }

    /*
     * 到达目的地回调函数
     * */
    @Override
    public void onArriveDestination() {
        myNaviCallback.onArriveDestination();
    }

    /*
     *路线计算失败通知函数
     * */
    @Override
    public void onCalculateRouteFailure(int i) {
        Log.e("DTQNavi", "onCalculateRouteFailure");
    }

    /*
     * 偏航后重新计算路线回调函数
     * */
    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    /**
     * 到达途经点回调函数
     */
    @Override
    public void onArrivedWayPoint(int i) {
        // The index comes from the engine and is passed on unchanged.
        myNaviCallback.onArrivedWayPoint(i);
        Log.e("DTQ", "到达途径点 wayID = " + i);
    }

    /**
     * GPS开关状态回调函数
     */
    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    /**
     * 导航引导信息回调函数
     */
    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        // Guidance info updates go to MyNaviCallback without a null check.
        myNaviCallback.updateNaviInfo(naviInfo);
    }

    /**
     * 更新当前电子眼信息
     */
    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
        myNaviCallback.updateCameraInfo(aMapNaviCameraInfos);
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    /**
     * 显示路口放大图回调函数
     */
    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {
        myNaviCallback.showCross(aMapNaviCross);
    }

    /**
     * 隐藏路口放大图回调函数
     */
    @Override
    public void hideCross() {
        myNaviCallback.hideCross();
    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {
    }

    @Override
    public void hideModeCross() {

    }

    /*
     *显示车道信息
     * */
    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {
        // Lane info and both byte arrays are passed through as they are; only this three-argument
        // variant is forwarded.
        myNaviCallback.showLaneInfo(aMapLaneInfos, bytes, bytes1);
    }

    /**
     * 显示车道信息
     */
    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    /**
     * 隐藏车道信息
     */
    @Override
    public void hideLaneInfo() {
        myNaviCallback.hideLaneInfo();
    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        // This int-array variant only logs; route results reach the callbacks through the
        // AMapCalcRouteResult variant below.
        Log.e("DTQ", "onCalculateRouteSuccess");
    }

    public int getCurVoiceType() {
        return curVoiceType;
    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        // Without an engine the callbacks are not notified, and guideList keeps its previous
        // value.
        if (mAMapNavi == null) {
            return;
        }
        // Steps are read from the engine's currently selected path, so the guide list describes
        // that path and not every calculated route.
        List<AMapNaviStep> steps = mAMapNavi.getNaviPath().getSteps();
        guideList = new ArrayList<>();

        //每一步生成 {"instruction": "道路名,长度,转向类型", "points": [{"point": "纬度,经度"}, ...]}
        String instruction = "";
        String point = "";
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        JSONArray pointsArray = null;
        for (int i = 0; i < steps.size(); i++) {  //step
            int routeLength = steps.get(i).getLength();//路线长度
            int iconType = steps.get(i).getIconType();//转向类型
            // Each step must have at least one link; the road name of the first link names the
            // whole step.
            String roadName = steps.get(i).getLinks().get(0).getRoadName();//道路名
            // Instruction is "roadName,length,iconType", for example a 350 m step with icon type 2
            // becomes "<road>,350,2".
            instruction = roadName + "," + routeLength + "," + iconType;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("instruction", instruction);
                List<NaviLatLng> naviLatLngList = steps.get(i).getCoords();
                // Each coordinate becomes {"point": "lat,lng"}, stored at its own index so the
                // order matches the step's coords.
                pointsArray = new JSONArray();
                for (int j = 0; j < naviLatLngList.size(); j++) {
                    point = naviLatLngList.get(j).getLatitude() + "," + naviLatLngList.get(j).getLongitude();
                    JSONObject pointObject = new JSONObject();
                    pointObject.put("point", point);
                    // If a JSONException happens inside a step, the trace is printed and that
                    // step's entry is not put.
                    pointsArray.put(j, pointObject);
                }
                jsonObject.put("points", pointsArray);
                jsonArray.put(i, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Each step object is serialised to its own string, so guideList has one JSON string per
        // step.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                guideList.add(jsonArray.get(i).toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Both callbacks are notified only after guideList is rebuilt, so they can read
        // getGuideList for the new route.
        if (myNaviCallback != null) {
            myNaviCallback.calSuccess(aMapCalcRouteResult);
        }
        if (myRouteCallback != null) {
            myRouteCallback.calSuccess(aMapCalcRouteResult);
        }
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        // Failures are logged with the error code and detail, then passed to whichever callbacks
        // are set.
        Log.e("DTQNavi", "算路失敗 error = " + aMapCalcRouteResult.getErrorCode() + aMapCalcRouteResult.getErrorDetail());
        if (myNaviCallback != null) {
            myNaviCallback.calFailure(aMapCalcRouteResult);
        }
        if (myRouteCallback != null) {
            myRouteCallback.calFailure(aMapCalcRouteResult);
        }
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {
        if (myNaviCallback != null) {
            myNaviCallback.onNaviRouteNotify(aMapNaviRouteNotifyData);
        }
    }

    /**
     * Stays null until the first successful calculation, and is replaced as a new list on each
     * one.
     */
    private List<String> guideList;

    public List<String> getGuideList() {
        return guideList;
    }

    @Override
    public void onGpsSignalWeak(boolean b) {
        // Only the weak-signal transition triggers a spoken warning; recovery (false) is ignored,
        // and GPSGuidePresentation.isNovoice suppresses the warning.
        if (b) {
            if (GPSGuidePresentation.isNovoice) {
                return;
            }
            // The warning is spoken through the app's own TTS handler with tag "GPSP", not through
            // the navigation engine's voice.
            VoiceHandlerManager.getInstance().speek(new TTSHandler("当前GPS信号弱，位置更新可能不及时", "GPSP"));
        }
    }
}

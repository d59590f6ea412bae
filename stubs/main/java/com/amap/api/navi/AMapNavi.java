/*
 * Stand-in for AMap's navigation engine (the real AMapNavi plans routes on AMap's servers and
 * guides through its native engine, neither of which is here). A route calculation keeps a route
 * along straight segments through the given points (start, via points, end; with no start, the
 * phone's last known location), with each segment's length and its time at the mode's speed, and
 * reports it calculated to the listeners. startNavi then steps the guidance callbacks along the
 * route (emulated navigation, for GPS and emulator guidance alike): each second the position moves
 * on at the set speed, and the listeners get the location, the guidance info (next turn, remaining
 * distance and time), the spoken texts, each via point reached and the arrival.
 */
package com.amap.api.navi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.enums.IconType;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.enums.PathPlanningStrategy;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.AMapTrafficStatus;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;
import com.amap.api.navi.model.StandInPaths;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapNavi {

    /** Speeds (m/s) the route times are worked out with: driving 40 km/h, riding 15, walking 5. */
    private static final double DRIVE_SPEED = 40 / 3.6;
    private static final double RIDE_SPEED = 15 / 3.6;
    private static final double WALK_SPEED = 5 / 3.6;
    /** The calculation types of AMapCalcRouteResult: driving, walking, riding. */
    private static final int CALC_DRIVE = 0;
    private static final int CALC_WALK = 1;
    private static final int CALC_RIDE = 2;
    private static final int ERROR_NO_POINTS = 3;
    private static final int STEP_MILLIS = 1000;
    /** AMap numbers the routes of each calculation from 12. */
    private static final int FIRST_ROUTE_ID = 12;

    private static AMapNavi instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();
    private final HashMap<Integer, AMapNaviPath> paths = new HashMap<>();
    private final NaviSetting naviSetting = new NaviSetting();
    private int selectedId = -1;
    private List<NaviLatLng> lastPoints;
    private List<String> lastNames;
    private int lastType;
    private int emulatorSpeed = 60;
    private boolean speaking = true;
    private boolean useInnerVoice;
    private boolean multipleRoute;
    private boolean aimless;
    private int broadcastMode = 2;

    /** The guidance in progress: the path, the metres covered, the step last announced, the via points passed. */
    private AMapNaviPath guidedPath;
    private int guideType;
    private double covered;
    private int announcedStep;
    private int arrivedWays;
    private final Runnable step = this::stepGuidance;

    private AMapNavi(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AMapNavi getInstance(Context context) throws AMapException {
        if (instance == null) {
            instance = new AMapNavi(context);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.stopNavi();
            instance.listeners.clear();
            instance = null;
        }
    }

    /** No speech engine here: the texts only go to the listeners, so nothing is ever playing. */
    public static boolean isTtsPlaying() {
        return false;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /**
     * The strategy is ignored and only the first point of each list is taken, whereas AMap plans
     * on roads according to the strategy.
     */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        List<NaviLatLng> points = new ArrayList<>();
        List<String> names = new ArrayList<>();
        add(points, names, from == null || from.isEmpty() ? here() : from.get(0), "");
        if (wayPoints != null) {
            for (NaviLatLng way : wayPoints) {
                add(points, names, way, "");
            }
        }
        add(points, names, to == null || to.isEmpty() ? null : to.get(0), "");
        return calculate(points, names, CALC_DRIVE);
    }

    /**
     * Only each POI's coordinate and name are used, and the strategy is ignored; AMap plans
     * according to the strategy.
     */
    public boolean calculateDriveRoute(NaviPoi from, NaviPoi to, List<NaviPoi> wayPoints, int strategy) {
        List<NaviLatLng> points = new ArrayList<>();
        List<String> names = new ArrayList<>();
        add(points, names, from == null || from.getCoordinate() == null ? here() : latLng(from), from == null ? "" : from.getName());
        if (wayPoints != null) {
            for (NaviPoi way : wayPoints) {
                add(points, names, latLng(way), way.getName());
            }
        }
        add(points, names, to == null ? null : latLng(to), to == null ? "" : to.getName());
        return calculate(points, names, CALC_DRIVE);
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        return calculate(pair(from, to), new ArrayList<>(Collections.nCopies(2, "")), CALC_WALK);
    }

    public boolean calculateRideRoute(NaviLatLng from, NaviLatLng to) {
        return calculate(pair(from, to), new ArrayList<>(Collections.nCopies(2, "")), CALC_RIDE);
    }

    /** Plans the last calculated points again (every strategy gives the same straight route). */
    public boolean reCalculateRoute(int strategy) {
        return lastPoints != null && calculate(lastPoints, lastNames, lastType);
    }

    /**
     * Only multipleRoute decides the result, and the other four flags are ignored, whereas AMap
     * combines all of the preferences into its strategy number.
     */
    public int strategyConvert(boolean congestion, boolean avoidHighSpeed, boolean avoidCost, boolean highSpeed, boolean multipleRoute) {
        return multipleRoute ? PathPlanningStrategy.DRIVING_MULTIPLE_ROUTES_DEFAULT : PathPlanningStrategy.DRIVING_DEFAULT;
    }

    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return paths;
    }

    public AMapNaviPath getNaviPath() {
        return paths.get(selectedId);
    }

    public boolean selectRouteId(int id) {
        if (!paths.containsKey(id)) {
            return false;
        }
        selectedId = id;
        return true;
    }

    /** The traffic along the route: every stretch clear (1), as no traffic data is here. */
    public List<AMapTrafficStatus> getTrafficStatuses(int startPos, int distance) {
        AMapNaviPath path = getNaviPath();
        return path == null ? new ArrayList<>() : path.getTrafficStatuses();
    }

    public NaviSetting getNaviSetting() {
        return naviSetting;
    }

    /** Starts guidance on the selected route (type NaviType.GPS or NaviType.EMULATOR). */
    public boolean startNavi(int naviType) {
        AMapNaviPath path = getNaviPath();
        if (path == null) {
            return false;
        }
        stopNavi();
        guidedPath = path;
        guideType = naviType;
        covered = 0;
        announcedStep = -1;
        arrivedWays = 0;
        for (AMapNaviListener listener : listeners) {
            listener.onStartNavi(naviType);
        }
        stepGuidance();
        return true;
    }

    public void stopNavi() {
        handler.removeCallbacks(step);
        guidedPath = null;
    }

    /**
     * Returns true without starting any location source, unlike AMap, which starts GPS positioning
     * here.
     */
    public boolean startGPS() {
        return true;
    }

    /**
     * Only sets a flag and gives no cruise callbacks, unlike AMap, which starts guidance without a
     * route.
     */
    public void startAimlessMode(int mode) {
        aimless = true;
    }

    public void stopAimlessMode() {
        aimless = false;
    }

    public void setEmulatorNaviSpeed(int speed) {
        emulatorSpeed = speed;
    }

    /**
     * The mode is kept, but the guidance texts below are the same whatever it is, whereas in AMap
     * it sets how much the voice prompts say.
     */
    public boolean setBroadcastMode(int mode) {
        broadcastMode = mode;
        return true;
    }

    public void setMultipleRouteNaviMode(boolean multiple) {
        multipleRoute = multiple;
    }

    /**
     * isCallBackText is ignored, and nothing is spoken whichever flag is set, unlike AMap, which
     * speaks with its built-in voice when use is true.
     */
    public void setUseInnerVoice(boolean use, boolean isCallBackText) {
        useInnerVoice = use;
    }

    public void startSpeak() {
        speaking = true;
    }

    public void stopSpeak() {
        speaking = false;
    }

    /**
     * True comes back even when speech is stopped and no listener gets the text, whereas AMap
     * plays the text through its voice.
     */
    public boolean playTTS(String text, boolean forcePlay) {
        if (speaking || forcePlay) {
            for (AMapNaviListener listener : listeners) {
                listener.onGetNavigationText(text);
            }
        }
        return true;
    }

    /** No parallel roads along a straight route: nothing to switch to. */
    public void switchParallelRoad(int parallelRoadType) {
    }

    private boolean calculate(List<NaviLatLng> points, List<String> names, int type) {
        lastPoints = points;
        lastNames = names;
        lastType = type;
        if (points.contains(null) || points.size() < 2) {
            final AMapCalcRouteResult failure = new AMapCalcRouteResult(ERROR_NO_POINTS);
            failure.setCalcRouteType(type);
            failure.setErrorDescription("起点或终点无效");
            handler.post(() -> {
                for (AMapNaviListener listener : listeners) {
                    listener.onCalculateRouteFailure(ERROR_NO_POINTS);
                    listener.onCalculateRouteFailure(failure);
                }
            });
            return true;
        }
        // A single route is built even when the multiple-route mode or strategy asks for several,
        // unlike AMap, which can give up to three.
        int id = FIRST_ROUTE_ID;
        double speed = type == CALC_WALK ? WALK_SPEED : type == CALC_RIDE ? RIDE_SPEED : DRIVE_SPEED;
        paths.clear();
        paths.put(id, StandInPaths.build(id, points, names, turns(points), speed));
        selectedId = id;
        final AMapCalcRouteResult result = new AMapCalcRouteResult(0);
        result.setCalcRouteType(type);
        result.setRouteid(new int[]{id});
        handler.post(() -> {
            for (AMapNaviListener listener : listeners) {
                listener.onCalculateRouteSuccess(result.getRouteid());
                listener.onCalculateRouteSuccess(result);
            }
        });
        return true;
    }

    /** The turn at the end of each segment, from the change of heading; via points and the end. */
    private static int[] turns(List<NaviLatLng> points) {
        int[] icons = new int[points.size() - 1];
        for (int i = 0; i < icons.length; i++) {
            if (i == icons.length - 1) {
                icons[i] = IconType.ARRIVED_DESTINATION;
                continue;
            }
            double turn = bearing(points.get(i + 1), points.get(i + 2)) - bearing(points.get(i), points.get(i + 1));
            turn = (turn + 540) % 360 - 180;
            icons[i] = Math.abs(turn) < 30 ? IconType.STRAIGHT : Math.abs(turn) > 150 ? IconType.LEFT_TURN_AROUND
                    : turn > 0 ? IconType.RIGHT : IconType.LEFT;
        }
        return icons;
    }

    private static double bearing(NaviLatLng a, NaviLatLng b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    private static String action(int icon) {
        if (icon == IconType.LEFT) {
            return "左转";
        } else if (icon == IconType.RIGHT) {
            return "右转";
        } else if (icon == IconType.LEFT_TURN_AROUND) {
            return "掉头";
        } else if (icon == IconType.ARRIVED_DESTINATION) {
            return "到达目的地";
        }
        return "直行";
    }

    /**
     * One guidance step: moves the position on by a second at the guidance speed and tells the
     * listeners where it is and what comes next, or that the destination is reached.
     */
    private void stepGuidance() {
        AMapNaviPath path = guidedPath;
        if (path == null) {
            return;
        }
        List<AMapNaviStep> steps = path.getSteps();
        int index = 0;
        double stepStart = 0;
        while (index < steps.size() - 1 && covered >= stepStart + steps.get(index).getLength()) {
            stepStart += steps.get(index).getLength();
            index++;
        }
        // each step before the current one ended at a via point
        for (; arrivedWays < index; arrivedWays++) {
            for (AMapNaviListener listener : listeners) {
                listener.onArrivedWayPoint(arrivedWays);
            }
        }
        AMapNaviStep current = steps.get(index);
        double intoStep = Math.min(covered - stepStart, current.getLength());
        NaviLatLng a = current.getCoords().get(0);
        NaviLatLng b = current.getCoords().get(1);
        double f = current.getLength() == 0 ? 1 : intoStep / current.getLength();
        NaviLatLng here = new NaviLatLng(a.getLatitude() + (b.getLatitude() - a.getLatitude()) * f,
                a.getLongitude() + (b.getLongitude() - a.getLongitude()) * f);
        // The emulator speed drives GPS guidance too, whereas AMap's GPS guidance follows the
        // phone's real fixes.
        double speed = emulatorSpeed / 3.6;
        int stepLeft = (int) Math.round(current.getLength() - intoStep);
        int pathLeft = (int) Math.round(Math.max(0, path.getAllLength() - covered));

        AMapNaviLocation location = new AMapNaviLocation();
        location.setCoord(here);
        location.setSpeed((float) speed);
        location.setBearing((float) bearing(a, b));
        location.setCurStepIndex(index);
        location.setTime(System.currentTimeMillis());
        location.setMatchStatus(1);
        NaviInfo info = new NaviInfo();
        info.setPathId(path.getPathid());
        info.setNaviType(guideType);
        info.setCurStep(index);
        info.setIconType(current.getIconType());
        info.setCurStepRetainDistance(stepLeft);
        info.setCurStepRetainTime((int) Math.round(stepLeft / speed));
        info.setPathRetainDistance(pathLeft);
        info.setPathRetainTime((int) Math.round(pathLeft / speed));
        info.setCurrentSpeed((int) Math.round(emulatorSpeed));
        info.setCurrentRoadName(index == 0 ? "无名道路" : steps.get(index - 1).getLinks().get(0).getRoadName());
        info.setNextRoadName(current.getLinks().get(0).getRoadName());
        String text = null;
        if (announcedStep != index) {
            announcedStep = index;
            text = "沿当前道路行驶" + stepLeft + "米后" + action(current.getIconType());
        }
        for (AMapNaviListener listener : listeners) {
            listener.onLocationChange(location);
            listener.onNaviInfoUpdate(info);
            if (text != null && speaking) {
                listener.onGetNavigationText(1, text);
                listener.onGetNavigationText(text);
            }
        }
        if (pathLeft == 0) {
            guidedPath = null;
            for (AMapNaviListener listener : listeners) {
                if (speaking) {
                    listener.onGetNavigationText("到达目的地，本次导航结束");
                }
                if (guideType == NaviType.EMULATOR) {
                    listener.onEndEmulatorNavi();
                } else {
                    listener.onArriveDestination();
                }
            }
            return;
        }
        covered += speed * STEP_MILLIS / 1000.0;
        handler.postDelayed(step, STEP_MILLIS);
    }

    private static void add(List<NaviLatLng> points, List<String> names, NaviLatLng point, String name) {
        points.add(point);
        names.add(name == null ? "" : name);
    }

    private static List<NaviLatLng> pair(NaviLatLng from, NaviLatLng to) {
        List<NaviLatLng> points = new ArrayList<>();
        points.add(from);
        points.add(to);
        return points;
    }

    private static NaviLatLng latLng(NaviPoi poi) {
        return poi.getCoordinate() == null ? null : new NaviLatLng(poi.getCoordinate().latitude, poi.getCoordinate().longitude);
    }

    /** The phone's last known location, null when there is none. */
    @SuppressLint("MissingPermission")
    private NaviLatLng here() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    return new NaviLatLng(location.getLatitude(), location.getLongitude());
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission or no such provider: try the next one
            }
        }
        return null;
    }
}

/*
 * Stand-in for AMap's RouteSearch (the real one asks AMap's servers), with the members the EV
 * owner module's location screens call: a walking route answered as one straight step between the
 * two points, its length (great-circle metres) and walking time (1.2 m/s), delivered to the
 * listener on the main thread; and, for the car-link trip plan, the drive time at each departure
 * slot of a plan query (the straight line at 40 km/h). The jar's result classes (WalkRouteResult,
 * WalkPath, WalkStep, DriveRoutePlanResult, TimeInfo, DrivePlanPath) run as served.
 */
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StandInPlaces;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class RouteSearch {

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int code);

        void onDriveRouteSearched(DriveRouteResult result, int code);

        void onWalkRouteSearched(WalkRouteResult result, int code);

        void onRideRouteSearched(RideRouteResult result, int code);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    private static final int SUCCESS = 1000;
    private static final float WALKING_SPEED = 1.2f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws com.amap.api.services.core.AMapException {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * AMap follows roads and returns many steps. Here the route is one straight step. For example,
     * points 600 m apart give a step of 600 m and 500 s at 1.2 m/s.
     */
    public void calculateWalkRouteAsyn(final WalkRouteQuery query) {
        LatLonPoint from = query.getFromAndTo().getFrom();
        LatLonPoint to = query.getFromAndTo().getTo();
        float distance = (float) StandInPlaces.distance(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude());
        WalkStep step = new WalkStep();
        step.setPolyline(new ArrayList<>(Arrays.asList(from, to)));
        step.setDistance(distance);
        step.setDuration(distance / WALKING_SPEED);
        step.setInstruction("步行" + Math.round(distance) + "米");
        WalkPath path = new WalkPath();
        path.setSteps(new ArrayList<>(Collections.singletonList(step)));
        path.setPolyline(step.getPolyline());
        path.setDistance(distance);
        // The path's duration is cut to whole seconds, so 100 m gives 83.33 s on the step but 83
        // on the path.
        path.setDuration((long) (distance / WALKING_SPEED));
        final WalkRouteResult result = new WalkRouteResult();
        result.setStartPos(from);
        result.setTargetPos(to);
        result.setPaths(new ArrayList<>(Collections.singletonList(path)));
        handler.post(() -> {
            if (listener != null) {
                listener.onWalkRouteSearched(result, SUCCESS);
            }
        });
    }

    // --- phone navigation: the trip plan's drive times at departure slots

    public interface OnRoutePlanSearchListener {
        void onDriveRoutePlanSearched(DriveRoutePlanResult result, int errorCode);
    }

    /** A plan query: count departure slots from firstTime (seconds), interval seconds apart. */
    public static class DrivePlanQuery {
        private final FromAndTo fromAndTo;
        private final int firstTime, interval, count;

        public DrivePlanQuery(FromAndTo fromAndTo, int firstTime, int interval, int count) {
            this.fromAndTo = fromAndTo;
            this.firstTime = firstTime;
            this.interval = interval;
            this.count = count;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public int getFirstTime() {
            return firstTime;
        }

        public int getInterval() {
            return interval;
        }

        public int getCount() {
            return count;
        }
    }

    /**
     * 40 km/h in metres per second, about 11.11.
     */
    private static final float DRIVING_SPEED = 40 / 3.6f;
    private OnRoutePlanSearchListener planListener;

    public void setOnRoutePlanSearchListener(OnRoutePlanSearchListener listener) {
        planListener = listener;
    }

    public void calculateDrivePlanAsyn(final DrivePlanQuery query) {
        LatLonPoint from = query.getFromAndTo().getFrom();
        LatLonPoint to = query.getFromAndTo().getTo();
        float distance = (float) StandInPlaces.distance(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude());
        DrivePlanPath path = new DrivePlanPath();
        path.setDistance(distance);
        path.setSteps(new ArrayList<>());
        ArrayList<TimeInfo> times = new ArrayList<>();
        for (int i = 0; i < query.getCount(); i++) {
            TimeInfosElement element = new TimeInfosElement();
            element.setPathindex(0);
            // Every slot gets the same duration, and the TMC list stays empty, so traffic never
            // changes the answer as it does in AMap. For example, 10 km gives 900 s at each slot.
            element.setDuration(distance / DRIVING_SPEED);
            element.setTMCs(new ArrayList<>());
            TimeInfo time = new TimeInfo();
            // The long cast keeps the slot time from overflowing int when the slot index times the
            // interval is large.
            time.setStartTime(query.getFirstTime() + (long) i * query.getInterval());
            time.setElements(new ArrayList<>(Collections.singletonList(element)));
            times.add(time);
        }
        final DriveRoutePlanResult result = new DriveRoutePlanResult();
        result.setPaths(new ArrayList<>(Collections.singletonList(path)));
        result.setTimeInfos(times);
        handler.post(() -> {
            if (planListener != null) {
                planListener.onDriveRoutePlanSearched(result, SUCCESS);
            }
        });
    }
}

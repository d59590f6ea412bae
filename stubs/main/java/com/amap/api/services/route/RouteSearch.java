/*
 * Stand-in for AMap's RouteSearch (the real one asks AMap's servers), with the members the EV
 * owner module's location screens call: a walking route answered as one straight step between the
 * two points, its length (great-circle metres) and walking time (1.2 m/s), delivered to the
 * listener on the main thread. The jar's result classes (WalkRouteResult, WalkPath, WalkStep) run
 * as served.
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
}

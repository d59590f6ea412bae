/*
 * A walking route between two points as an Observable: each subscription asks the route search
 * and emits the result once (an error when no route is found).
 */
package com.lorrirex.egtev.ui.location.livedata;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

/**
 * Keeps the start and end points; each subscription builds a fresh RouteSearch and asks for one
 * walking route between them.
 */
public class WalkRouteObservable extends Observable<WalkRouteResult> {

    private final Context context;
    private final LatLonPoint from;
    private final LatLonPoint to;

    public WalkRouteObservable(Context context, LatLonPoint from, LatLonPoint to) {
        this.context = context;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void subscribeActual(Observer<? super WalkRouteResult> observer) {
        // Disposing only makes the callback drop its answer; the route search itself goes on.
        Disposable disposable = Disposables.empty();
        observer.onSubscribe(disposable);
        // Building the RouteSearch or starting the query can throw; the catch sends that to
        // onError so the subscriber still gets a terminal event.
        try {
            RouteSearch routeSearch = new RouteSearch(context);
            routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onWalkRouteSearched(WalkRouteResult result, int code) {
                    if (disposable.isDisposed()) {
                        return;
                    }
                    // Success needs the success code, a non-null result and at least one path; the
                    // success code with zero paths still ends in an error naming that code.
                    if (code == AMapException.CODE_AMAP_SUCCESS && result != null
                            && result.getPaths() != null && !result.getPaths().isEmpty()) {
                        observer.onNext(result);
                        observer.onComplete();
                    } else {
                        observer.onError(new Exception("walk route failed: " + code));
                    }
                }

                // Only walking routes are asked for, so the bus, drive and ride callbacks stay
                // empty.
                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int code) {
                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int code) {
                }

                @Override
                public void onRideRouteSearched(RideRouteResult rideRouteResult, int code) {
                }
            });
            // FromAndTo pairs the stored points in order, start first; the query is asynchronous
            // and answers in onWalkRouteSearched.
            routeSearch.calculateWalkRouteAsyn(new RouteSearch.WalkRouteQuery(new RouteSearch.FromAndTo(from, to)));
        } catch (Exception e) {
            observer.onError(e);
        }
    }
}

/*
 * Reverse geocoding as an Observable: each subscription asks the geocoder for the query's address
 * and emits the result once (an error when the search fails).
 */
package com.lorrirex.egtev.ui.location.livedata;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

/**
 * Each subscription builds its own GeocodeSearch, so concurrent subscriptions never share a
 * listener.
 */
public class RegeocodeObservable extends Observable<RegeocodeResult> {

    private final RegeocodeQuery query;
    private final Context context;

    public RegeocodeObservable(RegeocodeQuery query, Context context) {
        this.query = query;
        this.context = context;
    }

    @Override
    protected void subscribeActual(Observer<? super RegeocodeResult> observer) {
        // Disposing only makes the callback ignore its result; the geocoding request keeps
        // running.
        Disposable disposable = Disposables.empty();
        observer.onSubscribe(disposable);
        // Creating the GeocodeSearch or starting the request can throw; the catch turns that into
        // onError instead of a throw out of subscribe.
        try {
            GeocodeSearch search = new GeocodeSearch(context);
            search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int code) {
                    if (disposable.isDisposed()) {
                        return;
                    }
                    // A result without a RegeocodeAddress counts as a failure, so onNext only
                    // delivers results that carry an address.
                    if (code == AMapException.CODE_AMAP_SUCCESS && result != null && result.getRegeocodeAddress() != null) {
                        observer.onNext(result);
                        observer.onComplete();
                    } else {
                        observer.onError(new Exception("regeocode failed: " + code));
                    }
                }

                // Forward geocoding is not used here.
                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int code) {
                }
            });
            // Asynchronous: the answer arrives later in onRegeocodeSearched, after this method has
            // returned.
            search.getFromLocationAsyn(query);
        } catch (Exception e) {
            observer.onError(e);
        }
    }
}

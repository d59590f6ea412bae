/*
 * A prepared POI search as an Observable: each subscription runs the search and emits its result
 * once (an error when the search fails).
 */
package com.lorrirex.egtev.ui.location.livedata;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

/**
 * Wraps one PoiSearch; each subscription sets that search's listener again, so a second
 * subscription replaces the first one's listener on the same object.
 */
public class PoiSearchObservable extends Observable<PoiResult> {

    private final PoiSearch poiSearch;

    public PoiSearchObservable(PoiSearch poiSearch) {
        this.poiSearch = poiSearch;
    }

    @Override
    protected void subscribeActual(Observer<? super PoiResult> observer) {
        // This Disposable holds no resource: disposing only marks it so the callback drops the
        // result; the running search is not cancelled.
        Disposable disposable = Disposables.empty();
        observer.onSubscribe(disposable);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int code) {
                if (disposable.isDisposed()) {
                    return;
                }
                // Success needs both the success code and a non-null result; a null result with
                // the success code still becomes an error carrying that code.
                if (code == AMapException.CODE_AMAP_SUCCESS && poiResult != null) {
                    observer.onNext(poiResult);
                    observer.onComplete();
                } else {
                    observer.onError(new Exception("poi search failed: " + code));
                }
            }

            // Single-item search is not used, so this callback does nothing.
            @Override
            public void onPoiItemSearched(PoiItem poiItem, int code) {
            }
        });
        poiSearch.searchPOIAsyn();
    }
}

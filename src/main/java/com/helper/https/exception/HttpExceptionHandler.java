/*
 * Error step of a request's stream: logs the failure and passes it on as the stream's error.
 */
package com.helper.https.exception;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class HttpExceptionHandler<T> implements Function<Throwable, ObservableSource<? extends T>> {

    @Override
    public ObservableSource<? extends T> apply(Throwable throwable) {
        Log.e("HttpExceptionHandler", "request failed: " + throwable);
        return Observable.error(throwable);
    }
}

/*
 * An Observer whose results arrive through onSafeNext and onSafeError, so a callback that throws
 * is logged instead of breaking the stream; it is itself the subscription its owner disposes.
 */
package com.obmevia.framework.clean.rx;

import com.obmevia.framework.log.TLog;

import io.reactivex.observers.DisposableObserver;

public abstract class SimpleSubscriber<T> extends DisposableObserver<T> {

    @Override
    public final void onNext(T t) {
        try {
            onSafeNext(t);
        } catch (Throwable e) {
            TLog.e(e);
        }
    }

    @Override
    public final void onError(Throwable e) {
        try {
            onSafeError(e);
        } catch (Throwable error) {
            TLog.e(error);
        }
    }

    @Override
    public void onComplete() {
    }

    public void onSafeNext(T t) {
    }

    public void onSafeError(Throwable e) {
    }
}

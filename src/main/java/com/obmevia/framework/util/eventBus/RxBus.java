/*
 * A process-wide event bus on an RxJava subject: post any object, and subscribe to the events of
 * one class, optionally delivered on the main thread.
 */
package com.obmevia.framework.util.eventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getRxBus() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toEvent(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public <T> Observable<T> toEventOnMain(Class<T> eventType) {
        return bus.ofType(eventType).observeOn(AndroidSchedulers.mainThread());
    }
}

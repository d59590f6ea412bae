/*
 * One request of a module: builds its Observable from the repository named by the R type argument,
 * runs it on the io scheduler, delivers to the subscriber on the main thread and hands the
 * subscription to its owner, which releases it with the screen.
 */
package com.obmevia.framework.clean.base;

import com.obmevia.framework.clean.RepositoryMgr;
import com.obmevia.framework.clean.rx.ResControlOwner;
import com.obmevia.framework.clean.rx.SimpleSubscriber;
import com.obmevia.framework.util.eventBus.LoadingEvent;
import com.obmevia.framework.util.eventBus.RxBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseUseCase<R extends DataRepository, P extends BaseReqParameter, C extends BaseCallback, T> {

    protected R dataRepository;
    private final ResControlOwner<Object> controlOwner;

    public BaseUseCase(ResControlOwner<Object> controlOwner) {
        this.controlOwner = controlOwner;
    }

    protected abstract Observable<T> buildObservable(P param, C callback);

    protected abstract SimpleSubscriber<T> buildSubscriber(P param, C callback);

    public void execute(P param, C callback) {
        execute(param, callback, false);
    }

    /**
     * With showLoading the screen's loading dialog shows until the request has ended.
     */
    public void execute(P param, C callback, boolean showLoading) {
        dataRepository = RepositoryMgr.instance().getRepository(repositoryClass());
        SimpleSubscriber<T> subscriber = buildSubscriber(param, callback);
        Observable<T> observable = buildObservable(param, callback)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (showLoading) {
            RxBus.getRxBus().post(new LoadingEvent(true, null));
            observable = observable.doFinally(() -> RxBus.getRxBus().post(new LoadingEvent(false, null)));
        }
        observable.subscribe(subscriber);
        if (controlOwner != null) {
            controlOwner.addResource(subscriber);
        }
    }

    /**
     * The repository interface given as the first type argument of the concrete use case.
     */
    @SuppressWarnings("unchecked")
    private Class<R> repositoryClass() {
        Class<?> type = getClass();
        while (type.getSuperclass() != BaseUseCase.class) {
            type = type.getSuperclass();
        }
        Type argument = ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
        if (argument instanceof ParameterizedType) {
            argument = ((ParameterizedType) argument).getRawType();
        }
        return (Class<R>) argument;
    }
}

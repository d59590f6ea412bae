/*
 * Base of the screens' presenters: holds the view, owns the subscriptions of the use cases it runs
 * and releases them when the screen's lifecycle is destroyed.
 */
package com.obmevia.framework.mvp;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.obmevia.framework.clean.rx.ResControl;
import com.obmevia.framework.clean.rx.ResControlOwner;
import com.obmevia.framework.clean.rx.ResManager;
import com.obmevia.framework.clean.rx.ResObject;
import com.obmevia.framework.mvp.base.MvpView;

import java.util.LinkedList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Every resource method below hands this presenter's own list to the ResManager singleton, which
 * does the actual adding and releasing.
 */
public abstract class BasePresenter<V extends MvpView> implements ResControlOwner<Object>, LifecycleEventObserver {

    protected V mView;
    /**
     * Holds what addResControl and addResource register, until releaseResource empties it on
     * destroy.
     */
    private final List<ResControl> resControls = new LinkedList<>();

    /**
     * With a null registry nothing is observed, so the owner has to call releaseResource itself.
     */
    public BasePresenter(Lifecycle registry, V view) {
        mView = view;
        if (registry != null) {
            registry.addObserver(this);
        }
    }

    public void attachView(V view) {
        mView = view;
    }

    /**
     * Routes the use case's subscription through addResource, so it is released with the rest when
     * the screen is destroyed.
     */
    public void controlDisposable(Disposable disposable) {
        addResource(disposable);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only ON_DESTROY matters; the observer is removed first, so no later event reaches this
        // presenter, and then every held resource is released.
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            releaseResource();
        }
    }

    @Override
    public void addResControl(ResControl resControl) {
        ResManager.instance().add(resControls, resControl);
    }

    @Override
    public void addResource(Object resource) {
        ResManager.instance().add(resControls, resource);
    }

    @Override
    public void addResource(ResObject resObject) {
        ResManager.instance().add(resControls, resObject);
    }

    @Override
    public void releaseResource() {
        ResManager.instance().release(resControls);
    }

    @Override
    public void releaseResource(ResObject resObject) {
        ResManager.instance().release(resControls, resObject);
    }
}

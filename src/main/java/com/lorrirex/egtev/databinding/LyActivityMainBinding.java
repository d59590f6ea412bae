/*
 * Declares the view fields and factory methods for ly_activity_main: a BottomBar, a FrameLayout
 * and a bindable MainViewModel slot whose setter a subclass supplies. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.ly_activity_main. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.MainViewModel;

public abstract class LyActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final com.lorrirex.egtev.widget.BottomBar bottomBar;
    @NonNull
    public final android.widget.FrameLayout frame;
    /**
     * Holds whatever setViewModel stored; it may be null before one is set.
     */
    @Bindable
    protected MainViewModel mViewModel;

    protected LyActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
         com.lorrirex.egtev.widget.BottomBar bottomBar
         , android.widget.FrameLayout frame
         ) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // LyActivityMainBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.frame = frame;
    }

    public abstract void setViewModel(@Nullable MainViewModel ViewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LyActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the caller must add the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LyActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LyActivityMainBinding)ViewDataBinding.<LyActivityMainBinding>inflateInternal(inflater, R.layout.ly_activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static LyActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LyActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root view's layout params from the XML have no container to
        // apply to.
        return (LyActivityMainBinding)ViewDataBinding.<LyActivityMainBinding>inflateInternal(inflater, R.layout.ly_activity_main, null, false, component);
    }
    public static LyActivityMainBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one; the view must come
        // from ly_activity_main.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LyActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (LyActivityMainBinding)bind(component, view, R.layout.ly_activity_main);
    }
}

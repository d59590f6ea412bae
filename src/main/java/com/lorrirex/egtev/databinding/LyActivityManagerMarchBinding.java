/*
 * Declares the views and factory methods for ly_activity_manager_march: a title bar, two image
 * views, a SmartRefreshLayout, a SwipeMenuRecyclerView and a bindable MarchManagerViewModel slot.
 * The subclass supplies setViewModel and the expressions tied to the view model. The refresh
 * layout and the list are exposed as public fields and nothing here configures them. Every inflate
 * and bind overload resolves to R.layout.ly_activity_manager_march, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.lorrirex.egtev.ui.mine.viewmodel.MarchManagerViewModel;

public abstract class LyActivityManagerMarchBinding extends ViewDataBinding {
    /**
     * LyActivityManagerMarchBindingImpl gives this view a click listener that calls the view
     * model's onclickAddMarck.
     */
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView rvMarchList;
    @NonNull
    public final com.lorrirex.egtev.widget.LyTitleBar titleBar;
    /**
     * LyActivityManagerMarchBindingImpl reads marchnum from this to decide which of two containers
     * is visible.
     */
    @Bindable
    protected MarchManagerViewModel mViewModel;

    protected LyActivityManagerMarchBinding(Object _bindingComponent, View _root, int _localFieldCount,
         android.widget.ImageView imageView
         , android.widget.ImageView ivBg
         , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
         , com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView rvMarchList
         , com.lorrirex.egtev.widget.LyTitleBar titleBar
         ) {
        // LyActivityManagerMarchBindingImpl passes 1, the one observable field being marchnum.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.ivBg = ivBg;
        this.refreshLayout = refreshLayout;
        this.rvMarchList = rvMarchList;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable MarchManagerViewModel ViewModel);

    @Nullable
    public MarchManagerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LyActivityManagerMarchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the inflated view is returned without being added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LyActivityManagerMarchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LyActivityManagerMarchBinding)ViewDataBinding.<LyActivityManagerMarchBinding>inflateInternal(inflater, R.layout.ly_activity_manager_march, root, attachToRoot, component);
    }
    @NonNull
    public static LyActivityManagerMarchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LyActivityManagerMarchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's XML layout params are not resolved against a container.
        return (LyActivityManagerMarchBinding)ViewDataBinding.<LyActivityManagerMarchBinding>inflateInternal(inflater, R.layout.ly_activity_manager_march, null, false, component);
    }
    public static LyActivityManagerMarchBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; the view must come from
        // ly_activity_manager_march.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LyActivityManagerMarchBinding bind(@NonNull View view, @Nullable Object component) {
        return (LyActivityManagerMarchBinding)bind(component, view, R.layout.ly_activity_manager_march);
    }
}

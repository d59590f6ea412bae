/*
 * Declares the views and factory methods for ly_activity_message_center: a title bar, a
 * LinearLayout for the message list and a bindable MessageCenterViewModel slot whose setter a
 * subclass supplies. Every inflate and bind overload resolves to
 * R.layout.ly_activity_message_center, filling in DataBindingUtil.getDefaultComponent() when no
 * component is passed.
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
import com.lorrirex.egtev.ui.home.viewmodel.MessageCenterViewModel;

public abstract class LyActivityMessageCenterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutMessageList;
    @NonNull
    public final com.lorrirex.egtev.widget.LyTitleBar titlebar;
    /**
     * Null until setViewModel stores a value; getViewModel returns it as it is.
     */
    @Bindable
    protected MessageCenterViewModel mViewModel;

    protected LyActivityMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
         android.widget.LinearLayout layoutMessageList
         , com.lorrirex.egtev.widget.LyTitleBar titlebar
         ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMessageList = layoutMessageList;
        this.titlebar = titlebar;
    }

    public abstract void setViewModel(@Nullable MessageCenterViewModel ViewModel);

    @Nullable
    public MessageCenterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LyActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the inflated view is returned without being added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LyActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LyActivityMessageCenterBinding)ViewDataBinding.<LyActivityMessageCenterBinding>inflateInternal(inflater, R.layout.ly_activity_message_center, root, attachToRoot, component);
    }
    @NonNull
    public static LyActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LyActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's XML layout params have no container to be resolved against.
        return (LyActivityMessageCenterBinding)ViewDataBinding.<LyActivityMessageCenterBinding>inflateInternal(inflater, R.layout.ly_activity_message_center, null, false, component);
    }
    public static LyActivityMessageCenterBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; the view must come from
        // ly_activity_message_center.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LyActivityMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (LyActivityMessageCenterBinding)bind(component, view, R.layout.ly_activity_message_center);
    }
}

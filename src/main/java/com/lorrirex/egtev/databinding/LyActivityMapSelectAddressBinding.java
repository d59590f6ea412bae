/*
 * Declares the views and factory methods for ly_activity_map_select_address: an AMap MapView, a
 * location image, a title bar and a bottom panel of address, detail, distance, line and confirm
 * text views. It has no @Bindable view model and no setViewModel, so nothing in it updates views;
 * callers work with the public fields directly. Every inflate and bind overload resolves to
 * R.layout.ly_activity_map_select_address, filling in DataBindingUtil.getDefaultComponent() when
 * no component is passed.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;

public abstract class LyActivityMapSelectAddressBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomView;
    @NonNull
    public final android.widget.ImageView imgLocation;
    /**
     * The binding only stores this reference and never calls into the map.
     */
    @NonNull
    public final com.amap.api.maps.MapView mapView;
    @NonNull
    public final com.lorrirex.egtev.widget.LyTitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvAddressDetail;
    @NonNull
    public final android.widget.TextView tvDistance;
    @NonNull
    public final android.widget.TextView tvLine;
    @NonNull
    public final android.widget.TextView tvSure;

    /**
     * The views arrive in alphabetical field order, not layout order, and are stored as given.
     */
    protected LyActivityMapSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
         androidx.constraintlayout.widget.ConstraintLayout bottomView
         , android.widget.ImageView imgLocation
         , com.amap.api.maps.MapView mapView
         , com.lorrirex.egtev.widget.LyTitleBar titleBar
         , android.widget.TextView tvAddress
         , android.widget.TextView tvAddressDetail
         , android.widget.TextView tvDistance
         , android.widget.TextView tvLine
         , android.widget.TextView tvSure
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.imgLocation = imgLocation;
        this.mapView = mapView;
        this.titleBar = titleBar;
        this.tvAddress = tvAddress;
        this.tvAddressDetail = tvAddressDetail;
        this.tvDistance = tvDistance;
        this.tvLine = tvLine;
        this.tvSure = tvSure;
    }

    @NonNull
    public static LyActivityMapSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the caller adds the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LyActivityMapSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LyActivityMapSelectAddressBinding)ViewDataBinding.<LyActivityMapSelectAddressBinding>inflateInternal(inflater, R.layout.ly_activity_map_select_address, root, attachToRoot, component);
    }
    @NonNull
    public static LyActivityMapSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LyActivityMapSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's XML layout params have no container to be resolved against.
        return (LyActivityMapSelectAddressBinding)ViewDataBinding.<LyActivityMapSelectAddressBinding>inflateInternal(inflater, R.layout.ly_activity_map_select_address, null, false, component);
    }
    public static LyActivityMapSelectAddressBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; the view must come from
        // ly_activity_map_select_address.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LyActivityMapSelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (LyActivityMapSelectAddressBinding)bind(component, view, R.layout.ly_activity_map_select_address);
    }
}

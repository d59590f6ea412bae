/*
 * Holds typed references to the views of layout ly_fragment_my_location and provides static
 * factories that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component to the @Deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id, which produce the concrete subclass
 * that supplies the views to the protected constructor. No variables are declared, so the binding
 * carries only view references.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;

public abstract class LyFragmentMyLocationBinding extends ViewDataBinding {
    @NonNull
    public final TextView etSearch;
    @NonNull
    public final ConstraintLayout frame;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final TextView tvCarAddress;
    @NonNull
    public final TextView tvCarLocation;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvLine;
    @NonNull
    public final TextView tvShare;

    /**
     * _localFieldCount tells the base class how many observables the subclass tracks; the views
     * are stored as given, once, in final fields.
     */
    protected LyFragmentMyLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView etSearch, ConstraintLayout frame, ImageView imgArrow, TextView tvCarAddress,
            TextView tvCarLocation, TextView tvCollect, TextView tvLine, TextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.frame = frame;
        this.imgArrow = imgArrow;
        this.tvCarAddress = tvCarAddress;
        this.tvCarLocation = tvCarLocation;
        this.tvCollect = tvCollect;
        this.tvLine = tvLine;
        this.tvShare = tvShare;
    }

    @NonNull
    public static LyFragmentMyLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up on each call and is not cached here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LyFragmentMyLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters, and when attachToRoot is true the inflated view is
        // also added to it.
        return ViewDataBinding.<LyFragmentMyLocationBinding>inflateInternal(inflater, R.layout.ly_fragment_my_location, root, attachToRoot, component);
    }

    @NonNull
    public static LyFragmentMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LyFragmentMyLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the root view gets no container layout parameters
        // and stays detached.
        return ViewDataBinding.<LyFragmentMyLocationBinding>inflateInternal(inflater, R.layout.ly_fragment_my_location, null, false, component);
    }

    @NonNull
    public static LyFragmentMyLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LyFragmentMyLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated ly_fragment_my_location, because the layout id is
        // what selects the binding class returned by the cast.
        return (LyFragmentMyLocationBinding)bind(component, view, R.layout.ly_fragment_my_location);
    }
}

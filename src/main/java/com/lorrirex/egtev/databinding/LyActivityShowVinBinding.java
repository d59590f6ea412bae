/*
 * Declares the binding API for the VIN display layout. It exposes the checkbox and the tips text
 * view as fields, holds the ShowVinViewModel, and provides static inflate and bind methods that
 * all resolve against ly_activity_show_vin. A subclass supplies setViewModel and the view updates.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.bindcar.viewmodel.ShowVinViewModel;

public abstract class LyActivityShowVinBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbAgree;
    @NonNull
    public final TextView tvTips;
    /**
     * Written by the subclass's setViewModel. getViewModel returns it unchanged, so it is null
     * until a view model is set.
     */
    @Bindable
    protected ShowVinViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass tracks.
     */
    protected LyActivityShowVinBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbAgree, TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAgree = cbAgree;
        this.tvTips = tvTips;
    }


    public abstract void setViewModel(@Nullable ShowVinViewModel viewModel);

    public ShowVinViewModel getViewModel() {
        return mViewModel;
    }



    @NonNull
    public static LyActivityShowVinBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }



    @NonNull
    @Deprecated


    public static LyActivityShowVinBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because ly_activity_show_vin is bound to this class.
        return (LyActivityShowVinBinding)inflateInternal(inflater, R.layout.ly_activity_show_vin, root, attachToRoot, bindingComponent);
    }



    @NonNull


    public static LyActivityShowVinBinding inflate (@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }



    @NonNull
    @Deprecated


    public static LyActivityShowVinBinding inflate (@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the root's layout attributes are not resolved against a
        // container.
        return (LyActivityShowVinBinding)inflateInternal(inflater, R.layout.ly_activity_show_vin, null, false, bindingComponent);
    }



    @NonNull
    public static LyActivityShowVinBinding bind (@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }



    @NonNull

    @Deprecated

    public static LyActivityShowVinBinding bind (@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an already inflated ly_activity_show_vin layout.
        return (LyActivityShowVinBinding)bind(bindingComponent, view, R.layout.ly_activity_show_vin);

    }


}

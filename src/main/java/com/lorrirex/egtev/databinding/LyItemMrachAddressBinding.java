/*
 * Declares the views and the bean of the ly_item_mrach_address layout, along with the ways to get
 * an instance. The inflate overloads inflate the layout and bind attaches to an existing view,
 * both through the data-binding library, which returns the concrete subclass that holds the
 * binding logic. Callers set the MarchInfoResponse with setBean, and getBean reads back the last
 * value stored.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.model.response.MarchInfoResponse;

/**
 * <p>
 * 我的行程地址
 *
 */

public abstract class LyItemMrachAddressBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so each refers to the same
     * view for the whole life of the binding.
     */
    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final android.widget.TextView delTop;
    @NonNull
    public final android.widget.TextView line;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lyData;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lyRoot;
    @NonNull
    public final LinearLayout remarkLayout;
    @NonNull
    public final com.lorrirex.egtev.widget.SwipeMenuView swipeView;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvDay;
    @NonNull
    public final android.widget.TextView tvMonth;
    @NonNull
    public final android.widget.TextView tvNote;
    @NonNull
    public final android.widget.TextView tvTraffic;
    @NonNull
    public final android.widget.TextView tvWeek;
    /**
     * Holds the last bean passed to setBean; the subclass reads it when binding, and getBean
     * returns it.
     */
    @Bindable
    protected MarchInfoResponse mBean;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the views arrive in
     * field order and are stored without checks.
     */
    protected LyItemMrachAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnDelete
        , android.widget.TextView delTop
        , android.widget.TextView line
        , androidx.constraintlayout.widget.ConstraintLayout lyData
        , androidx.constraintlayout.widget.ConstraintLayout lyRoot
        , LinearLayout remarkLayout
        , com.lorrirex.egtev.widget.SwipeMenuView swipeView
        , android.widget.TextView tvAddress
        , android.widget.TextView tvDay
        , android.widget.TextView tvMonth
        , android.widget.TextView tvNote
        , android.widget.TextView tvTraffic
        , android.widget.TextView tvWeek
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.delTop = delTop;
        this.line = line;
        this.lyData = lyData;
        this.lyRoot = lyRoot;
        this.remarkLayout = remarkLayout;
        this.swipeView = swipeView;
        this.tvAddress = tvAddress;
        this.tvDay = tvDay;
        this.tvMonth = tvMonth;
        this.tvNote = tvNote;
        this.tvTraffic = tvTraffic;
        this.tvWeek = tvWeek;
    }
    /**
     * Abstract, so the concrete subclass decides how a new bean reaches the views.
     */
    public abstract void setBean(@Nullable MarchInfoResponse bean);
    @Nullable
    public MarchInfoResponse getBean() {
        return mBean;
    }
    @NonNull
    public static LyItemMrachAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the library's default binding component to the overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LyItemMrachAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the row is not
        // added to it.
        return (LyItemMrachAddressBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ly_item_mrach_address, root, attachToRoot, component);
    }
    @NonNull
    public static LyItemMrachAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LyItemMrachAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (LyItemMrachAddressBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ly_item_mrach_address, null, false, component);
    }
    @NonNull
    public static LyItemMrachAddressBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LyItemMrachAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from ly_item_mrach_address instead of inflating a new one.
        return (LyItemMrachAddressBinding)bind(component, view, R.layout.ly_item_mrach_address);
    }
}

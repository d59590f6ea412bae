/*
 * Holds typed references to four TextViews of layout ly_fragment_navigation and provides static
 * factories that inflate or bind that layout. The plain overloads pass DataBindingUtil's default
 * component to the @Deprecated ones, which call ViewDataBinding.inflateInternal or bind with the
 * layout id. Those calls create the concrete subclass, which supplies the views to the protected
 * constructor.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;

public abstract class LyFragmentNavigationBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvEnergy;
    @NonNull
    public final TextView tvSendCar;

    /**
     * The four views are stored as given in final fields; _localFieldCount goes to the base class.
     */
    protected LyFragmentNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDistance, TextView tvEnd, TextView tvEnergy, TextView tvSendCar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDistance = tvDistance;
        this.tvEnd = tvEnd;
        this.tvEnergy = tvEnergy;
        this.tvSendCar = tvSendCar;
    }

    @NonNull
    public static LyFragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LyFragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root, which otherwise only
        // supplies layout parameters.
        return ViewDataBinding.<LyFragmentNavigationBinding>inflateInternal(inflater, R.layout.ly_fragment_navigation, root, attachToRoot, component);
    }

    @NonNull
    public static LyFragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LyFragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root view is neither attached nor given container layout parameters.
        return ViewDataBinding.<LyFragmentNavigationBinding>inflateInternal(inflater, R.layout.ly_fragment_navigation, null, false, component);
    }

    @NonNull
    public static LyFragmentNavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LyFragmentNavigationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, so view should be the root of an inflated
        // ly_fragment_navigation.
        return (LyFragmentNavigationBinding)bind(component, view, R.layout.ly_fragment_navigation);
    }
}

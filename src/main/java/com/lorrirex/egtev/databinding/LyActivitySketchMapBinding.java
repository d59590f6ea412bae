/*
 * Declares the binding for the sketch map layout. It has no variables and no view fields, and only
 * provides static inflate and bind methods that resolve against ly_activity_sketch_map through the
 * data binding library.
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

public abstract class LyActivitySketchMapBinding extends ViewDataBinding {

    /**
     * With no bound fields, the concrete binding is expected to pass a local field count of zero.
     */
    protected LyActivitySketchMapBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }



    @NonNull
    public static LyActivitySketchMapBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }



    @NonNull
    @Deprecated


    public static LyActivitySketchMapBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because ly_activity_sketch_map is bound to this class; attachToRoot
        // decides whether the new views are added to root.
        return (LyActivitySketchMapBinding)inflateInternal(inflater, R.layout.ly_activity_sketch_map, root, attachToRoot, bindingComponent);
    }



    @NonNull


    public static LyActivitySketchMapBinding inflate (@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }



    @NonNull
    @Deprecated


    public static LyActivitySketchMapBinding inflate (@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the root's layout attributes are not resolved against a
        // container.
        return (LyActivitySketchMapBinding)inflateInternal(inflater, R.layout.ly_activity_sketch_map, null, false, bindingComponent);
    }



    @NonNull
    public static LyActivitySketchMapBinding bind (@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }



    @NonNull

    @Deprecated

    public static LyActivitySketchMapBinding bind (@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an already inflated ly_activity_sketch_map layout.
        return (LyActivitySketchMapBinding)bind(bindingComponent, view, R.layout.ly_activity_sketch_map);

    }


}

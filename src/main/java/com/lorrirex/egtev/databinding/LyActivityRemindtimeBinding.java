/*
 * Declares the typed binding for the ly_activity_remindtime layout. Public final fields hold the
 * title bar and the reminder-option TextViews, and mViewModel holds the bound RemindTimeViewModel.
 * The static inflate and bind methods go through ViewDataBinding and DataBindingUtil with this
 * layout id and cast the result, while the concrete subclass fills these fields from its view
 * array and supplies setViewModel.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lorrirex.egtev.R;

public abstract class LyActivityRemindtimeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.lorrirex.egtev.widget.LyTitleBar titleBar;
    @NonNull
    public final android.widget.TextView tv10;
    @NonNull
    public final android.widget.TextView tv120;
    @NonNull
    public final android.widget.TextView tv15;
    @NonNull
    public final android.widget.TextView tv30;
    @NonNull
    public final android.widget.TextView tv45;
    @NonNull
    public final android.widget.TextView tv5;
    @NonNull
    public final android.widget.TextView tv60;
    @NonNull
    public final android.widget.TextView tvNo;
    @NonNull
    public final android.widget.TextView tvNow;
    // variables
    @Bindable
    protected com.lorrirex.egtev.ui.mine.viewmodel.RemindTimeViewModel mViewModel;

    /**
     * The subclass takes the views from its mapped array and passes them in, so every field is
     * final and set once; _localFieldCount is the number of observable slots the subclass
     * registers.
     */
    protected LyActivityRemindtimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lorrirex.egtev.widget.LyTitleBar titleBar
        , android.widget.TextView tv10
        , android.widget.TextView tv120
        , android.widget.TextView tv15
        , android.widget.TextView tv30
        , android.widget.TextView tv45
        , android.widget.TextView tv5
        , android.widget.TextView tv60
        , android.widget.TextView tvNo
        , android.widget.TextView tvNow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tv10 = tv10;
        this.tv120 = tv120;
        this.tv15 = tv15;
        this.tv30 = tv30;
        this.tv45 = tv45;
        this.tv5 = tv5;
        this.tv60 = tv60;
        this.tvNo = tvNo;
        this.tvNow = tvNow;
    }
    /**
     * An implementation must store the model in mViewModel and schedule a rebind; getViewModel
     * only returns that field, which is null until a model is set.
     */
    public abstract void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.RemindTimeViewModel ViewModel);
    @Nullable
    public com.lorrirex.egtev.ui.mine.viewmodel.RemindTimeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LyActivityRemindtimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component that DataBindingUtil holds, and otherwise behaves
        // like the four-argument inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LyActivityRemindtimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LyActivityRemindtimeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ly_activity_remindtime, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LyActivityRemindtimeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LyActivityRemindtimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a parent.
        return (LyActivityRemindtimeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ly_activity_remindtime, null, false, bindingComponent);
    }
    public static LyActivityRemindtimeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LyActivityRemindtimeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view must be the root of a
        // ly_activity_remindtime layout.
        return (LyActivityRemindtimeBinding)bind(bindingComponent, view, R.layout.ly_activity_remindtime);
    }
}

/*
 * Declares the views of the ly_item_safe_arrival_remind layout and its two variables, isEdit and
 * viewModel. The inflate and bind overloads create an instance through the data-binding library,
 * which returns the concrete subclass that applies the variables to the views. The getters return
 * whatever was last stored in the protected fields.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.mine.viewmodel.SafeArrivalRemindItemViewModel;

public abstract class LyItemSafeArrivalRemindBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox itemCb;
    @NonNull
    public final LinearLayout llDelete;
    @NonNull
    public final TextView tvDelete;
    /**
     * Is a boxed Boolean, so null is possible and distinct from false; getIsEdit returns it
     * unchanged.
     */
    @Bindable
    protected Boolean mIsEdit;
    @Bindable
    protected SafeArrivalRemindItemViewModel mViewModel;

    /**
     * Stores the views as given, in parameter order, with no checks.
     */
    protected LyItemSafeArrivalRemindBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, CheckBox itemCb, LinearLayout llDelete, TextView tvDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCb = itemCb;
        this.llDelete = llDelete;
        this.tvDelete = tvDelete;
    }

    /**
     * Abstract, so the concrete subclass decides how isEdit reaches the views.
     */
    public abstract void setIsEdit(@Nullable Boolean isEdit);

    @Nullable
    public Boolean getIsEdit() {
        return mIsEdit;
    }

    public abstract void setViewModel(SafeArrivalRemindItemViewModel viewModel);

    public SafeArrivalRemindItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LyItemSafeArrivalRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LyItemSafeArrivalRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the row is not
        // added to it.
        return (LyItemSafeArrivalRemindBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ly_item_safe_arrival_remind, root, attachToRoot, component);
    }

    @NonNull
    public static LyItemSafeArrivalRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LyItemSafeArrivalRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // view.
        return (LyItemSafeArrivalRemindBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ly_item_safe_arrival_remind, null, false, component);
    }

    @NonNull
    public static LyItemSafeArrivalRemindBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LyItemSafeArrivalRemindBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from ly_item_safe_arrival_remind instead of inflating a
        // new one.
        return (LyItemSafeArrivalRemindBinding) bind(component, view, R.layout.ly_item_safe_arrival_remind);
    }
}

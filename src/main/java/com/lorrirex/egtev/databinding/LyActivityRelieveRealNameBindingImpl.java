/*
 * Binds the relieve-real-name layout to a RelieveRealNameViewModel. It shows the view model's tips
 * text in a TextView, enables or disables a Button from button_enable, and sends that Button's
 * clicks to onClickSubmit. setViewModel and the two field-change handlers set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits under the lock and
 * updates only the views whose bits are set. Bit 0x1 marks button_enable, 0x2 tips, 0x4 the view
 * model and 0x8 a full invalidation, the only case that attaches the click listener.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.utils.TansObservableField;

public class LyActivityRelieveRealNameBindingImpl extends LyActivityRelieveRealNameBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // et_password has an id but no binding expression, so this map tells mapBindings to put it
        // in slot 3, after the tagged views in slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_password, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;

    public LyActivityRelieveRealNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LyActivityRelieveRealNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for button_enable and slot 1 for tips,
        // the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.jungly.gridpasswordview.GridPasswordView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the views, so they are not taken
        // for binding tags again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets the text, the enabled state and
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone matches every mask in executeBindings
                // (0xd, 0xe and 0x8), so all bindings run again.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrirex.egtev.ui.bindcar.viewmodel.RelieveRealNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrirex.egtev.ui.bindcar.viewmodel.RelieveRealNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model makes executeBindings read both
            // fields again and move both registrations to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for button_enable, 1 for tips.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTips((TansObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnable(androidx.databinding.ObservableBoolean ViewModelButtonEnable, int fieldId) {
        // Only a BR._all change marks the field dirty; any other id returns false and schedules no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTips(TansObservableField<java.lang.String> ViewModelTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a change that arrives while the
            // views are updated sets its bit again for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTipsGet = null;
        androidx.databinding.ObservableBoolean viewModelButtonEnable = null;
        boolean viewModelButtonEnableGet = false;
        com.lorrirex.egtev.ui.bindcar.viewmodel.RelieveRealNameViewModel viewModel = mViewModel;
        com.lorrirex.egtev.utils.TansObservableField<java.lang.String> viewModelTips = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8: the button state is read again when button_enable changes,
            // the view model changes or everything is invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.button_enable
                        viewModelButtonEnable = viewModel.button_enable;
                    }
                    // Called even with null, so with no view model the binding drops its
                    // registration on the old field and leaves slot 0 empty.
                    updateRegistration(0, viewModelButtonEnable);


                    // With no view model or no field the value stays false, so the Button is
                    // disabled.
                    if (viewModelButtonEnable != null) {
                        // read viewModel.button_enable.get()
                        viewModelButtonEnableGet = viewModelButtonEnable.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tips
                        viewModelTips = viewModel.tips;
                    }
                    updateRegistration(1, viewModelTips);


                    // With no view model or field the text stays null and the TextView is given
                    // null.
                    if (viewModelTips != null) {
                        // read viewModel.tips.get()
                        viewModelTipsGet = viewModelTips.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTipsGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setEnabled(viewModelButtonEnableGet);
        }
        // mCallback72 is final and never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback72);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback72;
    // bit flags marking which bindings must be re-evaluated
    private long mDirtyFlags = -1L;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.onClickSubmit()
        com.lorrirex.egtev.ui.bindcar.viewmodel.RelieveRealNameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickSubmit();
        }
        return;
    }
}

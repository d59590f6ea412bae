/*
 * Connects the VIN display layout to a ShowVinViewModel. It shows vin_code in a text view, enables
 * the main button from button_enable, and forwards taps on four views to view model methods.
 * Changes to the view model or to either observable OR a bit into mDirtyFlags (0x1 vin_code, 0x2
 * button_enable, 0x4 view model, 0x8 invalidateAll). executeBindings then applies only the views
 * whose bits are set. The checkbox and tips text view are only found by id and have no binding
 * here.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.generated.callback.OnClickListener;

public class LyActivityShowVinBindingImpl extends LyActivityShowVinBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 and 7 of the 8-slot bindings array come from this id table and become the
        // superclass's tvTips and cbAgree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.cb_agree, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 calls onClickSketchMap when tapped (callback id 1).
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView3 is enabled from button_enable and calls onClickRealName when tapped (callback id
     * 2).
     */
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * mboundView4 calls onClickAgreement (id 3), and mboundView5 calls onClickServiceAgreement (id
     * 4).
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    /**
     * The number in a field's name is not its source id: mCallback48 has id 1 and mCallback49 has
     * id 2.
     */
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback51;

    public LyActivityShowVinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LyActivityShowVinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: vin_code at 0 and button_enable at 1.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 2);
        mCallback48 = new OnClickListener(this, 1);
        mCallback50 = new OnClickListener(this, 3);
        mCallback51 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks 0xd and 0xe and is the only bit that attaches
                // listeners, so this one bit forces a full pass.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrirex.egtev.ui.bindcar.viewmodel.ShowVinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrirex.egtev.ui.bindcar.viewmodel.ShowVinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both field masks, so a new view model re-reads both observables and moves
            // their registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. Returning true makes
        // the superclass schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVinCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVinCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVinCode, int fieldId) {
        // Only BR._all, the id used when an observable's value changes, marks the flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnable(androidx.databinding.ObservableBoolean ViewModelButtonEnable, int fieldId) {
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
            // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVinCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVinCode = null;
        androidx.databinding.ObservableBoolean viewModelButtonEnable = null;
        boolean viewModelButtonEnableGet = false;
        com.lorrirex.egtev.ui.bindcar.viewmodel.ShowVinViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is vin_code (0x1), the view model (0x4) or invalidateAll (0x8).
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.vin_code
                        viewModelVinCode = viewModel.vin_code;
                    }
                    // This also runs with null, so an observer on an old view model's field is
                    // removed.
                    updateRegistration(0, viewModelVinCode);


                    if (viewModelVinCode != null) {
                        // read viewModel.vin_code.get()
                        viewModelVinCodeGet = viewModelVinCode.get();
                    }
            }
            // 0xe is button_enable (0x2), the view model or invalidateAll.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.button_enable
                        viewModelButtonEnable = viewModel.button_enable;
                    }
                    updateRegistration(1, viewModelButtonEnable);


                    // With no view model or field, the value stays false, so mboundView3 is
                    // disabled.
                    if (viewModelButtonEnable != null) {
                        // read viewModel.button_enable.get()
                        viewModelButtonEnableGet = viewModelButtonEnable.get();
                    }
            }
        }
        // Listeners are attached only on an invalidateAll pass. Replacing the view model needs no
        // reattach because taps read mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback48);
            this.mboundView3.setOnClickListener(mCallback49);
            this.mboundView4.setOnClickListener(mCallback50);
            this.mboundView5.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelVinCodeGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setEnabled(viewModelButtonEnableGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case calls its method only if a view model is set at tap time. Ids map to
        // mboundView1, mboundView3, mboundView4 and mboundView5 in order 1 to 4.
        switch(sourceId) {
            case 1: {
                // viewModel.onClickSketchMap()
                com.lorrirex.egtev.ui.bindcar.viewmodel.ShowVinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickSketchMap();
                }
                break;
            }
            case 4: {
                // viewModel.onClickServiceAgreement()
                com.lorrirex.egtev.ui.bindcar.viewmodel.ShowVinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickServiceAgreement();
                }
                break;
            }
            case 3: {
                // viewModel.onClickAgreement()
                com.lorrirex.egtev.ui.bindcar.viewmodel.ShowVinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickAgreement();
                }
                break;
            }
            case 2: {
                // viewModel.onClickRealName()
                com.lorrirex.egtev.ui.bindcar.viewmodel.ShowVinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickRealName();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vin_code
        flag 1 (0x2L): viewModel.button_enable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

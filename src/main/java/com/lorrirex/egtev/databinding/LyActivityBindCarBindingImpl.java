/*
 * Keeps the bind-car screen's views in step with a BindCarViewModel in both directions. It watches
 * three observable fields: et_text, checkType and et_vin_text. Each change sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of the bits, rereads
 * only the affected groups and pushes text, enabled state and section visibility into the views.
 * Two text watchers copy user edits back into et_text and et_vin_text. Clicks on the two buttons
 * go through _internalCallbackOnClick and reach the view model that is current at click time.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.bindcar.viewmodel.BindCarViewModel;

public class LyActivityBindCarBindingImpl extends LyActivityBindCarBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id get slots 8 to 12 in the bindings array. Slots 0 to 7 are the
        // views that carry binding expressions, and those are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 8);
        sViewsWithIds.put(R.id.rg_type, 9);
        sViewsWithIds.put(R.id.rb_scan, 10);
        sViewsWithIds.put(R.id.rb_input, 11);
        sViewsWithIds.put(R.id.rb_input_hand, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 and mboundView4 show et_text and act on it, mboundView6 and mboundView7 do the
     * same for et_vin_text, and mboundView5 is the section shown when checkType is 3.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Both callbacks are built once in the constructor and forward to _internalCallbackOnClick,
     * tagged with source ids 1 and 2 so the switch there can tell the buttons apart.
     */
    private final android.view.View.OnClickListener mCallback12;

    public LyActivityBindCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills one 13-slot array, one slot per indexed
        // view from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LyActivityBindCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per updateRegistration id 0 to 2 in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[9]
            , (com.lorrirex.egtev.widget.LyTitleBar) bindings[8]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.llInput.setTag(null);
        this.llScan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, which fills the views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 (0x10) is set here. It is part of every group mask (0x19, 0x1a,
                // 0x1c), so it alone forces all groups to recompute and also triggers the one-time
                // listener setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the flags.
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
            setViewModel((BindCarViewModel) variable);
        }
        else {
            // An unknown id returns false, which tells the caller the variable was not taken by
            // this binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BindCarViewModel ViewModel) {
        // The field is assigned before the flag is raised, so the next pass reads the new model.
        // Bit 0x8 is in all three group masks but is not 0x10, so the fields are reread and
        // re-registered while the listeners stay as they are.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the binding's own viewModel property, separately from the view
        // rebind that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is et_text, 1 is checkType and 2
        // is et_vin_text. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEtText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEtVinText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEtText(androidx.databinding.ObservableField<java.lang.String> ViewModelEtText, int fieldId) {
        // Only a whole-field change (BR._all), which ObservableField.set reports, counts. It sets
        // bit 0x1, so the next pass reruns only the et_text group.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCheckType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtVinText(androidx.databinding.ObservableField<java.lang.String> ViewModelEtVinText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during the pass
        // then sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a field is null: text null, length 0, and
        // enabled state false.
        int viewModelCheckTypeInt2ViewVISIBLEViewGONE = 0;
        boolean viewModelEtTextLengthInt0 = false;
        int viewModelCheckTypeInt3ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelEtVinTextGet = null;
        int viewModelEtVinTextLength = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEtText = null;
        boolean viewModelEtVinTextLengthInt0 = false;
        java.lang.Integer viewModelCheckTypeGet = null;
        int viewModelEtTextLength = 0;
        java.lang.String viewModelEtTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCheckType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEtVinText = null;
        int viewModelCheckTypeInt1ViewVISIBLEViewGONE = 0;
        com.lorrirex.egtev.ui.bindcar.viewmodel.BindCarViewModel viewModel = mViewModel;

        // 0x1f covers bits 0 to 4. If none of them is set, no group needs work.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 | 0x8 | 0x10, meaning et_text changed, the view model was replaced, or
            // this is the first pass. For example, after setViewModel the flags are 0x8, and 0x8 &
            // 0x19 = 0x8, so this group runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.et_text
                        viewModelEtText = viewModel.et_text;
                    }
                // Moves the listener for id 0 onto whichever field is current now. Passing null,
                // when there is no view model, drops the listener.
                updateRegistration(0, viewModelEtText);


                    if (viewModelEtText != null) {
                        // read viewModel.et_text.get()
                        viewModelEtTextGet = viewModelEtText.get();
                    }
                // Null text leaves the length at 0, so the button below ends up disabled.
                if (viewModelEtTextGet != null) {
                    // read viewModel.et_text.get().length()
                    viewModelEtTextLength = viewModelEtTextGet.length();
                }


                    // read (viewModel.et_text.get().length()) > (0)
                    viewModelEtTextLengthInt0 = (viewModelEtTextLength) > (0);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelEtTextLengthInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x1a is 0x2 | 0x8 | 0x10: checkType changed, the view model was replaced, or this is
            // the first pass.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.checkType
                        viewModelCheckType = viewModel.checkType;
                    }
                updateRegistration(1, viewModelCheckType);


                    // safeUnbox turns a null Integer into 0, which matches none of 1, 2 or 3, so
                    // all three sections end up GONE.
                    if (viewModelCheckType != null) {
                        // read viewModel.checkType.get()
                        viewModelCheckTypeGet = viewModelCheckType.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.checkType.get())
                    int androidxDatabindingViewDataBindingSafeUnboxViewModelCheckTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckTypeGet);
                    // read (ViewDataBinding.safeUnbox(viewModel.checkType.get())) == (2)
                    boolean viewModelCheckTypeInt2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelCheckTypeGet) == (2);
                    // read (ViewDataBinding.safeUnbox(viewModel.checkType.get())) == (3)
                    boolean viewModelCheckTypeInt3 = (androidxDatabindingViewDataBindingSafeUnboxViewModelCheckTypeGet) == (3);
                    // read (ViewDataBinding.safeUnbox(viewModel.checkType.get())) == (1)
                    boolean viewModelCheckTypeInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelCheckTypeGet) == (1);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelCheckTypeInt2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelCheckTypeInt3) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelCheckTypeInt1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read (ViewDataBinding.safeUnbox(viewModel.checkType.get())) == (2) ? View.VISIBLE : View.GONE
                    viewModelCheckTypeInt2ViewVISIBLEViewGONE = ((viewModelCheckTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (ViewDataBinding.safeUnbox(viewModel.checkType.get())) == (3) ? View.VISIBLE : View.GONE
                    viewModelCheckTypeInt3ViewVISIBLEViewGONE = ((viewModelCheckTypeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (ViewDataBinding.safeUnbox(viewModel.checkType.get())) == (1) ? View.VISIBLE : View.GONE
                    viewModelCheckTypeInt1ViewVISIBLEViewGONE = ((viewModelCheckTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c is 0x4 | 0x8 | 0x10: et_vin_text changed, the view model was replaced, or this
            // is the first pass.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.et_vin_text
                        viewModelEtVinText = viewModel.et_vin_text;
                    }
                updateRegistration(2, viewModelEtVinText);


                    if (viewModelEtVinText != null) {
                        // read viewModel.et_vin_text.get()
                        viewModelEtVinTextGet = viewModelEtVinText.get();
                    }
                // As with et_text, null text gives length 0 and a disabled mboundView7.
                if (viewModelEtVinTextGet != null) {
                    // read viewModel.et_vin_text.get().length()
                    viewModelEtVinTextLength = viewModelEtVinTextGet.length();
                }


                    // read (viewModel.et_vin_text.get().length()) > (0)
                    viewModelEtVinTextLengthInt0 = (viewModelEtVinTextLength) > (0);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelEtVinTextLengthInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1aL) != 0) {

            // The three comparisons exclude one another, so at most one section is visible. For
            // example, checkType 2 makes llInput VISIBLE and leaves llScan and mboundView5 GONE.
            this.llInput.setVisibility(viewModelCheckTypeInt2ViewVISIBLEViewGONE);
            this.llScan.setVisibility(viewModelCheckTypeInt1ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelCheckTypeInt3ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // Because of that, a value just copied from this EditText by the inverse listener does
            // not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEtTextGet);
            // The button is enabled only for non-empty text: "" or null gives length 0 and false,
            // while "a" gives 1 and true.
            this.mboundView4.setEnabled(viewModelEtTextLengthInt0);
        }
        // Runs only on passes that carry 0x10, that is after invalidateAll, so the watchers and
        // click listeners are attached once and not stacked.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the after-change slot gets the inverse listener, so every edit to mboundView3
            // reaches mboundView3androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEtVinTextGet);
            this.mboundView7.setEnabled(viewModelEtVinTextLengthInt0);
        }
    }
    /**
     * Copies each edit of mboundView3 into viewModel.et_text. That set reaches onFieldChange case
     * 0, sets bit 0x1, and the rebind that follows updates mboundView4's enabled state.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.et_text.get()
            //         is viewModel.et_text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.et_text != null
            boolean viewModelEtTextJavaLangObjectNull = false;
            // viewModel.et_text
            androidx.databinding.ObservableField<java.lang.String> viewModelEtText = null;
            // viewModel
            com.lorrirex.egtev.ui.bindcar.viewmodel.BindCarViewModel viewModel = mViewModel;



            // If the view model or its et_text is null, the edit stays only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEtText = viewModel.et_text;

                viewModelEtTextJavaLangObjectNull = (viewModelEtText) != (null);
                if (viewModelEtTextJavaLangObjectNull) {




                    // Example: typing the first character sets "x" here, the rebind sees length 1,
                    // and mboundView4 becomes enabled.
                    viewModelEtText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same for mboundView6 and et_vin_text. Its set reaches case 2, sets bit 0x4, and
     * drives mboundView7's enabled state.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.et_vin_text.get()
            //         is viewModel.et_vin_text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.et_vin_text != null
            boolean viewModelEtVinTextJavaLangObjectNull = false;
            // viewModel
            com.lorrirex.egtev.ui.bindcar.viewmodel.BindCarViewModel viewModel = mViewModel;
            // viewModel.et_vin_text
            androidx.databinding.ObservableField<java.lang.String> viewModelEtVinText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEtVinText = viewModel.et_vin_text;

                // With no et_vin_text field the edit is not stored anywhere outside the view.
                viewModelEtVinTextJavaLangObjectNull = (viewModelEtVinText) != (null);
                if (viewModelEtVinTextJavaLangObjectNull) {




                    viewModelEtVinText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source id 1 comes from mCallback11, which is attached to mboundView4.
            case 1: {
                // viewModel.onClickBind()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lorrirex.egtev.ui.bindcar.viewmodel.BindCarViewModel viewModel = mViewModel;



                // The view model is read when the click happens, so a later setViewModel takes
                // effect without rewiring. A null model means the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickBind();
                }
                break;
            }
            // Source id 2 comes from mCallback12, which is attached to mboundView7.
            case 2: {
                // viewModel.onClickVinBind()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lorrirex.egtev.ui.bindcar.viewmodel.BindCarViewModel viewModel = mViewModel;



                // As in case 1, a null view model makes the click a no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickVinBind();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.et_text
        flag 1 (0x2L): viewModel.checkType
        flag 2 (0x4L): viewModel.et_vin_text
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkType.get()) == 2 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkType.get()) == 2 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.et_text.get().length() > 0
        flag 8 (0x100L): viewModel.et_text.get().length() > 0
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkType.get()) == 3 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkType.get()) == 3 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.et_vin_text.get().length() > 0
        flag 12 (0x1000L): viewModel.et_vin_text.get().length() > 0
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkType.get()) == 1 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkType.get()) == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}

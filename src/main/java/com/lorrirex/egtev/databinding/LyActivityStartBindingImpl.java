/*
 * Keeps the start screen in step with a StartViewModel: tapping the ad opens it, and while an ad
 * shows, the skip text counts down and skips on a tap.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

/**
 * Implements the Listener interface, so both click listeners built in the constructor call back
 * into _internalCallbackOnClick with their source id: 1 for the logo and 2 for the text view.
 */
public class LyActivityStartBindingImpl extends LyActivityStartBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id table, mapBindings returns three slots: 0 is the root FrameLayout, 1 is
        // the logo ImageView and 2 is the TextView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Its text follows viewModel.backwardsContent, its visibility follows viewModel.hasAD, and it
     * receives the second click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    /**
     * mCallback148 carries source id 2 and leads to onclickSkips; mCallback147 carries id 1 and
     * leads to onclickAd.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback148;

    public LyActivityStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LyActivityStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes viewModel.backwardsContent and slot 1 observes
        // viewModel.hasAD, matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageviewLogo.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback147 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
        // Both listeners exist before invalidateAll, so the first pass, which checks bit 0x8, can
        // attach them.
        mCallback148 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, but the masks 0xd and 0xe both contain it, so one full pass
                // reloads both fields and also attaches the listeners.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrirex.egtev.ui.home.viewmodel.StartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorrirex.egtev.ui.home.viewmodel.StartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe but not 0x8, so a new model refreshes the text
            // and visibility without attaching the listeners again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // These slot ids are the ones given to updateRegistration: 0 for the String field and
            // 1 for the boolean.
            case 0 :
                return onChangeViewModelBackwardsContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasAD((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackwardsContent(androidx.databinding.ObservableField<java.lang.String> ViewModelBackwardsContent, int fieldId) {
        // Only a BR._all notice sets bit 0x1; returning true asks the base class to schedule a
        // rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAD(androidx.databinding.ObservableBoolean ViewModelHasAD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same rule for hasAD, which uses bit 0x2.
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
            // Snapshot and reset under the lock, so changes that arrive during the pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelBackwardsContent = null;
        java.lang.String viewModelBackwardsContentGet = null;
        androidx.databinding.ObservableBoolean viewModelHasAD = null;
        boolean viewModelHasADGet = false;
        com.lorrirex.egtev.ui.home.viewmodel.StartViewModel viewModel = mViewModel;

        // 0xd is 0x1|0x4|0x8: it matches a backwardsContent change, a new model or a full rebind;
        // for flags 0x2 (only hasAD changed), 0x2 & 0xd is 0, so the text is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.backwardsContent
                    viewModelBackwardsContent = viewModel.backwardsContent;
                }
                // Runs even when the value is null, so slot 0 is moved to the current observable,
                // or to none, each time the model or the field changes.
                updateRegistration(0, viewModelBackwardsContent);

                if (viewModelBackwardsContent != null) {
                    // read viewModel.backwardsContent.get()
                    viewModelBackwardsContentGet = viewModelBackwardsContent.get();
                }
        }
        // 0xe is 0x2|0x4|0x8; for flags 0x1, 0x1 & 0xe is 0, so visibility is not recomputed.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasAD
                    viewModelHasAD = viewModel.hasAD;
                }
                // Moves slot 1 to the current hasAD observable, or to none when it is null.
                updateRegistration(1, viewModelHasAD);

                if (viewModelHasAD != null) {
                    // read viewModel.hasAD.get()
                    viewModelHasADGet = viewModelHasAD.get();
                }
        }
        // With a null model or field, the text is set to null.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBackwardsContentGet);
        }
        // The text view is GONE unless hasAD holds true, so a null model or field hides it.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelHasADGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The listeners never change, so they are attached only when invalidateAll has set bit
        // 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.imageviewLogo.setOnClickListener(mCallback147);
            this.mboundView2.setOnClickListener(mCallback148);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lorrirex.egtev.ui.home.viewmodel.StartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A logo click made before any model is set, or after null was set, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onclickAd();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lorrirex.egtev.ui.home.viewmodel.StartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Likewise, a click on the text view with no model set is ignored; otherwise it
                // calls onclickSkips.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onclickSkips();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.backwardsContent
        flag 1 (0x2L): viewModel.hasAD
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}

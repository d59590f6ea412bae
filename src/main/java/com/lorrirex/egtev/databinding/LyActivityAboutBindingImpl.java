/*
 * Keeps the about screen in step with an AboutViewModel: app name and version, the newest
 * version, and the two agreement links (the update row calls the activity's startUpdate).
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

public class LyActivityAboutBindingImpl extends LyActivityAboutBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;

    public LyActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LyActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields watched: local field 0 is tipsVersion and local
        // field 1 is updateVersion, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings read, once each view has its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvUpdate.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 2);
        mCallback132 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 3);
        // Schedules the first binding pass, which sets both texts and the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, yet both masks in executeBindings (0xd and 0xe) include 0x8,
                // so a full pass rereads both texts and attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is left over since the last executeBindings.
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
        // Only BR.viewModel is known; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrirex.egtev.ui.mine.viewmodel.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model rereads both texts; the listeners are
            // not reattached because they read mViewModel at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is only ever registered with tipsVersion, so the object is that
                // field.
                return onChangeViewModelTipsVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUpdateVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTipsVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelTipsVersion, int fieldId) {
        // ObservableField.set reports BR._all, so that is the change that marks the text dirty;
        // other ids return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelUpdateVersion, int fieldId) {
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
            // The flags are taken and cleared under the lock, so a change that lands while binding
            // runs sets fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTipsVersion = null;
        java.lang.String viewModelTipsVersionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUpdateVersion = null;
        java.lang.String viewModelUpdateVersionGet = null;
        com.lorrirex.egtev.ui.mine.viewmodel.AboutViewModel viewModel = mViewModel;

        // 0xd covers tipsVersion (0x1), viewModel (0x4) and the initial pass (0x8). For example,
        // setViewModel sets 0x4, and 0x4 & 0xd = 0x4, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.tipsVersion
                    viewModelTipsVersion = viewModel.tipsVersion;
                }
                // Moves the listener for local field 0 onto the current tipsVersion field, so its
                // later set calls reach onFieldChange; with no model, null is passed.
                updateRegistration(0, viewModelTipsVersion);

                if (viewModelTipsVersion != null) {
                    // read viewModel.tipsVersion.get()
                    viewModelTipsVersionGet = viewModelTipsVersion.get();
                }
        }
        // 0xe covers updateVersion (0x2), viewModel (0x4) and the initial pass (0x8); a
        // tipsVersion change alone (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.updateVersion
                    viewModelUpdateVersion = viewModel.updateVersion;
                }
                updateRegistration(1, viewModelUpdateVersion);

                if (viewModelUpdateVersion != null) {
                    // read viewModel.updateVersion.get()
                    viewModelUpdateVersionGet = viewModelUpdateVersion.get();
                }
        }
        // mboundView1 shows tipsVersion and mboundView3 shows updateVersion; with no model or
        // field, the value passed is null.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTipsVersionGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUpdateVersionGet);
        }
        // Listeners are attached on the initial pass only; later passes leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView4.setOnClickListener(mCallback131);
            this.mboundView5.setOnClickListener(mCallback132);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lorrirex.egtev.ui.mine.viewmodel.AboutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is read at click time, so a model set after binding is used, and a
                // click with no model does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toServiceProtol();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.lorrirex.egtev.ui.mine.viewmodel.AboutViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toPrivacyPolicy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tipsVersion
        flag 1 (0x2L): viewModel.updateVersion
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}

/*
 * Binds one emergency-contact list row to a GetEmergencyContactModel: the model's sortLetters fill
 * catalog, its name fills title, and a click on the row's LinearLayout calls the model's
 * itemOnClick. Setting the model registers it as observed local field 0, so its property changes
 * arrive in onFieldChange, which records them as bits in mDirtyFlags. executeBindings later takes
 * a snapshot of those bits, clears them and refreshes only the views whose bits are set. The click
 * callback has to exist before invalidateAll runs, because only the full-rebind bit attaches it.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

public class LyItemGetEmergencyContactBindingImpl extends LyItemGetEmergencyContactBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.get_emergency_contact_line, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    /**
     * One listener with source id 1 serves the whole row, and every click is routed to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // GetEmergencyContactModel getEmergencyContactModel
        com.lorrirex.egtev.ui.mine.viewmodel.GetEmergencyContactModel getEmergencyContactModel = mGetEmergencyContactModel;
        // getEmergencyContactModel != null
        boolean getEmergencyContactModelJavaLangObjectNull = false;



        // The model is read when the click happens, not when the listener was attached, so a model
        // replaced later still gets the click. With no model set the click does nothing, and
        // sourceId is not checked because there is only one callback.
        getEmergencyContactModelJavaLangObjectNull = (getEmergencyContactModel) != (null);
        if (getEmergencyContactModelJavaLangObjectNull) {



            getEmergencyContactModel.itemOnClick();
        }
    }

    public LyItemGetEmergencyContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the container at 0, catalog at 1, title at 2 and the divider at 3,
        // which match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LyItemGetEmergencyContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and the model is the only one, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.catalog.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set here, but executeBindings' masks 0xb and 0xd both contain it.
                // A full rebind therefore refreshes both texts and also attaches the click
                // listener, which no other bit does.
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
        // Any other variable id returns false, which tells the caller this layout does not use it.
        if (BR.getEmergencyContactModel == variableId) {
            setGetEmergencyContactModel((com.lorrirex.egtev.ui.mine.viewmodel.GetEmergencyContactModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGetEmergencyContactModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.GetEmergencyContactModel GetEmergencyContactModel) {
        // The slot-0 property listener moves to the new model, so its sortLetters and name changes
        // reach onFieldChange; passing null leaves nothing observed.
        updateRegistration(0, GetEmergencyContactModel);
        this.mGetEmergencyContactModel = GetEmergencyContactModel;
        synchronized(this) {
            // Bit 0 is in both text masks, so a new model refreshes catalog and title but leaves
            // the click listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.getEmergencyContactModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGetEmergencyContactModel((com.lorrirex.egtev.ui.mine.viewmodel.GetEmergencyContactModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGetEmergencyContactModel(com.lorrirex.egtev.ui.mine.viewmodel.GetEmergencyContactModel GetEmergencyContactModel, int fieldId) {
        // Each property gets its own bit: _all sets bit 0, sortLetters sets 0x2 and name sets 0x4.
        // Any other property returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.sortLetters) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String getEmergencyContactModelSortLetters = null;
        com.lorrirex.egtev.ui.mine.viewmodel.GetEmergencyContactModel getEmergencyContactModel = mGetEmergencyContactModel;
        java.lang.String getEmergencyContactModelName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Suppose only name changed, so dirtyFlags is 0x4. Then 0x4 & 0xb is 0, so sortLetters
            // is neither read nor written, while 0x4 & 0xd is 0x4, so title is refreshed.
            if ((dirtyFlags & 0xbL) != 0) {
                // read getEmergencyContactModel.sortLetters
                getEmergencyContactModelSortLetters = ((getEmergencyContactModel != null) ? getEmergencyContactModel.getSortLetters() : null);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // read getEmergencyContactModel.name
                getEmergencyContactModelName = ((getEmergencyContactModel != null) ? getEmergencyContactModel.getName() : null);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catalog, getEmergencyContactModelSortLetters);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.containerLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, getEmergencyContactModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): getEmergencyContactModel
        flag 1 (0x2L): getEmergencyContactModel.sortLetters
        flag 2 (0x4L): getEmergencyContactModel.name
        flag 3 (0x8L): null
    flag mapping end*/
}

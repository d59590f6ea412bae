/*
 * Keeps one emergency-contact row in step with an EmergencyContactModel observed as field 0. Each
 * kind of change has its own bit: model set or _all 0x1, contactName 0x2, showDeleteBtn 0x4, full
 * refresh 0x8. executeBindings uses masks, so a single property change refreshes only the view
 * that depends on it. A tap on the delete image returns through _internalCallbackOnClick to the
 * model's itemOnClick.
 */
package com.lorrirex.egtev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.generated.callback.OnClickListener;
import com.lorrirex.egtev.ui.mine.viewmodel.EmergencyContactModel;
import com.lorrirex.egtev.widget.CircleImageView;

public class LyItemEmergencyContactBindingImpl extends LyItemEmergencyContactBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The head image gets fixed slot 3 by id. Slots 0 to 2 come from binding tags, and 4 slots
        // are mapped in all.
        sViewsWithIds.put(R.id.iv_select_contact_head, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback63;

    /**
     * Starts with every bit set until the constructor's invalidateAll reduces it to the
     * full-refresh bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public LyItemEmergencyContactBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LyItemEmergencyContactBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 2 is the delete image, slot 3 the head image and slot 1 the name text, given in the
        // order the parent constructor expects.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (CircleImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.ivSelectContactDelete.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelectContactName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It falls in both value masks and is the only bit
                // that attaches the click listener.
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.emergencyContactMode == variableId) {
            setEmergencyContactMode((EmergencyContactModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmergencyContactMode(@Nullable EmergencyContactModel EmergencyContactMode) {
        // Moves observed slot 0 to the new model, so its property notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, EmergencyContactMode);
        this.mEmergencyContactMode = EmergencyContactMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emergencyContactMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmergencyContactMode((EmergencyContactModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmergencyContactMode(EmergencyContactModel EmergencyContactMode,
            int fieldId) {
        // Properties other than contactName and showDeleteBtn return false and mark nothing, so
        // they cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.contactName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.showDeleteBtn) {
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
        // The flags are taken and cleared under the lock, so a change arriving mid-update sets new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmergencyContactModel emergencyContactMode = mEmergencyContactMode;
        java.lang.String emergencyContactModeContactName = null;
        int emergencyContactModeShowDeleteBtnViewVISIBLEViewGONE = 0;
        boolean emergencyContactModeShowDeleteBtn = false;

        // 0xf covers all four change bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x1, 0x2 and 0x8. A contactName change (0x2) gives 0x2 & 0xb = 2, so the name
            // is read, while 0x2 & 0xd = 0 leaves the visibility untouched.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (emergencyContactMode != null) {
                        // read emergencyContactMode.contactName
                        emergencyContactModeContactName = emergencyContactMode.getContactName();
                    }
            }
            // 0xd is 0x1, 0x4 and 0x8, so only a new model, a showDeleteBtn change or a full
            // refresh recomputes the visibility.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (emergencyContactMode != null) {
                        // read emergencyContactMode.showDeleteBtn
                        emergencyContactModeShowDeleteBtn = emergencyContactMode.isShowDeleteBtn();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(emergencyContactModeShowDeleteBtn) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read emergencyContactMode.showDeleteBtn ? View.VISIBLE : View.GONE
                    emergencyContactModeShowDeleteBtnViewVISIBLEViewGONE = ((emergencyContactModeShowDeleteBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.ivSelectContactDelete.setVisibility(emergencyContactModeShowDeleteBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh, which the constructor triggers once. Model changes
            // do not reattach it.
            this.ivSelectContactDelete.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.tvSelectContactName, emergencyContactModeContactName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // emergencyContactMode
        EmergencyContactModel emergencyContactMode = mEmergencyContactMode;
        // emergencyContactMode != null
        boolean emergencyContactModeJavaLangObjectNull = false;



        // Reading the field once into a local keeps a concurrent setter from nulling it between
        // the check and the call.
        emergencyContactModeJavaLangObjectNull = (emergencyContactMode) != (null);
        if (emergencyContactModeJavaLangObjectNull) {


            emergencyContactMode.itemOnClick();
        }
    }
}

/*
 * Renders the security code dialog from a SecurityCodeDialog view model. Its isWhiteBackground
 * flag switches the whole colour scheme, title fills the header text, and errorToast shows or
 * hides an error line. Each observable is registered in its own slot (0, 1, 2); a change only
 * marks a dirty bit, and executeBindings later takes the bits, re-reads just the affected values
 * and pushes them into the views. Two click wrappers, with source ids 1 and 2, send taps on the
 * forget-code text and the cancel container to whatever view model is set at the moment of the
 * tap.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

public class LyDialogSecurityCodeBindingImpl extends LyDialogSecurityCodeBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title image is the only view found by id, at index 11; the other slots come from the
        // layout's tagged views, hence a bindings array of 12.
        sViewsWithIds.put(R.id.imageview_title, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public LyDialogSecurityCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LyDialogSecurityCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local slots match the three onFieldChange cases. Indices 6 and 5 are the black and
        // white password grids, which the scheme switch shows one at a time.
        super(bindingComponent, root, 3
            , (com.jungly.gridpasswordview.GridPasswordView) bindings[6]
            , (com.jungly.gridpasswordview.GridPasswordView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            );
        // Each mapped view's tag is cleared once it has been captured in a field.
        this.edittextPasswordBlack.setTag(null);
        this.edittextPasswordWhite.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
        mCallback53 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 2);
        // Sets only the 0x10 bit. That bit lies inside all three value masks (0x19, 0x1a, 0x1c)
        // and the listener mask, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, because 0x10 alone already
                // forces every block to run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including those from onFieldChange, means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrirex.egtev.widget.securitycode.SecurityCodeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorrirex.egtev.widget.securitycode.SecurityCodeDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every value mask, so a new view model re-reads all three observables
            // and moves their registrations to the new instance's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This only sets bits; a true result tells the base class to schedule executeBindings. The
        // slot number chooses which observable changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsWhiteBackground((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelErrorToast((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsWhiteBackground(androidx.databinding.ObservableBoolean ViewModelIsWhiteBackground, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other field id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorToast(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorToast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a bit set while views are being updated is kept for
            // the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsWhiteBackground = null;
        int viewModelIsWhiteBackgroundMboundView10AndroidColorBlackMboundView10AndroidColorWhite = 0;
        com.lorrirex.egtev.widget.securitycode.SecurityCodeDialog viewModel = mViewModel;
        java.lang.String viewModelErrorToastGet = null;
        int textUtilsIsEmptyViewModelErrorToastViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorToast = null;
        int viewModelIsWhiteBackgroundViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTitleGet = null;
        android.graphics.drawable.Drawable viewModelIsWhiteBackgroundMboundView1AndroidDrawableLyBgWhiteDialogMboundView1AndroidDrawableLyBgDeepBlueDialog = null;
        int viewModelIsWhiteBackgroundViewVISIBLEViewGONE = 0;
        boolean textUtilsIsEmptyViewModelErrorToast = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        boolean viewModelIsWhiteBackgroundGet = false;
        int viewModelIsWhiteBackgroundMboundView8AndroidColorBlackMboundView8AndroidColorSecutiryCodeDialogLightBlue = 0;

        // 0x1f covers every input bit. Values not recomputed here keep their defaults but are
        // never written, because the matching write block below uses the same mask.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWhiteBackground
                        viewModelIsWhiteBackground = viewModel.isWhiteBackground;
                    }
                    // Moves slot 0's listener onto the current observable. With a null view model
                    // this passes null, the slot is dropped, and the getter default false below
                    // selects the dark scheme.
                    updateRegistration(0, viewModelIsWhiteBackground);


                    if (viewModelIsWhiteBackground != null) {
                        // read viewModel.isWhiteBackground.get()
                        viewModelIsWhiteBackgroundGet = viewModelIsWhiteBackground.get();
                    }
                // All five scheme values come from the single boolean read above, so they always
                // agree with each other.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsWhiteBackgroundGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.isWhiteBackground.get() ? @android:color/black : @android:color/white
                    viewModelIsWhiteBackgroundMboundView10AndroidColorBlackMboundView10AndroidColorWhite = ((viewModelIsWhiteBackgroundGet) ? (getColorFromResource(mboundView10, android.R.color.black)) : (getColorFromResource(mboundView10, android.R.color.white)));


                    // read viewModel.isWhiteBackground.get() ? @drawable/ly_bg_white_dialog : @drawable/ly_bg_deep_blue_dialog
                    viewModelIsWhiteBackgroundMboundView1AndroidDrawableLyBgWhiteDialogMboundView1AndroidDrawableLyBgDeepBlueDialog = ((viewModelIsWhiteBackgroundGet) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ly_bg_white_dialog)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ly_bg_deep_blue_dialog)));


                    // read viewModel.isWhiteBackground.get() ? View.GONE : View.VISIBLE
                    viewModelIsWhiteBackgroundViewGONEViewVISIBLE = ((viewModelIsWhiteBackgroundGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read viewModel.isWhiteBackground.get() ? View.VISIBLE : View.GONE
                    viewModelIsWhiteBackgroundViewVISIBLEViewGONE = ((viewModelIsWhiteBackgroundGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read viewModel.isWhiteBackground.get() ? @android:color/black : @color/secutiry_code_dialog_light_blue
                    viewModelIsWhiteBackgroundMboundView8AndroidColorBlackMboundView8AndroidColorSecutiryCodeDialogLightBlue = ((viewModelIsWhiteBackgroundGet) ? (getColorFromResource(mboundView8, android.R.color.black)) : (getColorFromResource(mboundView8, R.color.secutiry_code_dialog_light_blue)));
            }
            // 0x1a is initial, view model or errorToast. The text and its visibility are
            // recomputed together here, so they always stay in step.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorToast
                        viewModelErrorToast = viewModel.errorToast;
                    }
                    // Slot 1 now follows the current errorToast field; a later set on it lands in
                    // onChangeViewModelErrorToast.
                    updateRegistration(1, viewModelErrorToast);


                    if (viewModelErrorToast != null) {
                        // read viewModel.errorToast.get()
                        viewModelErrorToastGet = viewModelErrorToast.get();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.errorToast.get())
                    textUtilsIsEmptyViewModelErrorToast = android.text.TextUtils.isEmpty(viewModelErrorToastGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(textUtilsIsEmptyViewModelErrorToast) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(viewModel.errorToast.get()) ? View.GONE : View.VISIBLE
                    textUtilsIsEmptyViewModelErrorToastViewGONEViewVISIBLE = ((textUtilsIsEmptyViewModelErrorToast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1c is initial, view model or title. A null view model or title leaves the text
            // null, which clears the header.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Slot 2 follows title, so setting a new title string re-runs only this block
                    // and the header write.
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // For isWhiteBackground true, the black grid and mboundView2 go GONE, the white grid and
        // mboundView4 go VISIBLE, the container gets the white drawable, and both texts turn
        // black. For false, the visibility is reversed, the container gets the deep blue drawable,
        // mboundView10 turns white and mboundView8 turns light blue.
        if ((dirtyFlags & 0x19L) != 0) {
            this.edittextPasswordBlack.setVisibility(viewModelIsWhiteBackgroundViewGONEViewVISIBLE);
            this.edittextPasswordWhite.setVisibility(viewModelIsWhiteBackgroundViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelIsWhiteBackgroundMboundView1AndroidDrawableLyBgWhiteDialogMboundView1AndroidDrawableLyBgDeepBlueDialog);
            this.mboundView10.setTextColor(viewModelIsWhiteBackgroundMboundView10AndroidColorBlackMboundView10AndroidColorWhite);
            this.mboundView2.setVisibility(viewModelIsWhiteBackgroundViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelIsWhiteBackgroundViewVISIBLEViewGONE);
            this.mboundView8.setTextColor(viewModelIsWhiteBackgroundMboundView8AndroidColorBlackMboundView8AndroidColorSecutiryCodeDialogLightBlue);
        }
        // The header is written only when title or the view model changed, not on a scheme switch.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGet);
        }
        // A null or empty errorToast hides the line, because TextUtils.isEmpty is then true. A
        // non-empty message such as "Wrong code" sets the text and makes it VISIBLE.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelErrorToastGet);
            this.mboundView7.setVisibility(textUtilsIsEmptyViewModelErrorToastViewGONEViewVISIBLE);
        }
        // Listeners depend on no observable, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView8.setOnClickListener(mCallback52);
            this.mboundView9.setOnClickListener(mCallback53);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each wrapper in the constructor: 1 is the forget-code text
        // (mboundView8) and 2 is the cancel container (mboundView9).
        switch(sourceId) {
            case 1: {
                // viewModel
                com.lorrirex.egtev.widget.securitycode.SecurityCodeDialog viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap that arrives before a view model is set does nothing.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onclickForgetSecurityCode();
                }
                break;
            }
            case 2: {
                // viewModel
                com.lorrirex.egtev.widget.securitycode.SecurityCodeDialog viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The cancel tap reads mViewModel at click time, just like the forget-code tap,
                // and is ignored when it is null.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onclickCancle();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isWhiteBackground
        flag 1 (0x2L): viewModel.errorToast
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isWhiteBackground.get()
        flag 6 (0x40L): viewModel.isWhiteBackground.get()
        flag 7 (0x80L): viewModel.isWhiteBackground.get()
        flag 8 (0x100L): viewModel.isWhiteBackground.get()
        flag 9 (0x200L): viewModel.isWhiteBackground.get()
        flag 10 (0x400L): viewModel.isWhiteBackground.get()
        flag 11 (0x800L): viewModel.isWhiteBackground.get()
        flag 12 (0x1000L): viewModel.isWhiteBackground.get()
        flag 13 (0x2000L): android.text.TextUtils.isEmpty(viewModel.errorToast.get())
        flag 14 (0x4000L): android.text.TextUtils.isEmpty(viewModel.errorToast.get())
        flag 15 (0x8000L): viewModel.isWhiteBackground.get()
        flag 16 (0x10000L): viewModel.isWhiteBackground.get()
    flag mapping end*/
}

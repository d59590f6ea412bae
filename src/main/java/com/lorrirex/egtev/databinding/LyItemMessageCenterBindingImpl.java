/*
 * Renders one message-center row from an ItemCenterMessage: title, unread-count badge, time,
 * content, two views toggled by isLast, and a click on an inner LinearLayout that calls the
 * model's onclickView. All updates run through the mDirtyFlags bit mask. setViewModel and the
 * observable change callbacks set bits, requestRebind schedules executeBindings, and
 * executeBindings snapshots and clears the mask under the lock, then recomputes and applies only
 * the properties whose bits are set. Six observer slots (0–5) track the model and its five
 * observable fields, and each slot is re-pointed at the current object whenever its value is read.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

public class LyItemMessageCenterBindingImpl extends LyItemMessageCenterBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only imageview_message is found by id, at index 8. The other eight views are found by
        // their binding tags at indices 0–7, which is why mapBindings gets an array size of 9.
        sViewsWithIds.put(R.id.imageview_message, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView1;
    @NonNull
    private final android.widget.TextView boundView2;
    @NonNull
    private final android.widget.TextView boundView3;
    @NonNull
    private final android.widget.TextView boundView4;
    @NonNull
    private final android.widget.TextView boundView5;
    @NonNull
    private final android.view.View boundView6;
    @NonNull
    private final android.view.View boundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback34;

    public LyItemMessageCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LyItemMessageCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observer slots, matching local field ids 0 through 5 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[8]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings used these tags to find the views. Once the references are held, the tags
        // are cleared.
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.widget.TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (android.widget.TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (android.view.View) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.view.View) bindings[7];
        this.boundView7.setTag(null);
        // Records this binding on the root, so a later lookup for the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback34 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
        // Runs one full pass so every view shows the initial state before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every section mask (0x61, 0x62, 0x64, 0x68, 0x70) and also gates
                // the click listener, so the next pass touches every view. Plain assignment also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the dirty mask is checked, because this layout includes no child bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing; a value
        // of the wrong type fails the cast below with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrirex.egtev.ui.home.MessageCenterActivity.ItemCenterMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorrirex.egtev.ui.home.MessageCenterActivity.ItemCenterMessage ViewModel) {
        // Slot 5 observes the model object itself and drops the observer on the previous model. A
        // whole-object change notification from the model then sets 0x20 through
        // onChangeViewModel.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all five section masks. A new model therefore recomputes every field
            // and re-registers slots 0–4 against its own observables.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of this binding that its viewModel variable changed; this is separate
        // from scheduling the view update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot id matches the registration made for it in setViewModel or executeBindings,
        // which is why these casts hold. An unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStringTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageNum((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelStringTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStringContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLast((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModel((com.lorrirex.egtev.ui.home.MessageCenterActivity.ItemCenterMessage) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStringTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStringTime, int fieldId) {
        // Only BR._all notifications mark the field dirty, and that is the id the androidx
        // observable types use when their value is set. Any other property id returns false, so no
        // rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageNum(androidx.databinding.ObservableInt ViewModelMessageNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStringTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelStringTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStringContent(androidx.databinding.ObservableField<java.lang.String> ViewModelStringContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLast(androidx.databinding.ObservableBoolean ViewModelIsLast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lorrirex.egtev.ui.home.MessageCenterActivity.ItemCenterMessage ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits 0x1 time, 0x2 messageNum, 0x4 title, 0x8 content, 0x10 isLast, 0x20 model and 0x40
        // full refresh are the inputs. Higher bits are set locally below to record which branch a
        // condition took.
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStringTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStringTime = null;
        boolean viewModelMessageNumSize99 = false;
        int viewModelIsLastViewGONEViewVISIBLE = 0;
        java.lang.String viewModelStringContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStringContent = null;
        boolean viewModelMessageNumSize0 = false;
        boolean viewModelIsLastGet = false;
        java.lang.String viewModelStringTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStringTitle = null;
        androidx.databinding.ObservableInt viewModelMessageNum = null;
        boolean contentStingVisible8content = false;
        androidx.databinding.ObservableBoolean viewModelIsLast = null;
        java.lang.String viewModelMessageNumGetStringMessageNumValueOf = null;
        int viewModelIsLastViewVISIBLEViewGONE = 0;
        int contentStingVisible8contentViewGONEViewVISIBLE = 0;
        java.lang.String viewModelMessageNumGetValueMessageNum99Value99 = null;
        com.lorrirex.egtev.ui.home.MessageCenterActivity.ItemCenterMessage viewModel = mViewModel;
        int viewModelMessageNumSize0ViewGONEViewVISIBLE = 0;
        int viewModelMessageNumGet = 0;

        // 0x7f is the union of all seven input bits, so an empty mask skips every computation.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines time bit 0x1 with the model bit 0x20 and the full-refresh bit 0x40.
            // Each section below follows the same pattern with its own field bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.stringTime
                        viewModelStringTime = viewModel.stringTime;
                    }
                    // Re-registering on every pass moves slot 0 from the previous model's field to
                    // the current one. With a null model it registers null, which only removes the
                    // old observer.
                    updateRegistration(0, viewModelStringTime);


                    if (viewModelStringTime != null) {
                        // read ViewModel.stringTime.get()
                        viewModelStringTimeGet = viewModelStringTime.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.messageNum
                        viewModelMessageNum = viewModel.messageNum;
                    }
                    // With a null model the count stays 0, so the badge below ends up GONE.
                    updateRegistration(1, viewModelMessageNum);


                    if (viewModelMessageNum != null) {
                        // read ViewModel.messageNum.get()
                        viewModelMessageNumGet = viewModelMessageNum.get();
                    }


                    // read ViewModel.messageNum.get() > 99
                    viewModelMessageNumSize99 = (viewModelMessageNumGet) > (99);
                    // read ViewModel.messageNum.get() == 0
                    viewModelMessageNumSize0 = (viewModelMessageNumGet) == (0);
                // For messageNum 150 the > 99 test sets 0x4000; for 5 it sets 0x2000. Only 0x2000
                // is read later, to decide whether the count must be turned into a string.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelMessageNumSize99) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // For a count of 0 this records the == 0 branch as 0x10000; any other count
                // records 0x8000.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelMessageNumSize0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read ViewModel.messageNum.get() == 0 ? View.GONE : View.VISIBLE
                    viewModelMessageNumSize0ViewGONEViewVISIBLE = ((viewModelMessageNumSize0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.stringTitle
                        viewModelStringTitle = viewModel.stringTitle;
                    }
                    updateRegistration(2, viewModelStringTitle);


                    if (viewModelStringTitle != null) {
                        // read ViewModel.stringTitle.get()
                        viewModelStringTitleGet = viewModelStringTitle.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.stringContent
                        viewModelStringContent = viewModel.stringContent;
                    }
                    updateRegistration(3, viewModelStringContent);


                    if (viewModelStringContent != null) {
                        // read ViewModel.stringContent.get()
                        viewModelStringContentGet = viewModelStringContent.get();
                    }


                    // read ViewModel.stringContent.get() == null
                    contentStingVisible8content = (viewModelStringContentGet) == (null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(contentStingVisible8content) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewModel.stringContent.get() == null ? View.GONE : View.VISIBLE
                    contentStingVisible8contentViewGONEViewVISIBLE = ((contentStingVisible8content) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isLast
                        viewModelIsLast = viewModel.isLast;
                    }
                    updateRegistration(4, viewModelIsLast);


                    if (viewModelIsLast != null) {
                        // read ViewModel.isLast.get()
                        viewModelIsLastGet = viewModelIsLast.get();
                    }
                // isLast true sets 0x400 and 0x1000; false sets 0x200 and 0x800. These mark the
                // two opposite visibility choices computed next.
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsLastGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewModel.isLast.get() ? View.VISIBLE : View.GONE
                    viewModelIsLastViewVISIBLEViewGONE = ((viewModelIsLastGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.isLast.get() ? View.GONE : View.VISIBLE
                    viewModelIsLastViewGONEViewVISIBLE = ((viewModelIsLastGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // String.valueOf runs only when the count is 99 or less. For 150, 0x4000 is set instead
        // and the conversion is skipped.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read String.valueOf(ViewModel.messageNum.get())
                viewModelMessageNumGetStringMessageNumValueOf = java.lang.String.valueOf(viewModelMessageNumGet);
        }
        // Worked example: count 150 gives "99+" and the badge stays VISIBLE; 42 gives "42"; 0
        // gives "0", but the badge is GONE.
        if ((dirtyFlags & 0x62L) != 0) {

                // read ViewModel.messageNum.get() > 99 ? "99+" : String.valueOf(ViewModel.messageNum.get())
                viewModelMessageNumGetValueMessageNum99Value99 = ((viewModelMessageNumSize99) ? ("99+") : (viewModelMessageNumGetStringMessageNumValueOf));
        }
        // The listener does not depend on the model, so it is attached only on a full refresh. The
        // callback reads mViewModel at click time, which means a later model swap needs no
        // re-attach.
        if ((dirtyFlags & 0x40L) != 0) {

            this.boundView1.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, viewModelStringTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Text and visibility are set together, so a badge hidden for a zero count never keeps
            // a stale number on view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView3, viewModelMessageNumGetValueMessageNum99Value99);
            this.boundView3.setVisibility(viewModelMessageNumSize0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView4, viewModelStringTimeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView5, viewModelStringContentGet);
            this.boundView5.setVisibility(contentStingVisible8contentViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Uses the isLast values computed above; with a null model isLast reads false, so
            // boundView6 shows and boundView7 hides.
            this.boundView6.setVisibility(viewModelIsLastViewGONEViewVISIBLE);
            this.boundView7.setVisibility(viewModelIsLastViewVISIBLEViewGONE);
        }
    }
    /**
     * sourceId is not inspected because this row has only one callback, created with id 1. Clicks
     * with no model set do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.lorrirex.egtev.ui.home.MessageCenterActivity.ItemCenterMessage viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onclickView();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

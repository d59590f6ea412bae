/*
 * Connects a CarCheckDetailViewModel's two ObservableInt counts, numAbnormal and numOther, to the
 * visibility and text of eight views in the car check detail layout. Setting the model or changing
 * either count sets a bit in mDirtyFlags and asks for a rebind. executeBindings later reads those
 * bits, recomputes only the affected expressions and pushes them to the views. Listener
 * registration for the two counts happens inside executeBindings, so a new model's observables are
 * only watched after a bind pass has run. All access to mDirtyFlags is synchronized on the
 * binding.
 */
package com.lorrirex.egtev.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

public class LyActivityCarCheckDetailBindingImpl extends LyActivityCarCheckDetailBinding  {

  /**
   * Null because this layout has no included sub-layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps views found only by id to the slots 8–13 of the bindings array. Slots 0–7 are the views
    // that carry binding expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_abnormal, 8);
    sViewsWithIds.put(R.id.layout_normal_switch, 9);
    sViewsWithIds.put(R.id.textview_switch_title, 10);
    sViewsWithIds.put(R.id.imageview_switch_arrow, 11);
    sViewsWithIds.put(R.id.layout_normal, 12);
    sViewsWithIds.put(R.id.titlebar, 13);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final LinearLayout mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final LinearLayout mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final LinearLayout mboundView7;

  public LyActivityCarCheckDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 14-element array, one entry per slot 0–13, before the private
    // constructor unpacks it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private LyActivityCarCheckDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 reserves listener slots 0 and 1, which are used for numAbnormal and numOther in
    // onFieldChange and updateRegistration.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (com.lorrirex.egtev.widget.LyTitleBar) bindings[13]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // mapBindings located these views by their tags, and once the view is held in a field its tag
    // is cleared back to null.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    // Ties this binding to the root view, so that later lookups on the same root find this
    // instance.
    setRootTag(root);
    // Schedules the first bind. Without it the views would keep their layout defaults until
    // something changed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing. Bit 0x8 falls inside every mask used in executeBindings (0xf,
        // 0xd, 0xe), so every view gets refreshed.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining bit, including the all-ones starting value, means a bind pass is still
        // owed.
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
      setViewModel((com.lorrirex.egtev.ui.home.viewmodel.CarCheckDetailViewModel) variable);
    }
    else  {
      // Returns false for any id other than BR.viewModel, so the caller can tell the variable is
      // not used by this layout. A value of the wrong type fails at the cast.
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * A null model is allowed. executeBindings then treats both counts as 0 and shows the "nothing
   * found" branch.
   */
  public void setViewModel(@Nullable com.lorrirex.egtev.ui.home.viewmodel.CarCheckDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is part of both the 0xd and 0xe masks, so a new model refreshes every view.
      mDirtyFlags |= 0x4L;
    }
    // Tells observers of this binding that its viewModel property changed, before the rebind is
    // queued.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is numAbnormal and slot 1 is numOther, matching the updateRegistration calls.
    // Returning true tells the base class to queue a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNumAbnormal((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelNumOther((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNumAbnormal(androidx.databinding.ObservableInt ViewModelNumAbnormal, int fieldId) {
    // ObservableInt reports its changes under BR._all, and that is the only id which marks this
    // binding dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNumOther(androidx.databinding.ObservableInt ViewModelNumOther, int fieldId) {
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
    // Takes a snapshot of the bits and clears them under the lock. A change that arrives during
    // the pass sets new bits and so causes another pass, instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelNumAbnormalJavaLangStringValueOf = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelNumAbnormalGet = 0;
    java.lang.String viewModelNumOtherJavaLangStringValueOf = null;
    androidx.databinding.ObservableInt viewModelNumAbnormal = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelNumOtherGet = 0;
    androidx.databinding.ObservableInt viewModelNumOther = null;
    // The model is read once, so the whole pass works from one consistent reference.
    com.lorrirex.egtev.ui.home.viewmodel.CarCheckDetailViewModel viewModel = mViewModel;
    boolean viewModelNumOtherGetJavaLangIntegerMModelGet0 = false;
    int viewModelNumOtherGetJavaLangIntegerMModelGet0ViewGONEViewVISIBLE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNumOtherGetInt0 = false;
    boolean viewModelNumAbnormalGetJavaLangIntegerMModelGet0 = false;
    int viewModelNumAbnormalGetJavaLangIntegerMModelGet0ViewVISIBLEViewGONE = 0;
    int viewModelNumAbnormalGetJavaLangIntegerMModelGet0ViewGONEViewVISIBLE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNumAbnormalGetInt0 = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNumOtherGetInt0OrAndroidxDatabindingViewDataBindingSafeUnboxViewModelNumAbnormalGetInt0 = false;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelNumOtherGetInt0OrAndroidxDatabindingViewDataBindingSafeUnboxViewModelNumAbnormalGetInt0ViewGONEViewVISIBLE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelNumOtherGetInt0OrAndroidxDatabindingViewDataBindingSafeUnboxViewModelNumAbnormalGetInt0ViewVISIBLEViewGONE = 0;

    // Every dirty bit (0xf) needs numAbnormal, because both the "any items" expression and the
    // abnormal views depend on it.
    if ((dirtyFlags & 0xfL) != 0) {


        // read viewModel.numAbnormal
        viewModelNumAbnormal = (viewModel != null) ? viewModel.numAbnormal : null;
        // Registers a listener on the current observable in slot 0. A null value drops the
        // listener left from an earlier model.
        updateRegistration(0, viewModelNumAbnormal);


        // When the observable is null the count stays 0, and that count is what drives the
        // visibility choices below.
        if (viewModelNumAbnormal != null) {
            // read ViewModel.numAbnormal.get()
            androidxDatabindingViewDataBindingSafeUnboxViewModelNumAbnormalGet = viewModelNumAbnormal.get();
        }
        // Mask 0xd covers the abnormal count, the model and invalidateAll. A change that touches
        // only numOther skips this part.
        if ((dirtyFlags & 0xdL) != 0) {
            // read (ViewModel.numAbnormal.get()) == (0)
            viewModelNumAbnormalGetJavaLangIntegerMModelGet0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelNumAbnormalGet) == (0);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelNumAbnormalGetJavaLangIntegerMModelGet0) {
                        // These higher bits exist only in the local copy and record which branch
                        // was taken. Only 0x1000 is read again later.
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }


            // read (ViewModel.numAbnormal.get()) == (0) ? View.VISIBLE : View.GONE
            viewModelNumAbnormalGetJavaLangIntegerMModelGet0ViewVISIBLEViewGONE = ((viewModelNumAbnormalGetJavaLangIntegerMModelGet0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (ViewModel.numAbnormal.get()) == (0) ? View.GONE : View.VISIBLE
            viewModelNumAbnormalGetJavaLangIntegerMModelGet0ViewGONEViewVISIBLE = ((viewModelNumAbnormalGetJavaLangIntegerMModelGet0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // read (ViewModel.numAbnormal.get()) != (0)
        androidxDatabindingViewDataBindingSafeUnboxViewModelNumAbnormalGetInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelNumAbnormalGet) != (0);
        // 0x1000 means the abnormal count is 0, so the OR below has to look at numOther. With a
        // non-zero abnormal count the OR is already true.
        if((dirtyFlags & 0xfL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelNumAbnormalGetInt0) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        // Mask 0xe covers numOther, the model and invalidateAll, so a change that touches only
        // numAbnormal skips this part.
        if ((dirtyFlags & 0xeL) != 0) {


            // read ViewModel.numOther
            viewModelNumOther = (viewModel != null) ? viewModel.numOther : null;
            updateRegistration(1, viewModelNumOther);


            if (viewModelNumOther != null) {
                // read ViewModel.numOther.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelNumOtherGet = viewModelNumOther.get();
            }
                viewModelNumOtherGetJavaLangIntegerMModelGet0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelNumOtherGet) == (0);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelNumOtherGetJavaLangIntegerMModelGet0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (ViewModel.numOther.get()) == (0) ? View.GONE : View.VISIBLE
                viewModelNumOtherGetJavaLangIntegerMModelGet0ViewGONEViewVISIBLE = ((viewModelNumOtherGetJavaLangIntegerMModelGet0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // numOther is read here because the OR needs it, even when 0xe was not dirty. Example:
        // dirty bits 0x1 with numAbnormal 0 reach this point. Re-registering slot 1 with the same
        // observable keeps it watched.
        if((dirtyFlags & 0x1000L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.numOther
                    viewModelNumOther = viewModel.numOther;
                }
                updateRegistration(1, viewModelNumOther);


                if (viewModelNumOther != null) {
                    // read ViewModel.numOther.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNumOtherGet = viewModelNumOther.get();
                }

            // read (ViewModel.numOther.get()) != (0)
            androidxDatabindingViewDataBindingSafeUnboxViewModelNumOtherGetInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelNumOtherGet) != (0);
        }

        // If numAbnormal is non-zero, numOther is never looked at. The result decides which of
        // mboundView1 and mboundView7 is shown.
        if((dirtyFlags & 0xfL) != 0) {

                // read (ViewModel.numAbnormal.get()) != (0) ? true : ((ViewModel.numOther.get()) != (0))
                androidxDatabindingViewDataBindingSafeUnboxViewModelNumOtherGetInt0OrAndroidxDatabindingViewDataBindingSafeUnboxViewModelNumAbnormalGetInt0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNumAbnormalGetInt0) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelNumOtherGetInt0));
            if((dirtyFlags & 0xfL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelNumOtherGetInt0OrAndroidxDatabindingViewDataBindingSafeUnboxViewModelNumAbnormalGetInt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read (ViewModel.numAbnormal.get()) != (0) ? true : ((ViewModel.numOther.get()) != (0)) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelNumOtherGetInt0OrAndroidxDatabindingViewDataBindingSafeUnboxViewModelNumAbnormalGetInt0ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNumOtherGetInt0OrAndroidxDatabindingViewDataBindingSafeUnboxViewModelNumAbnormalGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (ViewModel.numAbnormal.get()) != (0) ? true : ((ViewModel.numOther.get()) != (0)) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelNumOtherGetInt0OrAndroidxDatabindingViewDataBindingSafeUnboxViewModelNumAbnormalGetInt0ViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNumOtherGetInt0OrAndroidxDatabindingViewDataBindingSafeUnboxViewModelNumAbnormalGetInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    // Exactly one of mboundView1 and mboundView7 is visible. Example: numAbnormal 2 and numOther 0
    // give true, so mboundView1 is VISIBLE and mboundView7 is GONE. With both counts at 0, only
    // mboundView7 shows.
    if ((dirtyFlags & 0xfL) != 0) {

        this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNumOtherGetInt0OrAndroidxDatabindingViewDataBindingSafeUnboxViewModelNumAbnormalGetInt0ViewVISIBLEViewGONE);
        this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelNumOtherGetInt0OrAndroidxDatabindingViewDataBindingSafeUnboxViewModelNumAbnormalGetInt0ViewGONEViewVISIBLE);
    }
    // mboundView2 shows when numAbnormal is non-zero and mboundView5 shows when it is 0. Example:
    // numAbnormal 3 gives mboundView2 VISIBLE, mboundView3 "3" and mboundView5 GONE.
    if ((dirtyFlags & 0xdL) != 0) {

        this.mboundView2.setVisibility(viewModelNumAbnormalGetJavaLangIntegerMModelGet0ViewGONEViewVISIBLE);
        // read String.valueOf(ViewModel.numAbnormal.get())
        viewModelNumAbnormalJavaLangStringValueOf = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelNumAbnormalGet);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNumAbnormalJavaLangStringValueOf);
        this.mboundView5.setVisibility(viewModelNumAbnormalGetJavaLangIntegerMModelGet0ViewVISIBLEViewGONE);
    }
    // mboundView4 is hidden when numOther is 0, while mboundView6 still receives the count as
    // text, for example "0".
    if ((dirtyFlags & 0xeL) != 0) {

        this.mboundView4.setVisibility(viewModelNumOtherGetJavaLangIntegerMModelGet0ViewGONEViewVISIBLE);
        // read String.valueOf(ViewModel.numOther.get())
        viewModelNumOtherJavaLangStringValueOf = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelNumOtherGet);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelNumOtherJavaLangStringValueOf);
    }
  }
  // dirty flag
  // 0x1L: viewModel.numAbnormal, 0x2L: viewModel.numOther, 0x4L: viewModel, 0x8L: invalidateAll;
  // higher bits record the branches taken in executeBindings
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

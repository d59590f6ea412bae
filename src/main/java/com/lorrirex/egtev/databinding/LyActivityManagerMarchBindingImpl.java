/*
 * Binds ly_activity_manager_march to a MarchManagerViewModel. It watches the view model's marchnum
 * ObservableInt to switch between two containers, and forwards taps on imageView to the view
 * model. A change can arrive three ways, each requesting a rebind: setViewModel sets flag 0x2, a
 * marchnum change sets 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings
 * recomputes both visibilities whenever any of these three bits is set. updateRegistration keeps
 * the listener on whichever marchnum the current view model holds.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

public class LyActivityManagerMarchBindingImpl extends LyActivityManagerMarchBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 go to views that have only an id; 0 to 3 are the tagged root, the two
        // containers and imageView.
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.rv_march_list, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public LyActivityManagerMarchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, one for each bindings index the private constructor reads (0 to 7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LyActivityManagerMarchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for viewModel.marchnum.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[7]
            , (com.lorrirex.egtev.widget.LyTitleBar) bindings[4]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone attaches the click listener, and it falls inside the 0x7 mask, so the
                // visibilities are recomputed too.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.lorrirex.egtev.ui.mine.viewmodel.MarchManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.MarchManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0x7 mask, so a new view model re-reads marchnum and re-registers
            // on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the marchnum registration made in executeBindings.
                return onChangeViewModelMarchnum((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMarchnum(androidx.databinding.ObservableInt ViewModelMarchnum, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true so that a rebind
        // follows; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        // These defaults apply when viewModel or marchnum is null: the count stays 0, so the
        // empty-state container shows.
        androidx.databinding.ObservableInt viewModelMarchnum = null;
        int ViewModelMarchnumGet = 0;
        int ViewModelMarchnumIsPositiveViewVISIBLEViewGONE = 0;
        boolean viewModelMarchnumIsPositive = false;
        int ViewModelMarchnumInt10ViewGONEViewVISIBLE = 0;
        boolean viewModelMarchnumInt10 = false;
        com.lorrirex.egtev.ui.mine.viewmodel.MarchManagerViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.marchnum
                    viewModelMarchnum = viewModel.marchnum;
                }
                // Also called with null: that drops the listener on a previous view model's
                // marchnum. With a value, later set() calls reach onFieldChange.
                updateRegistration(0, viewModelMarchnum);


                // Example: with a count of 3, the == 0 test is false and the > 0 test is true, so
                // mboundView1 becomes GONE and mboundView2 VISIBLE. A count of 0 gives the
                // reverse, and a negative count hides both.
                if (viewModelMarchnum != null) {
                    // read viewModel.marchnum.get()
                    ViewModelMarchnumGet = viewModelMarchnum.get();
                }
                    // read viewModel.marchnum.get() == 0
                    viewModelMarchnumInt10 = (ViewModelMarchnumGet) == (0);
                    // read viewModel.marchnum.get() > 0
                    viewModelMarchnumIsPositive = (ViewModelMarchnumGet) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                // The result is VISIBLE only when the count is exactly 0, otherwise GONE.
                if(viewModelMarchnumInt10) {
                        dirtyFlags |= 0x40L;
                                    // read viewModel.marchnum.get() == 0 ? View.VISIBLE : View.GONE
                        ViewModelMarchnumInt10ViewGONEViewVISIBLE = ((viewModelMarchnumInt10) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                else {
                        dirtyFlags |= 0x20L;
                                    // read viewModel.marchnum.get() == 0 ? View.VISIBLE : View.GONE
                        ViewModelMarchnumInt10ViewGONEViewVISIBLE = ((viewModelMarchnumInt10) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                // The result is VISIBLE only when the count is above 0, otherwise GONE.
                if(viewModelMarchnumIsPositive) {
                        dirtyFlags |= 0x10L;
                        // read viewModel.marchnum.get() > 0 ? View.VISIBLE : View.GONE
                        ViewModelMarchnumIsPositiveViewVISIBLEViewGONE = ((viewModelMarchnumIsPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                else {
                        dirtyFlags |= 0x8L;
                        // read viewModel.marchnum.get() > 0 ? View.VISIBLE : View.GONE
                        ViewModelMarchnumIsPositiveViewVISIBLEViewGONE = ((viewModelMarchnumIsPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // Only a full invalidation reattaches the listener; changes to marchnum or the view model
        // leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(mCallback47);
        }
        // This uses the same mask as the computation above, so the unset defaults (0, which is
        // View.VISIBLE) are never written on a pass that skipped it.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(ViewModelMarchnumInt10ViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(ViewModelMarchnumIsPositiveViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lorrirex.egtev.ui.mine.viewmodel.MarchManagerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.onclickAddMarck();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.marchnum
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.marchnum.get() > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.marchnum.get() > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.marchnum.get() == 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.marchnum.get() == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}

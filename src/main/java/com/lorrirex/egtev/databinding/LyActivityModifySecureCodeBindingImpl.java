/*
 * Keeps the modify-secure-code screen in step with its ModifySecureCodeViewModel. The model's
 * buttonCanClick field drives the button's background and enabled state, and taps on the button
 * and on the forget text are passed to the model. Each change sets a bit in mDirtyFlags under a
 * lock, and requestRebind schedules a pass. executeBindings then takes and clears the bits and
 * applies only the updates they call for. Bit 0x1 marks a buttonCanClick change, 0x2 a new view
 * model and 0x4 a full refresh, which is the only case that attaches the click listeners.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

public class LyActivityModifySecureCodeBindingImpl extends LyActivityModifySecureCodeBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views found by id to their slot in the bindings array. Slots 0 to 2 hold
        // the root, the forget text and the button, which are located through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.text_view_type, 4);
        sViewsWithIds.put(R.id.et_password, 5);
        sViewsWithIds.put(R.id.text_view_hint, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Listener with source id 1, for the forget text. The one with id 2 serves the button. Both
     * route into _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    @NonNull
    private final android.view.View.OnClickListener mCallback15;

    public LyActivityModifySecureCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a seven-slot array, one slot for each
        // tagged or id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LyActivityModifySecureCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, slot 0, for observing viewModel.buttonCanClick.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.jungly.gridpasswordview.GridPasswordView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.lorrirex.egtev.widget.LyTitleBar) bindings[3]
            );
        // The tags used to find these views are cleared so the views carry no leftover tag. Only
        // the root gets a tag, from setRootTag, so the binding can be found again from that view.
        this.buttonClick.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewForget.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first pass, which sets the button state and
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full refresh already covers bits 0x1 and 0x2:
                // executeBindings tests all three together with the mask 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains that executeBindings has not yet consumed.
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
        // Any variable id other than viewModel returns false, telling the caller that this layout
        // has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorrirex.egtev.ui.mine.viewmodel.ModifySecureCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.ModifySecureCodeViewModel ViewModel) {
        // The field is written before the dirty bit and the notification, so any pass those
        // trigger reads the new model. A null model leaves the button disabled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the buttonCanClick observable registered in executeBindings. No
                // other slot is observed here.
                return onChangeViewModelButtonCanClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonCanClick(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelButtonCanClick, int fieldId) {
        // Only a whole-object change, as raised when the field's value is set, marks bit 0x1 and
        // returns true. A change reported under any other property id is ignored.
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
            // The bits are taken and cleared under the same lock the setters use. A change that
            // arrives during the pass therefore sets fresh bits and schedules another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelButtonCanClick = null;
        boolean viewModelButtonCanClickGet = false;
        android.graphics.drawable.Drawable buttonClickBackground = null;
        java.lang.Boolean viewModelButtonCanClickGet1 = null;
        com.lorrirex.egtev.ui.mine.viewmodel.ModifySecureCodeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.buttonCanClick
                    viewModelButtonCanClick = viewModel.buttonCanClick;
                }
                // Re-registers slot 0 against the current field, or against nothing when the model
                // is null. After a model swap, changes to the old field stop reaching this
                // binding.
                updateRegistration(0, viewModelButtonCanClick);


                if (viewModelButtonCanClick != null) {
                    // read viewModel.buttonCanClick.get()
                    viewModelButtonCanClickGet1 = viewModelButtonCanClick.get();
                }
                // read safeUnbox(viewModel.buttonCanClick.get())
                viewModelButtonCanClickGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonCanClickGet1);
            // safeUnbox turns a missing model, a missing field or a null value into false. For
            // example, a model whose buttonCanClick holds null yields false, the ly_shape_btn_bg
            // background and a disabled button.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelButtonCanClickGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.buttonCanClick.get() ? @drawable/ly_bg_orange_soild : @drawable/ly_shape_btn_bg
                buttonClickBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.buttonClick.getContext(), viewModelButtonCanClickGet ? R.drawable.ly_bg_orange_soild : R.drawable.ly_shape_btn_bg);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Background and enabled state come from the same boolean in the same pass, so an
            // enabled button always shows ly_bg_orange_soild and a disabled one ly_shape_btn_bg.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonClick, buttonClickBackground);
            this.buttonClick.setEnabled(viewModelButtonCanClickGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full refresh. Later model swaps need no
            // reattachment, because the callbacks read mViewModel at click time.
            this.buttonClick.setOnClickListener(mCallback15);
            this.textViewForget.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lorrirex.egtev.ui.mine.viewmodel.ModifySecureCodeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source id 1 is the forget text and id 2 is the button. The model is read when the click
        // happens, and the click is dropped when no model is set.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickForget();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickButton();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

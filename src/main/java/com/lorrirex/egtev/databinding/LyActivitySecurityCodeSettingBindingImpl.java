/*
 * Binds SecurityCodeSettingViewModel to the security code screen: button_enable drives whether btn
 * is enabled, tips fills tvTips, and a click on btn calls onClickButton. Changes come in through
 * setViewModel and through onFieldChange, which fires when an observed field changes. Both set
 * bits in mDirtyFlags under the object's lock and ask for a rebind. executeBindings then takes a
 * snapshot of the bits and clears them, re-registers observers on the current model's fields, and
 * updates only the views whose bits were set. The click listener is attached only on a pass
 * started by invalidateAll.
 */
package com.lorrirex.egtev.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrirex.egtev.BR;
import com.lorrirex.egtev.R;

public class LyActivitySecurityCodeSettingBindingImpl extends LyActivitySecurityCodeSettingBinding implements com.lorrirex.egtev.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Views with ids but no bound expression are found by id and put in these slots of the
		// bindings array; the bound views in slots 0–2 are found through their tags.
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.titleBar, 3);
		sViewsWithIds.put(R.id.et_password, 4);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback69;

	public LyActivitySecurityCodeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 5 is the length of the bindings array, slots 0 to 4.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private LyActivitySecurityCodeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 2 observed fields: slot 0 is button_enable and slot 1 is tips, which match the cases in
		// onFieldChange.
		super(bindingComponent, root, 2
			, (android.widget.Button) bindings[2]
			, (com.jungly.gridpasswordview.GridPasswordView) bindings[4]
			, (com.lorrirex.egtev.widget.LyTitleBar) bindings[3]
			, (android.widget.TextView) bindings[1]
			);
		// Clears the tags used to locate the bound views so that they hold no binding markers.
		this.btn.setTag(null);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.tvTips.setTag(null);
		setRootTag(root);
		// listeners
		mCallback69 = new com.lorrirex.egtev.generated.callback.OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// This is an assignment, not an OR, because 0x8 alone causes a full pass: 0x8 &
				// 0xd and 0x8 & 0xe are both nonzero, so the button and the tips update, and the
				// listener is attached too.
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
			setViewModel((com.lorrirex.egtev.ui.home.viewmodel.SecurityCodeSettingViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable com.lorrirex.egtev.ui.home.viewmodel.SecurityCodeSettingViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// 0x4 lies inside both masks 0xd and 0xe, so a new model makes both button_enable and
			// tips be read again.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
			case 1 :
				return onChangeViewModelTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelButtonEnable(androidx.databinding.ObservableBoolean ViewModelButtonEnable, int fieldId) {
		// Only a whole-object change id sets the bit and returns true, which schedules a rebind;
		// any other id returns false.
		if (fieldId == BR._all) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
		}
		return false;
	}
	private boolean onChangeViewModelTips(androidx.databinding.ObservableField<java.lang.String> ViewModelTips, int fieldId) {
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
			// The snapshot and clear happen together under the lock, so a change that arrives
			// during the pass sets a fresh bit and is not lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String viewModelTipsGet = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelTips = null;
		androidx.databinding.ObservableBoolean viewModelButtonEnable = null;
		com.lorrirex.egtev.ui.home.viewmodel.SecurityCodeSettingViewModel viewModel = mViewModel;
		boolean viewModelButtonEnableGet = false;

		if ((dirtyFlags & 0xfL) != 0) {



			// 0xd covers bits 0, 2 and 3: button_enable changed, the model was replaced, or the
			// pass was started by invalidateAll.
			if ((dirtyFlags & 0xdL) != 0) {

				if (viewModel != null) {
					// read viewModel.button_enable
					viewModelButtonEnable = viewModel.button_enable;
				}
				// Registering with the current field, or with null, replaces the observer on slot
				// 0, so a field from an earlier model no longer triggers rebinds.
				updateRegistration(0, viewModelButtonEnable);


				// If the model or the field is null the value stays false and the button is
				// disabled.
				if (viewModelButtonEnable != null) {
					// read viewModel.button_enable.get()
					viewModelButtonEnableGet = viewModelButtonEnable.get();
				}
			}
			// 0xe covers bits 1, 2 and 3; for example, a tips-only change (0x2) skips the button
			// block because 0x2 & 0xd is 0.
			if ((dirtyFlags & 0xeL) != 0) {

				if (viewModel != null) {
					// read viewModel.tips
					viewModelTips = viewModel.tips;
				}
				updateRegistration(1, viewModelTips);


				if (viewModelTips != null) {
					// read viewModel.tips.get()
					viewModelTipsGet = viewModelTips.get();
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0xdL) != 0) {

			this.btn.setEnabled(viewModelButtonEnableGet);
		}
		if ((dirtyFlags & 0x8L) != 0) {

			// Only a pass with 0x8 set reaches this; the same listener object is reused every
			// time.
			this.btn.setOnClickListener(mCallback69);
		}
		if ((dirtyFlags & 0xeL) != 0) {

			// The text is set to null when the model or tips is null.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, viewModelTipsGet);
		}
	}
	// callback impls
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// viewModel
		com.lorrirex.egtev.ui.home.viewmodel.SecurityCodeSettingViewModel viewModel = mViewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;



		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {


			// A click made while no model is set does nothing.
			viewModel.onClickButton();
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): viewModel.button_enable
		flag 1 (0x2L): viewModel.tips
		flag 2 (0x4L): viewModel
		flag 3 (0x8L): null
	flag mapping end*/
}

/*
 * Declares the view fields and inflation entry points for the ly_activity_modify_psw layout. It
 * holds public final references to the two password EditTexts, the two eye ImageViews and the
 * title bar, plus the bindable ModifyPswViewModel. The static inflate and bind overloads all go
 * through ViewDataBinding with this layout id, and the concrete setViewModel is left to the
 * subclass.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.mine.viewmodel.ModifyPswViewModel;
import com.lorrirex.egtev.widget.LyTitleBar;

public abstract class LyActivityModifyPswBinding extends ViewDataBinding {
  @NonNull
  public final EditText etModifyPswNew;

  @NonNull
  public final EditText etModifyPswOld;

  @NonNull
  public final ImageView imageviewEyeNew;

  @NonNull
  public final ImageView imageviewEyeOld;

  @NonNull
  public final LyTitleBar titleView;

  /**
   * Null until setViewModel is called; the subclass's setter stores it here and notifies
   * BR.viewModel.
   */
  @Bindable
  protected ModifyPswViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass can register. The view arguments
   * are taken from the slots of the mapped bindings array.
   */
  protected LyActivityModifyPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etModifyPswNew, EditText etModifyPswOld, ImageView imageviewEyeNew,
      ImageView imageviewEyeOld, LyTitleBar titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etModifyPswNew = etModifyPswNew;
    this.etModifyPswOld = etModifyPswOld;
    this.imageviewEyeNew = imageviewEyeNew;
    this.imageviewEyeOld = imageviewEyeOld;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable ModifyPswViewModel viewModel);

  @Nullable
  public ModifyPswViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyActivityModifyPswBinding>inflateInternal(inflater, R.layout.ly_activity_modify_psw, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LyActivityModifyPswBinding>inflateInternal(inflater, R.layout.ly_activity_modify_psw, null, false, component);
  }

  @NonNull
  public static LyActivityModifyPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityModifyPswBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an ly_activity_modify_psw layout.
    return (LyActivityModifyPswBinding)bind(component, view, R.layout.ly_activity_modify_psw);
  }
}

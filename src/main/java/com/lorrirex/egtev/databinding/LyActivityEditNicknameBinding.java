/*
 * Declares the typed handle for the edit-nickname layout: three public views, a bindable
 * EditNicknameViewModel slot, and static inflate and bind factories that all resolve to
 * ly_activity_edit_nickname. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one explicitly. A subclass
 * implements setViewModel and performs the actual binding, so callers work only through this type.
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
import com.lorrirex.egtev.ui.mine.viewmodel.EditNicknameViewModel;
import com.lorrirex.egtev.widget.LyTitleBar;

public abstract class LyActivityEditNicknameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonReset;

  @NonNull
  public final EditText edittextNickname;

  @NonNull
  public final LyTitleBar titlebar;

  /**
   * Holds whatever was last passed to setViewModel and stays null until then; getViewModel returns
   * it unchanged.
   */
  @Bindable
  protected EditNicknameViewModel mViewModel;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observable slots the subclass tracks for change notifications.
   */
  protected LyActivityEditNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonReset, EditText edittextNickname, LyTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReset = buttonReset;
    this.edittextNickname = edittextNickname;
    this.titlebar = titlebar;
  }

  public abstract void setViewModel(@Nullable EditNicknameViewModel viewModel);

  @Nullable
  public EditNicknameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyActivityEditNicknameBinding>inflateInternal(inflater, R.layout.ly_activity_edit_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<LyActivityEditNicknameBinding>inflateInternal(inflater, R.layout.ly_activity_edit_nickname, null, false, component);
  }

  @NonNull
  public static LyActivityEditNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityEditNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view as the ly_activity_edit_nickname layout and narrows it to this
    // type.
    return (LyActivityEditNicknameBinding)bind(component, view, R.layout.ly_activity_edit_nickname);
  }
}

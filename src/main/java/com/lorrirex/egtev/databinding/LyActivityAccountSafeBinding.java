/*
 * Binding of the account security screen: its title bar and the AccountSafeViewModel variable.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;

/**
 * Base type for the account security screen binding; the concrete subclass supplies setViewModel
 * and the code that copies view model values into the views.
 */
public abstract class LyActivityAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final com.lorrirex.egtev.widget.LyTitleBar titleBar;

  /**
   * Stays null until setViewModel is called; the subclass writes it, and the click handlers read
   * it at the moment of each click.
   */
  @Bindable
  protected com.lorrirex.egtev.ui.mine.viewmodel.AccountSafeViewModel mViewModel;

  /**
   * _localFieldCount tells the data binding base class how many observable fields the subclass
   * will register; titleBar is the view the subclass looked up by its id.
   */
  protected LyActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorrirex.egtev.widget.LyTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable com.lorrirex.egtev.ui.mine.viewmodel.AccountSafeViewModel viewModel);

  @Nullable
  public com.lorrirex.egtev.ui.mine.viewmodel.AccountSafeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ly_activity_account_safe under root and returns the
    // binding created for that layout; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<LyActivityAccountSafeBinding>inflateInternal(inflater, R.layout.ly_activity_account_safe, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LyActivityAccountSafeBinding>inflateInternal(inflater, R.layout.ly_activity_account_safe, null, false, component);
  }

  /**
   * Binds to a view that is already inflated from ly_activity_account_safe rather than inflating a
   * new one.
   */
  public static LyActivityAccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this layout's type.
    return (LyActivityAccountSafeBinding)bind(component, view, R.layout.ly_activity_account_safe);
  }
}

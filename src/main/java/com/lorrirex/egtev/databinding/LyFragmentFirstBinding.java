/*
 * Wraps the ly_fragment_first layout, whose single bound view is the text view tv, with inflate
 * methods that create the layout and bind methods that adopt an existing tree.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;

public abstract class LyFragmentFirstBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * Stores the one text view in a final field once, and hands the component, root and field count
   * to ViewDataBinding.
   */
  protected LyFragmentFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static LyFragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and forwards to the deprecated overload,
    // which does the inflation with the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LyFragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyFragmentFirstBinding>inflateInternal(inflater, R.layout.ly_fragment_first, root, attachToRoot, component);
  }

  @NonNull
  public static LyFragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LyFragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must place the returned root view
    // in a hierarchy itself.
    return ViewDataBinding.<LyFragmentFirstBinding>inflateInternal(inflater, R.layout.ly_fragment_first, null, false, component);
  }

  public static LyFragmentFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyFragmentFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from ly_fragment_first.
    return (LyFragmentFirstBinding)bind(component, view, R.layout.ly_fragment_first);
  }
}

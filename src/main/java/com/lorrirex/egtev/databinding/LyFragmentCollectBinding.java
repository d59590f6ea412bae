/*
 * Holds typed references to the views of the ly_fragment_collect layout, so callers can reach them
 * without looking views up by id. Instances come only from the static factories. The inflate
 * variants build a new view tree through ViewDataBinding.inflateInternal, and the bind variants
 * wrap a tree that already exists. Each overload without a component argument forwards to its
 * counterpart with DataBindingUtil.getDefaultComponent(), so every path reaches the base class
 * with the same layout id.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrirex.egtev.R;

public abstract class LyFragmentCollectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNearby;

  /**
   * Each view argument is stored once in a final field, so these references stay fixed for the
   * life of the binding. The first three arguments go unchanged to ViewDataBinding.
   */
  protected LyFragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyView, ImageView img, ImageView imgArrow, ImageView imgClose,
      RecyclerView recyclerView, TextView tv, TextView tvLine, TextView tvNearby) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.img = img;
    this.imgArrow = imgArrow;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.tv = tv;
    this.tvLine = tvLine;
    this.tvNearby = tvNearby;
  }

  @NonNull
  public static LyFragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the new tree is added to root. When false, a
    // non-null root only supplies layout parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LyFragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyFragmentCollectBinding>inflateInternal(inflater, R.layout.ly_fragment_collect, root, attachToRoot, component);
  }

  @NonNull
  public static LyFragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LyFragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached
    // and the caller must add it to a hierarchy.
    return ViewDataBinding.<LyFragmentCollectBinding>inflateInternal(inflater, R.layout.ly_fragment_collect, null, false, component);
  }

  public static LyFragmentCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyFragmentCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast. The view passed in
    // must be the root of a ly_fragment_collect tree.
    return (LyFragmentCollectBinding)bind(component, view, R.layout.ly_fragment_collect);
  }
}

/*
 * Exposes the ly_fragment_track layout's ConstraintLayout and TextView as final fields, with no
 * bound variables. The static inflate overloads create the view tree and the binding together, and
 * bind wraps a tree that already exists. The short overloads forward to the deprecated ones with
 * DataBindingUtil's default component, and those name the layout id.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;

public abstract class LyFragmentTrackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvTrack;

  /**
   * Both views come from the subclass after it has located them in the inflated tree. The count
   * passed up sizes the base class's tracking of observed fields.
   */
  protected LyFragmentTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topView, TextView tvTrack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.tvTrack = tvTrack;
  }

  @NonNull
  public static LyFragmentTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyFragmentTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root joins parent and the binding for that root is still
    // the value returned.
    return (LyFragmentTrackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ly_fragment_track, parent, attachToParent, component);
  }

  @NonNull
  public static LyFragmentTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyFragmentTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root to a hierarchy.
    return (LyFragmentTrackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ly_fragment_track, null, false, component);
  }

  public static LyFragmentTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyFragmentTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a ly_fragment_track tree for the cast to hold.
    return (LyFragmentTrackBinding)bind(component, view, R.layout.ly_fragment_track);
  }
}

/*
 * Gives typed access to the views of the ly_fragment_fence layout: a close image, a LySwitchButton
 * and eight text views. A binding is obtained either by inflating the layout through the static
 * inflate methods or by wrapping an existing tree with bind. The component-free overloads fetch
 * DataBindingUtil.getDefaultComponent() and pass it on, so callers seldom need the deprecated
 * variants.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.widget.LySwitchButton;

/**
 * Abstract, so the static factories are the way to get an instance. The object they return is the
 * concrete subclass created by the data binding library.
 */
public abstract class LyFragmentFenceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LySwitchButton switchBottom;

  @NonNull
  public final TextView tvFenceText;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvRangeDistance;

  @NonNull
  public final TextView tvRemindText;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Assigns each view once to its final field. switchBottom keeps the custom LySwitchButton type,
   * so callers can use its own API without a cast.
   */
  protected LyFragmentFenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, LySwitchButton switchBottom, TextView tvFenceText, TextView tvLine1,
      TextView tvLine2, TextView tvLine3, TextView tvRange, TextView tvRangeDistance,
      TextView tvRemindText, TextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.switchBottom = switchBottom;
    this.tvFenceText = tvFenceText;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvRange = tvRange;
    this.tvRangeDistance = tvRangeDistance;
    this.tvRemindText = tvRemindText;
    this.tvSwitch = tvSwitch;
  }

  @NonNull
  public static LyFragmentFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree becomes a child of root. With false, root (if not
    // null) only shapes the layout parameters of the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LyFragmentFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyFragmentFenceBinding>inflateInternal(inflater, R.layout.ly_fragment_fence, root, attachToRoot, component);
  }

  @NonNull
  public static LyFragmentFenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LyFragmentFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so any layout parameters declared on the layout's root element are
    // not applied until the view is added somewhere.
    return ViewDataBinding.<LyFragmentFenceBinding>inflateInternal(inflater, R.layout.ly_fragment_fence, null, false, component);
  }

  public static LyFragmentFenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyFragmentFenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding from the base class. This matches only if the view was inflated
    // from ly_fragment_fence.
    return (LyFragmentFenceBinding)bind(component, view, R.layout.ly_fragment_fence);
  }
}

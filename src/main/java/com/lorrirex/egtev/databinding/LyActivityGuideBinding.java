/*
 * Binding of the first-run guide: the page pager, the row of five dots and the GuideViewModel
 * variable.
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
 * Abstract base holding the pager, the dot row and five dot images. A subclass implements
 * setViewModel and the binding pass.
 */
public abstract class LyActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCircleFive;

  @NonNull
  public final android.widget.ImageView ivCircleFour;

  @NonNull
  public final android.widget.ImageView ivCircleOne;

  @NonNull
  public final android.widget.ImageView ivCircleThree;

  @NonNull
  public final android.widget.ImageView ivCircleTwo;

  /**
   * Container of the five dot ImageViews.
   */
  @NonNull
  public final android.widget.LinearLayout llCircle;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpGuide;

  @Bindable
  protected com.lorrirex.egtev.ui.guide.viewmodel.GuideViewModel mViewModel;

  /**
   * Views come in alphabetical field order, so ivCircleFive is first and vpGuide last. Callers
   * must keep this order.
   */
  protected LyActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCircleFive,
      android.widget.ImageView ivCircleFour,
      android.widget.ImageView ivCircleOne,
      android.widget.ImageView ivCircleThree,
      android.widget.ImageView ivCircleTwo,
      android.widget.LinearLayout llCircle,
      androidx.viewpager.widget.ViewPager vpGuide) {
    // The super call must come first, so ViewDataBinding is ready before the final fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircleFive = ivCircleFive;
    this.ivCircleFour = ivCircleFour;
    this.ivCircleOne = ivCircleOne;
    this.ivCircleThree = ivCircleThree;
    this.ivCircleTwo = ivCircleTwo;
    this.llCircle = llCircle;
    // The pager is assigned last, matching its last place among the parameters.
    this.vpGuide = vpGuide;
  }

  public abstract void setViewModel(@Nullable com.lorrirex.egtev.ui.guide.viewmodel.GuideViewModel viewModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public com.lorrirex.egtev.ui.guide.viewmodel.GuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ly_activity_guide and returns the matching binding. root
    // is only used as a parent when attachToRoot is true.
    return ViewDataBinding.<LyActivityGuideBinding>inflateInternal(inflater, R.layout.ly_activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LyActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form, which leaves attaching to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means no parent layout parameters are applied.
    return ViewDataBinding.<LyActivityGuideBinding>inflateInternal(inflater, R.layout.ly_activity_guide, null, false, component);
  }

  public static LyActivityGuideBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from ly_activity_guide.
    return (LyActivityGuideBinding)bind(component, view, R.layout.ly_activity_guide);
  }
}

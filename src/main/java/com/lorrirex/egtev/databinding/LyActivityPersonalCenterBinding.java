/*
 * Exposes the personal center layout's views as typed final fields and holds the
 * PersonalCenterViewModel behind its bound expressions. A caller gets an instance from inflate or
 * bind and then passes the view model to setViewModel. That setter is abstract, so its body is in
 * a concrete subclass, and getViewModel only reads back what it stored. The view references are
 * captured once in the constructor, so they stay fixed for the life of the binding even when the
 * view model is replaced.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.mine.viewmodel.PersonalCenterViewModel;
import com.lorrirex.egtev.widget.CircleImageView;
import com.lorrirex.egtev.widget.LyTitleBar;

/**
 * Abstract, so callers never construct it directly; the static inflate and bind methods below are
 * how an instance is obtained.
 */
public abstract class LyActivityPersonalCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final ImageView ivAuthArrow;

  @NonNull
  public final ImageView ivAuthorize;

  @NonNull
  public final ImageView ivCompanyArrow;

  @NonNull
  public final ImageView ivHomeAddr;

  /**
   * Typed as the app's CircleImageView instead of ImageView, so callers can use that widget's own
   * methods without a cast.
   */
  @NonNull
  public final CircleImageView ivMyOwn;

  @NonNull
  public final RelativeLayout rlCarCard;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlName;

  /**
   * Exposed with its concrete LyTitleBar type so callers can configure the title bar directly.
   */
  @NonNull
  public final LyTitleBar titlebar;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvAuth1;

  @NonNull
  public final TextView tvAuthorize;

  @NonNull
  public final TextView tvAuthorize1;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarNoCarinfo;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final TextView tvNicheng;

  @NonNull
  public final TextView tvSerialCarinfo;

  @NonNull
  public final TextView tvTypeCarinfo;

  @NonNull
  public final TextView tvUnbind;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVin;

  @NonNull
  public final View view01;

  /**
   * Null until a setViewModel implementation stores a value; it is protected so that subclass can
   * write it.
   */
  @Bindable
  protected PersonalCenterViewModel mViewModel;

  protected LyActivityPersonalCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgGo, ImageView ivAuthArrow, ImageView ivAuthorize,
      ImageView ivCompanyArrow, ImageView ivHomeAddr, CircleImageView ivMyOwn,
      RelativeLayout rlCarCard, RelativeLayout rlCompany, RelativeLayout rlHome,
      RelativeLayout rlImage, RelativeLayout rlName, LyTitleBar titlebar, TextView tvAuth,
      TextView tvAuth1, TextView tvAuthorize, TextView tvAuthorize1, TextView tvCarModel,
      TextView tvCarNoCarinfo, TextView tvCompany, TextView tvCompanyTitle, TextView tvHome,
      TextView tvHomeTitle, TextView tvNicheng, TextView tvSerialCarinfo, TextView tvTypeCarinfo,
      TextView tvUnbind, TextView tvUserName, TextView tvVin, View view01) {
    // The base constructor runs first; _localFieldCount is handed on unchanged for the base class
    // to size its observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGo = imgGo;
    this.ivAuthArrow = ivAuthArrow;
    this.ivAuthorize = ivAuthorize;
    this.ivCompanyArrow = ivCompanyArrow;
    this.ivHomeAddr = ivHomeAddr;
    this.ivMyOwn = ivMyOwn;
    this.rlCarCard = rlCarCard;
    this.rlCompany = rlCompany;
    this.rlHome = rlHome;
    this.rlImage = rlImage;
    this.rlName = rlName;
    this.titlebar = titlebar;
    this.tvAuth = tvAuth;
    this.tvAuth1 = tvAuth1;
    this.tvAuthorize = tvAuthorize;
    this.tvAuthorize1 = tvAuthorize1;
    this.tvCarModel = tvCarModel;
    this.tvCarNoCarinfo = tvCarNoCarinfo;
    this.tvCompany = tvCompany;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvHome = tvHome;
    this.tvHomeTitle = tvHomeTitle;
    this.tvNicheng = tvNicheng;
    this.tvSerialCarinfo = tvSerialCarinfo;
    this.tvTypeCarinfo = tvTypeCarinfo;
    this.tvUnbind = tvUnbind;
    this.tvUserName = tvUserName;
    this.tvVin = tvVin;
    this.view01 = view01;
  }

  /**
   * Declared abstract, so storing the model and any refresh of bound views depend on the subclass.
   * Null is allowed and detaches the model.
   */
  public abstract void setViewModel(@Nullable PersonalCenterViewModel viewModel);

  @Nullable
  public PersonalCenterViewModel getViewModel() {
    // Returns whatever was last stored in mViewModel, or null if setViewModel has not run.
    return mViewModel;
  }

  @NonNull
  public static LyActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToRoot give a detached root, such as one for an activity's
    // setContentView.
    return ViewDataBinding.<LyActivityPersonalCenterBinding>inflateInternal(inflater, R.layout.ly_activity_personal_center, null, false, component);
  }

  @NonNull
  public static LyActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, inflation also adds the root view to root before the binding is
    // returned.
    return ViewDataBinding.<LyActivityPersonalCenterBinding>inflateInternal(inflater, R.layout.ly_activity_personal_center, root, attachToRoot, component);
  }

  public static LyActivityPersonalCenterBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyActivityPersonalCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is of another type.
    return (LyActivityPersonalCenterBinding)bind(component, view, R.layout.ly_activity_personal_center);
  }
}

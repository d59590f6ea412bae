/*
 * Holds eighteen final typed references into the fragment_personal layout: LinearLayouts,
 * TextViews, ImageViews, a CardView and five SuperTextView rows. All of them are filled in a
 * single pass by the protected constructor. The class is abstract, and FragmentPersonalBindingImpl
 * is the subclass that pulls each view out of the inflated tree and passes it up. Instances come
 * from inflate, which builds the tree from the layout, or from bind, which wraps a tree that
 * already exists. The overloads without a component argument use the default binding component.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.callania.module.main.R;

public abstract class FragmentPersonalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout collectionList;

  @NonNull
  public final CardView cvImgActivity;

  @NonNull
  public final TextView dzText;

  @NonNull
  public final SuperTextView dzglLayout;

  @NonNull
  public final LinearLayout fabulous;

  @NonNull
  public final TextView grjj;

  @NonNull
  public final TextView integral;

  @NonNull
  public final ImageView ivMineBuycar;

  @NonNull
  public final ImageView ivMinePlan;

  @NonNull
  public final ImageView ivMineTest;

  @NonNull
  public final SuperTextView jjlxrLayout;

  @NonNull
  public final LinearLayout persionLayout;

  @NonNull
  public final TextView scText;

  @NonNull
  public final SuperTextView szLayout;

  @NonNull
  public final ImageView userimg;

  @NonNull
  public final TextView username;

  @NonNull
  public final SuperTextView wdclLayout;

  @NonNull
  public final SuperTextView xxzxLayout;

  /**
   * Parameters arrive in the alphabetical order of the field names, starting with collectionList
   * and ending with xxzxLayout. This order differs from the order of the views in the layout, so a
   * subclass must look up each argument by view id, not by position in the tree. Five arguments
   * share the type SuperTextView, so swapping any two of them would still compile.
   */
  protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout collectionList, CardView cvImgActivity, TextView dzText, SuperTextView dzglLayout,
      LinearLayout fabulous, TextView grjj, TextView integral, ImageView ivMineBuycar,
      ImageView ivMinePlan, ImageView ivMineTest, SuperTextView jjlxrLayout,
      LinearLayout persionLayout, TextView scText, SuperTextView szLayout, ImageView userimg,
      TextView username, SuperTextView wdclLayout, SuperTextView xxzxLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionList = collectionList;
    this.cvImgActivity = cvImgActivity;
    this.dzText = dzText;
    this.dzglLayout = dzglLayout;
    this.fabulous = fabulous;
    this.grjj = grjj;
    this.integral = integral;
    this.ivMineBuycar = ivMineBuycar;
    this.ivMinePlan = ivMinePlan;
    this.ivMineTest = ivMineTest;
    this.jjlxrLayout = jjlxrLayout;
    this.persionLayout = persionLayout;
    this.scText = scText;
    this.szLayout = szLayout;
    this.userimg = userimg;
    this.username = username;
    this.wdclLayout = wdclLayout;
    this.xxzxLayout = xxzxLayout;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point from a fragment's view creation. The container is passed with
    // attachToRoot false, which lets the host attach the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree has no parent and no layout parameters from a container until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_personal; the layout id sent below
   * ties the view to this binding type.
   */
  public static FragmentPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPersonalBinding)bind(component, view, R.layout.fragment_personal);
  }
}

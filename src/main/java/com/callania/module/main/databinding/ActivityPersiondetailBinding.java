/*
 * Keeps typed references to the fourteen views of the activity_persiondetail layout: an EditText,
 * a CircleImageView, two layouts, the MultipleStatusView mu and nine SuperTextView rows.
 * ActivityPersiondetailBindingImpl supplies these views by picking them out of the array that
 * mapping the layout produces. The static inflate and bind methods are the entry points for an
 * activity or fragment. Each overload that takes no component forwards with the default component
 * to a deprecated overload, which calls into ViewDataBinding with R.layout.activity_persiondetail.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPersiondetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText editName;

  @NonNull
  public final SuperTextView grjjLayout;

  @NonNull
  public final SuperTextView hyzkLayout;

  @NonNull
  public final MultipleStatusView mu;

  @NonNull
  public final LinearLayout ncLayout;

  @NonNull
  public final SuperTextView sjhLayout;

  @NonNull
  public final SuperTextView srLayout;

  @NonNull
  public final CircleImageView txImg;

  @NonNull
  public final RelativeLayout txLayout;

  @NonNull
  public final SuperTextView xbLayout;

  @NonNull
  public final SuperTextView xlzkLayout;

  @NonNull
  public final SuperTextView xqahLayout;

  @NonNull
  public final SuperTextView yccsLayout;

  @NonNull
  public final SuperTextView zyLayout;

  /**
   * Parameters follow the field names in alphabetical order, not the order of the views in the
   * layout. A subclass must pass each view in the matching slot, because several adjacent
   * parameters share the type SuperTextView and a swap would still compile.
   */
  protected ActivityPersiondetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editName, SuperTextView grjjLayout, SuperTextView hyzkLayout,
      MultipleStatusView mu, LinearLayout ncLayout, SuperTextView sjhLayout,
      SuperTextView srLayout, CircleImageView txImg, RelativeLayout txLayout,
      SuperTextView xbLayout, SuperTextView xlzkLayout, SuperTextView xqahLayout,
      SuperTextView yccsLayout, SuperTextView zyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.grjjLayout = grjjLayout;
    this.hyzkLayout = hyzkLayout;
    this.mu = mu;
    this.ncLayout = ncLayout;
    this.sjhLayout = sjhLayout;
    this.srLayout = srLayout;
    this.txImg = txImg;
    this.txLayout = txLayout;
    this.xbLayout = xbLayout;
    this.xlzkLayout = xlzkLayout;
    this.xqahLayout = xqahLayout;
    this.yccsLayout = yccsLayout;
    this.zyLayout = zyLayout;
  }

  /**
   * For a typical activity, root is null and attachToRoot is false; passing a container with true
   * makes the inflater add the tree to it.
   */
  @NonNull
  public static ActivityPersiondetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersiondetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and builds the binding registered for it, typed here
    // as ActivityPersiondetailBinding.
    return ViewDataBinding.<ActivityPersiondetailBinding>inflateInternal(inflater, R.layout.activity_persiondetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersiondetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersiondetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's own layout parameters are dropped until a parent is set.
    return ViewDataBinding.<ActivityPersiondetailBinding>inflateInternal(inflater, R.layout.activity_persiondetail, null, false, component);
  }

  public static ActivityPersiondetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersiondetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_persiondetail tree for this cast to hold.
    return (ActivityPersiondetailBinding)bind(component, view, R.layout.activity_persiondetail);
  }
}

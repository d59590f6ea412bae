/*
 * Holds final references to four views of the activity_userchoosedata layout: a FlowTagLayout, a
 * submit TextView and the two TextViews named titile1 and titile2. Callers get an instance either
 * by inflating that layout or by binding an already inflated view. The plain overloads fetch
 * DataBindingUtil's default component and delegate to the Object-typed overloads. Those overloads
 * hand R.layout.activity_userchoosedata to the ViewDataBinding inflate or bind helper.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callania.module.main.R;
import com.callania.module.main.view.flow.FlowTagLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityUserchoosedataBinding extends ViewDataBinding {
  @NonNull
  public final FlowTagLayout flTag;

  @NonNull
  public final TextView submitBt;

  @NonNull
  public final TextView titile1;

  @NonNull
  public final TextView titile2;

  protected ActivityUserchoosedataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowTagLayout flTag, TextView submitBt, TextView titile1,
      TextView titile2) {
    // The super call must run first; the four view fields are then assigned once and stay fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
    this.submitBt = submitBt;
    this.titile1 = titile1;
    this.titile2 = titile2;
  }

  @NonNull
  public static ActivityUserchoosedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityUserchoosedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this overload always inflates activity_userchoosedata. Only the
    // parent, the attach flag and the component vary.
    return ViewDataBinding.<ActivityUserchoosedataBinding>inflateInternal(inflater, R.layout.activity_userchoosedata, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserchoosedataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityUserchoosedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the returned
    // root is not inside any ViewGroup.
    return ViewDataBinding.<ActivityUserchoosedataBinding>inflateInternal(inflater, R.layout.activity_userchoosedata, null, false, component);
  }

  public static ActivityUserchoosedataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityUserchoosedataBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this class, so the view must be the root of an
    // activity_userchoosedata layout.
    return (ActivityUserchoosedataBinding)bind(component, view, R.layout.activity_userchoosedata);
  }
}

/*
 * Keeps typed references to the views of the activity_personalprofile layout: the editName input,
 * the submitBt text view, the titile1 and titile2 labels and the MultipleStatusView mu. Callers
 * get an instance from inflate, which creates the tree from R.layout.activity_personalprofile, or
 * from bind, for a tree inflated elsewhere. The short overloads supply DataBindingUtil's default
 * component and defer to the deprecated ones.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;

public abstract class ActivityPersonalprofileBinding extends ViewDataBinding {
  @NonNull
  public final EditText editName;

  @NonNull
  public final MultipleStatusView mu;

  @NonNull
  public final TextView submitBt;

  @NonNull
  public final TextView titile1;

  @NonNull
  public final TextView titile2;

  /**
   * The five references are assigned once and never change, so a subclass must pass them in this
   * exact parameter order.
   */
  protected ActivityPersonalprofileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editName, MultipleStatusView mu, TextView submitBt,
      TextView titile1, TextView titile2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.mu = mu;
    this.submitBt = submitBt;
    this.titile1 = titile1;
    this.titile2 = titile2;
  }

  @NonNull
  public static ActivityPersonalprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A convenience form that keeps callers off the deprecated overload, which takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflater adds the new tree to root or leaves root only for
    // layout parameters.
    return ViewDataBinding.<ActivityPersonalprofileBinding>inflateInternal(inflater, R.layout.activity_personalprofile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calling it with no parent suits setContentView, where the activity window becomes the parent
    // later.
    return ViewDataBinding.<ActivityPersonalprofileBinding>inflateInternal(inflater, R.layout.activity_personalprofile, null, false, component);
  }

  public static ActivityPersonalprofileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalprofileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_personalprofile tree.
    return (ActivityPersonalprofileBinding)bind(component, view, R.layout.activity_personalprofile);
  }
}

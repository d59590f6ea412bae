/*
 * Gives typed access to the views of the activity_messagecerter layout. These are four
 * SuperTextView rows, four RoundTextView views from mainmessageicon1 to mainmessageicon4, a
 * CardView and a MultipleStatusView. Static inflate and bind methods route through ViewDataBinding
 * with R.layout.activity_messagecerter. ActivityMessagecerterBindingImpl finds the views and
 * passes them to the protected constructor, which stores them unchanged.
 */
package com.callania.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;
import com.flyco.roundview.RoundTextView;

public abstract class ActivityMessagecerterBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView clxxLayout;

  @NonNull
  public final SuperTextView fwLayout;

  @NonNull
  public final RoundTextView mainmessageicon1;

  @NonNull
  public final RoundTextView mainmessageicon2;

  @NonNull
  public final RoundTextView mainmessageicon3;

  @NonNull
  public final RoundTextView mainmessageicon4;

  @NonNull
  public final MultipleStatusView mu;

  @NonNull
  public final SuperTextView sqxxLayout;

  @NonNull
  public final SuperTextView txLayout;

  @NonNull
  public final CardView txLayoutCardView;

  /**
   * The ten views arrive in a fixed order that the subclass's super call mirrors slot by slot.
   * Adding or moving a parameter requires the same change there, or views land in the wrong
   * fields.
   */
  protected ActivityMessagecerterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView clxxLayout, SuperTextView fwLayout,
      RoundTextView mainmessageicon1, RoundTextView mainmessageicon2,
      RoundTextView mainmessageicon3, RoundTextView mainmessageicon4, MultipleStatusView mu,
      SuperTextView sqxxLayout, SuperTextView txLayout, CardView txLayoutCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clxxLayout = clxxLayout;
    this.fwLayout = fwLayout;
    this.mainmessageicon1 = mainmessageicon1;
    this.mainmessageicon2 = mainmessageicon2;
    this.mainmessageicon3 = mainmessageicon3;
    this.mainmessageicon4 = mainmessageicon4;
    this.mu = mu;
    this.sqxxLayout = sqxxLayout;
    this.txLayout = txLayout;
    this.txLayoutCardView = txLayoutCardView;
  }

  @NonNull
  public static ActivityMessagecerterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, looked up at call time, for the full inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessagecerterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ActivityMessagecerterBinding>inflateInternal(inflater, R.layout.activity_messagecerter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessagecerterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessagecerterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the caller decides where the returned root view is attached.
    return ViewDataBinding.<ActivityMessagecerterBinding>inflateInternal(inflater, R.layout.activity_messagecerter, null, false, component);
  }

  public static ActivityMessagecerterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessagecerterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_messagecerter tree.
    return (ActivityMessagecerterBinding)bind(component, view, R.layout.activity_messagecerter);
  }
}

/*
 * Keeps typed, non-null references to the views of the activity_noticedetail layout: four TextView
 * fields and the MultipleStatusView mu. The constructor fills them once, so callers reach the
 * views as fields instead of looking them up by id. The inflate overloads build a new view tree
 * from R.layout.activity_noticedetail, and bind wraps a tree that is already inflated. Overloads
 * without a component pass DataBindingUtil's default component on to the deprecated variants,
 * which do the work.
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

import com.classic.common.MultipleStatusView;
import com.callania.module.main.R;

public abstract class ActivityNoticedetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final MultipleStatusView mu;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * The fields are final and set only here, so each one stays tied to the view passed in for the
   * life of the binding. _localFieldCount tells the base class how many observable fields to
   * track.
   */
  protected ActivityNoticedetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content1, TextView content2, MultipleStatusView mu, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content1 = content1;
    this.content2 = content2;
    this.mu = mu;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ActivityNoticedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered through DataBindingUtil.setDefaultComponent; if none
    // was registered, that is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and the caller adds the view itself.
    return ViewDataBinding.<ActivityNoticedetailBinding>inflateInternal(inflater, R.layout.activity_noticedetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivityNoticedetailBinding>inflateInternal(inflater, R.layout.activity_noticedetail, null, false, component);
  }

  public static ActivityNoticedetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticedetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_noticedetail tree.
    return (ActivityNoticedetailBinding)bind(component, view, R.layout.activity_noticedetail);
  }
}

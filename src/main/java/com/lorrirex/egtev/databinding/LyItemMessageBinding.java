/*
 * Exposes the seven views of the ly_item_message layout as public final fields of a data-binding
 * class, set once in the constructor and never reassigned. The class is abstract, so the concrete
 * subclass is chosen by the data-binding library when it inflates or binds. Every factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.ly_item_message. The shorter
 * overloads only add DataBindingUtil.getDefaultComponent() as the binding component.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrirex.egtev.R;

public abstract class LyItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewMessage;

  @NonNull
  public final LinearLayout layoutItems;

  @NonNull
  public final RelativeLayout layoutReadAll;

  @NonNull
  public final TextView textviewContent;

  @NonNull
  public final TextView textviewDate;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and sizes the observable slots a subclass
   * may register. The view arguments arrive already resolved from the inflated layout.
   */
  protected LyItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageviewMessage, LinearLayout layoutItems, RelativeLayout layoutReadAll,
      TextView textviewContent, TextView textviewDate, TextView textviewTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewMessage = imageviewMessage;
    this.layoutItems = layoutItems;
    this.layoutReadAll = layoutReadAll;
    this.textviewContent = textviewContent;
    this.textviewDate = textviewDate;
    this.textviewTitle = textviewTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static LyItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater semantics. Even when it is false, a non-null root still
    // supplies the layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyItemMessageBinding>inflateInternal(inflater, R.layout.ly_item_message, root, attachToRoot, component);
  }

  @NonNull
  public static LyItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container. This suits
    // views that the caller adds to a container itself later.
    return ViewDataBinding.<LyItemMessageBinding>inflateInternal(inflater, R.layout.ly_item_message, null, false, component);
  }

  public static LyItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to produce. The cast therefore relies on
    // the view having been inflated from ly_item_message.
    return (LyItemMessageBinding)bind(component, view, R.layout.ly_item_message);
  }
}

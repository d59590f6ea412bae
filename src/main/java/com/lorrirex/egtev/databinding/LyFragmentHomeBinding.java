/*
 * Binds the ly_fragment_home layout, exposing its views as public final fields and holding one
 * HomeViewModel variable for the layout's expressions. The fields cover plain views and containers
 * as well as the custom Chargewidget, Conditionerwidget, LockControlIwidget and
 * WhistleControlIwidget types, a LottieAnimationView and a MarqueeView. Callers inflate or bind
 * through the static factories, then pass a view model with setViewModel. The component-free
 * factory overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones,
 * which name R.layout.ly_fragment_home. getViewModel returns whatever was last set.
 */
package com.lorrirex.egtev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.home.iwidget.Chargewidget;
import com.lorrirex.egtev.ui.home.iwidget.Conditionerwidget;
import com.lorrirex.egtev.ui.home.iwidget.LockControlIwidget;
import com.lorrirex.egtev.ui.home.iwidget.WhistleControlIwidget;
import com.lorrirex.egtev.ui.home.viewmodel.HomeViewModel;

public abstract class LyFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btCheck;

  @NonNull
  public final LinearLayout charge;

  @NonNull
  public final Chargewidget chargeIwidget;

  @NonNull
  public final LinearLayout coditioner;

  @NonNull
  public final Conditionerwidget coditionerIwidget;

  @NonNull
  public final ImageView iVTimeTitle;

  @NonNull
  public final ImageView imageviewCar;

  @NonNull
  public final ImageView imageviewCarCharging;

  @NonNull
  public final ImageView imageviewWireGif;

  @NonNull
  public final ConstraintLayout lLLocation;

  @NonNull
  public final FrameLayout layoutMarquee;

  @NonNull
  public final LockControlIwidget lockControlIwidget;

  @NonNull
  public final ImageView lyIcChargeSingTitle;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final TextView textviewCarSoc;

  @NonNull
  public final TextView textviewRemainingTime;

  @NonNull
  public final TextView tvCarAddress;

  @NonNull
  public final TextView tvChargeCenterEnd;

  @NonNull
  public final TextView tvRemainCharge;

  @NonNull
  public final TextView tvRemainChargeEnd;

  @NonNull
  public final TextView tvRemainTitle;

  @NonNull
  public final TextView viewControlCarStart;

  @NonNull
  public final WhistleControlIwidget whistleControlIwidget;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Assigns all twenty-four views once to final fields, keeping their concrete types, such as the
   * iwidget classes, LottieAnimationView and MarqueeView, so callers use their own methods without
   * casts. The first three arguments go unchanged to ViewDataBinding.
   */
  protected LyFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, Button btCheck, LinearLayout charge,
      Chargewidget chargeIwidget, LinearLayout coditioner, Conditionerwidget coditionerIwidget,
      ImageView iVTimeTitle, ImageView imageviewCar, ImageView imageviewCarCharging,
      ImageView imageviewWireGif, ConstraintLayout lLLocation, FrameLayout layoutMarquee,
      LockControlIwidget lockControlIwidget, ImageView lyIcChargeSingTitle,
      MarqueeView marqueeView, TextView textviewCarSoc, TextView textviewRemainingTime,
      TextView tvCarAddress, TextView tvChargeCenterEnd, TextView tvRemainCharge,
      TextView tvRemainChargeEnd, TextView tvRemainTitle, TextView viewControlCarStart,
      WhistleControlIwidget whistleControlIwidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btCheck = btCheck;
    this.charge = charge;
    this.chargeIwidget = chargeIwidget;
    this.coditioner = coditioner;
    this.coditionerIwidget = coditionerIwidget;
    this.iVTimeTitle = iVTimeTitle;
    this.imageviewCar = imageviewCar;
    this.imageviewCarCharging = imageviewCarCharging;
    this.imageviewWireGif = imageviewWireGif;
    this.lLLocation = lLLocation;
    this.layoutMarquee = layoutMarquee;
    this.lockControlIwidget = lockControlIwidget;
    this.lyIcChargeSingTitle = lyIcChargeSingTitle;
    this.marqueeView = marqueeView;
    this.textviewCarSoc = textviewCarSoc;
    this.textviewRemainingTime = textviewRemainingTime;
    this.tvCarAddress = tvCarAddress;
    this.tvChargeCenterEnd = tvChargeCenterEnd;
    this.tvRemainCharge = tvRemainCharge;
    this.tvRemainChargeEnd = tvRemainChargeEnd;
    this.tvRemainTitle = tvRemainTitle;
    this.viewControlCarStart = viewControlCarStart;
    this.whistleControlIwidget = whistleControlIwidget;
  }

  /**
   * Abstract here, so storing the model in mViewModel and refreshing the bound views is done by
   * the concrete subclass. A null argument is accepted.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LyFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was set through
    // DataBindingUtil. attachToRoot has the LayoutInflater meaning: true adds the tree to root,
    // false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LyFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate calls for this binding end here or in the parentless variant below. Both use the
    // same layout id, so the view fields must keep matching the views of ly_fragment_home.
    return ViewDataBinding.<LyFragmentHomeBinding>inflateInternal(inflater, R.layout.ly_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static LyFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LyFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<LyFragmentHomeBinding>inflateInternal(inflater, R.layout.ly_fragment_home, null, false, component);
  }

  public static LyFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree instead of inflating one. The cast matches only when that tree came
    // from ly_fragment_home, and the view model must still be set afterwards.
    return (LyFragmentHomeBinding)bind(component, view, R.layout.ly_fragment_home);
  }
}

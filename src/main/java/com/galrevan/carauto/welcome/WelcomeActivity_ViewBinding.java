/*
 * Connects WelcomeActivity's annotated fields to views under a root view and routes clicks on its
 * two upgrade buttons to WelcomeActivity.onClick. ButterKnife.bind(activity) builds it, and unbind
 * undoes every assignment and listener it made.
 */
package com.galrevan.carauto.welcome;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  /**
   * The button views are kept so unbind can remove their click listeners.
   */
  private View viewUpgradeBtn;

  private View viewLaterBtn;

  /**
   * Uses the activity window's decor view as the root for all lookups.
   */
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field when the id is missing from the
    // layout or the view has another type.
    target.ll_cache = Utils.findRequiredViewAsType(source, R.id.ll_cache, "field 'll_cache'", LinearLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.logoIV = Utils.findRequiredViewAsType(source, R.id.logoIV, "field 'logoIV'", ImageView.class);
    target.ivVersionTop = Utils.findRequiredViewAsType(source, R.id.ivVersionTop, "field 'ivVersionTop'", ImageView.class);
    target.versionTV = Utils.findRequiredViewAsType(source, R.id.versionTV, "field 'versionTV'", TextView.class);
    // Each button is fetched as a plain View first, so the same view can be cast into the field
    // and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.laterBtn, "field 'laterBtn' and method 'onClick'");
    target.laterBtn = Utils.castView(view, R.id.laterBtn, "field 'laterBtn'", Button.class);
    viewLaterBtn = view;
    // The debouncing listener drops rapid repeated clicks before they are forwarded to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.upgradeBtn, "field 'upgradeBtn' and method 'onClick'");
    target.upgradeBtn = Utils.castView(view, R.id.upgradeBtn, "field 'upgradeBtn'", Button.class);
    viewUpgradeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.upgradeLayout = Utils.findRequiredViewAsType(source, R.id.upgradeLayout, "field 'upgradeLayout'", ConstraintLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", ImageView.class);
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.adLayout, "field 'adLayout'", ConstraintLayout.class);
    target.flSplash = Utils.findRequiredViewAsType(source, R.id.fl_splash, "field 'flSplash'", FrameLayout.class);
    target.tvVersion2 = Utils.findRequiredViewAsType(source, R.id.tv_version2, "field 'tvVersion2'", TextView.class);
    target.bannerAdLayout = Utils.findRequiredViewAsType(source, R.id.bannerAdLayout, "field 'bannerAdLayout'", FrameLayout.class);
  }

  /**
   * Can run only once, and a second call throws. It clears the fields and listeners so the views
   * stop referring back to the activity.
   */
  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_cache = null;
    target.tvVersion = null;
    target.logoIV = null;
    target.ivVersionTop = null;
    target.versionTV = null;
    target.laterBtn = null;
    target.upgradeBtn = null;
    target.upgradeLayout = null;
    target.adView = null;
    target.adLayout = null;
    target.flSplash = null;
    target.tvVersion2 = null;
    target.bannerAdLayout = null;

    viewLaterBtn.setOnClickListener(null);
    viewLaterBtn = null;
    viewUpgradeBtn.setOnClickListener(null);
    viewUpgradeBtn = null;
  }
}

/*
 * ButterKnife binder of NearbyMainPresentation: finds its views, fills its fields and sends the clicks it
 * handles to its methods; unbind clears them.
 */
package com.galrevan.autolink.navi.presentation;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

/**
 * One NearbyMainPresentation is tied to its views from construction until unbind. Each instance
 * binds a single target once, and calling unbind a second time throws.
 */
public class NearbyMainPresentation_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind, so it is null exactly when the
   * bindings have been released.
   */
  private NearbyMainPresentation target;

  /**
   * Each clickable view is also kept in this binder, not only on the target, so unbind can remove
   * listeners without going through the target; btn_back_nearby has no target field, so
   * viewBtnBackNearby is its only reference.
   */
  private View viewTvRecommend;

  private View viewTvEat;

  private View viewTvAccommodation;

  private View viewTvGo;

  private View viewTvTraval;

  private View viewTvShop;

  private View viewTvLife;

  private View viewBtnBackNearby;

  /**
   * Looks views up in the window's decor view, so it must run after the target's content view is
   * set. Otherwise every required lookup finds nothing and throws an IllegalStateException naming
   * the field.
   */
  public NearbyMainPresentation_ViewBinding(NearbyMainPresentation target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it. All lookups are required:
   * a layout that lacks any of these ids, or holds a view of the wrong class, throws before the
   * target is fully bound.
   */
  public NearbyMainPresentation_ViewBinding(final NearbyMainPresentation target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one call; a view with this id that is not a RecyclerView makes it throw
    // rather than leave a wrong type in the field.
    target.list_nearby = Utils.findRequiredViewAsType(source, R.id.list_nearby, "field 'list_nearby'", RecyclerView.class);
    // Fetched once as a plain View so the same object fills the field, is kept for unbind and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tv_recommend' and method 'onViewClicked'");
    target.tv_recommend = Utils.castView(view, R.id.tv_recommend, "field 'tv_recommend'", TextView.class);
    viewTvRecommend = view;
    // All eight clickable views feed the same onViewClicked, so the target tells them apart by id:
    // a tap on tv_eat arrives with p0.getId() equal to R.id.tv_eat. The debouncing listener
    // ignores a repeat click that comes before its posted re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eat, "field 'tv_eat' and method 'onViewClicked'");
    target.tv_eat = Utils.castView(view, R.id.tv_eat, "field 'tv_eat'", TextView.class);
    viewTvEat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accommodation, "field 'tv_accommodation' and method 'onViewClicked'");
    target.tv_accommodation = Utils.castView(view, R.id.tv_accommodation, "field 'tv_accommodation'", TextView.class);
    viewTvAccommodation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tv_go' and method 'onViewClicked'");
    target.tv_go = Utils.castView(view, R.id.tv_go, "field 'tv_go'", TextView.class);
    viewTvGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_traval, "field 'tv_traval' and method 'onViewClicked'");
    target.tv_traval = Utils.castView(view, R.id.tv_traval, "field 'tv_traval'", TextView.class);
    viewTvTraval = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tv_shop' and method 'onViewClicked'");
    target.tv_shop = Utils.castView(view, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    viewTvShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_life, "field 'tv_life' and method 'onViewClicked'");
    target.tv_life = Utils.castView(view, R.id.tv_life, "field 'tv_life'", TextView.class);
    viewTvLife = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a field, with no listener, so clicks on this frame are not routed anywhere by this
    // binder.
    target.statusFrame = Utils.findRequiredViewAsType(source, R.id.statusFrame, "field 'statusFrame'", ConstraintLayout.class);
    // Listener only: the back button is stored in no target field, so this lookup's description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.btn_back_nearby, "method 'onViewClicked'");
    viewBtnBackNearby = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled at once; a repeat call then sees null and
    // throws instead of clearing twice.
    NearbyMainPresentation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, the target's code must not touch these fields until a new binding fills them,
    // or it gets a NullPointerException.
    target.list_nearby = null;
    target.tv_recommend = null;
    target.tv_eat = null;
    target.tv_accommodation = null;
    target.tv_go = null;
    target.tv_traval = null;
    target.tv_shop = null;
    target.tv_life = null;
    target.statusFrame = null;

    // Removing the listeners drops each view's hold on its anonymous listener, which captures the
    // target, so the views no longer keep the target reachable.
    viewTvRecommend.setOnClickListener(null);
    viewTvRecommend = null;
    viewTvEat.setOnClickListener(null);
    viewTvEat = null;
    viewTvAccommodation.setOnClickListener(null);
    viewTvAccommodation = null;
    viewTvGo.setOnClickListener(null);
    viewTvGo = null;
    viewTvTraval.setOnClickListener(null);
    viewTvTraval = null;
    viewTvShop.setOnClickListener(null);
    viewTvShop = null;
    viewTvLife.setOnClickListener(null);
    viewTvLife = null;
    viewBtnBackNearby.setOnClickListener(null);
    viewBtnBackNearby = null;
  }
}

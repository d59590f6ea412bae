/*
 * ButterKnife binder of SearchResultPresentation: finds its views, fills its fields and sends the clicks it
 * handles to its methods; unbind clears them.
 */
package com.galrevan.autolink.navi.presentation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.galrevan.autolink.R;
import com.galrevan.autolink.navi.view.MapScaleView_Second;
import com.galrevan.autolink.navi.view.MySwipeRefreshLayout;

public class SearchResultPresentation_ViewBinding implements Unbinder {
  /**
   * The bound presentation; unbind sets it to null, and that null is the only record that the
   * bindings were cleared, which makes a second unbind throw.
   */
  private SearchResultPresentation target;

  /**
   * This view and the next four are kept only so that unbind can remove their click listeners;
   * three of them (the no-result back button and both home buttons) have no field in the target at
   * all.
   */
  private View viewBtnBackSearchresult;

  private View viewBtnBackSearchresultLoading;

  private View viewBtnBackSearchresultNo;

  private View viewBtnHome2;

  private View viewBtnHome;

  public SearchResultPresentation_ViewBinding(SearchResultPresentation target) {
    // Searches the whole window from its decor view, so the presentation's content view must
    // already be set; otherwise the first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultPresentation_ViewBinding(final SearchResultPresentation target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from the layout, and
    // quotes this description; it names both the field and the method because this view serves
    // both.
    view = Utils.findRequiredView(source, R.id.btn_back_searchresult, "field 'btn_back_searchresult' and method 'onClick'");
    // Stored without a cast, so the target field takes the view as a plain View.
    target.btn_back_searchresult = view;
    viewBtnBackSearchresult = view;
    // The debouncing listener shares one enabled flag with every other such listener and
    // re-enables it on a posted task, so a second tap on any bound button in the same frame is
    // dropped before it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five buttons call the same onClick, which can tell them apart only by the View
        // passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_searchresult_loading, "field 'btn_back_searchresult_loading' and method 'onClick'");
    // castView throws IllegalStateException if the view under this id is not an ImageButton, so
    // changing the widget type in the layout means changing the field type as well.
    target.btn_back_searchresult_loading = Utils.castView(view, R.id.btn_back_searchresult_loading, "field 'btn_back_searchresult_loading'", ImageButton.class);
    viewBtnBackSearchresultLoading = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each of these lookups is required and typed: a missing id, or a view of another class, stops
    // binding with an exception naming the field, and every view after it stays unset.
    target.clLoading = Utils.findRequiredViewAsType(source, R.id.cl_loading, "field 'clLoading'", ConstraintLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.iv_mapshot = Utils.findRequiredViewAsType(source, R.id.iv_mapshot, "field 'iv_mapshot'", ImageView.class);
    target.mAmapMapView = Utils.findRequiredViewAsType(source, R.id.mAmapMapView, "field 'mAmapMapView'", TextureMapView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_swipe_refresh, "field 'mRefreshLayout'", MySwipeRefreshLayout.class);
    target.mapScaleView = Utils.findRequiredViewAsType(source, R.id.map_scale_view, "field 'mapScaleView'", MapScaleView_Second.class);
    target.probLoading = Utils.findRequiredViewAsType(source, R.id.prob_loading, "field 'probLoading'", ConstraintLayout.class);
    target.rlCalFailLauout = Utils.findRequiredViewAsType(source, R.id.rl_cal_fail_lauout, "field 'rlCalFailLauout'", ViewGroup.class);
    target.searchListview = Utils.findRequiredViewAsType(source, R.id.searchListview, "field 'searchListview'", RecyclerView.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.tv_move = Utils.findRequiredViewAsType(source, R.id.tv_move, "field 'tv_move'", TextView.class);
    target.tv_page = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tv_page'", TextView.class);
    // Bound for its click only, with no target field.
    view = Utils.findRequiredView(source, R.id.btn_back_searchresult_no, "method 'onClick'");
    viewBtnBackSearchresultNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_2, "method 'onClick'");
    viewBtnHome2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home, "method 'onClick'");
    viewBtnHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchResultPresentation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so that any later unbind fails the check above.
    this.target = null;

    // Drops the target's references to the views so that it no longer holds the layout; target
    // code that runs after unbind sees null fields.
    target.btn_back_searchresult = null;
    target.btn_back_searchresult_loading = null;
    target.clLoading = null;
    target.ivLogo = null;
    target.iv_mapshot = null;
    target.mAmapMapView = null;
    target.mRefreshLayout = null;
    target.mapScaleView = null;
    target.probLoading = null;
    target.rlCalFailLauout = null;
    target.searchListview = null;
    target.tvLoading = null;
    target.tv_move = null;
    target.tv_page = null;

    // Each anonymous listener captures the target, so it is detached here; left in place, a late
    // tap would still call onClick on an unbound target.
    viewBtnBackSearchresult.setOnClickListener(null);
    viewBtnBackSearchresult = null;
    viewBtnBackSearchresultLoading.setOnClickListener(null);
    viewBtnBackSearchresultLoading = null;
    viewBtnBackSearchresultNo.setOnClickListener(null);
    viewBtnBackSearchresultNo = null;
    viewBtnHome2.setOnClickListener(null);
    viewBtnHome2 = null;
    viewBtnHome.setOnClickListener(null);
    viewBtnHome = null;
  }
}

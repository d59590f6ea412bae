/*
 * ButterKnife binder of SearchDetailPresentation: finds its views, fills its fields and sends the clicks it
 * handles to its methods; unbind clears them.
 */
package com.galrevan.autolink.navi.presentation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.galrevan.autolink.R;
import com.galrevan.autolink.navi.view.MapScaleView_Second;

/**
 * One SearchDetailPresentation is bound to 12 view fields and 3 clickable views, the last of which
 * has no field on the target.
 */
public class SearchDetailPresentation_ViewBinding implements Unbinder {
  private SearchDetailPresentation target;

  /**
   * Clickable views kept so unbind can clear their listeners directly, including
   * btn_back_searchresult_loading, which the target does not store.
   */
  private View viewBtnBackSearchresult;

  private View viewBtnStartnavi;

  private View viewBtnBackSearchresultLoading;

  /**
   * The decor view is the search root, so this runs only after the target's content view exists;
   * otherwise the first required lookup throws.
   */
  public SearchDetailPresentation_ViewBinding(SearchDetailPresentation target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and throw on the first missing id or wrong class. Several ids here are
   * camel-case (R.id.clLoading, R.id.mapScaleView, R.id.ivLogo), while the route screen uses
   * snake-case ids for fields of the same names.
   */
  public SearchDetailPresentation_ViewBinding(final SearchDetailPresentation target, View source) {
    this.target = target;

    View view;
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Field only; this binder does no map lifecycle work, which is left to the target.
    target.mAmapMapView = Utils.findRequiredViewAsType(source, R.id.mAmapMapView, "field 'mAmapMapView'", TextureMapView.class);
    // One lookup serves the field, the kept reference and the listener, all for the same view
    // object.
    view = Utils.findRequiredView(source, R.id.btn_back_searchresult, "field 'btn_back_searchresult' and method 'onViewClicked'");
    target.btn_back_searchresult = Utils.castView(view, R.id.btn_back_searchresult, "field 'btn_back_searchresult'", RelativeLayout.class);
    viewBtnBackSearchresult = view;
    // Each listener forwards the clicked view to onViewClicked, so a tap on btn_startnavi arrives
    // with p0.getId() equal to R.id.btn_startnavi.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to RecyclerView; the layout must supply that class under sub_gridview or this lookup
    // throws.
    target.sub_gridview = Utils.findRequiredViewAsType(source, R.id.sub_gridview, "field 'sub_gridview'", RecyclerView.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.tv_move = Utils.findRequiredViewAsType(source, R.id.tv_move, "field 'tv_move'", TextView.class);
    // Cast to Button, while the back control above is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.btn_startnavi, "field 'btnStartnavi' and method 'onViewClicked'");
    target.btnStartnavi = Utils.castView(view, R.id.btn_startnavi, "field 'btnStartnavi'", Button.class);
    viewBtnStartnavi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clLoading = Utils.findRequiredViewAsType(source, R.id.clLoading, "field 'clLoading'", ConstraintLayout.class);
    target.mapScaleView = Utils.findRequiredViewAsType(source, R.id.mapScaleView, "field 'mapScaleView'", MapScaleView_Second.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.iv_mapshot = Utils.findRequiredViewAsType(source, R.id.iv_mapshot, "field 'iv_mapshot'", ImageView.class);
    // Listener only, with no target field, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.btn_back_searchresult_loading, "method 'onViewClicked'");
    viewBtnBackSearchresultLoading = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is nulled before the fields, so a repeat unbind throws rather than clearing
    // again.
    SearchDetailPresentation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the target's code must not use the fields until a new binding sets
    // them.
    target.tvAddress = null;
    target.tvName = null;
    target.mAmapMapView = null;
    target.btn_back_searchresult = null;
    target.sub_gridview = null;
    target.tvLoading = null;
    target.tv_move = null;
    target.btnStartnavi = null;
    target.clLoading = null;
    target.mapScaleView = null;
    target.ivLogo = null;
    target.iv_mapshot = null;

    // Dropping the three listeners releases the views' hold on the captured target.
    viewBtnBackSearchresult.setOnClickListener(null);
    viewBtnBackSearchresult = null;
    viewBtnStartnavi.setOnClickListener(null);
    viewBtnStartnavi = null;
    viewBtnBackSearchresultLoading.setOnClickListener(null);
    viewBtnBackSearchresultLoading = null;
  }
}

/*
 * ButterKnife binder of SearchPresentation: finds its views, fills its fields and sends the clicks it
 * handles to its methods; unbind clears them.
 */
package com.galrevan.autolink.navi.presentation;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

/**
 * One SearchPresentation is bound to 9 view fields and 6 clickable views; only rl_back is both a
 * field and a click source.
 */
public class SearchPresentation_ViewBinding implements Unbinder {
  private SearchPresentation target;

  /**
   * All six clickable views are kept here because five of them have no field on the target, and
   * unbind still has to remove their listeners.
   */
  private View viewRlBack;

  private View viewRlCompany;

  private View viewBtnDelete;

  private View viewBtnSearch;

  private View viewRlNearby;

  private View viewRlHome;

  /**
   * Uses the window's decor view, so the target's layout must be in place before this runs or the
   * required lookups throw.
   */
  public SearchPresentation_ViewBinding(SearchPresentation target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and throw at the first missing id or wrong class, leaving any earlier
   * fields already set.
   */
  public SearchPresentation_ViewBinding(final SearchPresentation target, View source) {
    this.target = target;

    View view;
    // Both list views are cast to ListView, not RecyclerView, so the layout must supply that class
    // for these ids.
    target.tv_nohistory = Utils.findRequiredViewAsType(source, R.id.tv_nohistory, "field 'tv_nohistory'", TextView.class);
    target.historyListview = Utils.findRequiredViewAsType(source, R.id.historyListview, "field 'historyListview'", ListView.class);
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    target.autoListview = Utils.findRequiredViewAsType(source, R.id.autoListview, "field 'autoListview'", ListView.class);
    // Serves as the field, the kept reference and the click source at once; a tap reaches
    // onViewClicked with p0.getId() equal to R.id.rl_back.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onViewClicked'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statusFrame = Utils.findRequiredViewAsType(source, R.id.statusFrame, "field 'statusFrame'", ConstraintLayout.class);
    // The field btnDelete is filled from R.id.rl_delete and has no listener; the clickable
    // btn_delete below is a separate id stored in no target field.
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'btnDelete'", RelativeLayout.class);
    target.tvCompanyaddress = Utils.findRequiredViewAsType(source, R.id.tv_companyaddress, "field 'tvCompanyaddress'", TextView.class);
    target.tvHomeaddress = Utils.findRequiredViewAsType(source, R.id.tv_homeaddress, "field 'tvHomeaddress'", TextView.class);
    // rl_company, btn_delete, btn_search, rl_nearby and rl_home get listeners only, all routed to
    // onViewClicked and told apart by id.
    view = Utils.findRequiredView(source, R.id.rl_company, "method 'onViewClicked'");
    viewRlCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nearby, "method 'onViewClicked'");
    viewRlNearby = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home, "method 'onViewClicked'");
    viewRlHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling the target before the clearing makes a second unbind throw at the check.
    SearchPresentation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, the target must not read these fields until it is bound again.
    target.tv_nohistory = null;
    target.historyListview = null;
    target.edittext = null;
    target.autoListview = null;
    target.rl_back = null;
    target.statusFrame = null;
    target.btnDelete = null;
    target.tvCompanyaddress = null;
    target.tvHomeaddress = null;

    // Removing the six listeners stops the views from holding the target that the anonymous
    // listeners capture.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewRlCompany.setOnClickListener(null);
    viewRlCompany = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
    viewRlNearby.setOnClickListener(null);
    viewRlNearby = null;
    viewRlHome.setOnClickListener(null);
    viewRlHome = null;
  }
}

/*
 * Binds SearchActivity's search box, tip and history lists, home and company rows, result and
 * detail frames, map frame and title views; clicks on the home and company rows, their edit
 * buttons and the nearby category texts go to onViewClicked. unbind clears them once.
 */
package com.galrevan.autolink.firstscreen.navi.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.view.SearchView;
import com.galrevan.autolink.firstscreen.navi.view.TitleBar;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the bindings as cleared.
   */
  private SearchActivity target;

  /**
   * The nine click views (the home and company rows, their edit buttons, and tv_1 to tv_5) are
   * stored here so unbind can detach their listeners; tv_1 to tv_5 have no activity field, so
   * these are the only references the binding keeps to them.
   */
  private View editCompanyView;

  private View companyLayoutView;

  private View editHomeView;

  private View homeLayoutView;

  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View tv4View;

  private View tv5View;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Requires the activity's content view to be set, since every lookup searches the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field or method, when
    // the id is missing from the layout or the view has another type; binding stops at the first
    // failure and leaves the later fields unset.
    target.fl_searchresult = Utils.findRequiredViewAsType(source, R.id.fl_searchresult, "field 'fl_searchresult'", FrameLayout.class);
    target.fl_search_poi_detail = Utils.findRequiredViewAsType(source, R.id.fl_search_poi_detail, "field 'fl_search_poi_detail'", FrameLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.mapFrame = Utils.findRequiredViewAsType(source, R.id.map_frame, "field 'mapFrame'", FrameLayout.class);
    target.autoSearchListview = Utils.findRequiredViewAsType(source, R.id.auto_search_listview, "field 'autoSearchListview'", ListView.class);
    target.historyList = Utils.findRequiredViewAsType(source, R.id.history_list, "field 'historyList'", ListView.class);
    target.tvNohistory = Utils.findRequiredViewAsType(source, R.id.tv_nohistory, "field 'tvNohistory'", TextView.class);
    // companyLayout is found once as a plain View, then cast to ConstraintLayout for the field,
    // and that same view gets the listener, so the field and the clickable view are one object.
    view = Utils.findRequiredView(source, R.id.company_layout, "field 'companyLayout' and method 'onViewClicked'");
    target.companyLayout = Utils.castView(view, R.id.company_layout, "field 'companyLayout'", ConstraintLayout.class);
    companyLayoutView = view;
    // All nine clickable views call the same onViewClicked, so that method has to branch on the
    // clicked view's id to know which one fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_layout, "field 'homeLayout' and method 'onViewClicked'");
    target.homeLayout = Utils.castView(view, R.id.home_layout, "field 'homeLayout'", ConstraintLayout.class);
    homeLayoutView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its listeners, so
    // after a click on the home row, a click on any of the other eight views is dropped until the
    // re-enable it posts to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHomeAddress = Utils.findRequiredViewAsType(source, R.id.tv_home_address, "field 'tvHomeAddress'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.layout_noresult = Utils.findRequiredViewAsType(source, R.id.layout_noresult, "field 'layout_noresult'", ConstraintLayout.class);
    // editHome and editCompany are click targets separate from the home and company rows, yet
    // their clicks go to the same handler.
    view = Utils.findRequiredView(source, R.id.edit_home, "field 'editHome' and method 'onViewClicked'");
    target.editHome = Utils.castView(view, R.id.edit_home, "field 'editHome'", ConstraintLayout.class);
    editHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_company, "field 'editCompany' and method 'onViewClicked'");
    target.editCompany = Utils.castView(view, R.id.edit_company, "field 'editCompany'", ConstraintLayout.class);
    editCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // title_line is bound as a plain View, so any view type in the layout passes the check.
    target.title_line = Utils.findRequiredViewAsType(source, R.id.title_line, "field 'title_line'", View.class);
    // tv_1 to tv_5 are bound only for clicks: the description names just the method, and the
    // activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.tv_1, "method 'onViewClicked'");
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "method 'onViewClicked'");
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "method 'onViewClicked'");
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "method 'onViewClicked'");
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5, "method 'onViewClicked'");
    tv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Calling unbind a second time throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen view fields are nulled; the activity must not use them after unbind.
    target.fl_searchresult = null;
    target.fl_search_poi_detail = null;
    target.searchView = null;
    target.mapFrame = null;
    target.autoSearchListview = null;
    target.historyList = null;
    target.tvNohistory = null;
    target.companyLayout = null;
    target.homeLayout = null;
    target.tvHomeAddress = null;
    target.tvCompanyAddress = null;
    target.layout_noresult = null;
    target.editHome = null;
    target.editCompany = null;
    target.titleBar = null;
    target.title_line = null;

    // Listeners are cleared through the stored views because the activity's fields were nulled
    // just above, and tv_1 to tv_5 never had fields.
    editCompanyView.setOnClickListener(null);
    editCompanyView = null;
    companyLayoutView.setOnClickListener(null);
    companyLayoutView = null;
    editHomeView.setOnClickListener(null);
    editHomeView = null;
    homeLayoutView.setOnClickListener(null);
    homeLayoutView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tv5View.setOnClickListener(null);
    tv5View = null;
  }
}

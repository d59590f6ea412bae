/*
 * Binds a WeatherPresentation's view fields to views in its layout and routes taps on the
 * clickable ones to the presentation's single onClick method, then undoes all of it on unbind. The
 * two-argument constructor looks up each required view by resource id, casts it into the matching
 * field on the target, and, for clickable views, keeps the raw View in a private field and
 * attaches a debouncing listener that forwards to target.onClick. The one-argument constructor
 * simply uses the presentation's window decor view as the search root. unbind may run only once
 * per binding; it nulls the target's fields and detaches every listener it attached.
 */
package com.galrevan.autolink.weather;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class WeatherPresentation_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here means the bindings were already
   * cleared, which makes a later unbind throw.
   */
  private WeatherPresentation target;

  /**
   * Raw views of the clickable targets, kept only so unbind can remove their click listeners; the
   * fields below serve the same purpose.
   */
  private View searchButton;

  private View openListButton;

  private View addCityButton;

  private View deleteCityButton;

  private View clearSearchButton;

  private View go2deleteButton;

  private View cancelDeleteButton;

  private View closeButton;

  private View closeUserViewButton;

  private View backButton;

  /**
   * Unlike the other clickable views, this one has no matching field on the target, so this
   * private field is the only reference the binding holds to it.
   */
  private View localCityView;

  public WeatherPresentation_ViewBinding(WeatherPresentation target) {
    // Searches the whole window hierarchy, so every id bound below must exist somewhere under the
    // decor view or construction fails.
    this(target, target.getWindow().getDecorView());
  }

  public WeatherPresentation_ViewBinding(final WeatherPresentation target, View source) {
    this.target = target;

    // Reused for each clickable view: fetched once as a plain View, cast into the target field,
    // stored for unbind, then given a listener.
    View view;
    // Fails with an error naming the quoted field if the id is absent or the view is not an
    // EditText; the description string exists only for that message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    searchButton = view;
    // The debouncing listener drops a click that follows another too closely, so a burst of taps
    // calls onClick once instead of several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onClick with itself as the argument, so the
        // handler can tell the sources apart only by the view passed in.
        target.onClick(p0);
      }
    });
    target.lvSearchCity = Utils.findRequiredViewAsType(source, R.id.lv_searchCity, "field 'lvSearchCity'", ListView.class);
    target.clSearchView = Utils.findRequiredViewAsType(source, R.id.cl_searchView, "field 'clSearchView'", ConstraintLayout.class);
    target.lvAddcity = Utils.findRequiredViewAsType(source, R.id.lv_addcity, "field 'lvAddcity'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_openList, "field 'btnOpenList' and method 'onClick'");
    target.btnOpenList = Utils.castView(view, R.id.btn_openList, "field 'btnOpenList'", ImageView.class);
    openListButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_addCity, "field 'btnAddCity' and method 'onClick'");
    target.btnAddCity = Utils.castView(view, R.id.btn_addCity, "field 'btnAddCity'", ImageView.class);
    addCityButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_deleteCity, "field 'btnDeleteCity' and method 'onClick'");
    target.btnDeleteCity = Utils.castView(view, R.id.btn_deleteCity, "field 'btnDeleteCity'", TextView.class);
    deleteCityButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are bound without listeners and need no private copy, because unbind has
    // nothing to detach from them.
    target.ivAddcityLocation = Utils.findRequiredViewAsType(source, R.id.iv_addcity_location, "field 'ivAddcityLocation'", ImageView.class);
    target.tvAddcityLocation = Utils.findRequiredViewAsType(source, R.id.tv_addcity_location, "field 'tvAddcityLocation'", TextView.class);
    target.tvAddcityHlTemp = Utils.findRequiredViewAsType(source, R.id.tv_addcity_hlTemp, "field 'tvAddcityHlTemp'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_clearSearch, "field 'ivClearSearch' and method 'onClick'");
    target.ivClearSearch = Utils.castView(view, R.id.iv_clearSearch, "field 'ivClearSearch'", ImageView.class);
    clearSearchButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clSearch = Utils.findRequiredViewAsType(source, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
    target.clUserView = Utils.findRequiredViewAsType(source, R.id.cl_userView, "field 'clUserView'", ConstraintLayout.class);
    target.tvNoUserCity = Utils.findRequiredViewAsType(source, R.id.tv_noUserCity, "field 'tvNoUserCity'", TextView.class);
    target.tvAddCityAlert = Utils.findRequiredViewAsType(source, R.id.tv_addCityAlert, "field 'tvAddCityAlert'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_go2delete, "field 'btnGo2delete' and method 'onClick'");
    target.btnGo2delete = Utils.castView(view, R.id.btn_go2delete, "field 'btnGo2delete'", ImageView.class);
    go2deleteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancelDelete, "field 'btnCancelDelete' and method 'onClick'");
    target.btnCancelDelete = Utils.castView(view, R.id.btn_cancelDelete, "field 'btnCancelDelete'", ImageView.class);
    cancelDeleteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clAlertDialog = Utils.findRequiredViewAsType(source, R.id.cl_alertDialog, "field 'clAlertDialog'", ConstraintLayout.class);
    // Order of lookups does not matter; each is independent, but a single missing id stops
    // construction and leaves later fields unassigned.
    target.gvSearchCity = Utils.findRequiredViewAsType(source, R.id.gv_searchCity, "field 'gvSearchCity'", GridView.class);
    target.ivNoSearchCity = Utils.findRequiredViewAsType(source, R.id.iv_noSearchCity, "field 'ivNoSearchCity'", ImageView.class);
    target.tvPopular = Utils.findRequiredViewAsType(source, R.id.tv_popular, "field 'tvPopular'", TextView.class);
    target.keyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboardLayout, "field 'keyboardLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A ConstraintLayout rather than a button serves as a click target here; any View can take a
    // listener, and the cast still demands ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.cl_closeUserView, "field 'clCloseUserView' and method 'onClick'");
    target.clCloseUserView = Utils.castView(view, R.id.cl_closeUserView, "field 'clCloseUserView'", ConstraintLayout.class);
    closeUserViewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back control is also a ConstraintLayout and is bound and wired the same way as the
    // buttons above.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ConstraintLayout.class);
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the listener is bound, which is why the description names just the method; the target
    // gets no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_localCity, "method 'onClick'");
    localCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled so the clearing below still has the
    // presentation to work on.
    WeatherPresentation target = this.target;
    // Guards against double unbinding: the first call nulls the field, so any second call lands
    // here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned in the constructor so the presentation no longer holds views from
    // the bound layout.
    target.etSearch = null;
    target.btnSearch = null;
    target.lvSearchCity = null;
    target.clSearchView = null;
    target.lvAddcity = null;
    target.btnOpenList = null;
    target.btnAddCity = null;
    target.btnDeleteCity = null;
    target.ivAddcityLocation = null;
    target.tvAddcityLocation = null;
    target.tvAddcityHlTemp = null;
    target.ivSearch = null;
    target.ivClearSearch = null;
    target.clSearch = null;
    target.clUserView = null;
    target.tvNoUserCity = null;
    target.tvAddCityAlert = null;
    target.btnGo2delete = null;
    target.btnCancelDelete = null;
    target.clAlertDialog = null;
    target.gvSearchCity = null;
    target.ivNoSearchCity = null;
    target.tvPopular = null;
    target.keyboardLayout = null;
    target.btnClose = null;
    target.clCloseUserView = null;
    target.backBtn = null;

    // Removing the listener breaks the path from the view back to the presentation, which each
    // anonymous listener captured as target; nulling the field then releases the view from this
    // binding.
    searchButton.setOnClickListener(null);
    searchButton = null;
    openListButton.setOnClickListener(null);
    openListButton = null;
    addCityButton.setOnClickListener(null);
    addCityButton = null;
    deleteCityButton.setOnClickListener(null);
    deleteCityButton = null;
    clearSearchButton.setOnClickListener(null);
    clearSearchButton = null;
    go2deleteButton.setOnClickListener(null);
    go2deleteButton = null;
    cancelDeleteButton.setOnClickListener(null);
    cancelDeleteButton = null;
    closeButton.setOnClickListener(null);
    closeButton = null;
    closeUserViewButton.setOnClickListener(null);
    closeUserViewButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
    // The field-less local city view is detached last, completing removal of all eleven listeners
    // set in the constructor.
    localCityView.setOnClickListener(null);
    localCityView = null;
  }
}

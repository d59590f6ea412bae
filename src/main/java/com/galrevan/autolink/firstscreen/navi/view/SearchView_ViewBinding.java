/*
 * Binds SearchView's fields to the views of its own inflated layout and sends clicks on the search
 * text, back, delete and search buttons to onViewClicked; unbind clears them once.
 */
package com.galrevan.autolink.firstscreen.navi.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

/**
 * Connects a SearchView to views found under a source view. The constructor looks up each required
 * id, stores it in the target's matching field, and wires four of them to the target's single
 * onViewClicked through ButterKnife listeners. Those four views are also held here, because unbind
 * nulls the target's fields first and still needs them to detach the listeners.
 */
public class SearchView_ViewBinding implements Unbinder {
  private SearchView target;

  private View tvSearchView;

  private View btnBackView;

  private View btnDeleteView;

  private View btnSearchView;

  public SearchView_ViewBinding(SearchView target) {
    // The target is its own search root, so every id must lie in its own view hierarchy.
    this(target, target);
  }

  public SearchView_ViewBinding(final SearchView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent, naming the field in the message, so a layout
    // missing one fails at bind time instead of leaving a null field.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    // castView also checks the view's class and throws if it does not match.
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending, so
    // a quick double tap does not run onViewClicked twice. All four views share that handler,
    // which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.et_search_search, "field 'searchET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ConstraintLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", ConstraintLayout.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", RelativeLayout.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", ProgressBar.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SearchView target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_line = null;
    target.tvSearch = null;
    target.iv_icon = null;
    target.searchET = null;
    target.btnBack = null;
    target.btnDelete = null;
    target.btnSearch = null;
    target.loadingBar = null;
    target.ivHome = null;
    target.parent = null;

    // Listeners are removed through the held references, since the target's fields are already
    // null here.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}

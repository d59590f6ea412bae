/*
 * Binds MapChooseActivity's map frame, place list, no-result text, logo, title bar and the zoom
 * and my-location buttons, whose clicks go to onViewClicked; unbind clears them once.
 */
package com.galrevan.autolink.firstscreen.navi.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.view.TitleBar;

public class MapChooseActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills; unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private MapChooseActivity target;

  /**
   * The three button views are kept here so unbind can still remove their click listeners after it
   * has nulled the activity's btnAdd, btnReduce and btnReturnmylocation fields.
   */
  private View btnReturnmylocationView;

  private View btnReduceView;

  private View btnAddView;

  public MapChooseActivity_ViewBinding(MapChooseActivity target) {
    // Looks views up in the window's decor view, so it must run after the activity has set its
    // content view; before that every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public MapChooseActivity_ViewBinding(final MapChooseActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing from source or the view has another type, so a layout change shows up here, at bind
    // time.
    target.mapFrame = Utils.findRequiredViewAsType(source, R.id.map_frame, "field 'mapFrame'", FrameLayout.class);
    target.chooseListview = Utils.findRequiredViewAsType(source, R.id.chooseListview, "field 'chooseListview'", ListView.class);
    target.tv_noresult = Utils.findRequiredViewAsType(source, R.id.tv_noresult, "field 'tv_noresult'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", ImageButton.class);
    btnAddView = view;
    // All three buttons call the same onViewClicked, which has to tell them apart by the clicked
    // view's id; ButterKnife's debouncing listener drops further clicks on any of its listeners
    // until its posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reduce, "field 'btnReduce' and method 'onViewClicked'");
    target.btnReduce = Utils.castView(view, R.id.btn_reduce, "field 'btnReduce'", ImageButton.class);
    btnReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_returnmylocation, "field 'btnReturnmylocation' and method 'onViewClicked'");
    target.btnReturnmylocation = Utils.castView(view, R.id.btn_returnmylocation, "field 'btnReturnmylocation'", ImageButton.class);
    btnReturnmylocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapChooseActivity target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapFrame = null;
    target.chooseListview = null;
    target.tv_noresult = null;
    target.ivLogo = null;
    target.titlebar = null;
    target.btnAdd = null;
    target.btnReduce = null;
    target.btnReturnmylocation = null;

    // Detaching the listeners drops the views' references to the target that each anonymous
    // listener captured.
    btnReturnmylocationView.setOnClickListener(null);
    btnReturnmylocationView = null;
    btnReduceView.setOnClickListener(null);
    btnReduceView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}

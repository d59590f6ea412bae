/*
 * Binds SetAddressDetailActivity's views and its rl_set click handler, and undoes both in unbind.
 * The one-argument constructor searches the whole window through the decor view, while the second
 * form takes any root view. Each id must exist with the declared class, or ButterKnife throws.
 */
package com.galrevan.autolink.firstscreen.navi.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.view.TitleBar;

public class SetAddressDetailActivity_ViewBinding implements Unbinder {
  private SetAddressDetailActivity target;

  /**
   * This is kept only so unbind can remove the click listener installed on it.
   */
  private View rlSetView;

  public SetAddressDetailActivity_ViewBinding(SetAddressDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetAddressDetailActivity_ViewBinding(final SetAddressDetailActivity target, View source) {
    this.target = target;

    target.mapFrame = Utils.findRequiredViewAsType(source, R.id.map_frame, "field 'mapFrame'", FrameLayout.class);
    target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    target.tvSet = Utils.findRequiredViewAsType(source, R.id.tv_set, "field 'tvSet'", TextView.class);
    // rl_set is fetched once as a plain View, then cast for the field and given the listener, so
    // the field and the click target are the same view.
    View view = Utils.findRequiredView(source, R.id.rl_set, "field 'rlSet' and method 'onViewClicked'");
    target.rlSet = Utils.castView(view, R.id.rl_set, "field 'rlSet'", RelativeLayout.class);
    rlSetView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before it re-enables itself on
    // the main thread, which guards the save handler against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    SetAddressDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapFrame = null;
    target.ivSet = null;
    target.tvSet = null;
    target.rlSet = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tv_distance = null;
    target.titlebar = null;

    // Detaching the listener stops the view from calling onViewClicked on an activity whose view
    // fields are now null.
    rlSetView.setOnClickListener(null);
    rlSetView = null;
  }
}

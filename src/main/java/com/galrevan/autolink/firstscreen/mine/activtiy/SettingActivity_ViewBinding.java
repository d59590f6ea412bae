/*
 * Wires SettingActivity's fields and click handlers: the constructor looks up the four views under
 * the given root, casts them to their declared types, and gives both rows a
 * DebouncingOnClickListener that forwards to SettingActivity.onClick. unbind reverses all of this,
 * and a second call throws because target is already null.
 */
package com.galrevan.autolink.firstscreen.mine.activtiy;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view1959;

  private View view1955;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // The one-argument form looks views up under the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    // findRequiredView throws when the id is absent, naming the field and method from this
    // description string.
    view = Utils.findRequiredView(source, R.id.layout_exit, "field 'layoutExit' and method 'onClick'");
    target.layoutExit = Utils.castView(view, R.id.layout_exit, "field 'layoutExit'", ConstraintLayout.class);
    view1959 = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one is
    // handled, so a quick double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDestroy = Utils.findRequiredViewAsType(source, R.id.tv_destroy, "field 'tvDestroy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_destroy, "field 'layoutDestroy' and method 'onClick'");
    target.layoutDestroy = Utils.castView(view, R.id.layout_destroy, "field 'layoutDestroy'", ConstraintLayout.class);
    view1955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExit = null;
    target.layoutExit = null;
    target.tvDestroy = null;
    target.layoutDestroy = null;

    // The kept view references let unbind remove the listeners, which capture target, so the views
    // stop pointing back at the activity.
    view1959.setOnClickListener(null);
    view1959 = null;
    view1955.setOnClickListener(null);
    view1955 = null;
  }
}

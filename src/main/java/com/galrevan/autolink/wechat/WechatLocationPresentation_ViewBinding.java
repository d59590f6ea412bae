/*
 * Finds WechatLocationPresentation's pager and its two page buttons inside a root view and stores
 * them in its fields; the buttons send their clicks to target.onViewClicked. unbind() clears the
 * fields and the listeners and may run only once.
 */
package com.galrevan.autolink.wechat;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.autolink.wechat.view.VerticalViewPager;

public class WechatLocationPresentation_ViewBinding implements Unbinder {
  private WechatLocationPresentation target;

  private View btn1View;

  private View btn2View;

  public WechatLocationPresentation_ViewBinding(WechatLocationPresentation target) {
    this(target, target.getWindow().getDecorView());
  }

  public WechatLocationPresentation_ViewBinding(final WechatLocationPresentation target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", VerticalViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onViewClicked'");
    target.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", Button.class);
    btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onViewClicked'");
    target.btn2 = Utils.castView(view, R.id.btn2, "field 'btn2'", Button.class);
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WechatLocationPresentation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.btn1 = null;
    target.btn2 = null;

    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
  }
}

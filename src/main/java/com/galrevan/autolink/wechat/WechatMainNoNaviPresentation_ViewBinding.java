/*
 * Finds the signed-in user's name, avatar and exit views of WechatMainNoNaviPresentation inside a
 * root view and stores them in its fields; unbind() clears them and may run only once.
 */
package com.galrevan.autolink.wechat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.view.CircleImageView;

public class WechatMainNoNaviPresentation_ViewBinding implements Unbinder {
  private WechatMainNoNaviPresentation target;

  public WechatMainNoNaviPresentation_ViewBinding(WechatMainNoNaviPresentation target) {
    this(target, target.getWindow().getDecorView());
  }

  public WechatMainNoNaviPresentation_ViewBinding(final WechatMainNoNaviPresentation target, View source) {
    this.target = target;

    target.tv_wechat_name = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tv_wechat_name'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.iv_exit_login = Utils.findRequiredViewAsType(source, R.id.iv_exit_login, "field 'iv_exit_login'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WechatMainNoNaviPresentation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_wechat_name = null;
    target.iv_head = null;
    target.iv_exit_login = null;
  }
}

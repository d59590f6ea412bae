/*
 * ButterKnife binder of HomeCompanyActivity (generated form): the home and company address rows,
 * and taps on them routed to onClick.
 */
package com.galrevan.carauto.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;

public class HomeCompanyActivity_ViewBinding implements Unbinder {
  private HomeCompanyActivity target;

  private View view_layout_home;

  private View view_layout_company;

  public HomeCompanyActivity_ViewBinding(HomeCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeCompanyActivity_ViewBinding(final HomeCompanyActivity target, View source) {
    this.target = target;

    View view;
    target.tvHomeAddress = Utils.findRequiredViewAsType(source, R.id.tv_home_address, "field 'tvHomeAddress'", TextView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.rlEditHome = Utils.findRequiredViewAsType(source, R.id.rl_edit_home, "field 'rlEditHome'", RelativeLayout.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_companyAddress, "field 'tvCompanyAddress'", TextView.class);
    target.rlEditCompany = Utils.findRequiredViewAsType(source, R.id.rl_edit_company, "field 'rlEditCompany'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_home, "method 'onClick'");
    view_layout_home = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_company, "method 'onClick'");
    view_layout_company = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeAddress = null;
    target.tvHome = null;
    target.rlEditHome = null;
    target.tvCompanyAddress = null;
    target.rlEditCompany = null;

    view_layout_home.setOnClickListener(null);
    view_layout_home = null;
    view_layout_company.setOnClickListener(null);
    view_layout_company = null;
  }
}

/*
 * Looks up the four views of APPFragment's layout by id and stores them in the fragment's fields
 * after the superclass binding has run. unbind clears those fields again and may be called only
 * once.
 */
package com.galrevan.carauto.fragment.link.set.app;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.carauto.fragment.WithoutBottomFragment_ViewBinding;

public class APPFragment_ViewBinding extends WithoutBottomFragment_ViewBinding {
  private APPFragment target;

  public APPFragment_ViewBinding(APPFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type, and names the field
    // in its message.
    target.carViewPager = Utils.findRequiredViewAsType(source, R.id.vp_app_car, "field 'carViewPager'", ViewPager.class);
    target.pointsLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_points, "field 'pointsLinearLayout'", LinearLayout.class);
    target.appRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_app, "field 'appRecyclerView'", RecyclerView.class);
    target.vague = Utils.findRequiredView(source, R.id.biv_vague, "field 'vague'");
  }

  @Override
  public void unbind() {
    APPFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws; this class clears its own
    // fields before the superclass unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carViewPager = null;
    target.pointsLinearLayout = null;
    target.appRecyclerView = null;
    target.vague = null;

    super.unbind();
  }
}

/*
 * Connects DesktopFragment to its layout. The constructor looks up four required views into the
 * fragment's fields and routes clicks on fl_desktop_a and fl_desktop_b to DesktopFragment.onClick;
 * unbind undoes all of it.
 */
package com.galrevan.carauto.fragment.link.set.desktop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.galrevan.carauto.fragment.WithoutBottomFragment_ViewBinding;

public class DesktopFragment_ViewBinding extends WithoutBottomFragment_ViewBinding {
  private DesktopFragment target;

  private View view1746;

  private View view1747;

  /**
   * Each lookup throws if its view is missing or has the wrong type, so the layout must contain
   * all six ids. DebouncingOnClickListener drops rapid repeat clicks before forwarding them.
   */
  public DesktopFragment_ViewBinding(final DesktopFragment target, View source) {
    super(target, source);

    this.target = target;

    target.fl_desktop_1 = Utils.findRequiredViewAsType(source, R.id.fl_desktop_1, "field 'fl_desktop_1'", FrameLayout.class);
    target.fl_desktop_2 = Utils.findRequiredViewAsType(source, R.id.fl_desktop_2, "field 'fl_desktop_2'", FrameLayout.class);
    target.iv_desktop_1_a = Utils.findRequiredViewAsType(source, R.id.iv_desktop_1_a, "field 'iv_desktop_1_a'", ImageView.class);
    target.iv_desktop_2_a = Utils.findRequiredViewAsType(source, R.id.iv_desktop_2_a, "field 'iv_desktop_2_a'", ImageView.class);
    view1746 = Utils.findRequiredView(source, R.id.fl_desktop_a, "method 'onClick'");
    view1746.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view1747 = Utils.findRequiredView(source, R.id.fl_desktop_b, "method 'onClick'");
    view1747.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DesktopFragment target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_desktop_1 = null;
    target.fl_desktop_2 = null;
    target.iv_desktop_1_a = null;
    target.iv_desktop_2_a = null;

    // Removing the listeners means the views no longer reference the fragment after unbinding.
    view1746.setOnClickListener(null);
    view1746 = null;
    view1747.setOnClickListener(null);
    view1747 = null;

    // The parent's bindings are cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}

/*
 * Binds ShortVideoPresentation's view fields to views in its layout and wires the home button to
 * target.onClick. The one-argument constructor searches from the target window's decor view. Each
 * lookup throws if the id is missing or has the wrong type, and the message names the field.
 * unbind nulls the bound fields and removes the click listener. A second call to unbind throws
 * IllegalStateException.
 */
package com.galrevan.autolink.shortvideo;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrevan.autolink.R;
import com.helper.widgets.magicindicator.MagicIndicator;
import com.helper.widgets.statelayout.StateLayout;

public class ShortVideoPresentation_ViewBinding implements Unbinder {

    private ShortVideoPresentation target;
    /**
     * Kept so unbind can remove the listener it installed.
     */
    private View clickedView;

    @UiThread
    public ShortVideoPresentation_ViewBinding(ShortVideoPresentation target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShortVideoPresentation_ViewBinding(final ShortVideoPresentation target, View source) {
        this.target = target;

        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.mi_shortvideo, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_shortvideo, "field 'viewPager'", ViewPager.class);
        target.stateLayout1 = Utils.findRequiredViewAsType(source, R.id.sl_shortvideo_1, "field 'stateLayout1'", StateLayout.class);
        target.bar = Utils.findRequiredViewAsType(source, R.id.cl_shortvideo_bar, "field 'bar'", ConstraintLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_shortvideo_home, "field 'ivHome' and method 'onClick'");
        target.ivHome = Utils.castView(view, R.id.btn_shortvideo_home, "field 'ivHome'", ImageView.class);
        clickedView = view;
        // DebouncingOnClickListener drops rapid repeated clicks before forwarding one to
        // target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.videosView = Utils.findRequiredViewAsType(source,R.id.shortvideosview, "field 'videosView'", ShortVideosView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShortVideoPresentation target = this.target;
        // Clearing target first makes any later call fail here instead of touching fields that
        // were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.viewPager = null;
        target.stateLayout1 = null;
        target.bar = null;
        target.ivHome = null;
        target.videosView = null;

        clickedView.setOnClickListener(null);
        clickedView = null;
    }
}

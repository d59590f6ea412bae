/*
 * Base for the T screens: it wraps each subclass layout in a shared frame holding a title, a back
 * button, a status frame and a blinking loading label, then hands control to the subclass through
 * init. Subclasses call setContentView with their own layout, usually from onCreate. show and
 * dismiss also add and remove the presentation in TPresentationManager, so that registry follows
 * what is on screen.
 */
package com.galrevan.autolink.t.ui;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galrevan.autolink.R;
import com.galrevan.autolink.navi.presentation.NaviBasePresentation;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.t.util.TPresentationManager;

public abstract class BaseTPresentation extends NaviBasePresentation {

    ConstraintLayout backLayout;
    /**
     * Root of the subclass layout; subclasses bind their views against it in init.
     */
    public View tChildView;
    TextView titleTV;

    public BaseTPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    TextView loadingTV;
    ConstraintLayout statusFrame;

    /**
     * Always installs presentation_base_t as the real content; layoutResID only picks the child
     * placed inside tContentLayout. Every resource id first goes through PluginManager.transform.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.presentation_base_t);
        // Inflated with no parent, so the child is attached only by the addView below.
        tChildView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(layoutResID), null);

        frameLayout = (FrameLayout) contentView.findViewById(PluginManager.getInstance().transform(R.id.tContentLayout));
        statusFrame = contentView.findViewById(PluginManager.getInstance().transform(R.id.statusFrame));
        frameLayout.addView(tChildView);
        titleTV = contentView.findViewById(PluginManager.getInstance().transform(R.id.titleTV));
        backLayout = contentView.findViewById(PluginManager.getInstance().transform(R.id.t_backLayout));
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        loadingTV = contentView.findViewById(PluginManager.getInstance().transform(R.id.loadingTV));
        Animation animation = AnimationUtils.loadAnimation(context, PluginManager.getInstance().transform(R.anim.blink));
        loadingTV.startAnimation(animation);
        // Runs last, so init can rely on the frame, the title view and tChildView already
        // existing.
        init();
    }

    public void setTitle(String strTitle) {
        titleTV.setText(strTitle);
    }

    abstract public void init();

    @Override
    public void dismiss() {
        super.dismiss();
        TPresentationManager.getInstance().removePresentation(this);
    }

    @Override
    public void show() {
        super.show();
        TPresentationManager.getInstance().addTPresentation(this);
    }

    @Override
    public  ConstraintLayout getStatusFrame() {
        return statusFrame;
    }
}

/*
 * Shows the set-home-or-company screen and wires its back control to back() for certain screen
 * profiles. onCreate inflates the layout, binds statusFrame, then finds the back view by its
 * PluginManager-transformed id. For is800 or is1080 the view is kept in the btn_back field. For
 * 1920W, VW and 1200x1700 it is held only locally. Any other profile gets no back listener.
 */
package com.galrevan.autolink.navi.presentation;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;

public class SetHomeOrCompanyPresentation extends NaviBasePresentation {
    @BindView(R.id.statusFrame)
    ConstraintLayout statusFrame;

    public SetHomeOrCompanyPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.presentation_set_home_or_company);
        // Binds against the window, so it must follow setContentView or statusFrame cannot be
        // found.
        ButterKnife.bind(this);
        if (PluginManager.getInstance().is800() || PluginManager.getInstance().is1080()) {
            // The id goes through PluginManager.transform before lookup, the same mapping
            // NearbyMainPresentation reverses with unTransform.
            btn_back = findViewById(PluginManager.getInstance().transform(R.id.btn_back));
            btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    back();
                }
            });
        } else if (PluginManager.getInstance().is1920W() || PluginManager.getInstance().isVW()
                || PluginManager.getInstance().is1200x1700()) {
            // Same lookup and action as above; the view is just not stored in btn_back.
            View relativeLayout = findViewById(PluginManager.getInstance().transform(R.id.btn_back));
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    back();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private View btn_back;

    @Override
    public ConstraintLayout getStatusFrame() {
        return statusFrame;
    }
}

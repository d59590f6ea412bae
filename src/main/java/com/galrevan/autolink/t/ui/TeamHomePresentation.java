/*
 * Entry screen for team mode. After binding, it offers two choices, creating a team or joining one
 * by key, and each opens another presentation through returnPresentation. On two screen variants
 * it also wires a home button.
 */
package com.galrevan.autolink.t.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;

public class TeamHomePresentation extends BaseTPresentation {

    @BindView(5777)
    TextView createTeamTV;
    @BindView(6269)
    TextView inputKeyTV;
    private ConstraintLayout team_back;
    private ConstraintLayout layout_home;

    public TeamHomePresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentation_team_home);

    }

    @Override
    public void init() {

        butterknife.ButterKnife.bind(this, tChildView);
        setTitle("车友组队");
        // layout_home is looked up and wired only on these variants; on any other variant it stays
        // null.
        if (PluginManager.getInstance().is1200x1700() || PluginManager.getInstance().is1080()){
            // transform maps the R.id to the id used by the current layout, the reverse of the
            // unTransform call in onViewClicked.
            layout_home = (ConstraintLayout) findViewById(PluginManager.getInstance().transform(R.id.layout_home));
            layout_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    home();
                }
            });
        }
    }

    @OnClick({5777, 6269})
    public void onViewClicked(View view) {
        // Ids are mapped back with unTransform before comparison; a click on any other view
        // matches neither branch and does nothing.
        int id = PluginManager.getInstance().unTransform(view.getId());
        if (id == R.id.createTeamTV) {//创建车友组队
            returnPresentation(CreateTeamPresentation.class);
        } else if (id == R.id.inputKeyTV) {//口令组队
            returnPresentation(InputKeyPresentation.class);
        }
    }
}

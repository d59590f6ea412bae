/*
 * Form screen for creating a team journey: it shows a default team name and notice built from the
 * user's nickname, lets the user pick a destination, and sends the create request through
 * TManager. The destination comes either in init from NaviConfig, when a GPS guide screen is open
 * on 1920W or VW layouts, or later through setNaviEndInfo. Both paths store destinationJsonStr and
 * enable the create button. The @Subscribe methods handle the rest: a successful JourneyEvent
 * closes this screen and returns to guidance or navigation, and a SetDestinationBean closes the
 * search screens opened for picking the destination.
 */
package com.galrevan.autolink.t.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.firstscreen.navi.bean.NaviEndInfo;
import com.galrevan.autolink.firstscreen.navi.manager.UserManager;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.firstscreen.t.util.ParseUtil;
import com.galrevan.autolink.navi.bean.GotoNaviSearchBean;
import com.galrevan.autolink.navi.bean.SetDestinationBean;
import com.galrevan.autolink.navi.presentation.GPSGuidePresentation;
import com.galrevan.autolink.navi.presentation.NaviPresentation;
import com.galrevan.autolink.navi.presentation.SearchDetailPresentation;
import com.galrevan.autolink.navi.presentation.SearchPresentation;
import com.galrevan.autolink.navi.presentation.SearchResultPresentation;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.t.event.JourneyEvent;
import com.t.manager.TManager;
import com.valtetia.im.protobuf.IMBaseDefine;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateTeamPresentation extends BaseTPresentation {


    private ConstraintLayout team_back;

    @BindView(7656)
    View topLine;
    @BindView(7454)
    ImageView setDestinationEnter;
    @BindView(7559)
    View switchModeLine;
    @BindView(7455)
    ConstraintLayout setDestinationLayout;
    @BindView(5776)
    Button createTeamBtn;
    @BindView(7593)
    View teamNameLine;
    @BindView(7591)
    ImageView teamNameEnter;
    @BindView(7592)
    ConstraintLayout teamNameLayout;
    @BindView(7594)
    TextView teamNameTV;
    @BindView(8343)
    View warnLine;
    @BindView(7457)
    TextView setDestinationStarTV;
    @BindView(7458)
    TextView setDestinationTV;
    @BindView(7944)
    TextView tvLocation;
    @BindView(7596)
    ImageView teamNoticeEnter;
    @BindView(7597)
    ConstraintLayout teamNoticeLayout;
    @BindView(7598)
    TextView teamNoticeTV;
    @BindView(7595)
    TextView teamNoticeContentTV;

    public CreateTeamPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentation_create_name);
    }

    /**
     * Location JSON passed to creatJourney; it stays null until one of the two destination paths
     * sets it.
     */
    private String destinationJsonStr;

    @Override
    public void init() {
        ButterKnife.bind(this, tChildView);
        setTitle("创建队伍");
        // The button stays disabled until a destination exists, so a create request is only sent
        // after destinationJsonStr has been set.
        createTeamBtn.setEnabled(false);
        // Only on 1920W or VW layouts with a GPSGuidePresentation open is the current navigation
        // destination reused. Otherwise the user must pick one through the destination row.
        if ((PluginManager.getInstance().is1920W() || PluginManager.getInstance().isVW()) && PresentationManager.getInstance().getPresentation(GPSGuidePresentation.class) != null) {
            // This local shadows the field; the next line copies it into the field that the create
            // request reads.
            String destinationJsonStr = NaviConfig.getInstance().getDestination();
            this.destinationJsonStr = destinationJsonStr;
            tvLocation.setText(ParseUtil.parseLocatonName(destinationJsonStr));
            createTeamBtn.setEnabled(true);
        }
        teamNameTV.setText(UserManager.getInstance().getNickName() + "的队伍");
        teamNoticeContentTV.setText(UserManager.getInstance().getNickName() + "的活动");
    }

    @OnClick({7592, 7597, 7455, 5776})
    public void onViewClicked(View view) {
        // unTransform maps the clicked view's id back so it can be compared with the plain R.id
        // constants.
        int id = PluginManager.getInstance().unTransform(view.getId());
        // Clicks on the team name and notice rows are bound but do nothing in this method.
        if (id != R.id.teamNameLayout && id != R.id.teamNoticeLayout) {
            if (id == R.id.setDestinationLayout) {
                // Marks the search screen as choosing a journey destination before the event asks
                // for the search view. The choice later returns through setNaviEndInfo and
                // updateDestination.
                returnPresentation(SearchPresentation.class).setJourneyDestination(true);
                EventBus.getDefault().post(new GotoNaviSearchBean(true, true));
            } else if (id == R.id.createTeamBtn) {
                // If the label still reads "我的队伍", the name is rebuilt from the nickname: nickname
                // "abc" gives "abc的队伍". Any other label text is sent unchanged.
                String teamName = teamNameTV.getText().toString().equals("我的队伍") ? UserManager.getInstance().getNickName() + "的队伍" : teamNameTV.getText().toString();
                String notice = teamNoticeContentTV.getText().toString();
                // Journey mode, driver type, the literal -1 and 20, and the empty strings are
                // fixed here; only the destination, team name and notice vary with user input.
                TManager.getInstance().creatJourney(IMBaseDefine.JOURNEYMODE.JOURNEY_TO
                        , destinationJsonStr, "", teamName, -1
                        , 20, notice, null
                        , "", IMBaseDefine.JOURNEYDRIVERTYPE.JOURNEY_DRIVER_TYPE);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void creatTeam(JourneyEvent createJourneyEvent) {
        switch (createJourneyEvent.getEvent()) {
            // Only a successful creation is handled; every other event value falls through with no
            // effect.
            case CREATE_JOURNEY_OK:
                //创建队伍成功，直接返回导航页面
                if (PluginManager.getInstance().is1920W() || PluginManager.getInstance().isVW()|| PluginManager.getInstance().is1200x1700()) {
                    // Guidance takes priority over navigation. Any open TeamHomePresentation is
                    // dismissed first, so the return lands on the map screen and not on the team
                    // home.
                    if (PresentationManager.getInstance().getPresentation(GPSGuidePresentation.class) != null) {
                        if (PresentationManager.getInstance().getPresentation(TeamHomePresentation.class) != null) {
                            PresentationManager.getInstance().getPresentation(TeamHomePresentation.class).dismiss();
                        }
                        returnPresentation(GPSGuidePresentation.class);
                        dismiss();
                    } else if (PresentationManager.getInstance().getPresentation(NaviPresentation.class) != null) {
                        if (PresentationManager.getInstance().getPresentation(TeamHomePresentation.class) != null) {
                            PresentationManager.getInstance().getPresentation(TeamHomePresentation.class).dismiss();
                        }
                        returnPresentation(NaviPresentation.class);
                        dismiss();
                    }
                }

                break;

        }
    }

    /**
     * Expects init to have run, because tvLocation and createTeamBtn must already be bound. It
     * builds the same location JSON format that the create request sends.
     */
    public void setNaviEndInfo(NaviEndInfo naviEndInfo) {
        tvLocation.setText(naviEndInfo.getPoiName());
        destinationJsonStr = ParseUtil.getLocationJsonStr(naviEndInfo.getPoiName()
                , naviEndInfo.getEndLatitude(), naviEndInfo.getEndLongitude(),
                naviEndInfo.getPoiID(), naviEndInfo.getCity()
                , naviEndInfo.getDistrict(), naviEndInfo.getProvince(), naviEndInfo.getAddress());
        createTeamBtn.setEnabled(true);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDestination(SetDestinationBean setDestinationBean) {
        // Closes the search screen once a destination is chosen. On 1920W the result and detail
        // screens are closed too, which leaves this form in front.
        if (PresentationManager.getInstance().getPresentation(SearchPresentation.class) != null) {
            PresentationManager.getInstance().getPresentation(SearchPresentation.class).dismiss();
        }
        if (PluginManager.getInstance().is1920W()) {
            if (PresentationManager.getInstance().getPresentation(SearchResultPresentation.class) != null) {
                PresentationManager.getInstance().getPresentation(SearchResultPresentation.class).dismiss();
            }
            if (PresentationManager.getInstance().getPresentation(SearchDetailPresentation.class) != null) {
                PresentationManager.getInstance().getPresentation(SearchDetailPresentation.class).dismiss();
            }
        }

    }


}

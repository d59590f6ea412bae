/*
 * Shows the current team journey's settings to a team member on the Display passed in: key, name,
 * notice, destination and a grid of members, all read from TManager's journey when init runs.
 * Clicks arrive in onViewClicked, which shares the key, confirms leaving the team or hands the
 * destination to the guidance screen. After that, JourneyEvent callbacks on the main thread keep
 * the same fields current: the destination string, its parsed form and the member list.
 */
package com.galrevan.autolink.t.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.firstscreen.navi.bean.NaviEndInfo;
import com.galrevan.autolink.firstscreen.navi.view.MyGridView;
import com.galrevan.autolink.firstscreen.t.util.ParseUtil;
import com.galrevan.autolink.firstscreen.t.util.ShareUtil;
import com.galrevan.autolink.link.util.SystemUtil;
import com.galrevan.autolink.navi.presentation.GPSGuidePresentation;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.t.adapter.SecondMemberAdapter;
import com.t.bean.Journey;
import com.t.event.JourneyEvent;
import com.t.manager.TManager;
import com.t.user.InTeamMember;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberTeamSettingPresentation extends BaseTPresentation {

    @BindView(7637)
    View titleLine;
    @BindView(6453)
    ImageView keyShareIV;
    @BindView(6454)
    TextView keyTV;
    @BindView(7587)
    ConstraintLayout teamKeyLayout;

    @BindView(7656)
    View topLine;
    @BindView(7594)
    TextView teamNameTV;
    @BindView(7591)
    ImageView teamNameEnter;

    @BindView(7592)
    ConstraintLayout teamNameLayout;
    @BindView(7593)
    View teamNameLine;

    @BindView(7598)
    TextView teamNoticeTV;
    @BindView(7596)
    ImageView teamNoticeEnter;
    @BindView(7595)
    TextView teamNoticeContentTV;
    @BindView(7597)
    ConstraintLayout teamNoticeLayout;

    @BindView(7456)
    View setDestinationLine;
    @BindView(7458)
    TextView setDestinationTV;
    @BindView(7454)
    ImageView setDestinationEnter;
    @BindView(7944)
    TextView tvLocation;

    @BindView(7455)
    ConstraintLayout setDestinationLayout;
    @BindView(7590)
    View teamMemberLine;
    @BindView(7588)
    TextView teamMemberCountTV;
    @BindView(6798)
    MyGridView membersGV;

    @BindView(7589)
    ConstraintLayout teamMemberLayout;
    @BindView(7531)
    Button startNaviBtn;


    @BindView(5801)
    Button destroyTeamBtn;



    /**
     * Parsed form of destinationJsonStr. It is refreshed together with that string in init and on
     * REQUIRED_INFO_CHANGED_NOTIFY, so the two always describe the same destination.
     */
    private NaviEndInfo naviEndInfo;
    /**
     * Raw destination JSON from the journey. The start-navigation click parses it again at click
     * time, so it must always hold the latest destination.
     */
    private String destinationJsonStr;

    /**
     * Backing list for the member grid. It is created eagerly so init and the event handler can
     * refill it in place instead of replacing the list handed to the adapter.
     */
    private ArrayList<InTeamMember> members = new ArrayList<>();
    private SecondMemberAdapter memberAdapter;
    public MemberTeamSettingPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentation_member_team_setting);
    }

    @Override
    public void init() {

        // Binding must come first, because every view field used below is null until ButterKnife
        // fills it from tChildView.
        butterknife.ButterKnife.bind(this,tChildView);
        setTitle("车友组队");
        // The journey is dereferenced without a check, so this screen requires TManager to already
        // hold a journey; a null journey throws here.
        Journey journey=TManager.getInstance().getJourney();

        keyTV.setText(journey.getKey());

        teamNameTV.setText(journey.getJourneyName());

        teamNoticeContentTV.setText(journey.getJourneyPublicNotice());

        destinationJsonStr = journey.getJourneyDestination();

        // The label and the NaviEndInfo are both derived from the same JSON string, so the shown
        // destination and the navigation target match.
        String destinationName = ParseUtil.parseLocatonName(destinationJsonStr);
        tvLocation.setText(destinationName);
        naviEndInfo = ParseUtil.destinationJson2NaviEndInfo(destinationJsonStr);

        String journeyPublicNotice = journey.getJourneyPublicNotice();
        // The notice row is made visible only for a non-empty notice. A null or empty notice
        // leaves the visibility the layout gave it.
        if (!TextUtils.isEmpty(journeyPublicNotice)){
            teamNoticeContentTV.setVisibility(View.VISIBLE);
            teamNoticeContentTV.setText(journeyPublicNotice);
        }


        members.addAll(journey.getMembers());
        // The count is taken after copying the members, so three members give a label ending in
        // "3人".
        teamMemberCountTV.setText("队伍成员 : "+members.size()+"人");
        memberAdapter = new SecondMemberAdapter(context, members);
        membersGV.setAdapter(memberAdapter);
        // A ColorDrawable with colour 0 is fully transparent, which removes the grid's visible
        // selection highlight.
        membersGV.setSelector(new ColorDrawable(0));
    }





    @OnClick({6453,7592,5801,7531})
    public void onViewClicked(View view) {
        // The view id is passed through unTransform so it can be compared with plain R.id
        // constants; ids matching no branch fall through with no effect.
        int id = PluginManager.getInstance().unTransform(view.getId());
        if (id == R.id.keyShareIV){

                // The key is only saved when both the BaseActivity flag and the system lock check
                // report a locked screen. Otherwise the app's task is moved to the front first and
                // then the key is shared.
                if (BaseActivity.lockScreen && SystemUtil.isLockScreen(context)){
                    ShareUtil.saveKey(keyTV.getText().toString());
                }else{
                    SystemUtil.moveTaskToFront(context);
                    ShareUtil.shareKey(keyTV.getText().toString());
                }



            // The dialog is shown in both cases. The prefix is six characters, so the span from 6
            // to 12 colours the six characters right after it; a key like "123456" is highlighted
            // whole.
            SpannableString spannableString = new SpannableString("邀请好友口令"+keyTV.getText().toString()+"已复制\n请操作手机端微信分享");
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#f0ff00"));
                spannableString.setSpan(foregroundColorSpan,6,12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                showTDialog(spannableString, "我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With an empty second label and a null listener, the dialog offers only
                        // the acknowledge button.
                        hideTDialog();
                    }
                },"", null);
        }else if (id == R.id.destroyTeamBtn){

            // Leaving is confirmed first. The confirm handler only asks TManager to destroy the
            // team and hides the dialog; the screen goes back later, when DESTROY_JOURNEY_OK
            // reaches createTeam.
            SpannableString spannableString = new SpannableString("确定要退出队伍？");
            showTDialog(spannableString,"取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideTDialog();
                }
            },"退出", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TManager.getInstance().destroyTeam();
                    hideTDialog();
                }
            });



        }else if (id == R.id.startNaviBtn){
            // The destination is handed to GPSGuidePresentation only on the screen variants
            // checked here. On any other variant the button just dismisses this screen.
            if (PluginManager.getInstance().is1920W() || PluginManager.getInstance().isVW() || PluginManager.getInstance().is1200x1700() || PluginManager.getInstance().is1080()){
                // The destination is parsed fresh from destinationJsonStr at click time rather
                // than taken from the naviEndInfo field.
                returnPresentation(GPSGuidePresentation.class)
                        .journeyStartNavi(ParseUtil.destinationJson2NaviEndInfo(destinationJsonStr));
            }
            dismiss();
        }
    }



    /**
     * EventBus delivers this on the main thread, which the view updates below need. It is called
     * only while this object is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createTeam(JourneyEvent createJourneyEvent) {
        // Event types not listed here are ignored.
        switch (createJourneyEvent.getEvent()){
            case DESTROY_JOURNEY_OK:
                back();
            break;
            case QUERY_INFO_OK:
                // The list is cleared and refilled in place and the adapter is then notified, so
                // the grid shows the queried members without building a new adapter.
                members.clear();
                members.addAll(TManager.getInstance().getJourney().getMembers());
                teamMemberCountTV.setText("队伍成员 : "+members.size()+"人");
                memberAdapter.notifyDataSetChanged();
                break;
            case JOURNEY_INFO_CHANGED_NOTIFY:
                // Name and notice come from the event's own journey, not from TManager; the
                // destination is left to REQUIRED_INFO_CHANGED_NOTIFY.
                teamNameTV.setText(createJourneyEvent.getJourney().getJourneyName());
                teamNoticeContentTV.setText(createJourneyEvent.getJourney().getJourneyPublicNotice());
                break;
            case REQUIRED_INFO_CHANGED_NOTIFY:
                // Same three-step refresh as init, keeping destinationJsonStr, the shown name and
                // naviEndInfo in step.
                destinationJsonStr = createJourneyEvent.getJourney().getJourneyDestination();
                String destinationName = ParseUtil.parseLocatonName(destinationJsonStr);
                tvLocation.setText(destinationName);
                naviEndInfo = ParseUtil.destinationJson2NaviEndInfo(destinationJsonStr);
                break;
        }
    }
}

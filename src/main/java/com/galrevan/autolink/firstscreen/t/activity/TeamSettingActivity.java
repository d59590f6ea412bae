/*
 * The captain's team settings on the phone: the team's key (shared through WeChat), its name and
 * notice (edited in EditTeamNameActivity and EditTeamNoticeActivity, request codes 1001 and 1003),
 * its destination (picked in SearchActivity, which comes back through onNewIntent), the member
 * grid, starting guidance to the destination and dissolving the team. Filled from TManager's
 * journey and refreshed by JourneyEvents; the destroy-success event closes it.
 */
package com.galrevan.autolink.firstscreen.t.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.firstscreen.navi.activity.GPSGuideActivity;
import com.galrevan.autolink.firstscreen.navi.activity.SearchActivity;
import com.galrevan.autolink.firstscreen.navi.bean.NaviEndInfo;
import com.galrevan.autolink.firstscreen.navi.utils.MyNaviManager;
import com.galrevan.autolink.firstscreen.navi.view.CustomDialog;
import com.galrevan.autolink.firstscreen.t.adapter.MemberAdapter;
import com.galrevan.autolink.firstscreen.t.constants.Constants;
import com.galrevan.autolink.firstscreen.t.event.ShareSuccessEvent;
import com.galrevan.autolink.firstscreen.t.util.ParseUtil;
import com.galrevan.autolink.firstscreen.t.util.ShareUtil;
import com.t.bean.Journey;
import com.t.event.JourneyEvent;
import com.t.manager.TManager;
import com.t.user.InTeamMember;
import com.valtetia.im.protobuf.IMBaseDefine;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 队长团队设置
 */
public class TeamSettingActivity extends BaseActivity {
    @BindView(R.id.keyShareIV)
    ImageView keyShareIV;
    @BindView(R.id.keyTV)
    TextView keyTV;
    @BindView(R.id.teamKeyLayout)
    ConstraintLayout teamKeyLayout;
    @BindView(R.id.teamNameTV)
    TextView teamNameTV;
    @BindView(R.id.teamNameLayout)
    ConstraintLayout teamNameLayout;
    @BindView(R.id.noTeamNoticeTV)
    TextView noTeamNoticeTV;
    @BindView(R.id.teamNoticeContentTV)
    TextView teamNoticeContentTV;
    @BindView(R.id.teamNoticeLayout)
    ConstraintLayout teamNoticeLayout;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.setDestinationLayout)
    ConstraintLayout setDestinationLayout;
    @BindView(R.id.teamMemberCountTV)
    TextView teamMemberCountTV;
    @BindView(R.id.membersGV)
    GridView membersGV;
    @BindView(R.id.startNaviBtn)
    Button startNaviBtn;
    @BindView(R.id.destroyTeamBtn)
    Button destroyTeamBtn;

    /**
     * Created in initialization; the full refresh in journeyChanged calls notifyDataSetChanged on
     * it, so that refresh relies on initialization having run.
     */
    private MemberAdapter memberAdapter;
    /** Shared with memberAdapter, so it is refilled in place. */
    private ArrayList<InTeamMember> members = new ArrayList<>();
    /**
     * End point handed to GPSGuideActivity when guidance starts; it comes either from the
     * journey's destination JSON or from the place picked in SearchActivity.
     */
    private NaviEndInfo naviEndInfo;
    /**
     * The destination as the JSON string the journey keeps; onNewIntent rebuilds it from a new
     * pick and sends it to TManager.
     */
    private String destinationJsonStr;
    /**
     * Holds the most recently opened share dialog so shareSuccess can close it.
     */
    private ShareDialog shareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_setting);
        // Binding must come after setContentView, since the binder searches the window's decor
        // view for every required view.
        ButterKnife.bind(this);
    }

    @Override
    public void initialization() {
        setFitsSystemWindows(true);
        setTitleText("车友组队");
        // showJourney fills members before the adapter is made, so the grid starts with the
        // journey's members and needs no notify here.
        showJourney(TManager.getInstance().getJourney());
        memberAdapter = new MemberAdapter(this, members);
        membersGV.setAdapter(memberAdapter);
    }

    /** Fills every field from the journey. */
    private void showJourney(Journey journey) {
        keyTV.setText(journey.getKey());
        teamNameTV.setText(journey.getJourneyName());
        // The destination is kept as JSON; ParseUtil takes the place name for display and a
        // NaviEndInfo for guidance from the same string.
        destinationJsonStr = journey.getJourneyDestination();
        tvLocation.setText(ParseUtil.parseLocatonName(destinationJsonStr));
        naviEndInfo = ParseUtil.destinationJson2NaviEndInfo(destinationJsonStr);
        showNotice(journey.getJourneyPublicNotice());
        // members is cleared and refilled in place because memberAdapter reads this same list; the
        // grid only redraws once the adapter is notified.
        members.clear();
        members.addAll(journey.getMembers());
        // For example, a journey with 3 members shows "队伍成员（3）".
        teamMemberCountTV.setText("队伍成员（" + members.size() + "）");
    }

    private void showNotice(String notice) {
        // TextUtils.isEmpty is true for both null and "", so a missing notice shows the
        // placeholder view; INVISIBLE, not GONE, keeps both views' space in the layout.
        if (!TextUtils.isEmpty(notice)) {
            teamNoticeContentTV.setVisibility(View.VISIBLE);
            noTeamNoticeTV.setVisibility(View.INVISIBLE);
        } else {
            teamNoticeContentTV.setVisibility(View.INVISIBLE);
            noTeamNoticeTV.setVisibility(View.VISIBLE);
        }
        // The text is set even when it is empty, so the hidden content view never keeps an older
        // notice, and the edit screen receives "" when there is none.
        teamNoticeContentTV.setText(notice);
    }

    @OnClick({R.id.keyShareIV, R.id.teamNameLayout, R.id.teamNoticeLayout, R.id.setDestinationLayout,
            R.id.startNaviBtn, R.id.destroyTeamBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.keyShareIV:
                // Each tap builds a fresh dialog; the field only points at the latest one.
                shareDialog = new ShareDialog(this);
                shareDialog.show();
                break;
            case R.id.teamNameLayout:
                Intent nameIntent = new Intent(this, EditTeamNameActivity.class);
                // The current name goes along so the edit screen opens with it; the edited name
                // comes back in onActivityResult.
                nameIntent.putExtra("teamName", teamNameTV.getText().toString());
                startActivityForResult(nameIntent, Constants.EDIT_TEAM_NAME_REQUEST_CODE);
                break;
            case R.id.teamNoticeLayout:
                Intent noticeIntent = new Intent(this, EditTeamNoticeActivity.class);
                noticeIntent.putExtra("teamNotice", teamNoticeContentTV.getText().toString());
                startActivityForResult(noticeIntent, Constants.EDIT_TEAM_NOTICE_REQUEST_CODE);
                break;
            case R.id.setDestinationLayout:
                // The picked place comes back as a new intent (onNewIntent).
                Intent destinationIntent = new Intent(this, SearchActivity.class);
                destinationIntent.putExtra("searchAim", "destination");
                startActivity(destinationIntent);
                break;
            case R.id.startNaviBtn:
                Intent gpsIntent = new Intent(this, GPSGuideActivity.class);
                Bundle bundle = new Bundle();
                // AMap's aimless (cruise) navigation is stopped before the guided trip is
                // launched.
                MyNaviManager.getInstance(this).getAmapNavi().stopAimlessMode();
                // The end point goes into a Bundle stored under "naviBundle", beside the
                // "isJourney" extra on the intent itself.
                bundle.putSerializable("endNavi", naviEndInfo);
                bundle.putBoolean("isDirectNavi", true);
                gpsIntent.putExtra("naviBundle", bundle);
                gpsIntent.putExtra("isJourney", true);
                startActivity(gpsIntent);
                break;
            case R.id.destroyTeamBtn:
                // Cancel only closes the dialog; confirm asks TManager to destroy the team, and
                // this screen closes later, when DESTROY_JOURNEY_OK reaches journeyChanged.
                new CustomDialog.Builder(this).setTitle("确定要解散队伍？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).setPositiveButton("解散队伍", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        TManager.getInstance().destroyTeam();
                        dialogInterface.dismiss();
                    }
                }).setPositiveButtonTextColor(getResources().getColor(R.color.red)).create().show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, as when the edit screen is left without saving, leaves the shown
        // values unchanged.
        if (data == null) {
            return;
        }
        // Both the request code and the matching response code must agree; any other pair is
        // ignored. Only the views change here, since the journey's own values arrive through
        // JourneyEvent.
        if (requestCode == Constants.EDIT_TEAM_NAME_REQUEST_CODE && resultCode == Constants.EDIT_TEAM_NAME_RESPONSE_CODE) {
            teamNameTV.setText(data.getStringExtra("teamName"));
        } else if (requestCode == Constants.EDIT_TEAM_NOTICE_REQUEST_CODE && resultCode == Constants.EDIT_TEAM_NOTICE_RESPONSE_CODE) {
            showNotice(data.getStringExtra("teamNotice"));
        }
    }

    /** The destination picked in SearchActivity becomes the team's destination. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents without "destinationBundle" are ignored, so only a pick from SearchActivity
        // changes the destination.
        Bundle bundle = intent.getBundleExtra("destinationBundle");
        if (bundle != null) {
            NaviEndInfo endInfo = (NaviEndInfo) bundle.getSerializable("naviEndInfo");
            tvLocation.setText(endInfo.getPoiName());
            // The destination JSON is rebuilt from the picked place's name, coordinates, POI id,
            // city, district, province and address.
            destinationJsonStr = ParseUtil.getLocationJsonStr(endInfo.getPoiName(),
                    endInfo.getEndLatitude(), endInfo.getEndLongitude(), endInfo.getPoiID(),
                    endInfo.getCity(), endInfo.getDistrict(), endInfo.getProvince(), endInfo.getAddress());
            naviEndInfo = endInfo;
            // The new destination is sent with JOURNEY_TO mode and an empty third argument; the
            // screen already shows it before any reply arrives.
            TManager.getInstance().journeyRequiredInfoSet(IMBaseDefine.JOURNEYMODE.JOURNEY_TO, destinationJsonStr, "");
        }
    }

    /**
     * Handled on the main thread because every case touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void journeyChanged(JourneyEvent journeyEvent) {
        switch (journeyEvent.getEvent()) {
            // A name or notice change updates only those two views.
            case JOURNEY_INFO_CHANGED_NOTIFY:
                teamNameTV.setText(journeyEvent.getJourney().getJourneyName());
                showNotice(journeyEvent.getJourney().getJourneyPublicNotice());
                break;
            // A destination change is parsed the same way showJourney parses it, for both the
            // label and the guidance end point.
            case REQUIRED_INFO_CHANGED_NOTIFY:
                destinationJsonStr = journeyEvent.getJourney().getJourneyDestination();
                tvLocation.setText(ParseUtil.parseLocatonName(destinationJsonStr));
                naviEndInfo = ParseUtil.destinationJson2NaviEndInfo(destinationJsonStr);
                break;
            // Full query results refill every field and the member list; the notify makes the grid
            // redraw from the list it shares with this screen.
            case QUERY_INFO_OK:
            case QUERY_JOURNEY_ALL_STATUS_OK:
                showJourney(TManager.getInstance().getJourney());
                memberAdapter.notifyDataSetChanged();
                break;
            // Closes the screen once the team is gone, including after the confirm in the dissolve
            // dialog.
            case DESTROY_JOURNEY_OK:
                finish();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareSuccess(ShareSuccessEvent shareSuccessEvent) {
        // The dialog may already be closed through its cancel button or never opened, hence both
        // checks.
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
    }

    /** Bottom dialog with the team's key and the WeChat share. */
    class ShareDialog extends Dialog {

        ShareDialog(Context context) {
            super(context, R.style.ListDialogTheme);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Inflated without a parent; the dialog's window gives the layout its size in show.
            View dialogView = LayoutInflater.from(TeamSettingActivity.this).inflate(R.layout.dialog_share, null);
            ((TextView) dialogView.findViewById(R.id.keyTV)).setText(keyTV.getText().toString());
            setContentView(dialogView);
            dialogView.findViewById(R.id.wechatShareTV).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Shares whatever key the activity's keyTV shows at the moment of the tap.
                    ShareUtil.shareKey(keyTV.getText().toString());
                }
            });
            dialogView.findViewById(R.id.cancelTV).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }

        @Override
        public void show() {
            // The window attributes are set after super.show, which creates the dialog the first
            // time it is shown.
            super.show();
            getWindow().setWindowAnimations(R.style.AnimDialogBottom);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Pinned to the bottom edge at full width with its content's height, sliding in with
            // the bottom animation style.
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Clearing the decor view's padding lets the dialog reach both side edges of the
            // screen.
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setAttributes(lp);
        }
    }
}
